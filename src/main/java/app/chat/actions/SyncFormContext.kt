/*
 * Syncs the form context, then, if it has not started, sets the requested-messages preference to
 * true.
 */
package app.chat.actions

import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.utils.LiveChatUtil
import app.chat.prefs.ChatPreferences

internal class SyncFormContext {
    suspend fun execute() {
        MessageUtils.sessionRepository.repository.syncFormContext()
        // Checked only after the sync call has returned.
        if (!LiveChatUtil.isFormContextStarted()) {
            ChatPreferences.getPreference(PreferenceKey.OngoingConversationContextRequestedMessages, null).set(true)
        }
    }
}
