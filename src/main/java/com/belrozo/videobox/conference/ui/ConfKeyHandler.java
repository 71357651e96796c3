/*
 * A one-argument Kotlin function whose kind picks the handler. Kind 0 passes the receiver as
 * ZmConfActivity and the argument as Boolean to onObservedBooleanChanged and returns its result.
 * Any other kind returns MessageActionHelper.handleMessageAction for the receiver as MessageItem
 * and the argument as MessageContext.
 */
package com.belrozo.videobox.conference.ui;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessageActionHelper;
import us.zoom.proguard.MessageContext;
import us.zoom.zmsg.view.mm.message.MessageItem;

public final class ConfKeyHandler implements Function1 {
    public final int kind;
    /**
     * Typed as KeyEvent.Callback so that one field can hold the receiver for either kind.
     */
    public final KeyEvent.Callback receiver;

    public ConfKeyHandler(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.receiver = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ZmConfActivity.onObservedBooleanChanged((ZmConfActivity) this.receiver, (Boolean) obj);
            default:
                return MessageActionHelper.handleMessageAction((MessageItem) this.receiver, (MessageContext) obj);
        }
    }
}
