/*
 * Turns on enforced navigation bar contrast for the given window.
 */
package androidx.activity;

import android.view.Window;

public final class d0_2 {

    public static void a(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }
}
