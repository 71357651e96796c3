/*
 * Function2 adapter whose stored variant chooses the target. Variant 0 forwards two Strings to
 * OldRTMSUiSink.b, and any other value forwards a Composer and an int to fb0.r.
 */
package talriria.functions;

import androidx.compose.runtime.Composer;

import com.belrozo.videobox.confapp.aanrtms.callback.OldRTMSUiSink;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.fb0;

public final class RtmsAndFbInvoker implements Function2 {
    public final int variant;

    public RtmsAndFbInvoker(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Variant 0 expects two Strings; any other value expects Composer and Integer.
        switch (variant) {
            case 0:
                // Both arguments are cast to String; a non-String argument throws
                // ClassCastException.
                return OldRTMSUiSink.b((String) first, (String) second);
            default:
                // The second argument is unboxed with intValue, so a null Integer throws
                // NullPointerException before fb0.r runs.
                return fb0.r((Composer) first, ((Integer) second).intValue());
        }
    }
}
