/*
 * Sizes a spacer view to the top system-bar and cutout inset and colors it with the activity
 * theme's colorPrimaryDark. It then returns CONSUMED, so the spacer's children receive no insets.
 */
package com.zoho.bm.chat

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class TopSpaceInsetsListener(private val activity: GCChatActivity) : OnApplyWindowInsetsListener{
    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
        )
        v.layoutParams.height = insets.top
        v.setBackgroundColor(
            activity.zdTheme.colorPrimaryDark
        )
        return WindowInsetsCompat.CONSUMED
    }

}
