/*
 * Maps a single argument through a static function chosen by kind, holding no target. Kind 0 gives
 * a ZDPortalException to TicketConversationBinder.onLoadFailure. Kind 1 and every kind above 2
 * take a String, and kind 2 takes a vl6. A value of another type throws ClassCastException.
 */
package com.zoho.desk.asap.asap_tickets.databinders;

import com.zoho.desk.asap.api.ZDPortalException;

import kotlin.jvm.functions.Function1;

import us.zoom.apm.stats.ZMStats;
import us.zoom.proguard.ie_2;
import us.zoom.proguard.vl6;
import us.zoom.proguard.yb0;

public final class ErrorMessageMapper implements Function1 {
    public final int kind;

    public ErrorMessageMapper(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return TicketConversationBinder.onLoadFailure((ZDPortalException) obj);
            case 1:
                return ZMStats.j((String) obj);
            case 2:
                return ie_2.b((vl6) obj);
            default:
                return yb0.t((String) obj);
        }
    }
}
