/*
 * Coroutine body that waits one second, then sets canNavigateToPreviousBinder and calls
 * onBackPressed on the binder, the same steps as type 0 of DelayedBackNavigation.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedBackPress(
    private val binder: AddEditTicketBinder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        binder.canNavigateToPreviousBinder = true
        binder.navHandler?.onBackPressed()
    }

}
