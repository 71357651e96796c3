/*
 * Connects AI Companion meeting state to an activity's UI. One method shows the option dialog from
 * settings, and the rest subscribe caller callbacks to flows exposed by two view models. Each
 * subscriber launches a coroutine in the given activity's lifecycleScope that collects only while
 * the activity is at least STARTED. It stops collecting on stop and subscribes again on restart,
 * looking up the view model again each time. Calling a subscriber twice on the same activity
 * starts two collectors, so each emission runs the block twice.
 */
package us.zoom.aicplus.conf.mgr

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import us.zoom.aicplus.conf.viewmodel.AicPlusDisclaimerViewModel
import us.zoom.aicplus.conf.viewmodel.AicPlusReceiveConfViewModel
import us.zoom.proguard.AICPlusSettings
import us.zoom.proguard.ActivityHolder
import tracking.MessengerFactory
import us.zoom.proguard.ZmAlertDialogBuilder

object ZmAicConfMeetingStatusManager {

    /**
     * Marker value for aicOption: a status whose option equals 0, compared as a Long, shows no
     * dialog.
     */
    const val NO_OPTION = 0

    // Shows the AI Companion option dialog from the status reported when a host or co-host joins.
    fun showAicOptionDialog() {
        // Both the feature flag and an active meeting are required, and if the join status is null
        // the call does nothing.
        if (AICPlusSettings.isAicPlusEnabled() && AICPlusSettings.isMeetingActive()) {
            AICPlusSettings.getAicStatusWhenHostCohostJoin()?.run {
                if (aicOption != NO_OPTION.toLong()) {
                    // With no top activity the dialog is skipped.
                    ActivityHolder.getTopActivity()?.run {
                        ZmAlertDialogBuilder.getInstance().showAicOptionDialog(
                            supportFragmentManager,
                            aicOption,
                            assetsOption
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs block with no argument on every emission of the meeting question disclaimer flow and
     * ignores the emitted value.
     */
    fun collectShowMeetingQuestionDisclaimer(activity: FragmentActivity, block: () -> Unit) {
        activity.run {
            lifecycleScope.launch {
                // repeatOnLifecycle suspends until the activity is destroyed, so this launched
                // coroutine does not finish earlier. The inner block is cancelled on stop and run
                // again on each start.
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    MessengerFactory.Holder.instance.findViewModel(this@run, AicPlusDisclaimerViewModel::class.java)
                        .meetingQuestionDisclaimerStateFlow.collect {
                            block()
                        }
                }
            }
        }
    }

    fun collectShowSmartSummaryDisclaimer(activity: FragmentActivity, block: () -> Unit) {
        with(activity) {
            lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    MessengerFactory.Holder.instance.findViewModel(this@with, AicPlusDisclaimerViewModel::class.java).smartSummaryDisclaimerStateFlow.collect {
                        block()
                    }
                }
            }
        }
    }

    /**
     * Uses the same pattern for the signal to close all customized disclaimers.
     */
    fun collectCloseAllAicPlusCustomizedDisclaimer(activity: FragmentActivity, block: () -> Unit) {
        activity.run {
            lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    MessengerFactory.Holder.instance.findViewModel(this@run, AicPlusDisclaimerViewModel::class.java)
                        .closeAllDisclaimerStateFlow
                        .collect {
                            block()
                        }
                }
            }
        }
    }

    /**
     * Unlike the disclaimer collectors, this one passes the Boolean from each emission to block.
     */
    fun collectMeetingStatusRefreshQuery(activity: FragmentActivity, block: (Boolean) -> Unit) {
        activity.run {
            lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    MessengerFactory.Holder.instance.findViewModel(this@run, AicPlusReceiveConfViewModel::class.java)
                        .meetingStatusQueryState
                        .collect {
                            block(it)
                        }
                }
            }
        }
    }

    fun collectMeetingStatusRefreshSummary(activity: FragmentActivity, block: (Boolean) -> Unit) {
        activity.run {
            lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    MessengerFactory.Holder.instance.findViewModel(this@run, AicPlusReceiveConfViewModel::class.java)
                        .meetingStatusSummaryState
                        .collect {
                            block(it)
                        }
                }
            }
        }
    }

    /**
     * Passes the customized disclaimer flag straight to block on each emission while the activity
     * is started.
     */
    fun collectShowAicCustomizedDisclaimerDialogInAudioVideoCase(activity: FragmentActivity, block: (Boolean) -> Unit) {
        activity.run {
            lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    MessengerFactory.Holder.instance.findViewModel(this@run, AicPlusDisclaimerViewModel::class.java)
                        .customizedDisclaimerStateFlow
                        .collect {
                            block(it)
                        }
                }
            }
        }
    }

}
