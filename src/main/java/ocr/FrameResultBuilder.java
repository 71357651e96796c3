/*
 * Builds a logging event that describes one text-recognition call on a frame. zza fills detector
 * options from the start time, the metadata and the enabled flag. It adds image info from the
 * frame's format code and byte size, plus a language entry. All of this is wrapped in an event
 * marked with the thick or thin detector type. The format code is checked twice: once to find the
 * byte size and once to pick the format enum.
 */
package ocr;

import android.graphics.Bitmap;

import com.google.android.gms.internal.mlkit_vision_text_common.zzoa;
import com.google.android.gms.internal.mlkit_vision_text_common.zzob;
import com.google.android.gms.internal.mlkit_vision_text_common.zzoh;
import com.google.android.gms.internal.mlkit_vision_text_common.zzot;
import com.google.android.gms.internal.mlkit_vision_text_common.zzou;
import com.google.android.gms.internal.mlkit_vision_text_common.zzow;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrz;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsa;
import com.google.android.gms.internal.mlkit_vision_text_common.zztr;
import com.google.android.gms.internal.mlkit_vision_text_common.zzub;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuf;

import image.RotatedBitmap;

public final class FrameResultBuilder implements zzub {

    public final QueryParamAppender detector;
    public final long startTime;
    public final zzou metadata;
    public final RotatedBitmap frame;

    public FrameResultBuilder(QueryParamAppender detector, long startTime, zzou metadata, RotatedBitmap frame) {
        this.detector = detector;
        this.startTime = startTime;
        this.metadata = metadata;
        this.frame = frame;
    }

    @Override
    public final zztr zza() {
        final QueryParamAppender queryParamAppender = this.detector;
        final long startTime = this.startTime;
        final zzou metadata = this.metadata;
        final RotatedBitmap rotatedBitmap = this.frame;
        // Collects the options, image info and language parts until zzf turns them into the stats
        // object.
        final zzrx statsBuilder = new zzrx();
        zzoh detectorOptions = new zzoh();
        detectorOptions.zzc(startTime);
        detectorOptions.zzd(metadata);
        detectorOptions.zze(QueryParamAppender.enabled);
        detectorOptions.zza(Boolean.TRUE);
        detectorOptions.zzb(Boolean.TRUE);
        statsBuilder.zzd(detectorOptions.zzf());
        int format = rotatedBitmap.format;
        // Byte size that stays 0 for format 16 and unknown codes, which reach the enum mapping
        // with a size of zero.
        int i2 = 0;
        // Only bitmap input has a size here; the other formats fail the null check
        if (format == -1) {
            Bitmap b = rotatedBitmap.bitmap;
            com.google.android.gms.common.internal.q_2.i(b);
            // The logged size is the bitmap's allocation size, which can be larger than its pixel
            // data when the bitmap was reused.
            i2 = b.getAllocationByteCount();
        } else if (format == 17 || format == 842094169) {
            com.google.android.gms.common.internal.q_2.i(null);
            throw null;
        } else if (format == 35) {
            com.google.android.gms.common.internal.q_2.i(null);
            throw null;
        }

        zzob imageFormat;
        // Maps the format code to the logged enum, e.g. 16 gives NV16 and 99 gives UNKNOWN_FORMAT.
        if (format == -1) {
            imageFormat = zzob.BITMAP;
        } else if (format == 35) {
            imageFormat = zzob.YUV_420_888;
        } else if (format == 842094169) {
            imageFormat = zzob.YV12;
        } else if (format == 16) {
            imageFormat = zzob.NV16;
        } else if (format == 17) {
            imageFormat = zzob.NV21;
        } else {
            imageFormat = zzob.UNKNOWN_FORMAT;
        }

        zzoa imageInfo = new zzoa();
        imageInfo.zza(imageFormat);
        imageInfo.zzb(i2);
        statsBuilder.zzc(imageInfo.zzd());
        zzsa languageInfo = new zzsa();
        // The options are read here only for a null check; the language value is always
        // toLogValue(1).
        queryParamAppender.options.getClass();
        languageInfo.zza(Companion.toLogValue(1));
        statsBuilder.zze(languageInfo.zzc());
        zzrz stats = statsBuilder.zzf();

        final zzow event = new zzow();
        // The detector type is read from the recognizer options at call time, while
        // RecognizerOptionsProvider uses a flag passed in by its caller.
        event.zze(queryParamAppender.options.isThick() ? zzot.TYPE_THICK : zzot.TYPE_THIN);
        event.zzh(stats);
        return zzuf.zzf(event);
    }
}
