/*
 * Keeps the in-meeting AI companion UI in step with conference state. onInitialize registers a
 * conference status listener, starts six flow collections tied to the top activity's STARTED
 * state, and runs the summary and AI status checks. The callbacks from those checks either open a
 * customized disclaimer dialog or report a status code. Conference command 46 closes the AI and
 * summary disclaimers, and command 327 reports the transcription code for the current instance.
 * The collector classes forward each emitted value to a private handler on the manager, or show or
 * dismiss fragments themselves. onCleanup unregisters the listener instance that onInitialize
 * registered.
 */
package us.zoom.component.businessline.meeting.feature.bar.status.manager.business

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belrozo.videobox.view.ArticleRepository
import confsdk.fetchChatMailService
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import statemap.Defaults
import us.zoom.aicplus.conf.dialog.bottomsheet.ZmAicPlusNoticePanelBottomSheet
import us.zoom.aicplus.conf.dialog.ohter.ZmAicPlusCustomizedDisclaimerDialogFragment
import us.zoom.aicplus.conf.dialog.tips.ZmAicPlusTipDialogFragment
import us.zoom.aicplus.conf.mgr.ZmAicConfMeetingStatusManager
import us.zoom.aicplus.conf.viewmodel.AicPlusDisclaimerViewModel
import us.zoom.aicplus.conf.viewmodel.AicPlusReceiveConfViewModel
import us.zoom.aicplus.conf.viewmodel.AicPlusUniversalUiViewModel
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.ActivityHolder
import us.zoom.proguard.AICPlusDialogController
import us.zoom.proguard.AICPlusSettings
import us.zoom.proguard.AICPlusTracker
import us.zoom.proguard.AvatarCreateEsState
import us.zoom.proguard.BaseStatusManager
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.DisclaimerEvent
import us.zoom.proguard.DisclaimerEventBus
import us.zoom.proguard.RegulatedUserDisclaimerInfo
import us.zoom.proguard.Logger4
import us.zoom.proguard.StatusCodeReporter
import tracking.MessengerFactory
import us.zoom.uicommon.fragment.ZMDialogFragment

/**
 * 会议中的 AI 伴侣状态管理
 * 1.处理AI伴侣的状态变更
 * 2.订阅AI伴侣相关的状态模型
 */
