/*
 * Picks one of two no-argument actions by the mode fixed at construction, using three untyped
 * slots whose meaning depends on that mode. Mode 0 calls
 * TicketDetailsBinder.applyTicketStatusAndRender, and every other mode calls
 * ZappCallBackUIImpl.onDataReceived.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import com.zoho.desk.asap.api.response.Ticket;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import us.zoom.zapp.jni.common.ZappCallBackUIImpl;

public final class DetailsDispatchFunction0 implements Function0 {
    public final int mode;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DetailsDispatchFunction0(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.second = obj;
        this.third = obj2;
        this.fourth = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return TicketDetailsBinder.applyTicketStatusAndRender((TicketDetailsBinder) this.second, (Function1) this.third, (Ticket) this.fourth);
            default:
                // The slots are read in the order second, fourth, third. A caller therefore builds
                // this with the byte array first, then the ZappCallBackUIImpl, then the String.
                return ZappCallBackUIImpl.onDataReceived((byte[]) this.second, (String) this.fourth, (ZappCallBackUIImpl) this.third);
        }
    }
}
