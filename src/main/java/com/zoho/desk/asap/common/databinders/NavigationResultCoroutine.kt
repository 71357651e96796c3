/*
 * Passes a result bundle, keyed by a page id, to the binder's navigation handler.
 */
package com.zoho.desk.asap.common.databinders

import android.os.Bundle

internal class NavigationResultCoroutine(val binder: GlobalSearchBinder2, val requestKey: String, val resultBundle: Bundle) {
    fun run(){
        binder.getNavHandler()?.setResult(requestKey, resultBundle)
    }
}
