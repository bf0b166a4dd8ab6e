/*
 * Adds, to the Realm settings it inherits, the Context entries this Context-level realm belongs
 * to; the list is null until setContexts.
 */
package com.melnetix.migration.model.input;

import java.util.List;

/*******************************************************************
 * 说明：Context 级安全域及其 Context
 */
public class RealmContext extends Realm {
    private List<Context> contexts;
    public List<Context> getContexts() {
        return contexts;
    }
    public void setContexts(List<Context> contexts) {
        this.contexts = contexts;
    }
}
