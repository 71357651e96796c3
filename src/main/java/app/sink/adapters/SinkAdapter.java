/*
 * Wraps a call to one of two sink functions so it can be passed as a single-argument Kotlin
 * function. The constructor used picks the call: the string form forwards to ZmAppSink, the
 * byte-array form to ZmMessengerUISink.
 */
package app.sink.adapters;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.messagesdk.sink.message.ZmMessengerUISink;
import us.zoom.component.sdk.zappsdk.sink.app.ZmAppSink;
import us.zoom.proguard.gf2;
import us.zoom.proguard.gp2;

public final class SinkAdapter implements Function1 {
    public final int kind;
    public final Serializable payload;
    public final int value;

    public SinkAdapter(int value, byte[] payload) {
        this.kind = 1;
        this.value = value;
        this.payload = payload;
    }

    public SinkAdapter(String str, int i) {
        this.kind = 0;
        this.payload = str;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 1 takes the default branch, which needs payload to be a byte array.
        switch (this.kind) {
            case 0:
                return ZmAppSink.a((String) this.payload, this.value, (gf2) obj);
            default:
                return ZmMessengerUISink.q4(this.value, (byte[]) this.payload, (gp2) obj);
        }
    }
}
