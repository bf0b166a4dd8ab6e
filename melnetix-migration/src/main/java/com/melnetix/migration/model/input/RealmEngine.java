/*
 * Adds, to the inherited Realm settings, the Context entries an Engine-level realm covers; the
 * list is null until setContexts.
 */
package com.melnetix.migration.model.input;

import java.util.List;

/*******************************************************************
 * 说明：Engine 级安全域及其作用的 Context
 */
public class RealmEngine extends Realm {
    private List<Context> contexts;
    public List<Context> getContexts() {
        return contexts;
    }
    public void setContexts(List<Context> contexts) {
        this.contexts = contexts;
    }
}
