/*
 * Drives a meeting's native runtime through its whole life: startup, conference status changes,
 * reload and teardown. initMeeting brings up the loaders, renderers and SDKs, installs sounds,
 * builds an XML module list for the mainboard, then subscribes confStatusListener and starts a
 * repeating idle-message loop. Status commands from the conference SDK go to the process*
 * handlers. These record a per-instance IZmMeetingState in stateMap and, for instances of type 1,
 * drive the main meeting activity. releaseMeeting undoes initMeeting in roughly reverse order, and
 * it sends an end-of-meeting message for the reason saved by the last leave.
 */
package us.zoom.component.businessline.meeting.lifecycle

import android.app.Activity
import android.content.Context
import android.util.SparseArray
import android.util.Xml
import com.belrozo.cmmlib.Logger
import com.belrozo.cmmlib.ZoomAppPropData
import com.belrozo.videobox.ConfHelper
import com.belrozo.videobox.adapter.ConfAdapterHelper
import com.belrozo.videobox.config.ConfigForVCode
import com.belrozo.videobox.util.ZMPolicyDataHelper
import pbx.chatmail.ChatMailActionHandler
import java.io.ByteArrayOutputStream
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.xmlpull.v1.XmlSerializer
import us.zoom.component.blbase.blcore.IZmBusinessLine
import us.zoom.component.blbase.blcore.messenger.messages.platform.ActionEndMeetingMsgParam
import us.zoom.component.blbase.blcore.messenger.messages.platform.IZmPTAwareMessage
import us.zoom.component.businessline.meeting.ZmMainMeetingActivity
import us.zoom.component.businessline.meeting.api.enums.IZmMeetingState
import us.zoom.component.clientbase.uicore.activity.ZmBLLaunchingActivity
import us.zoom.component.clientbase.uicore.activity.ZmBLLeavingActivity
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.component.sdk.messagesdk.ZmMessageSDKMgr
import us.zoom.component.sdk.zappsdk.ZmAppSDKMgr
import us.zoom.core.helper.ZMLog
import us.zoom.corekit.capability.ipc.bridge.ZmThreadMode
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.proguard.AppPropDataBinder
import us.zoom.proguard.ConfDataCleaner
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfInstKey
import us.zoom.proguard.ConfJoinPolicy
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.EmojiResourceResolver
import us.zoom.proguard.EventBus
import us.zoom.proguard.IMeetingLifecycleMgr
import us.zoom.proguard.LeaveReasonHandler
import us.zoom.proguard.LocaleHelper
import us.zoom.proguard.LogEnvHelper
import us.zoom.proguard.Logger4
import us.zoom.proguard.MainViewState
import us.zoom.proguard.MeetingCoreHub
import us.zoom.proguard.MeetingFeatureFlags
import us.zoom.proguard.MeetingHostBridge
import us.zoom.proguard.MeetingViewCleaner
import us.zoom.proguard.MsgParamSerializer
import us.zoom.proguard.NativeLibLoader
import us.zoom.proguard.NativeLogHook
import us.zoom.proguard.ProcessStateCallback
import us.zoom.proguard.RawResourceInstaller
import us.zoom.proguard.ZmCommonSDKMgr
import us.zoom.proguard.ZmLoaderMgr
import us.zoom.proguard.ZmRendererMgr
import us.zoom.videomeetings.R

/**
 * Implements IMeetingLifecycleMgr. It is open so subclasses can override the activity class, app
 * type and SDK mode hooks below.
 */
