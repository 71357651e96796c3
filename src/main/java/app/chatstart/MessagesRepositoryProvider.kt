package app.chatstart

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.provider.MobilistenInitProvider

object MessagesRepositoryProvider: () -> MessagesRepository {
    override fun invoke(): MessagesRepository {
        val application = MobilistenInitProvider.a_2.b()!!
        // j_4 is checked and set together under k_3, so concurrent callers share one
        // MessagesRepository.
        return synchronized(MessagesRepository.k_3) {
            MessagesRepository.j_4 ?: MessagesRepository(application).also { MessagesRepository.j_4 = it }
        }
    }
}
