/*
 * Reacts to AI interpretation panel actions by showing, dismissing or toggling the tip bottom
 * sheet on the given activity. collect launches a coroutine tied to the activity lifecycle that
 * collects the notification flow through PanelActionCollector, which logs each integer and passes
 * it to dispatchPanelAction. That dispatcher drops the action when the activity is ending or its
 * fragment manager has saved state.
 */
package com.belrozo.videobox.conference.ui.ai_interpreter

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic
import us.zoom.component.businessline.meeting.feature.ai_interpreter.view.AiInterpreterTipBottomSheet
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.Logger4 as Logger

object AiInterpreterTipBottomSheetEventCollector {

    private const val TAG = "AiInterpreterTipBottomSheetEventCollector"

    /**
     * Codes as emitted by the panel action flow; any other value passes through the when without
     * effect.
     */
    private const val ACTION_TOGGLE = 0
    private const val ACTION_SHOW = 1
    private const val ACTION_DISMISS = 2

    @JvmStatic
    fun collect(activity: FragmentActivity) {
        Logger.info(TAG, "[collect]")
        activity.lifecycleScope.launch {
            // Collection is cancelled whenever the activity drops below STARTED and restarts, with
            // a new collector, when it returns.
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val collector = PanelActionCollector(activity)
                AiInterpreterServiceLocator.meeting().aiInterpreter()
                    .notification.aiInterpretationPanelActionNotification
                    .collect(collector)
            }
        }
    }

    private class PanelActionCollector(
        private val activity: FragmentActivity,
    ) : FlowCollector<Int> {

        override suspend fun emit(value: Int) {
            onPanelAction(value)
        }

        suspend fun onPanelAction(action: Int) {
            Logger.info(TAG, "[aiInterpretationPanelActionNotification] action:$action")
            dispatchPanelAction(activity, action)
        }
    }

    private fun dispatchPanelAction(activity: FragmentActivity, action: Int) {
        if (activity.isFinishing || activity.isDestroyed) {
            Logger.warn(TAG, "[handlePanelAction] activity is finishing or destroyed, action:$action")
            return
        }

        val fragmentManager = activity.supportFragmentManager
        // Fragment transactions after state is saved can throw IllegalStateException, so the
        // action is dropped rather than deferred.
        if (fragmentManager.isStateSaved) {
            Logger.warn(TAG, "[handlePanelAction] fragmentManager state saved, action:$action")
            return
        }

        when (action) {
            ACTION_DISMISS -> AiInterpreterTipBottomSheet.dismissIfShown(fragmentManager)
            ACTION_SHOW -> AiInterpreterTipBottomSheet.showTipSheet(fragmentManager)
            // Shows the sheet only when nothing was dismissed.
            ACTION_TOGGLE -> if (!AiInterpreterTipBottomSheet.dismissIfShown(fragmentManager)) {
                AiInterpreterTipBottomSheet.showTipSheet(fragmentManager)
            }
        }
    }
}
