/*
 * Returns the ids of all open chats as reported by LiveChatUtil.
 */
package app.chatstart

import com.zoho.livechat.android.utils.LiveChatUtil

internal object OpenChatIdsLoader {
    fun load(): List<String> {
        return LiveChatUtil.getAllOpenChatIds()
    }
}
