/*
 * Builds a logging event for recognizer options. zza marks the event thick or thin from the stored
 * flag and attaches the stored option metadata through a zzru builder. It then wraps the event
 * with zzuf.zzf.
 */
package ocr;

import com.google.android.gms.internal.mlkit_vision_text_common.zzot;
import com.google.android.gms.internal.mlkit_vision_text_common.zzou;
import com.google.android.gms.internal.mlkit_vision_text_common.zzow;
import com.google.android.gms.internal.mlkit_vision_text_common.zzru;
import com.google.android.gms.internal.mlkit_vision_text_common.zztr;
import com.google.android.gms.internal.mlkit_vision_text_common.zzub;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuf;

public final class RecognizerOptionsProvider implements zzub {

    /**
     * Comes from the caller, while FrameResultBuilder reads the type from the detector's own
     * options.
     */
    public final boolean thickType;
    public final zzou options;

    public RecognizerOptionsProvider(boolean thickType, zzou options) {
        this.thickType = thickType;
        this.options = options;
    }

    @Override
    public final zztr zza() {
        zzow event = new zzow();
        event.zze(thickType ? zzot.TYPE_THICK : zzot.TYPE_THIN);
        zzru optionsBuilder = new zzru();
        optionsBuilder.zzb(options);
        event.zzg(optionsBuilder.zzc());
        return zzuf.zzf(event);
    }
}
