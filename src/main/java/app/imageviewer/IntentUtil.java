/*
 * Reads the "clip_rect" extra as a Rect, returning null when the extra is absent.
 */
package app.imageviewer;

import android.content.Intent;
import android.graphics.Rect;

public final class IntentUtil {
    public static Object getClipRect(Intent intent) {
        return intent.getParcelableExtra("clip_rect", Rect.class);
    }
}
