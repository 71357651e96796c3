/*
 * Selects between two one-argument handlers by mode. Mode 0 passes the incoming List, with the
 * captured TicketDetailsBinder and callback, to onContactsFetched$lambda$189$lambda$188. Any other
 * mode, such as 1, casts the argument to ZoomAttachmentResult and passes it to
 * ZoomChatPresenter.onAttachmentResult with two captured strings.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import java.util.List;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ZoomAttachmentResult;
import us.zoom.proguard.ZoomChatPresenter;

public final class DetailsListFunction1 implements Function1 {
    public final int mode;
    public final Object second;
    public final Object third;

    public DetailsListFunction1(int i, Object obj, Object obj2) {
        this.mode = i;
        this.second = obj;
        this.third = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return TicketDetailsBinder.onContactsFetched$lambda$189$lambda$188((TicketDetailsBinder) this.second, (Function1) this.third, (List) obj);
            default:
                return ZoomChatPresenter.onAttachmentResult((String) this.second, (String) this.third, (ZoomAttachmentResult) obj);
        }
    }
}
