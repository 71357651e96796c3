package com.zoho.answerbot.chat

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class TopSpaceInsetsListener(val activity: GCChatActivity) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val insets = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
        )
        // Set the size of the space to the top inset and its background to the status bar colour
        view.layoutParams.height = insets.top
        view.setBackgroundColor(activity.chatTheme.colorPrimaryDark)
        // Returning CONSUMED stops these insets from being dispatched again to child views.
        return WindowInsetsCompat.CONSUMED
    }
}
