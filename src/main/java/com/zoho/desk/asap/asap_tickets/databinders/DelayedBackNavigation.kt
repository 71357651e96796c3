/*
 * Coroutine body that picks its work by type. With 0 it sends an AddEditTicketBinder back after
 * one second, and with any other value it clears a ChatActionUseCase's app data at once.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import com.zoho.gc.usecases.ChatActionUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedBackNavigation(
    private val block: Any,
    private val type: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when(type) {
            0 -> {
                val binder = block as AddEditTicketBinder
                delay(1000)
                // The flag is raised before onBackPressed, so it is already true when the back
                // press is handled.
                binder.canNavigateToPreviousBinder = true
                binder.navHandler?.onBackPressed()
            }
            else -> {
                val useCase = block as ChatActionUseCase
                useCase.clearAppData()
            }
        }
    }
}
