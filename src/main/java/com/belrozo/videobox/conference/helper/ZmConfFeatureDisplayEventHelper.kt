/*
 * Subscribes a conference activity to feature display events while it is at least STARTED. For
 * each show action it notifies the activity's ConfUiViewModel and refreshes the UI state.
 * repeatOnLifecycle cancels the scope passed to the subscription when the activity falls below
 * STARTED and runs the block again when it returns.
 */
package com.belrozo.videobox.conference.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import us.zoom.proguard.ConfActivity as ZmConfActivity
import kotlinx.coroutines.launch
import us.zoom.component.businessline.meeting.events.ZmFeatureDisplayEvent
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.ConfUiStateHelper
import us.zoom.proguard.ConfUiViewModel
import us.zoom.proguard.ViewModelManager

object ZmConfFeatureDisplayEventHelper {
    @JvmStatic
    fun bind(activity: ZmConfActivity) {
        activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                AiInterpreterServiceLocator.eventBus().subscribeFeatureDisplayEvents(this) { event ->
                    if (isShowEvent(event)) {
                        // If the view model cannot be found, the notification is skipped but
                        // refreshUi still runs.
                        val vm = ViewModelManager.getInstance().getViewModel<ConfUiViewModel>(activity, ConfUiViewModel::class.java.name)
                        vm?.onFeatureDisplayed()

                        ConfUiStateHelper.refreshUi()
                    }
                }
            }
        }
    }

    @JvmStatic
    fun isShowEvent(event: ZmFeatureDisplayEvent): Boolean {
        // Only the ActionEventJ subtype carrying the SHOW action counts, and other subtypes or
        // actions return false.
        return event is ZmFeatureDisplayEvent.ActionEventJ && event.action == ZmFeatureDisplayEvent.Action.SHOW
    }
}
