package talriria.functions;

import androidx.compose.runtime.Composer;

import com.belrozo.videobox.confapp.aanrtms.callback.OldRTMSUiSink;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.bb0;

public final class RtmsAndBbInvoker implements Function2 {
    public final int variant;

    public RtmsAndBbInvoker(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Variant 0 expects two Strings; every other value treats the pair as Composer and Integer, and
        // mismatched types throw ClassCastException.
        switch (variant) {
            case 0:
                return OldRTMSUiSink.a((String) first, (String) second);
            default:
                return bb0.b((Composer) first, (Integer) second);
        }
    }
}
