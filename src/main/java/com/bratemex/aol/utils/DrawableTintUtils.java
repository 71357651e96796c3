/*
 * Tints a drawable with a solid colour using SRC_ATOP, so the colour replaces the drawable's
 * pixels wherever they are not transparent.
 */
package com.bratemex.aol.utils;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class DrawableTintUtils {
    public static void applyTint(Drawable drawable, int color) {
        // BlendModeColorFilter needs API 29 (Q); older devices use the PorterDuff overload
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BlendMode blendMode = BlendMode.SRC_ATOP;
            drawable.setColorFilter(new BlendModeColorFilter(color, blendMode));
            return;
        }
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}
