/*
 * Acts as a Callable that always returns null. It reads the shared MobileVisionBase logger into a
 * local and does nothing else, and one INSTANCE is shared by all users.
 */
package preload;

import com.google.android.gms.common.internal.j_2;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

public final class PreloadCallable implements Callable {
    public static final PreloadCallable INSTANCE = new PreloadCallable();

    @Override // java.util.concurrent.Callable
    public final Object call() {
        j_2 logger = MobileVisionBase.I;
        return null;
    }
}
