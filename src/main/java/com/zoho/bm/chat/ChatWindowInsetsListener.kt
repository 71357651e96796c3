/*
 * Pads a view on the left, right and bottom by the system-bar and cutout insets and paints it
 * black. While the keyboard is visible, the keyboard's bottom inset is used as the bottom padding
 * instead.
 */
package com.zoho.bm.chat

import android.graphics.Color
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class ChatWindowInsetsListener() : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
        )
        val ime = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
        // The two insets are not added together: whichever applies becomes the whole bottom
        // padding.
        val bottomInset = if (!windowInsets.isVisible(WindowInsetsCompat.Type.ime())) insets.bottom else ime.bottom
        // Top padding is kept as it is, because TopSpaceInsetsListener sizes the top_space view to
        // the top inset.
        v.setPadding(insets.left, v.paddingTop, insets.right, bottomInset)
        v.setBackgroundColor(Color.BLACK)
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }
}
