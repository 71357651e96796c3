/*
 * Waits 500 ms and then searches with the binder's current text if it has at least two characters
 * after trimming. Otherwise it ends the search and clears the list on the main thread.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class SearchDebounceSuspendLambda(
    private val binder: ContactSearchBinder
) {
    suspend operator fun invoke() {
        // Let the typing settle before searching
        delay(500)
        // searchString is read after the delay, so the latest text is used: " a " trims to length
        // 1 and clears the list, while "ab" searches.
        if (!binder.searchString.isNullOrBlank() && binder.searchString?.trim()?.length!! >= 2) {
            binder.uiHandler?.search(binder.searchString?.trim())
        } else {
            binder.searchActive = false
            CoroutineScope(Dispatchers.Main).launch { ClearListUiSuspendLambda(binder).invoke() }
        }
    }
}
