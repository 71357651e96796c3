package data

import app.chat.result.LiveChatResult
import app.chatstart.ConversationRepository
import chatsession.ChatSessionManager
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey

/**
 * Stand-in for the live-chat SDK's conversations repository (the SDK's core is not in this tree):
 * reads the SDK's preferences from its preferences store.
 */
class ConversationRepositoryImpl(private val preferences: ChatSessionManager) : ConversationRepository {
    /** A stored "true" or "false"; the default while the key is not stored. */
    override fun getPreference(preferenceKey: PreferenceKey, defaultValue: Boolean): LiveChatResult<Boolean> =
        LiveChatResult((preferences.readPreference(preferenceKey, false).data as String?)?.toBoolean() ?: defaultValue)
}
