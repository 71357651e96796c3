/*
 * Forwards every state from the view model to the fragment's handler, but only while the owner is
 * at least STARTED.
 */
package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.zoho.livechat.android.modules.conversations.ui.fragments.DorvenoFormStateHandler

/**
 * Collects [DorveNoFormViewModel.stateFlow] while [lifecycleOwner] is at least
 * STARTED and forwards each emission to [stateHandler].
 */
class DorveNoFormStateObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: DorveNoFormViewModel,
    private val stateHandler: DorvenoFormStateHandler
) {
    suspend fun observe() {
        // Collection is cancelled when the owner drops below STARTED and restarts on return; the
        // call suspends until the owner is destroyed.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.stateFlow.collect { state ->
                stateHandler.invoke(state)
            }
        }
    }
}
