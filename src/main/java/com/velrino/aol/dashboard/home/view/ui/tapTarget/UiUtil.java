/*
 * Converts dp and sp sizes to whole pixels with the context's display metrics, resolves an integer
 * theme attribute by name, and scales a packed ARGB color's alpha.
 */
package com.velrino.aol.dashboard.home.view.ui.tapTarget;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

class UiUtil {
    static int dp(Context context, int val) {
        // applyDimension scales by display density and the cast truncates, so 10 dp at density 1.5
        // gives 15 px.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                val,
                context.getResources().getDisplayMetrics());
    }

    static int sp(Context context, int val) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                val,
                context.getResources().getDisplayMetrics());
    }

    static int themeIntAttr(Context context, String attrName) {
        Resources.Theme theme = context.getTheme();
        if (theme == null) {
            return -1;
        }

        TypedValue typedValue = new TypedValue();
        // The name is looked up in the app's own package; a missing theme or unknown name returns
        // -1.
        int id = context.getResources().getIdentifier(
                attrName,
                "attr",
                context.getPackageName());

        if (id == 0) {
            return -1; // Or some other default value.
        }

        theme.resolveAttribute(id, typedValue, true);
        return typedValue.data;
    }

    // Scales the color's alpha channel by the factor, clamped to [0, 1].
    static int setAlpha(int color, float alpha) {
        float localAlpha = alpha;
        if (localAlpha > 1.0f) {
            localAlpha = 1.0f;
        } else if (localAlpha <= 0.0f) {
            localAlpha = 0.0f;
        }
        // Example: 0x80FF0000 with alpha 0.5 gives 128 * 0.5 = 64, so 0x40FF0000; the 0xFFFFFF
        // mask keeps RGB.
        return ((int) ((color >>> 24) * localAlpha)) << 24 | (16777215 & color);
    }
}
