/*
 * Supplies a value with no input, with kind choosing the source: 0 returns
 * TicketConversationBinder.unitResult(), 1 returns mw8.e(), and any other kind returns yb0.u(). No
 * state is held besides kind.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.mw8;
import us.zoom.proguard.yb0;

public final class DefaultSupplier implements Function0 {
    public final int kind;

    public DefaultSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TicketConversationBinder.unitResult();
            case 1:
                return mw8.e();
            default:
                return yb0.u();
        }
    }
}
