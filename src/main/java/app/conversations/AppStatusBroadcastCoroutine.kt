/*
 * Refreshes the chat brand component, then tells in-process receivers that app status changed. It
 * does nothing when there is no chat session.
 */
package app.conversations

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.content.Intent
import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent

internal class AppStatusBroadcastCoroutine(
    private val outer: ConversationManager
) {
    suspend operator fun invoke() {
        // Without a current session, neither the refresh nor the broadcast happens.
        outer.chatSessionStore.currentSession() ?: return
        outer.brandRepository.refreshComponents(listOf(BrandComponent.Chat))
        val intent = Intent("receivelivechat").apply {
            putExtra("message", "appstatus")
        }
        LocalBroadcastManager.getInstance(outer.application).sendBroadcast(intent)
    }
}
