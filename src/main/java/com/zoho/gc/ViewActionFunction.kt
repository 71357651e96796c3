/*
 * Like ClearDataCallback, runs one of two actions chosen by kind. Kind 0 calls
 * ChatDialogUtil.clearChatData for a ChatFragment2 with a ChatFinishClearCallback. Any other kind
 * reads a color from the f2_2 target and passes it to u30.a_2.
 */
package com.zoho.gc

import com.zoho.gc.chat.util.ChatDialogUtil

import app.delegates.f2_2

import org.readium.r2.navigator.preferences.Theme

// Two unrelated callbacks share this class; kind selects which one runs.
class ViewActionFunction(val target: Any, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val chatFragment = target as ChatFragment2
                // Bot chats are keyed by botId, and all other chats by flowId.
                val type = if (chatFragment.isBot) chatFragment.botId else chatFragment.flowId
                ChatDialogUtil.clearChatData(
                    chatFragment.requireContext(),
                    type,
                    ChatFinishClearCallback(chatFragment)
                )
                Unit
            }
            else -> {
                val navigator = target as f2_2
                val config = navigator.c
                val themePreference = navigator.y
                val customColor = config.b.t
                val color: Int
                // A non-null custom color takes priority; otherwise the first theme supplier is
                // tried, and if it yields null, the second one's Theme is used.
                if (customColor != null) {
                    color = customColor.a
                } else {
                    // Falls back to the theme's color when no color was set
                    val theme = themePreference.a.invoke() as Theme?
                    color = (theme ?: themePreference.b.invoke() as Theme).d()
                }
                u30.a_2(color)
            }
        }
    }
}