open class ZmMeetingLifecycleMgr(
    private val appCtx: Context,
    private val mainScope: CoroutineScope,
    private val sdk: ConfSdk,
    private val eventBus: EventBus
) : IMeetingLifecycleMgr {

    companion object {
        private const val LOG_TAG = "ZmMeetingLifecycleMgr"
        /**
         * Target period in milliseconds for one idle-message loop pass. A pass that takes at least
         * this long is logged.
         */
        private const val MSG_LOOP_THREASHOLD: Long = 300
    }

    /**
     * Leave code saved by processCommonLeaved for type-1 instances. Each later leave overwrites
     * it, and showMeetingEndMessage reads it and clears it, so one saved reason produces at most
     * one end message.
     */
    private var endReason: Long? = null

    /**
     * Handle to the idle-message loop coroutine. It is null before startMsgLoop and after
     * stopMsgLoop.
     */
    private var msgLoopJob: Job? = null

    /**
     * Lifecycle state per conference instance key. A key with no entry reads as Idle, and reading
     * it stores Idle, through getCurState and setCurState.
     */
    private val stateMap = ConcurrentHashMap<ConfInstKey, IZmMeetingState>()

    /**
     * Default instance that initMeeting, releaseMeeting and the message loop use for their own
     * state. Listener callbacks work on whatever instance the SDK passes in.
     */
    private val confInstInfo: ConfInstInfo2 = ConfHelper.getDefaultInstInfo(ZmMeetingSDKMgr)

    open fun getMainActivityClass(): Class<out Activity> {
        return ZmMainMeetingActivity::class.java
    }

    open fun getAppType(): Int {
        return 2
    }

    /**
     * Passed as the mode argument to ZmMeetingSDKMgr.initialize in initMeeting.
     */
    open fun getMeetingSdkMode(): Int {
        return 1
    }

    /**
     * Mirrors process foreground and background moves into the common SDK's lifecycle flag. It is
     * registered in initMeeting after the flag is first set to true, and unregistered in
     * releaseMeeting.
     */
    class ProcessStateListener : ProcessStateCallback {
        override fun onProcessMoveToBackground() {
            ZmCommonSDKMgr.getApi().getApp().getLifecycle().setForeground(false)
        }

        override fun onProcessMoveToForeground() {
            ZmCommonSDKMgr.getApi().getApp().getLifecycle().setForeground(true)
        }
    }

    private val confStatusListener = object : ConfStatusListener {

        // Maps conference status commands to handlers, and any command not listed is ignored.
        // Commands 0 and 1 are skipped while MeetingFeatureFlags.isLeaveStatusIgnored() is true.
        // Command 324 runs leaving and then leaved without that check, so a maintainer who gates 0
        // and 1 should not expect 324 to follow.
        override fun OnConfStatusChanged(confInstInfo: ConfInstInfo2, cmd: Int, ret: Long) {
            when (cmd) {
                0 -> {
                    if (!MeetingFeatureFlags.isLeaveStatusIgnored()) {
                        processCommonLeaving(confInstInfo, ret)
                    }
                }

                1 -> {
                    if (!MeetingFeatureFlags.isLeaveStatusIgnored()) {
                        processCommonLeaved(confInstInfo, ret)
                    }
                }

                2 -> {
                    processConfFailedOrBlocked(confInstInfo)
                }

                8 -> {
                    // With the block flow on, the policy picks Blocked or Ready. With it off, the
                    // same command is handled like command 2 and ends in Failed.
                    if (ConfJoinPolicy.isBlockFlowEnabled()) {
                        if (ConfJoinPolicy.shouldBlock()) {
                            processConfBlocked(confInstInfo)
                        } else {
                            processConfReady(confInstInfo)
                        }
                    } else {
                        processConfFailedOrBlocked(confInstInfo)
                    }
                }

                46 -> {
                    // Any other ret value for this command leaves the state unchanged.
                    if (ret == 1L) {
                        processConfBlocked(confInstInfo)
                    }
                }

                322 -> {
                    processCommonBeforeReload(confInstInfo, ret)
                }

                323 -> {
                    processCommonAfterReload(confInstInfo, ret)
                }

                324 -> {
                    processCommonLeaving(confInstInfo, ret)
                    processCommonLeaved(confInstInfo, ret)
                }
            }
        }

        override fun OnPTAskToLeave(confInstInfo: ConfInstInfo2, reason: Int) {
            processPTAskToLeave(confInstInfo, reason)
        }
    }

    private val processStateListener = ProcessStateListener()

    /**
     * Runs only from Idle, so a second call after startup is a no-op. The steps are ordered: the
     * loader must come up first because the mainboard's NEON check feeds both the meeting SDK init
     * and the module XML. The mainboard is initialized before the logger, storage, media and
     * language setup that follow it. The state reaches Prepared only after the status listener is
     * observed and the message loop is running.
     */
    override fun initMeeting(commandLine: String, extraLibs: List<String>) {
        Logger4.debug(LOG_TAG, "initMeeting called, commandLine=$commandLine, curState=${getCurState(confInstInfo)}")
        if (getCurState(confInstInfo) != IZmMeetingState.Idle) {
            return
        }
        setCurState(confInstInfo, IZmMeetingState.Preparing)
        measureTime("ZmLoaderMgr.initialize") {
            ZmLoaderMgr.initialize()
        }
        val isNeonSupported = ZmLoaderMgr.getMainboard().isNeonSupported()
        measureTime("ZmRendererMgr.initialize") {
            ZmRendererMgr.initialize(true)
        }
        measureTime("ZmMeetingSDKMgr.initialize") {
            ZmMeetingSDKMgr.initialize(isNeonSupported, getMeetingSdkMode())
        }
        measureTime("ZmCommonSDKMgr.initialize") {
            ZmCommonSDKMgr.initialize()
        }
        measureTime("ZmMessageSDKMgr.initialize") {
            ZmMessageSDKMgr.initialize(MeetingHostBridge.getConfig().getMessageSdkConfig())
        }
        measureTime("load extra libs") {
            extraLibs.forEach {
                NativeLibLoader.load(appCtx, it, javaClass.classLoader)
            }
        }
        // loadResources
        measureTime("loadResources") {
            loadRawResources()
        }

        val pkgName = appCtx.packageName
        val config = getMeetingConfig(isNeonSupported)
        // Splits on runs of whitespace, so a commandLine of "-a  b" becomes ["mainboard", "-a",
        // "b"]. An empty commandLine yields "mainboard" followed by one empty string.
        val params = "mainboard $commandLine".split(Regex("\\s+")).toTypedArray()
        measureTime("initMainboard") {
            ZmLoaderMgr.getMainboard().initialize(pkgName, "zVideoApp", config, params, 2)
        }

        ZoomAppPropData.setIsReady(true)
        ZoomAppPropData.setIsReady(true)

        initLogger()
        initZMKV()
        initCamera()
        initAudio()
        initFeatureFlags()
        initLanguage()

        // Status callbacks only reach the process* handlers from this point on. A status change
        // fired earlier in initMeeting is not seen.
        sdk.getConfStatusEvents().observe(confStatusListener)

        ZmCommonSDKMgr.getApi().getApp().getLifecycle().setForeground(true)

        MeetingHostBridge.getProcessStateMonitor().register(processStateListener)

        MeetingCoreHub.getComponents().getMediaComponents().attach()

        startMsgLoop()

        setCurState(confInstInfo, IZmMeetingState.Prepared)

        // should launch bl ui activity by default
        if (!MeetingCoreHub.getPreferences().getBoolean("custom_key_ignore_main_activity", false)) {
            ZmBLLaunchingActivity.start(appCtx, "action_launch_bl_activity",
                targetActivity = getMainActivityClass())
        }
    }

    /**
     * Runs only when the default instance's state lies between Prepared and Leaved, inclusive, in
     * IZmMeetingState's declared order. From any other state it returns without doing anything.
     * The chat-mail service and conference context are fetched first because cleanup needs them,
     * and cleanup runs before the SDKs that provide them are released.
     */
    override fun releaseMeeting() {
        val curState = getCurState(confInstInfo)
        Logger4.debug(LOG_TAG, "releaseMeeting called, curState=$curState")
        if (curState !in IZmMeetingState.Prepared..IZmMeetingState.Leaved) {
            return
        }
        setCurState(confInstInfo, IZmMeetingState.Releasing)
        val chatMailService =
            ChatMailActionHandler.fetchChatMailService(sdk)
        val confContextStatusObj = sdk.getConfModule().getApis().getConfContext()
        // The end message reads the meeting number and flags, so it is sent while the SDKs are up.
        showMeetingEndMessage()

        ZmRendererMgr.getVideoRenderers().releaseAll()
        ZmRendererMgr.getShareRenderers().clearAll()

        MeetingCoreHub.getComponents().getMediaComponents().getCamera().stop()
        MeetingCoreHub.getComponents().getMediaComponents().getAudio().release()
        confContextStatusObj.cleanup(chatMailService)
        ZmLoaderMgr.getMainboard().notifyRelease()
        ZmLoaderMgr.getMainboard().terminate(2)
        // The loop body calls into the meeting and message SDKs, so it is cancelled before either
        // of them is released below.
        stopMsgLoop()

        ZmMessageSDKMgr.release()
        ZmMeetingSDKMgr.release()

        ZmCommonSDKMgr.release()

        ConfDataCleaner.clear()

        ZmRendererMgr.release()

        ZmLoaderMgr.release()
        MeetingCoreHub.getComponents().getMediaComponents().detach()

        MeetingHostBridge.getProcessStateMonitor().unregister(processStateListener)

        // After this call, late status callbacks no longer reach the handlers, so the Released
        // state set next is not overwritten by them.
        sdk.getConfStatusEvents().unobserve(confStatusListener)

        setCurState(confInstInfo, IZmMeetingState.Released)

        ZmBLLeavingActivity.start(appCtx, "action_finish")
    }

    /**
     * Tears down per-meeting UI, renderers, app SDK and media before a reload, and
     * afterReloadMeeting reattaches media. processCommonBeforeReload calls this for type-1
     * instances after the main activity has saved its view state.
     */
    override fun beforeReloadMeeting() {
        Logger4.debug(LOG_TAG, "beforeReloadMeeting called")
        ZmAppSDKMgr.reset()
        ZmRendererMgr.getVideoRenderers().releaseAll()
        ZmRendererMgr.getShareRenderers().clearAll()
        MeetingViewCleaner.clear(false)
        val chatMailService =
            ChatMailActionHandler.fetchChatMailService(sdk)
        sdk.getConfModule().getApis().getConfContext().cleanup(chatMailService)
        MeetingCoreHub.getComponents().getMediaComponents().detach()
        MeetingCoreHub.onBeforeReload()
    }

    override fun afterReloadMeeting() {
        Logger4.debug(LOG_TAG, "afterReloadMeeting called")
        MeetingCoreHub.getComponents().getMediaComponents().attach()
        MeetingCoreHub.onAfterReload()
    }

    /**
     * Returns Idle for an instance never seen before, and it records that Idle in stateMap.
     */
    override fun getMeetingState(info: ConfInstInfo2): IZmMeetingState {
        return getCurState(info)
    }

    /**
     * The state is set for every instance type. Only type 1 starts the app SDK and asks the main
     * activity to refresh its content.
     */
    private fun processConfReady(instInfo: ConfInstInfo2) {
        Logger4.debug(LOG_TAG, "processConfReady called, instInfo=$instInfo")
        setCurState(instInfo, IZmMeetingState.Ready)
        if (instInfo.getConfInstType() == 1) {
            ZmAppSDKMgr.initialize(2, true)
            val mainMActivity = ZmMainMeetingActivity.getCurrentActivity()
            mainMActivity?.checkShowContent()
        }
    }

    /**
     * Used for command 2 and, when the block flow is off, for command 8. In both cases it sets
     * Failed, never Blocked.
     */
    private fun processConfFailedOrBlocked(instInfo: ConfInstInfo2) {
        Logger4.debug(LOG_TAG, "processConfFailed called, instInfo=$instInfo")
        setCurState(instInfo, IZmMeetingState.Failed)
        if (instInfo.getConfInstType() == 1) {
            val mainMActivity = ZmMainMeetingActivity.getCurrentActivity()
            mainMActivity?.checkShowContent()
        }
    }

    private fun processConfBlocked(instInfo: ConfInstInfo2) {
        Logger4.debug(LOG_TAG, "processConfBlocked called, instInfo=$instInfo")
        setCurState(instInfo, IZmMeetingState.Blocked)
        if (instInfo.getConfInstType() == 1) {
            val mainMActivity = ZmMainMeetingActivity.getCurrentActivity()
            mainMActivity?.checkShowContent()
        }
    }

    private fun processCommonLeaving(instInfo: ConfInstInfo2, ret: Long) {
        Logger4.debug(LOG_TAG, "processCommonLeaving called, instInfo=$instInfo, ret=$ret")
        setCurState(instInfo, IZmMeetingState.Leaving)
        if (instInfo.getConfInstType() == 1) {
            val mainMActivity = ZmMainMeetingActivity.getCurrentActivity()
            mainMActivity?.checkShowContent()
        }
    }

    /**
     * For type-1 instances it stops camera and audio and resets the app SDK. It then hands off to
     * the main activity, or finishes all UI when no activity exists. Last, it saves ret as the end
     * reason that releaseMeeting reports.
     */
    private fun processCommonLeaved(instInfo: ConfInstInfo2, ret: Long) {
        Logger4.debug(LOG_TAG, "processCommonLeaved called, instInfo=$instInfo, ret=$ret")
        setCurState(instInfo, IZmMeetingState.Leaved)
        if (instInfo.getConfInstType() == 1) {
            MeetingCoreHub.getComponents().getMediaComponents().getCamera().stop()
            MeetingCoreHub.getComponents().getMediaComponents().getAudio().leave()
            ZmAppSDKMgr.reset()
            val mainActivity = ZmMainMeetingActivity.getCurrentActivity()
            if (mainActivity != null) {
                mainActivity.onMeetingLeaved()
            } else {
                MeetingCoreHub.getUiController().finishAll(true)
            }
            endReason = ret
        }
    }

    /**
     * Sets Prepared for any instance type, and only type 1 reattaches media and tells the
     * activity. The state is set before afterReloadMeeting runs.
     */
    private fun processCommonAfterReload(instInfo: ConfInstInfo2, ret: Long) {
        Logger4.debug(LOG_TAG, "processCommonAfterReload called, instInfo=$instInfo, ret=$ret")
        setCurState(instInfo, IZmMeetingState.Prepared)
        if (instInfo.getConfInstType() == 1) {
            afterReloadMeeting()
            val mCurrentActivity = ZmMainMeetingActivity.getCurrentActivity()
            mCurrentActivity?.onMeetingReloaded()
        }
    }

    /**
     * The main activity fills mainViewState before beforeReloadMeeting clears views, so anything
     * the activity needs to restore must be captured in prepareReload.
     */
    private fun processCommonBeforeReload(instInfo: ConfInstInfo2, ret: Long) {
        Logger4.debug(LOG_TAG, "processCommonBeforeReload called, instInfo=$instInfo, ret=$ret")
        setCurState(instInfo, IZmMeetingState.Reloading)
        if (instInfo.getConfInstType() == 1) {
            val mainViewState = MainViewState()
            val mainActivity = ZmMainMeetingActivity.getCurrentActivity()
            mainActivity?.prepareReload(mainViewState)
            beforeReloadMeeting()
        }
    }

    /**
     * Handles only type-1 instances. Reasons 0 and 10 leave directly. Reason 6 first broadcasts a
     * show-update action on the main thread, then leaves. Reasons 59 and 60 force a leave only
     * when the force-leave flag is on. Every other reason, and 59 or 60 with the flag off, does
     * nothing.
     */
    private fun processPTAskToLeave(instInfo: ConfInstInfo2, reason: Int) {
        Logger4.debug(LOG_TAG, "processPTAskToLeave called, instInfo=$instInfo, reason=$reason")
        if (instInfo.getConfInstType() == 1) {
            if (reason == 0
                || reason == 10
            ) {
                LeaveReasonHandler.leave(reason)
            } else if (reason == 6) {
                val vGuiComponent = MeetingHostBridge.getMessengerProvider().getMessenger()
                vGuiComponent?.send(
                    IZmBusinessLine.Meeting.ordinal,
                    "Meeting_Broadcast_Action_SHOW_UPDATE",
                    IZmPTAwareMessage.ACTION_SHOW_UPDATE.ordinal,
                    null, true, ZmThreadMode.Main
                )
                LeaveReasonHandler.leave(reason)
            } else if (reason == 59
                || reason == 60
            ) {
                if (MeetingFeatureFlags.isForceLeaveEnabled()) {
                    LeaveReasonHandler.forceLeave(reason)
                }
            }
        }
    }

    // Asks PT to show the end message once, for the end reasons listed here
    private fun showMeetingEndMessage() {
        // The reason is cleared before the checks below. A reason outside the list, or a missing
        // messenger, still uses it up. For example, endReason 5 is cleared and nothing is sent.
        val reason = endReason ?: return
        endReason = null
        if (reason == 1L || reason == 3L || reason == 6L || reason == 9L || reason == 13L
            || reason == 10L || reason == 11L || reason == 2L || reason == 12L || reason == 14L
            || reason == 4L || reason == 7L || reason == 15L || reason == 18L || reason == 16L
        ) {
            val vGuiComponent = MeetingHostBridge.getMessengerProvider().getMessenger()
            if (vGuiComponent != null) {
                Logger4.debug(LOG_TAG, "Ask PT to show meeting end message")
                val chatMailService = ChatMailActionHandler.fetchChatMailService(sdk)
                val confContextStatusObj = sdk.getConfModule().getApis().getConfContext()
                val confStatusObj = sdk.getConfModule().getApis().getConfStatus()
                // Reads the meeting number and the host and webinar flags from the conference SDK
                // at send time. releaseMeeting therefore calls this before renderers, media and
                // SDKs are released.
                val param = ActionEndMeetingMsgParam(
                    reason,
                    confContextStatusObj.getMeetingNumber(chatMailService),
                    confStatusObj.isHost(chatMailService),
                    confStatusObj.isWebinar(chatMailService)
                )
                vGuiComponent.send(
                    IZmBusinessLine.Meeting.ordinal,
                    "showMeetingEndMsg",
                    IZmPTAwareMessage.ACTION_SHOW_MEETING_END_MSG.ordinal,
                    MsgParamSerializer.serialize(param), true, ZmThreadMode.Main
                )
            }
        }
    }

    /**
     * Reads the old state, storing Idle if absent, then writes the new state. It dispatches a
     * change only when the two differ, so setting Leaving twice sends one event. Leaving-to-Leaved
     * is reported as oldState Leaving, state Leaved.
     */
    private fun setCurState(instInfo: ConfInstInfo2, state: IZmMeetingState) {
        val oldState = stateMap.computeIfAbsent(instInfo.getInstKey()) { IZmMeetingState.Idle }
        Logger4.debug(LOG_TAG, "setCurState called, state will change from $oldState to $state, info=$instInfo")
        stateMap[instInfo.getInstKey()] = state
        if (oldState != state) {
            MeetingCoreHub.getComponents().getStateDispatcher().dispatchStateChanged(instInfo, oldState, state)
        }
    }

    private fun getCurState(info: ConfInstInfo2): IZmMeetingState {
        return stateMap.computeIfAbsent(info.getInstKey()) { IZmMeetingState.Idle }
    }

    /**
     * Enables the preference storage delegate and binds app property data. It runs after mainboard
     * init in initMeeting.
     */
    private fun initZMKV() {
        Logger4.debug(LOG_TAG, "initZMKV called")

        ZoomAppPropData.setIsReady(true)
        PreferenceUtil.setStorageDelegate(us.zoom.proguard.LogSink())
        PreferenceUtil.setStorageDelegateEnable(true)
        AppPropDataBinder.bind(ZoomAppPropData.getInstance())
    }

    private fun initAudio() {
        Logger4.debug(LOG_TAG, "initAudio called")

        ZMPolicyDataHelper.getInstance().setBoolean(372, false)

        val audioStatusObj = MeetingCoreHub.getComponents().getMediaComponents().getAudio()
        // Subscribes the audio component to the audio mode from the session's audio settings.
        audioStatusObj.subscribe(MeetingCoreHub.getComponents().getSessionComponents().getAudioSettings().getAudioMode())
    }

    private fun initCamera() {
        Logger4.debug(LOG_TAG, "initCamera called")

        MeetingCoreHub.getComponents().getMediaComponents().getCamera().init(true)

    }

    /**
     * Names this process's logs "Meeting". It attaches the Logger4 and native log hooks only when
     * the environment enables them, then turns logging on and starts native logging.
     */
    private fun initLogger() {
        val instance = Logger.getInstance()
        instance.setProcessTypeName("Meeting")
        if (LogEnvHelper.isLogHookEnabled()) {
            Logger4.attach(instance)
            NativeLogHook.attach(instance)
        }

        instance.setEnabled(true)
        instance.setLevel(2)
        instance.startNativeLog(true)
    }


    private fun initFeatureFlags() {
        MeetingFeatureFlags.init()
    }

    /**
     * Maps each raw resource id to the .pcm file name it is installed under. The whole map goes to
     * installResource in one call.
     */
    private fun loadRawResources() {
        val config = ConfigForVCode.readCurrentConfig(appCtx)
        val fileList = SparseArray<String>()
        fileList.put(R.raw.zm_dingdong, "dingdong.pcm")
        fileList.put(R.raw.zm_leave, "leave.pcm")
        fileList.put(R.raw.zm_waiting_room_ding, "wr_ding.pcm")
        fileList.put(R.raw.zm_dingdong1, "dingdong1.pcm")
        fileList.put(R.raw.zm_record_start, "record_start.pcm")
        fileList.put(R.raw.zm_record_stop, "record_stop.pcm")
        fileList.put(R.raw.zm_archival, "archival.pcm")
        fileList.put(R.raw.zm_meeting_raisehand_chime, "meeting_raisehand_chime.pcm")
        fileList.put(R.raw.zm_meeting_chat_chime, "meeting_chat_chime.pcm")
        fileList.put(R.raw.zm_emoji_audio_clap_high, "clap-high.pcm")
        fileList.put(R.raw.zm_emoji_audio_clap_medium, "clap-medium.pcm")
        installResource(config, fileList)
    }

    /**
     * Returns at once on an empty map, without touching or saving the config. Otherwise the list
     * of installed names in the config is created if missing. Each resource goes to
     * RawResourceInstaller with whether its name is already listed. A name is added only when the
     * install returns true and it was not listed, so a name never appears twice. The config is
     * saved even when nothing changed.
     */
    private fun installResource(
        configForVCode: ConfigForVCode,
        fileList: SparseArray<String>
    ) {
        Logger4.debug(LOG_TAG, "installResource called")

        if (fileList.size() == 0) {
            Logger4.debug(LOG_TAG, "installResource returned, fileList is empty")
            return
        }
        var fileNameList = configForVCode.getmInstallResFileNameList()
        if (fileNameList == null) {
            fileNameList = ArrayList<String>()
            configForVCode.setmInstallResFileNameList(fileNameList)
        }

        // SparseArray keeps keys sorted, so resources are installed in ascending resource-id
        // order, not in the order they were put.
        for (i in 0 until fileList.size()) {
            val resId = fileList.keyAt(i)
            val fileName = fileList.valueAt(i)
            val isInstalled = fileNameList.contains(fileName)
            if (RawResourceInstaller.install(
                    appCtx,
                    resId,
                    fileName,
                    isInstalled
                ) && !isInstalled
            ) {
                fileNameList.add(fileName)
            }
        }
        configForVCode.setmInstallResFileNameList(fileNameList)
        configForVCode.save()
    }

    /**
     * Sends the conference context a tag of language and country joined by a hyphen, such as
     * "en-US". A locale with no country gives "en-".
     */
    private fun initLanguage() {
        EmojiResourceResolver.init()
        val mediaMgr = ChatMailActionHandler.fetchChatMailService(sdk)
        val confContextStatusObj = sdk.getConfModule().getApis().getConfContext()
        val curLocale = LocaleHelper.getCurrentLocale()
        confContextStatusObj.setLanguage(mediaMgr, curLocale.getLanguage() + "-" + curLocale.getCountry())
        sdk.getConfModule().getApis().getConfStatus()
    }

    /**
     * Builds the UTF-8, standalone XML document that the mainboard receives in initMeeting. It has
     * one app element holding a flat list of module elements with name, version and optional caps,
     * deps, type and group attributes. Every deps value names a module written earlier in the
     * list. On any exception it logs and returns an empty array, and initMeeting passes that on
     * unchanged.
     */
    private fun getMeetingConfig(isNeonSupported: Boolean): ByteArray {
        Logger4.debug(LOG_TAG, "getMeetingConfig called, isNeonSupported=$isNeonSupported")
        val xmlSerializer: XmlSerializer = Xml.newSerializer()
        val stream = ByteArrayOutputStream()
        try {
            xmlSerializer.setOutput(stream, "utf-8")
            xmlSerializer.startDocument("utf-8", true)
            //start app
            xmlSerializer.startTag(null, "app")
            xmlSerializer.attribute(null, "name", "zVideo")
            xmlSerializer.attribute(null, "version", "1.1")
            //start module
            if (isNeonSupported) {
                xmlSerializer.startTag(null, "module")
                xmlSerializer.attribute(null, "name", "mcm_neon")
                xmlSerializer.attribute(null, "version", "1.0")
                xmlSerializer.endTag(null, "module")
            } else {
                xmlSerializer.startTag(null, "module")
                xmlSerializer.attribute(null, "name", "mcm")
                xmlSerializer.attribute(null, "version", "1.0")
                xmlSerializer.endTag(null, "module")
            }
            xmlSerializer.startTag(null, "module")
            xmlSerializer.attribute(null, "name", "zNet")
            xmlSerializer.attribute(null, "version", "1.0")
            xmlSerializer.attribute(null, "caps", "IdleHandler")
            xmlSerializer.endTag(null, "module")
            xmlSerializer.startTag(null, "module")
            xmlSerializer.attribute(null, "name", "zData")
            xmlSerializer.attribute(null, "version", "1.0")
            xmlSerializer.endTag(null, "module")
            xmlSerializer.startTag(null, "module")
            xmlSerializer.attribute(null, "name", "ZoomTelemetry")
            xmlSerializer.attribute(null, "version", "1.0")
            xmlSerializer.attribute(null, "caps", "IdleHandler")
            xmlSerializer.endTag(null, "module")
            xmlSerializer.startTag(null, "module")
            xmlSerializer.attribute(null, "name", "zKBCrypto")
            xmlSerializer.attribute(null, "version", "1.0")
            xmlSerializer.endTag(null, "module")
            xmlSerializer.startTag(null, "module")
            xmlSerializer.attribute(null, "name", "ssb_sdk")
            xmlSerializer.attribute(null, "version", "1.0")
            xmlSerializer.endTag(null, "module")
            xmlSerializer.startTag(null, "module")
            xmlSerializer.attribute(null, "name", "zWebService")
            xmlSerializer.attribute(null, "version", "1.0")
            xmlSerializer.attribute(null, "caps", "IdleHandler")
            xmlSerializer.endTag(null, "module")
            xmlSerializer.startTag(null, "module")
            xmlSerializer.attribute(null, "name", "zUnifyWebViewApp")
            xmlSerializer.attribute(null, "version", "1.0")
            xmlSerializer.endTag(null, "module")
            xmlSerializer.startTag(null, "module")
            xmlSerializer.attribute(null, "name", "zPSApp")
            xmlSerializer.attribute(null, "version", "1.0")
            xmlSerializer.attribute(null, "deps", "zUnifyWebViewApp")
            xmlSerializer.attribute(null, "caps", "IdleHandler")
            xmlSerializer.endTag(null, "module")
            xmlSerializer.startTag(null, "module")
            xmlSerializer.attribute(null, "name", "zVideoApp")
            xmlSerializer.attribute(null, "version", "2.0")
            xmlSerializer.attribute(null, "caps", "Reloadable")
            xmlSerializer.attribute(null, "deps", "zUnifyWebViewApp")
            xmlSerializer.endTag(null, "module")
            xmlSerializer.startTag(null, "module")
            xmlSerializer.attribute(null, "name", "zVideoAppFrame")
            xmlSerializer.attribute(null, "version", "2.0")
            xmlSerializer.attribute(null, "type", "App")
            xmlSerializer.attribute(null, "deps", "zVideoApp")
            xmlSerializer.endTag(null, "module")
            xmlSerializer.startTag(null, "module")
            xmlSerializer.attribute(null, "name", "zm_conf_universal_ui")
            xmlSerializer.attribute(null, "version", "1.0")
            xmlSerializer.attribute(null, "caps", "Reloadable")
            xmlSerializer.attribute(null, "deps", "zVideoApp")
            xmlSerializer.endTag(null, "module")
            xmlSerializer.startTag(null, "module")
            xmlSerializer.attribute(null, "name", "zVideoUI")
            xmlSerializer.attribute(null, "version", "2.0")
            xmlSerializer.attribute(null, "type", "UI")
            xmlSerializer.attribute(null, "caps", "Reloadable")
            xmlSerializer.endTag(null, "module")
            xmlSerializer.startTag(null, "module")
            xmlSerializer.attribute(null, "name", "zVideoAppPlugin")
            xmlSerializer.attribute(null, "version", "2.0")
            xmlSerializer.attribute(null, "group", "meeting_plugin")
            xmlSerializer.endTag(null, "module")
            xmlSerializer.startTag(null, "module")
            xmlSerializer.attribute(null, "name", "zm_conf_universal_ui_plugin")
            xmlSerializer.attribute(null, "version", "2.0")
            xmlSerializer.attribute(null, "group", "meeting_plugin")
            xmlSerializer.attribute(null, "deps", "zVideoAppPlugin")
            xmlSerializer.endTag(null, "module")
            xmlSerializer.startTag(null, "module")
            xmlSerializer.attribute(null, "name", "zMeetingUIPluginChat")
            xmlSerializer.attribute(null, "version", "2.0")
            xmlSerializer.attribute(null, "group", "meeting_plugin")
            xmlSerializer.endTag(null, "module")
            xmlSerializer.startTag(null, "module")
            xmlSerializer.attribute(null, "name", "zMeetingUIPluginQA")
            xmlSerializer.attribute(null, "version", "2.0")
            xmlSerializer.attribute(null, "group", "meeting_plugin")
            xmlSerializer.endTag(null, "module")
            xmlSerializer.startTag(null, "module")
            xmlSerializer.attribute(null, "name", "zMeetingUIPluginPoll")
            xmlSerializer.attribute(null, "version", "2.0")
            xmlSerializer.attribute(null, "group", "meeting_plugin")
            xmlSerializer.endTag(null, "module")
            xmlSerializer.startTag(null, "module")
            xmlSerializer.attribute(null, "name", "zMsgUI")
            xmlSerializer.attribute(null, "version", "1.0")
            xmlSerializer.attribute(null, "caps", "Reloadable")
            xmlSerializer.endTag(null, "module")
            xmlSerializer.startTag(null, "module")
            xmlSerializer.attribute(null, "name", "zAppUI")
            xmlSerializer.attribute(null, "version", "1.0")
            xmlSerializer.attribute(null, "caps", "Reloadable")
            xmlSerializer.endTag(null, "module")
            xmlSerializer.endTag(null, "app")
            xmlSerializer.endDocument()
            return stream.toByteArray()
        } catch (e: Exception) {
            Logger4.error(LOG_TAG, "getMeetingConfig failed, e=$e")
        }
        return ByteArray(0)
    }

    /**
     * Cancels any earlier job first, so only one loop from this manager runs. Each pass dispatches
     * idle messages for the default instance and for the message SDK's meeting module, then sleeps
     * the remainder of MSG_LOOP_THREASHOLD with a floor of 50 ms.
     */
    private fun startMsgLoop() {
        Logger4.debug(LOG_TAG, "startMsgLoop called")
        msgLoopJob?.cancel()
        msgLoopJob = MeetingCoreHub.getScope().launch {
            while (isActive) {
                val start = System.currentTimeMillis()
                val confInst = ConfAdapterHelper.getConfInst(ZmMeetingSDKMgr)
                confInst.dispatchIdleMsg(confInstInfo)
                ZmMessageSDKMgr.getApi().getMeetingModule().getMsgLoop().dispatchIdleMsg(2)
                val costTime = System.currentTimeMillis() - start
                if (costTime >= MSG_LOOP_THREASHOLD) {
                    Logger4.debug(LOG_TAG, "MeetingDispatchIdleMsg: exectime=${costTime}ms, threshold=${MSG_LOOP_THREASHOLD}ms")
                }
                // For example, a 120 ms pass sleeps 180 ms. A 280 ms pass would leave 20 ms, so it
                // sleeps 50 ms. A 400 ms pass gives a negative remainder, so it also sleeps 50 ms,
                // and that pass was logged above.
                val delayMs = (MSG_LOOP_THREASHOLD - costTime).takeIf { it > 50 } ?: 50
                delay(delayMs)
            }
        }
    }

    /**
     * Cancelling takes effect at the next delay or isActive check, so a pass already dispatching
     * finishes first.
     */
    private fun stopMsgLoop() {
        Logger4.debug(LOG_TAG, "stopMsgLoop called")
        msgLoopJob?.cancel()
        msgLoopJob = null
    }

    /**
     * Runs block inline and returns its cost in milliseconds. It logs when the cost reaches
     * exectimeThresholdMs. Every caller here uses the default of 0, so every non-negative cost is
     * logged.
     */
    private inline fun measureTime(label: String, exectimeThresholdMs: Long = 0, block: () -> Unit): Long {
        val start = System.currentTimeMillis()
        block.invoke()
        val costTime = System.currentTimeMillis() - start
        if (costTime >= exectimeThresholdMs) {
            ZMLog.d(LOG_TAG, "$label: exectime=${costTime}ms, threshold=${exectimeThresholdMs}ms")
        }
        return costTime
    }
}
