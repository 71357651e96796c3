/*
 * Pairs a target and an argument in a one-argument callback selected by kind. Kind 0 receives the
 * rules list and calls TicketPropertiesBinder.onRulesApiCallSuccess$lambda$7$lambda$6 with the
 * binder and the dispatcher group. Any other kind calls ZmAanBottomSheetPage.I with the page, a
 * stored String and the incoming String.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import us.zoom.component.features.aanrtms.page.ZmAanBottomSheetPage;

public final class TicketPropertiesCallback implements Function1 {
    public final int kind;

    public final Object target;

    public final Object argument;

    public TicketPropertiesCallback(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ASAPDispatcherGroup componentTaskGroup = (ASAPDispatcherGroup) this.target;
                // Target holds the group and argument holds the binder, and the call takes them in
                // the reverse order.
                return TicketPropertiesBinder.onRulesApiCallSuccess$lambda$7$lambda$6((TicketPropertiesBinder) this.argument, componentTaskGroup, (ArrayList) obj);
            default:
                return ZmAanBottomSheetPage.I((ZmAanBottomSheetPage) this.target, (String) this.argument, (String) obj);
        }
    }
}
