/*
 * Sets the window's cutout mode so its content is always laid out into display cutout areas.
 */
package androidx.activity;

import android.view.WindowManager;

public final class f0_2 {

    public static void a(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
