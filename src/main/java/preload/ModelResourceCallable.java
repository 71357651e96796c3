/*
 * Runs one detection on a rotated bitmap inside a named trace, packaged as a Callable so it can be
 * submitted to an executor. The trace starts before the detector's B.b call and is closed on both
 * the success path and the failure path. The result of b is returned as-is.
 */
package preload;

import com.google.android.gms.internal.mlkit_vision_common.zzlx;
import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.google.mlkit.vision.text.internal.zzn;

import errors.DetectorException;
import image.RotatedBitmap;
import results.DetectionResult;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public final class ModelResourceCallable implements Callable {
    public final zzn detector;
    public final RotatedBitmap image;

    public ModelResourceCallable(zzn detector, RotatedBitmap image) {
        this.detector = detector;
        this.image = image;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws DetectorException {
        MobileVisionBase mobileVisionBase = this.detector;
        RotatedBitmap rotatedBitmap = this.image;
        zzlx trace = zzlx.zze("detectorTaskWithResource#run");
        trace.zzb();
        DetectionResult result;
        try {
            // Any failure, checked or unchecked, is caught so that the trace can be closed before
            // the same error is rethrown.
            result = mobileVisionBase.B.b(rotatedBitmap);
        } catch (Throwable error) {
            try {
                trace.close();
            } catch (Throwable closeError) {
                // attach the close failure to the original error
                try {
                    // addSuppressed is looked up by reflection. If the lookup or the call fails,
                    // the close error is dropped and only the original error is thrown.
                    Method declaredMethod = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
                    Object[] args = {closeError};
                    declaredMethod.invoke(error, args);
                } catch (Exception ignored) {
                }
            }
            throw error;
        }
        trace.close();
        return result;
    }
}
