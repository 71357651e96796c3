/*
 * Adapts four static functions to a one-argument function, picked by the kind given at
 * construction. Each call passes the stored target and the argument, cast to that case's types,
 * and returns the function's result.
 */
package app.sink.callbacks;

import com.zoho.desk.asap.asap_tickets.databinders.TicketDetailsBinder;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.webwhiteboard.ZmWebWbUISink;
import us.zoom.proguard.k0_2;
import us.zoom.proguard.kv2;
import us.zoom.proguard.nr0;
import us.zoom.proguard.qw6;
import us.zoom.proguard.ui2;
import us.zoom.zphone.zpbx.ui.history.PhonePBXHistoryNewFragment;

public final class SwitchCallback implements Function1 {
    public final int kind;

    public SwitchCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ZmWebWbUISink.a((ui2) this.target, (kv2) obj);
            case 1:
                // The argument is cast to a raw ArrayList, so its element types are not checked
                // here.
                return TicketDetailsBinder.f((TicketDetailsBinder) this.target, (ArrayList) obj);
            case 2:
                // Here the stored target is a String, so the constructor for kind 2 takes text.
                return qw6.s((String) this.target, (k0_2) obj);
            default:
                // Any kind other than 0, 1 or 2 comes here with an nr0 argument.
                return PhonePBXHistoryNewFragment.S0((PhonePBXHistoryNewFragment) this.target, (nr0) obj);
        }
    }

    public final Object target;
}
