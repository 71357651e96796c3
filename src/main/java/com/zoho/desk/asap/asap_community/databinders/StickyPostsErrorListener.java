/*
 * One-argument callback holding a sponsor object and a case number. invoke casts both the sponsor
 * and the argument by that number and returns the static call's result.
 */
package com.zoho.desk.asap.asap_community.databinders;

import android.widget.FrameLayout;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup;

import kotlin.jvm.functions.Function1;

import runtime.ComposeEvent;
import runtime.MutableState2;
import us.zoom.premeeting.ui.ZmPreMeetingListElementUI;
import us.zoom.proguard.NodeEvents;

public final class StickyPostsErrorListener implements Function1 {
    public final int $id;
    public final Object $sponsor;

    public StickyPostsErrorListener(Object obj, int i) {
        this.$id = i;
        this.$sponsor = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch ($id) {
            case 0:
                // Case 0 pairs an ASAPDispatcherGroup with a ZDPortalException, and case 1 pairs a
                // MutableState2 with a FrameLayout. Any other number passes a ComposeEvent with
                // the sponsor to NodeEvents.dispatch.
                return CategoriesListBinder.onStickyPostsFetchFailed((ASAPDispatcherGroup) this.$sponsor, (ZDPortalException) obj);
            case 1:
                return ZmPreMeetingListElementUI.attachLayoutView((MutableState2) this.$sponsor, (FrameLayout) obj);
            default:
                return NodeEvents.dispatch((androidx.compose.ui.node.g2_2) this.$sponsor, (ComposeEvent) obj);
        }
    }
}
