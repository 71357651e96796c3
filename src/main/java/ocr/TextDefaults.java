package ocr;

import com.google.android.gms.internal.mlkit_vision_text_common.zzv;

/**
 * Constants used by classes in this package.
 */
public final class TextDefaults {

    /**
     * Shared instances created once when the class loads.
     */
    public final static zzv lineSeparator = zzv.zza("\n");
    public final static AttachmentClickListener textHelper = new AttachmentClickListener();

}
