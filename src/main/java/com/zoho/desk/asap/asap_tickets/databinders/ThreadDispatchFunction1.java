/*
 * Routes one argument to one of two handlers by mode, around a captured target. Mode 0 passes a
 * TicketThreadEntity, with the binder, to TicketConversationBinder.onDraftThreadLoaded. Any other
 * value passes a Boolean, with the fragment, to PhonePBXHistoryNewFragment.onToggleChanged. Either
 * way, the handler's result is returned.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import com.zoho.desk.asap.asap_tickets.entities.TicketThreadEntity;

import kotlin.jvm.functions.Function1;

import us.zoom.zphone.zpbx.ui.history.PhonePBXHistoryNewFragment;

public final class ThreadDispatchFunction1 implements Function1 {
    public final int mode;
    public final Object target;

    public ThreadDispatchFunction1(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return TicketConversationBinder.onDraftThreadLoaded((TicketConversationBinder) this.target, (TicketThreadEntity) obj);
            default:
                return PhonePBXHistoryNewFragment.onToggleChanged((PhonePBXHistoryNewFragment) this.target, (Boolean) obj);
        }
    }
}
