/*
 * Sets up and tears down the shared-content feature of a meeting and keeps the local audio share
 * mode in step with the configuration. initialize wires ShareListenManager and ShareSessionHub to
 * this manager's lazily built helpers and subscribes two observers to SDK status events. release
 * undoes this in reverse order. The isInitialized flag makes repeated calls to either method do
 * nothing. refreshLocalShareStatus defers its work to the main dispatcher, where the configured
 * option is compared with the stored one and the session moves between Off, Sharing and Receiving.
 */
package us.zoom.component.businessline.meeting.feature.scene.sharecommon

import android.content.Context
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.ConfInjector
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingStatusObserver
import us.zoom.proguard.ShareAudioOption
import us.zoom.component.businessline.meeting.feature.scene.sharecommon.ShareBaseApi
import us.zoom.proguard.ConfInjector.ShareController
import us.zoom.proguard.ShareDataMgr
import us.zoom.proguard.ShareListenManager
import us.zoom.proguard.ShareReceiveMgr
import us.zoom.proguard.ShareSessionHub
import us.zoom.proguard.ShareStatusMgr

class ZmShareCommonMgr(
    private val appCtx: Context,
    private val mainScope: CoroutineScope,
) {

    companion object {
        private const val TAG = "ZmShareCommonMgr"
    }

    private val shareSessionApi
        get() = ConfInjector.di.getShareSessionApi()

    private val localShareApi
        get() = ShareListenManager.di.getLocalShareApi()

    /**
     * Each helper is created once on first use, so every ShareBaseApi wrapper and the
     * ShareSessionHub supplier hand out the same instance.
     */
    private val confStatusObserver by lazy(LazyThreadSafetyMode.NONE) { ConfStatusObserver() }

    private val shareStatusMgr by lazy(LazyThreadSafetyMode.NONE) { ShareStatusMgr() }

    private val shareController by lazy(LazyThreadSafetyMode.NONE) { ShareController() }

    private val shareDataMgr by lazy(LazyThreadSafetyMode.NONE) { ShareDataMgr() }

    private val meetingStatusObserver by lazy(LazyThreadSafetyMode.NONE) {
        MeetingStatusObserver()
    }

    private val shareConfig
        get() = ShareListenManager.di.getConfig()

    private var isInitialized = false

    private var shareJob: Job? = null

    private fun refreshLocalShareStatusImpl() {
        val options = shareConfig.getAudioShareOptions(false)
        // With no audio options configured, computer sound counts as disabled and the target
        // option falls back to Off.
        val enableComputeSound = if (options != null) shareConfig.isComputerSoundEnabled(options, false) else false
        val newOption = options?.getOption() ?: ShareAudioOption.Off
        val oldOption = localShareApi.getLocalShareOption(false)
        // Skips only when the option is unchanged and is either Off or has computer sound enabled.
        // For example, Sharing to Sharing with computer sound disabled does not skip and calls
        // startSharing again.
        if (newOption == oldOption && (newOption == ShareAudioOption.Off || enableComputeSound)) {
            Logger4.e(TAG, "[refreshLocalShareStatusImpl] not changed, should skip")
            return
        }

        Logger4.e(TAG, "[refreshLocalShareStatusImpl] changed, from $oldOption to $newOption ")
        // Each branch first leaves the old mode, stopping sharing or receiving, and then enters
        // the new one.
        when (newOption) {
            ShareAudioOption.Off -> {
                when (oldOption) {
                    ShareAudioOption.Sharing -> shareSessionApi.stopSharing()
                    ShareAudioOption.Receiving -> ShareReceiveMgr.getInstance().setReceiving(false)
                    else -> {}
                }
            }

            ShareAudioOption.Sharing -> {
                if (oldOption == ShareAudioOption.Receiving) {
                    ShareReceiveMgr.getInstance().setReceiving(false)
                }
                shareSessionApi.startSharing()
            }

            ShareAudioOption.Receiving -> {
                if (oldOption == ShareAudioOption.Sharing) {
                    shareSessionApi.stopSharing()
                }
                ShareReceiveMgr.getInstance().setReceiving(true)
            }
        }

        // The new option is stored only after the transition, so the next comparison starts from
        // the applied state.
        localShareApi.setLocalShareOption(newOption, false)
    }

    /**
     * Each call builds a new wrapper, but both getters return the shared lazy instances.
     */
    private fun generateShareBaseApi() = object : ShareBaseApi {
        override fun getShareController() = shareController
        override fun getShareStatusMgr() = shareStatusMgr
    }

    fun initialize() {
        Logger4.e(TAG, "[initialize] isInitialized:$isInitialized")
        if (isInitialized) {
            return
        }
        isInitialized = true
        ShareListenManager.initialize(mainScope, ::generateShareBaseApi)
        ShareSessionHub.initialize(appCtx) { shareDataMgr }
        ZmMeetingSDKMgr.getConfStatusEvents().observe(confStatusObserver)
        ZmMeetingSDKMgr.getMeetingStatusEvents().observe(meetingStatusObserver)
    }

    fun refreshLocalShareStatus() {
        Logger4.e(TAG, "[refreshLocalShareStatus]")
        shareJob?.cancel()
        // Runs on a standalone main-dispatcher scope, not mainScope, so release cancels it
        // explicitly.
        shareJob = CoroutineScope(Dispatchers.Main).launch {
            // Suspends once before doing any work, so a later call's cancel can stop this run. Two
            // calls made in the same main-thread pass therefore apply the refresh only once.
            yield()
            refreshLocalShareStatusImpl()
            // Cleared only when the refresh completes; a cancelled job stays referenced until the
            // next call replaces it.
            shareJob = null
        }
    }

    fun release() {
        Logger4.e(TAG, "[release] isInitialized:$isInitialized")
        if (!isInitialized) {
            return
        }
        isInitialized = false
        // The observers are removed before the hubs are released, so status events stop arriving
        // first.
        ZmMeetingSDKMgr.getMeetingStatusEvents().unobserve(meetingStatusObserver)
        ZmMeetingSDKMgr.getConfStatusEvents().unobserve(confStatusObserver)
        ShareSessionHub.release()
        ShareListenManager.release()
        shareJob?.cancel()
        shareJob = null
    }

    class ConfStatusObserver : ConfStatusListener {
        override fun OnConfStatusChanged(
            confInstInfo: ConfInstInfo2,
            cmd: Int,
            ret: Long
        ) {
            // Only command 194 is forwarded, with the conference instance type and the ret value;
            // every other command is ignored.
            if (cmd == 194) {
                ShareSessionHub.di.getConfEventHandler().handleShareCommand(confInstInfo.confInstType, ret)
            }
        }
    }
}
