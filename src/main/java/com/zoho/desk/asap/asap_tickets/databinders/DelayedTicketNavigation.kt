/*
 * Coroutine body that waits one second and then has the binder open the given ticket's details;
 * cancelling the coroutine during the delay skips the navigation.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import com.zoho.desk.asap.api.response.Ticket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedTicketNavigation (
    val binder: AddEditTicketBinder,
    val ticket: Ticket
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        binder.navigateToTicketDetails(ticket)
    }
}
