/*
 * Sets every property registered in the given LifecycleDelegates back to null when the observed
 * view lifecycle is destroyed.
 */
package com.bratemex.aol.ui.dashboard.epub.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleDelegatesObserver(private val delegates: LifecycleDelegates) :
    DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        delegates.observers.forEach { lifecycleAwareProperty -> lifecycleAwareProperty.value = null }
    }
}
