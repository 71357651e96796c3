/*
 * Function2 adapter that routes on a stored variant with three outcomes. Variant 0 forwards two
 * Strings to OldRTMSUiSink.f, variant 1 forwards a Composer and an Integer to bc0.E, and any other
 * value forwards them to fb0.D.
 */
package talriria.functions;

import androidx.compose.runtime.Composer;

import com.belrozo.videobox.confapp.aanrtms.callback.OldRTMSUiSink;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.bc0;
import us.zoom.proguard.fb0;

public final class RtmsMultiInvoker implements Function2 {
    public final int variant;

    public RtmsMultiInvoker(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Variants 1 and up cast the same argument types, so a wrong variant picks the wrong
        // target without any error.
        switch (variant) {
            case 0:
                return OldRTMSUiSink.f((String) first, (String) second);
            case 1:
                return bc0.E((Composer) first, (Integer) second);
            default:
                return fb0.D((Composer) first, (Integer) second);
        }
    }
}
