/*
 * Sends the search text to one page after a delay, reading the binder's shared state only when the
 * wait ends.
 */
package com.zoho.desk.asap.common.databinders

import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Waits, then hands the current search text to the selected page on the main thread.
internal class SearchDelayCoroutine(val delayMillis: Long, val binder: GlobalSearchBinder2) {
    suspend fun run(){
        delay(delayMillis)
        // Nothing is sent until pages exist and a tab has been selected.
        if(binder.pageIds.isNotEmpty() && binder.selectedPageIndex != null) {
            val resultBundle = Bundle().apply {
                putString("searchString", binder.searchString)
            }
            val requestKey = binder.pageIds[binder.selectedPageIndex!!]
            withContext(Dispatchers.Main) {
                NavigationResultCoroutine(binder, requestKey, resultBundle).run()
            }
        }
    }
}
