/*
 * Dispatches one argument to one of three handlers chosen by mode, using two captured slots whose
 * types that mode fixes. Mode 0 passes a List, with a TicketPropertiesBinder and an
 * ASAPDispatcherGroup, to onAttachmentsFetched$lambda$74$lambda$73. Mode 1 passes a Boolean with a
 * String and a BasicModeHandler. Any other value passes a String with a CallLogItem and a
 * PhonePBXHistoryNewFragment.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup;

import java.util.List;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.BasicModeHandler;
import us.zoom.zapp.misc.BasicModeUIMgr;
import us.zoom.zphone.zpbx.history.CallLogItem;
import us.zoom.zphone.zpbx.ui.history.PhonePBXHistoryNewFragment;

public final class TicketListDispatchFunction1 implements Function1 {
    public final int mode;
    public final Object second;
    public final Object third;

    public TicketListDispatchFunction1(int i, Object obj, Object obj2) {
        this.mode = i;
        this.second = obj;
        this.third = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return TicketPropertiesBinder.onAttachmentsFetched$lambda$74$lambda$73((TicketPropertiesBinder) this.second, (ASAPDispatcherGroup) this.third, (List) obj);
            case 1:
                return BasicModeUIMgr.onBasicModeResult((String) this.second, (BasicModeHandler) this.third, (Boolean) obj);
            default:
                return PhonePBXHistoryNewFragment.onCallLogAction((CallLogItem) this.second, (PhonePBXHistoryNewFragment) this.third, (String) obj);
        }
    }
}
