/*
 * Sets the given window layout params back to the default display-cutout layout mode.
 */
package department;

import android.view.WindowManager;

public final class DisplayCutoutHelper {

    public static void disableCutoutMode(WindowManager.LayoutParams lp) {
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
    }
}
