package talriria.functions;

import androidx.compose.runtime.Composer;

import com.belrozo.videobox.confapp.aanrtms.callback.OldRTMSUiSink;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.fb0;

public final class RtmsAndFbZInvoker implements Function2 {
    public final int variant;

    public RtmsAndFbZInvoker(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Variant 0 expects two Strings; any other value, negatives included, expects Composer and a
        // boxed Integer passed on unchanged.
        switch (variant) {
            case 0:
                return OldRTMSUiSink.c((String) first, (String) second);
            default:
                return fb0.Z((Composer) first, (Integer) second);
        }
    }
}
