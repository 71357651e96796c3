/*
 * Hands out the MessagesRepository obtained from its getInstance factory for the current
 * application; the !! throws when the application has not been registered yet.
 */
package app.chatstart

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.provider.MobilistenInitProvider

object MessagesRepositoryProvider: () -> MessagesRepository {
    override fun invoke(): MessagesRepository {
        val application = MobilistenInitProvider.Companion.getApplication()!!
        // Concurrent callers share one MessagesRepository.
        return MessagesRepository.getInstance(application)
    }
}
