/*
 * Unregisters one global-layout listener when invoked as a function.
 */
package com.zoho.desk.platform.sdk.ui.util

import android.view.ViewTreeObserver

internal class GlobalLayoutListenerRemover(
    private val observer: ViewTreeObserver,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener
) : () -> Unit {

    override fun invoke() {
        // Removing from an observer that is no longer alive throws, so removal is skipped in that
        // case.
        if (observer.isAlive) {
            observer.removeOnGlobalLayoutListener(listener)
        }
    }
}
