/*
 * Runs block on each flow value only while a lifecycle is started: onStart launches one collecting
 * coroutine in the owner's lifecycleScope, and onStop cancels it.
 */
package com.bratemex.aol.ui.dashboard.epub.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class FlowObserver<T>(
    private val owner: LifecycleOwner,
    private val flow: Flow<T>,
    private val block: suspend (T) -> Unit,
) : DefaultLifecycleObserver {

    /**
     * Null while stopped, so the next onStart begins a fresh collection.
     */
    private var job: Job? = null
    override fun onStart(owner: LifecycleOwner) {
        // Collection runs in the scope of the owner given at construction.
        if (job == null)
            job = this.owner.lifecycleScope.launch {
                flow.collect { block(it) }
            }

    }

    override fun onStop(owner: LifecycleOwner) {
        job?.cancel()
        job = null
    }
}
