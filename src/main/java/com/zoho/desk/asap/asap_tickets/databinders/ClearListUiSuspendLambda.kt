/*
 * Clears the binder's list UI data, and does nothing when uiHandler is null.
 */
package com.zoho.desk.asap.asap_tickets.databinders

internal class ClearListUiSuspendLambda(
    private val binder: ContactSearchBinder
) {
    operator fun invoke() {
        binder.uiHandler?.clearData()
    }
}
