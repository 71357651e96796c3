/*
 * Returns the one shared TriggersRepository, building it from the application on first use with
 * double-checked locking on TriggersRepository.lock.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.modules.triggers.data.TriggersRepository
import com.zoho.livechat.android.provider.MobilistenInitProvider

internal object TriggersRepositoryProvider {
    operator fun invoke(): TriggersRepository {
        // Throws if the application is not yet available.
        val application = MobilistenInitProvider.Companion.getApplication()!!
        // Create the shared repository on first use
        return TriggersRepository.instance ?: synchronized(TriggersRepository.lock) {
            TriggersRepository.instance ?: TriggersRepository(application).also { TriggersRepository.instance = it }
        }
    }
}
