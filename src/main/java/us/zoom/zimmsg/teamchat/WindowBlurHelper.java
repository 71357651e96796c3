/*
 * Applies a fixed background blur radius of 15 to a window.
 */
package us.zoom.zimmsg.teamchat;

import android.view.Window;

public final class WindowBlurHelper {
    public static void applyBlur(Window window) {
        window.setBackgroundBlurRadius(15);
    }
}