class ZmAicPlusStatusManager(
    val sdk: ConfSdk,
    val appCtx: Context,
) : BaseStatusManager(STATUS_KEY) {

    /**
     * Kept in a field so that the same object registered in onInitialize is the one passed to
     * unobserve in onCleanup.
     */
    private val confListener = object : ConfStatusListener {
        override fun OnConfStatusChanged(confInstInfo: ConfInstInfo2, cmd: Int, ret: Long) {
            // The default handling runs first. Any cmd other than 46 and 327 gets nothing beyond
            // this super call.
            super.OnConfStatusChanged(confInstInfo, cmd, ret)
            when (cmd) {
                46 -> {
                    // With no top activity no dialog is dismissed, but the Closed event below is
                    // still posted.
                    ActivityHolder.getTopActivity()?.let { activity ->
                        ZmAicPlusCustomizedDisclaimerDialogFragment.dismissFragment(
                            activity, ZmAicPlusCustomizedDisclaimerDialogFragment.BizType.AI
                        )
                        // Both the AI and SUMMARY disclaimers are dismissed, so neither is left
                        // open whichever one was showing.
                        ZmAicPlusCustomizedDisclaimerDialogFragment.dismissFragment(
                            activity, ZmAicPlusCustomizedDisclaimerDialogFragment.BizType.SUMMARY
                        )
                    }
                    // This sits outside the let, so subscribers of DisclaimerEventBus hear of the
                    // closure even when no activity was found.
                    DisclaimerEventBus.post(DisclaimerEvent.Closed)
                }
                // CMD_CONF_MEETING_TRANSCRIPTION_STATUS_CHANGED
                327 -> {
                    // Events from a different conference instance type are dropped. If the current
                    // instance has no info, the right side is null, so any non-null event type
                    // also returns here.
                    if (confInstInfo.confInstType != sdk.confModule().currentInst().confInstInfo()?.confInstType) {
                        return
                    }
                    Logger4.info(
                        TAG,
                        "OnConfStatusChanged(): CMD_CONF_MEETING_TRANSCRIPTION_STATUS_CHANGED"
                    )
                    // The report goes to the status target of the current instance, using the code
                    // constant from the companion.
                    StatusCodeReporter.report(sdk.confModule().currentInst().statusTarget(), TRANSCRIPTION_CODE)
                }
            }
        }
    }

    /**
     * 初始化各类ViewModel
     */
    private fun initViewModels() {
        // onInitialize is the only caller. If no top activity exists at that moment, no view model
        // is looked up and no collection starts for this initialization.
        val activity = ActivityHolder.getTopActivity() ?: return
        // The view models are looked up against this activity, so every flow collected below
        // belongs to it.
        val aicPlusReceiveConfViewModel = MessengerFactory.Holder.instance
            .findViewModel(activity, AicPlusReceiveConfViewModel::class.java)
        val aicPlusUniversalUiViewModel = MessengerFactory.Holder.instance
            .findViewModel(activity, AicPlusUniversalUiViewModel::class.java)
        val aicPlusDisclaimerViewModel = MessengerFactory.Holder.instance
            .findViewModel(activity, AicPlusDisclaimerViewModel::class.java)

        // Each flow gets its own launch because collect suspends until it is cancelled, so a later
        // collect in the same coroutine would never start. repeatOnLifecycle cancels collection
        // below STARTED and restarts it when the activity returns.
        activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                aicPlusReceiveConfViewModel.meetingStatusSummaryState.collect(
                    SummaryCollector(
                        this@ZmAicPlusStatusManager
                    )
                )
            }
        }
        activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                aicPlusReceiveConfViewModel.meetingStatusQueryState.collect(
                    AiCollector(
                        this@ZmAicPlusStatusManager
                    )
                )
            }
        }

        activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // TipCollector ignores the emitted value, so every emission here can open the
                // notice panel or the tip dialog.
                aicPlusUniversalUiViewModel.summaryInfoState.collect(TipCollector(this@ZmAicPlusStatusManager))
            }
        }
        activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The remaining three collectors are singleton objects holding no manager
                // reference, because they act only on the top activity.
                aicPlusDisclaimerViewModel.customizedDisclaimerStateFlow.collect(BlockAvCollector)
            }
        }

        activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A restart after the activity comes back to STARTED can deliver the same info
                // object again. PendingNoticeCollector's isShown flag keeps it from showing twice.
                aicPlusDisclaimerViewModel.regulatedUserDisclaimerStateFlow.collect(PendingNoticeCollector)
            }
        }

        activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                aicPlusDisclaimerViewModel.closeAllDisclaimerStateFlow.collect(DisclaimerDismissCollector)
            }
        }
    }


    /**
     * When the notice panel is enabled it is shown unconditionally. Otherwise the tip dialog is
     * shown only if shouldShow agrees for the same tag used in show.
     */
    private fun showNoticeOrTipDialog() {
        val activity = ActivityHolder.getTopActivity() ?: return
        if (AICPlusSettings.isNoticePanelEnabled()) {
            // 显示通知面板
            ZmAicPlusNoticePanelBottomSheet.showFragment(activity.supportFragmentManager)
        } else {
            // 显示提示弹窗
            if (ZMDialogFragment.shouldShow(
                    activity.supportFragmentManager,
                    ZmAicPlusTipDialogFragment::class.java.name,
                    null
                )
            ) {
                // The class name is the tag, and it matches the tag checked by shouldShow above.
                ZmAicPlusTipDialogFragment().show(
                    activity.supportFragmentManager,
                    ZmAicPlusTipDialogFragment::class.java.name
                )
            }
        }
    }

    /**
     * With customized disclaimers enabled, this shows the SUMMARY disclaimer on the top activity,
     * or does nothing if there is none. Otherwise it reports code 2 through fetchChatMailService.
     */
    private fun handleSummaryStatus() {
        if (AICPlusSettings.isCustomizedDisclaimerEnabled()) {
            ActivityHolder.getTopActivity()?.let { activity ->
                ZmAicPlusCustomizedDisclaimerDialogFragment.showFragment(
                    activity,
                    ZmAicPlusCustomizedDisclaimerDialogFragment.BizType.SUMMARY
                )
            }
        } else {
            StatusCodeReporter.report(sdk.fetchChatMailService(), 2)
        }
    }

    /**
     * Same shape as handleSummaryStatus, but with BizType.AI and code 9. Keep the two branches
     * consistent when editing either one.
     */
    private fun handleAiStatus() {
        if (AICPlusSettings.isCustomizedDisclaimerEnabled()) {
            ActivityHolder.getTopActivity()?.let { activity ->
                ZmAicPlusCustomizedDisclaimerDialogFragment.showFragment(
                    activity,
                    ZmAicPlusCustomizedDisclaimerDialogFragment.BizType.AI
                )
            }
        } else {
            StatusCodeReporter.report(sdk.fetchChatMailService(), 9)
        }
    }

    // 总结状态流状态的订阅
    private class SummaryCollector(private val manager: ZmAicPlusStatusManager) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // The emitted value goes to the tracker as its third argument. The tracker decides
            // whether and when the handleSummaryStatus lambda runs.
            AICPlusTracker.updateSummaryStatus(null, false, value) { manager.handleSummaryStatus()
            }
        }
    }

    // AI 状态流状态的订阅
    private class AiCollector(private val manager: ZmAicPlusStatusManager) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // Mirrors SummaryCollector, but for the AI status and handleAiStatus.
            AICPlusTracker.updateAiStatus(null, false, value) { manager.handleAiStatus() }
        }
    }

    // Tip 状态流状态的订阅
    private class TipCollector(private val manager: ZmAicPlusStatusManager) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            manager.showNoticeOrTipDialog()
        }
    }

    // 阻止音视频
    private object BlockAvCollector : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            val activity = ActivityHolder.getTopActivity() ?: return
            // true shows the BLOCK_AUDIO_VIDEO disclaimer and false dismisses it, so each emission
            // sets whether that dialog is visible.
            if (value) {
                ZmAicPlusCustomizedDisclaimerDialogFragment.showFragment(
                    activity,
                    ZmAicPlusCustomizedDisclaimerDialogFragment.BizType.BLOCK_AUDIO_VIDEO,
                )
            } else {
                ZmAicPlusCustomizedDisclaimerDialogFragment.dismissFragment(
                    activity,
                    ZmAicPlusCustomizedDisclaimerDialogFragment.BizType.BLOCK_AUDIO_VIDEO,
                )
            }
        }
    }

    // 显示受规管通知弹窗
    private object PendingNoticeCollector : FlowCollector<RegulatedUserDisclaimerInfo> {
        override suspend fun emit(value: RegulatedUserDisclaimerInfo) {
            val activity = ActivityHolder.getTopActivity() ?: return
            // The flag is changed on the emitted object itself. If the same instance is emitted
            // again, the dialog is skipped.
            if (!value.isShown /*  是否已经显示了 */) {
                AICPlusDialogController.show(activity, value.noticeData, value.noticeExtra)
                // 同步数据模型，已经显示了
                value.isShown = true
            }
        }
    }

    // 关闭所有弹窗
    private object DisclaimerDismissCollector : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            val activity = ActivityHolder.getTopActivity() ?: return
            // The value is ignored: any emission, true or false, dismisses every customized
            // disclaimer fragment on the top activity.
            ZmAicPlusCustomizedDisclaimerDialogFragment.dismissAllFragments(activity)
        }
    }

    /**
     * Returns the shared state map from Defaults rather than building one per manager.
     */
    override fun getStateMap(): Map<String, AvatarCreateEsState> {
        return Defaults.aicPlusStates
    }

    override fun onCleanup() {
        Logger4.info(TAG, "[onInitialize()] cleaning aicplus status manager")
        // Only the listener is removed here. The flow collections stop with the activity's
        // lifecycleScope, not through this method.
        sdk.eventModule().confStatusObservable().unobserve(confListener)
    }

    override fun onInitialize() {
        Logger4.info(TAG, "[onInitialize()] initializing aicplus status manager")

        // 订阅会议状态
        sdk.eventModule().confStatusObservable().observe(confListener)

        // 初始化 ViewModel
        initViewModels()

        // Fetched once, and used for both the summary and the AI enablement checks.
        val confInstInfo = ArticleRepository.getConfInstInfo(ZmMeetingSDKMgr)
        // 初始化 AI 总结
        if (AICPlusSettings.isSummaryEnabled(confInstInfo)) {
            // This uses the two-argument overload, without the value that SummaryCollector passes.
            AICPlusTracker.updateSummaryStatus(null, false) { handleSummaryStatus() }
        }
        // 初始化 AI
        if (AICPlusSettings.isAiEnabled(confInstInfo)) {
            AICPlusTracker.updateAiStatus(null, false) { handleAiStatus() }
        }

        // Both syncs run whether or not the enablement checks above passed.
        AICPlusTracker.syncSummaryStatus()
        AICPlusTracker.syncAiStatus()

        // Runs last, after the listener, collectors and status updates are in place.
        ZmAicConfMeetingStatusManager.showAicOptionDialog()
    }

    companion object {
        private const val TAG = "ZmAicPlusStatusManager"

        /**
         * Sent by the 327 branch of confListener.
         */
        private const val TRANSCRIPTION_CODE = 8

        /**
         * Passed to the BaseStatusManager constructor as this manager's key.
         */
        private const val STATUS_KEY = "aicplus_status"
    }
}
