/*
 * Asks the deletion use case's repository to validate the given chats for deletion. Only when that
 * succeeds with a true value is a local broadcast sent with action receivelivechat and message
 * validate_conversation_for_deletion.
 */
package app.chatstart

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.provider.MobilistenInitProvider
import java.util.ArrayList

internal class ConversationDeletionValidator(private val chats: ArrayList<SalesIQChat>) {

    suspend fun validate() {
        ConversationRepository.conversationDeletionUseCase.repository.validateConversationsForDeletion(chats).let { result ->
            if (result.isSuccess() && result.getValue()) {
                // The !! throws if the application is not available.
                LocalBroadcastManager.getInstance(MobilistenInitProvider.Companion.getApplication()!!)
                    .sendBroadcast(Intent("receivelivechat").apply { putExtra("message", "validate_conversation_for_deletion") })
            }
        }
    }
}
