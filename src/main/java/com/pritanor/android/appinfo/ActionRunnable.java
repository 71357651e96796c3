/*
 * Runs one of three actions on an untyped target, chosen by an integer code fixed at construction;
 * each branch casts the target, so the caller must pair each code with a target of the matching
 * class.
 */
package com.pritanor.android.appinfo;

import com.zoho.livechat.android.ViewBotCardImageActivity;

import us.zoom.zimmsg.fragment.ZmIMChatInputFragment;

public final class ActionRunnable implements Runnable {
    public final int type;
    public final Object target;

    public ActionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                LocationInfo.refreshLocation((LocationInfo) this.target);
                return;
            case 1:
                ((ViewBotCardImageActivity) this.target).l0.setTitle(ViewBotCardImageActivity.o0);
                return;
            // Every code other than 0 and 1 lands here, so a mismatched target fails on this cast.
            default:
                ZmIMChatInputFragment.B2((ZmIMChatInputFragment) this.target);
                return;
        }
    }
}
