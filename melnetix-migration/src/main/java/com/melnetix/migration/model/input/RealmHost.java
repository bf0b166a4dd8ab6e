/*
 * Adds, to the inherited Realm settings, the Host that holds this realm and the Context entries it
 * covers; both are null until set.
 */
package com.melnetix.migration.model.input;

import java.util.List;

/*******************************************************************
 * 说明：Host 级安全域、所在 Host 及其作用的 Context
 */
public class RealmHost extends Realm {
    private Host host;
    private List<Context> contexts;
    public Host getHost() {
        return host;
    }
    public void setHost(Host host) {
        this.host = host;
    }
    public List<Context> getContexts() {
        return contexts;
    }
    public void setContexts(List<Context> contexts) {
        this.contexts = contexts;
    }
}
