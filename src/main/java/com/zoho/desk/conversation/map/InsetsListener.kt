package com.zoho.desk.conversation.map

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InsetsListener : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // System bars together with the display cutout
        val systemBarsIsets = insets.getInsets(7 or 128)
        // Use the IME inset at the bottom while the keyboard is shown
        val bottomInset = if (insets.isVisible(8)) {
            insets.getInsets(8).bottom
        } else {
            systemBarsIsets.bottom
        }
        // Top padding is kept. Sides follow the bars, and bottom follows the keyboard or bars.
        view.setPadding(systemBarsIsets.left, view.paddingTop, systemBarsIsets.right, bottomInset)

        // Insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
