/*
 * Binds a target, a code, a number and a text so that a single argument later completes one call
 * to a static whiteboard UI function.
 */
package app.sink.callbacks;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.webwhiteboard.ZmWebWbUISink;
import us.zoom.proguard.kv2;
import us.zoom.proguard.ui2;

public final class WebWbUiCallback implements Function1 {
    public WebWbUiCallback(ui2 target, int code, long value, String text) {
        this.target = target;
        this.code = code;
        this.value = value;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The stored text is passed before the stored number, the reverse of the constructor's
        // order.
        return ZmWebWbUISink.c(this.target, this.code, this.text, this.value, (kv2) obj);
    }

    public final ui2 target;
    public final int code;
    public final long value;
    public final String text;
}
