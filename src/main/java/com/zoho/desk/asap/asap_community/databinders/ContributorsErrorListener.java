/*
 * Routes one argument, together with a captured sponsor object, to one of two static handlers
 * chosen by the case number given at construction.
 */
package com.zoho.desk.asap.asap_community.databinders;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup;

import kotlin.jvm.functions.Function1;

import paging.PageEvent;
import us.zoom.premeeting.ui.ZmPreMeetingListElementUI;

public final class ContributorsErrorListener implements Function1 {
    public final int $id;
    public final Object $sponsor;

    public ContributorsErrorListener(Object obj, int i) {
        this.$id = i;
        this.$sponsor = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch ($id) {
            case 0:
                // Case 0 needs an ASAPDispatcherGroup sponsor and a ZDPortalException argument.
                // Any other number needs a String sponsor and a PageEvent, or the casts throw
                // ClassCastException.
                return CategoriesListBinder.onContributorsFetchFailed((ASAPDispatcherGroup) this.$sponsor, (ZDPortalException) obj);
            default:
                return ZmPreMeetingListElementUI.setStateSemantics((String) this.$sponsor, (PageEvent) obj);
        }
    }
}
