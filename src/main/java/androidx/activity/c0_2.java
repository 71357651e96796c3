/*
 * Turns off enforced status bar contrast for the given window.
 */
package androidx.activity;

import android.view.Window;

public final class c0_2 {

    public static void b(Window window) {
        window.setStatusBarContrastEnforced(false);
    }
}
