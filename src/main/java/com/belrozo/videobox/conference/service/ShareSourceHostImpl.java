/*
 * Provides an IShareSourceHost registered under the share group at the ShareSourceHostImpl route
 * path, so it can be found through that route. It reports its tag as its module name.
 */
package com.belrozo.videobox.conference.service;

import us.zoom.annotation.ZmRoute;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.module.api.meeting.IShareSourceHost;
import us.zoom.proguard.ConfDocsModule;
import us.zoom.proguard.MessageEvent;

@ZmRoute(group = "share", name = "IShareSourceHost", path = "/meeting/ShareSourceHost")
public class ShareSourceHostImpl implements IShareSourceHost {

    private static final String TAG = "ShareSourceHostImpl";

    @Override
    public ConfDocsModule createModule(ZmMainboardType zmMainboardType) {
        return null;
    }

    /**
     * The module name is the TAG constant, "ShareSourceHostImpl".
     */
    @Override
    public String getModuleName() {
        return TAG;
    }

    @Override
    public <T> void onMessageReceived(MessageEvent<T> messageEvent) {

    }
}
