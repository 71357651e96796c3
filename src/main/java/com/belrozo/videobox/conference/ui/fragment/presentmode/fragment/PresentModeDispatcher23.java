/*
 * Applies a captured target and the invoke argument to one of four static handlers, chosen by an
 * id fixed at construction, and returns the handler's result.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import uievents.PageEvent;

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.page.ZmCreateBOPage;
import us.zoom.proguard.MessageContext;
import us.zoom.proguard.ToggleHandler;
import us.zoom.proguard.SafeTransaction;
import us.zoom.proguard.MessageActionHelper;
import us.zoom.zmsg.view.mm.message.MessageItem;

/** Shared lambda body; {@code id} selects which call runs. */
public final class PresentModeDispatcher23 implements Function1 {
    public final int id;
    public final Object target;

    public PresentModeDispatcher23(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.id) {
            case 0:
                return PresentModeFragment.runSafeTransaction((Fragment) this.target, (SafeTransaction) arg);
            case 1:
                // Here the captured target is a String, passed alongside the page event.
                return ZmCreateBOPage.handlePageEvent((String) this.target, (PageEvent) arg);
            case 2:
                // The argument must be a Boolean; any other boxed type throws ClassCastException
                // at this cast.
                return ToggleHandler.onToggled((ToggleHandler) this.target, (Boolean) arg);
            default:
                return MessageActionHelper.onMessageBind((MessageItem) this.target, (MessageContext) arg);
        }
    }
}
