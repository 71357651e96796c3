package chat.ui

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.launch

/**
 * Handles fragment result.
 *
 * Responsibilities:
 * - Detect proactive chat join.
 * - Handle chat consent configuration.
 * - Initialize conversation with the returned chid.
 * - Launch async initialization in lifecycle scope.
 */
class ChatFragmentResultListener(
    private val fragment: ChatFragment2
): FragmentResultListener {
    override fun onFragmentResult(
        requestKey: String,
        bundle: Bundle
    ) {
        // A proactive join only reloads the chat and consent; chid and acknowledgement key are
        // ignored.
        if (bundle.getBoolean("join_proactive_chat")) {
            fragment.chat = LiveChatUtil.getChat(fragment.chatId)
            fragment.handleChatConsent(fragment.chat, LiveChatUtil.getChatConsentConfig())
            return
        }

        val chid = bundle.getString("chid")
        // Without a chid nothing changes. chatId is set before launching, so the initializer sees
        // the new id.
        if (chid != null) {
            fragment.conversationId = bundle.getString("acknowledgement_key")
            fragment.chatId = chid
            fragment.lifecycleScope.launch {
                ConversationInitializer(fragment).run()
            }
        }
    }
}
