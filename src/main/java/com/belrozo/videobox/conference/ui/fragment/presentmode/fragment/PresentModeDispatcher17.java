/*
 * Forwards a captured target together with the invoke argument to one of three static handlers
 * chosen by an id fixed at construction; the handler's result is returned unchanged.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.fragment;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmAicUniversalUiSink;
import us.zoom.proguard.ShareEvent;
import us.zoom.proguard.ConfInstInfo;
import us.zoom.proguard.MessageContext;
import us.zoom.proguard.AicUniversalUiObserver;
import us.zoom.proguard.MessageActionHelper;
import us.zoom.zmsg.view.mm.message.MessageItem;

/** Shared lambda body; {@code id} selects which call runs. */
public final class PresentModeDispatcher17 implements Function1 {
    public final int id;
    public final Object target;

    public PresentModeDispatcher17(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each case reads the target as a different type; for instance id 0 needs a
        // PresentModeFragment target and a ShareEvent argument, while ids 2 and up need a
        // ConfInstInfo with an AicUniversalUiObserver.
        switch (this.id) {
            case 0:
                return PresentModeFragment.handleShareEvent((PresentModeFragment) this.target, (ShareEvent) arg);
            case 1:
                return MessageActionHelper.onMessageUpdate((MessageItem) this.target, (MessageContext) arg);
            default:
                return ZmAicUniversalUiSink.dispatchAicUiUpdate((ConfInstInfo) this.target, (AicUniversalUiObserver) arg);
        }
    }
}
