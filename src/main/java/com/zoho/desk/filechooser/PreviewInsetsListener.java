/*
 * Pads a view by the left, right and bottom insets, with no top padding, and paints it black. When
 * the soft keyboard is visible, its bottom inset replaces the plain bottom one.
 */
package com.zoho.desk.filechooser;

import android.graphics.Color;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class PreviewInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat compat = insets;
        Insets systemBarsInsets = compat.getInsets(135);
        int top = 0;
        int left = systemBarsInsets.left;
        int bottom = 0;
        int right = systemBarsInsets.right;
        bottom = systemBarsInsets.bottom;
        int ime = compat.getInsets(WindowInsetsCompat.Type.ime()).bottom;
        boolean isImeShowing = compat.isVisible(WindowInsetsCompat.Type.ime());
        // For example, with a bottom inset of 48 and a visible keyboard of 800, the bottom padding
        // is 800; once the keyboard hides, it goes back to 48.
        bottom = isImeShowing ? ime : bottom;
        view.setPadding(left, top, right, bottom);
        view.setBackgroundColor(Color.BLACK);
        return insets;
    }
}
