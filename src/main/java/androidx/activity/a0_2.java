/*
 * Sets the window's layout params so content extends into display cutout areas on the short edges.
 */
package androidx.activity;

import android.view.WindowManager;

public final class a0_2 {

    public static void b(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
