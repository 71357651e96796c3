/*
 * Holds the calls module's repositories and use cases as lazy properties, each built on first
 * access. The three repositories go through static fields guarded by a lock, so every
 * ServiceLocator reuses the same instance for each field. The use cases are built from these
 * repositories.
 */
package livechat.di

import com.zoho.livechat.android.modules.conversations.data.local.ConversationsLocalDataSource
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.provider.MobilistenInitProvider

/**
 * Wires the object dependencies of the calls module. Repositories and use cases are created lazily on first use.
 */
class ServiceLocator {

    val callRepository by lazy {
        // Under the lock, the stored instance is reused if set; otherwise a new one is created and
        // stored, so concurrent first accesses create only one.
        synchronized(lr.a_2.e) {
            lr.a_2.d ?: lr.a_2().also { lr.a_2.d = it }
        }
    }

    val conversationsRepository by lazy {
        // Throws a NullPointerException if no application is available at first access.
        val application = MobilistenInitProvider.Companion.getApplication()!!
        synchronized(et.a_2.m) {
            et.a_2.l ?: et.a_2(application).also {
                et.a_2.l = it
            }
        }
    }

    val messagesRepository by lazy {
        val application = MobilistenInitProvider.Companion.getApplication()!!
        // Follows the same lock, reuse and store steps as the call repository.
        synchronized(MessagesRepository.k_3) {
            MessagesRepository.j_4 ?: MessagesRepository(application).also {
                MessagesRepository.j_4 = it
            }
        }
    }

    /**
     * Unlike the repositories above, it takes its instance from getInstance rather than from a
     * locked static field.
     */
    private val localDataSource by lazy { ConversationsLocalDataSource.getInstance() }

    private val initiateCallUseCase by lazy { qr.d_2(callRepository) }
    private val callStatusUseCase by lazy { qr.f_2(callRepository) }
    private val sendMessageHelper by lazy { lu.w_2(messagesRepository) }
    private val conversationsUseCase by lazy {
        // Creates the conversations repository before the use case
        conversationsRepository
        kt.p_2()
    }
    private val fetchChatUseCase by lazy { kt.v_2(conversationsRepository) }
    private val callSessionUseCase by lazy {
        // Creates the call repository before the use case
        callRepository
        qr.h_2()
    }
    private val callControlUseCase by lazy { qr.a_2(callRepository) }
}
