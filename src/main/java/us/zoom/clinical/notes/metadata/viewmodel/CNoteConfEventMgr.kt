/*
 * Relays clinical-note metadata UI events through CNoteConfViewModel. The dispatch methods push a
 * value to every such view model that MessengerFactory finds. The collect methods look up the
 * activity's own view model and pass its state values to a callback, but only while the activity
 * is at least STARTED. Each collect call launches its own collector, so calling it twice runs the
 * callback twice per value.
 */
package us.zoom.clinical.notes.metadata.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import tracking.MessengerFactory

object CNoteConfEventMgr {

    /**
     * open or close the clinical metadata UI window
     */
    fun dispatchShowState(show: Boolean) {
        // The value is broadcast, so every activity holding one of these view models reacts.
        MessengerFactory.Holder.instance.findAllViewModels(CNoteConfViewModel::class.java).forEach {
            it.showOrHideCNoteMetadataUI(show)
        }
    }

    /**
     * show save result toast
     */
    fun dispatchSaveResult(suc: Boolean) {
        MessengerFactory.Holder.instance.findAllViewModels(CNoteConfViewModel::class.java).forEach {
            it.showSaveResultToast(suc)
        }
    }

    /**
     * open or close the clinical metadata UI window
     */
    fun collectShowOrHideCNoteMetadataUI(activity: FragmentActivity, doOnShowOrHide: (Boolean)-> Unit) {
        activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The lookup sits inside the repeat block, so each restart after the activity
                // stops fetches the view model again.
                val dataCache = MessengerFactory.Holder.instance.findViewModel(activity, CNoteConfViewModel::class.java)
                // collect suspends until the block is cancelled when the activity drops below
                // STARTED.
                dataCache.uiVisibilityState.collect {
                    doOnShowOrHide(it)
                }
            }
        }
    }

    /**
     * show save result toast
     */
    fun collectShowSaveResultToast(activity: FragmentActivity, doOnShowSaveToast: (Boolean) -> Unit) {
        activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val dataCache = MessengerFactory.Holder.instance.findViewModel(activity, CNoteConfViewModel::class.java)
                dataCache.saveResultState.collect {
                    doOnShowSaveToast(it)
                }
            }
        }
    }
}
