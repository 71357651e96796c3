/*
 * Function3 adapter that casts all three arguments to String, passes them to OldRTMSUiSink.e and
 * returns its result unchanged.
 */
package talriria.functions;

import com.belrozo.videobox.confapp.aanrtms.callback.OldRTMSUiSink;

import kotlin.jvm.functions.Function3;

public final class RtmsTripleInvoker implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        // A non-String argument throws ClassCastException here.
        return OldRTMSUiSink.e((String) first, (String) second, (String) third);
    }
}
