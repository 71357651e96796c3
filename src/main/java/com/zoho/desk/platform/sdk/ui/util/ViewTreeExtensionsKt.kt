/*
 * Swaps one view for another in the same parent slot, and registers layout callbacks that return
 * their own remover.
 */
package com.zoho.desk.platform.sdk.ui.util

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

internal fun replaceView(currentView: View, newView: View) {
    val parent = currentView.parent as? ViewGroup ?: return
    val index = parent.indexOfChild(currentView)
    (currentView.parent as? ViewGroup)?.removeView(currentView)
    (newView.parent as? ViewGroup)?.removeView(newView)
    newView.setPaddingRelative(
        currentView.paddingStart,
        currentView.paddingTop,
        currentView.paddingEnd,
        currentView.paddingBottom
    )
    parent.addView(newView, index)
}

internal fun addGlobalLayoutCallback(
    viewTreeObserver: ViewTreeObserver,
    callback: () -> Unit
): GlobalLayoutListenerRemover {
    // The callback runs on every global layout pass until the returned remover is invoked.
    val listener = ViewTreeObserver.OnGlobalLayoutListener { callback() }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
    return GlobalLayoutListenerRemover(viewTreeObserver, listener)
}
