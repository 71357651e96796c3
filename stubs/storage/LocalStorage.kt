package storage

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.provider.MobilistenInitProvider

/** Stand-in for the live-chat SDK's local storage (the SDK's core is not in this tree): its shared messages repository. */
object LocalStorage {
    @JvmStatic
    fun get(): MessagesRepository = MessagesRepository.getInstance(MobilistenInitProvider.Companion.getApplication()!!)
}
