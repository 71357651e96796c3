/*
 * Logs a failed model preload at error level through the shared MobileVisionBase logger. It logs
 * only when that logger's tag is loggable at priority 6, which is Log.ERROR.
 */
package preload;

import android.util.Log;

import com.google.android.gms.common.internal.j_2;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

public final class PreloadFailureListener implements OnFailureListener {
    public static final PreloadFailureListener INSTANCE = new PreloadFailureListener();

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        j_2 logger = MobileVisionBase.I;
        if (Log.isLoggable(logger.a, 6)) {
            String prefix = logger.b;
            // A non-null prefix is placed before the message; otherwise the plain message is
            // logged, together with the exception.
            Log.e("MobileVisionBase",
                    prefix != null ? prefix.concat("Error preloading model resource") : "Error preloading model resource", exc);
        }
    }
}
