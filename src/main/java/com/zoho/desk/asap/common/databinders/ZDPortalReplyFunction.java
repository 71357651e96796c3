/*
 * Serves two lambdas through one Function1, chosen by selector. Selector 0 passes a string to the
 * reply binder's onWebComContentChanged function and returns its result. Any other value passes a
 * DraftItemInfo and the stored IMDraftsSubScheduleFragment to the static f0.
 */
package com.zoho.desk.asap.common.databinders;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import kotlin.jvm.functions.Function1;

import us.zoom.zimmsg.teamchat.draftsV2.IMDraftsSubScheduleFragment;

public final class ZDPortalReplyFunction implements Function1 {
    public final int selector;
    public final Object target;

    public ZDPortalReplyFunction(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (selector) {
            case 0: 
                // The getter is called on every invocation; its result is not cached here.
                return ((ZDPortalReplyBaseBinder) target).getOnWebComContentChanged().invoke((String) o);
            default: 
                IMDraftsSubScheduleFragment fragment = (IMDraftsSubScheduleFragment) target;
                return IMDraftsSubScheduleFragment.f0((ZMsgProtos.DraftItemInfo) o, fragment);
        }
    }
}
