/*
 * Connects a share-related UI host to conference state. It does this by collecting several
 * notification and UI-state flows while a given activity is started, and by reacting to two
 * conference status command codes. Data flows one way: source flows pass through this controller
 * into either ShareUIStatusChangeListener or ShareUIRelativeRequestHost. The only exception is the
 * direct-share flag, which is first deduplicated against the directShareShowing field. Callers run
 * initShareRelativeData once per activity to start collection. The onCreate and onDestroy pair
 * registers and unregisters this object as a conference status listener.
 */
package com.belrozo.videobox.conference.ui.share.delegate

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.libtools.ZmBaseApplication
import us.zoom.meeting.remotecontrol.RemoteControlViewModel
import us.zoom.proguard.ConfConstants
import us.zoom.proguard.ConfInjector
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.Logger4
import us.zoom.proguard.ShareAlert
import us.zoom.proguard.ShareCommands
import us.zoom.proguard.ShareOutFeedState
import us.zoom.proguard.ShareServiceMgr
import us.zoom.proguard.ShareSessionHub
import us.zoom.proguard.ShareSheetEvent
import us.zoom.proguard.ShareSubscriptionInfo
import us.zoom.proguard.ShareUIController
import us.zoom.proguard.ShareUIRelativeRequestHost
import us.zoom.proguard.ShareUIStatusChangeListener

/**
 * All output from this class goes to the two constructor collaborators. The listener receives
 * share-source changes, and the host receives every other request.
 */
class ShareUIControllerImpl(
    private val shareUIStatusChangeListener: ShareUIStatusChangeListener,
    private val shareUIRelativeRequestHost: ShareUIRelativeRequestHost
) : ShareUIController, ConfStatusListener {

    companion object {
        private const val TAG = "ShareUIControllerImpl"
    }

    /**
     * Holds the last direct-share flag passed to the host. It starts false, so an initial false
     * emission is absorbed without a host call.
     */
    private var directShareShowing = false

    /**
     * Each call launches eight new collecting coroutines on the activity plus one view-model
     * binding. Calling it twice for the same activity would collect every flow twice and forward
     * each value twice.
     */
    override fun initShareRelativeData(attachedActivity: androidx.fragment.app.FragmentActivity) {
        Logger4.e(TAG, "[initShareRelativeData]")
        listenShareSource(attachedActivity)
        initSharePresenterData(attachedActivity)
        initDirectShareData(attachedActivity)
        initRemoteControlViewModel(attachedActivity)
    }

    private fun listenShareSource(activity: androidx.fragment.app.FragmentActivity) {
        Logger4.e(TAG, "[listenShareSource]")
        val launchData: suspend () -> Unit = {
            val flow = ShareSessionHub.states.shareSource()
            object : FlowCollector<ShareSubscriptionInfo> {
                override suspend fun emit(value: ShareSubscriptionInfo) {
                    shareUIStatusChangeListener.onShareSourceChanged(value)
                }
            }.let { flow.collect(it) }
        }
        // repeatOnLifecycle runs the collection only while the activity is at least STARTED. It
        // cancels the collection when the activity stops and restarts it from a fresh subscription
        // on the next start. The outer lifecycleScope coroutine ends when the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launchData()
            }
        }
    }

    private fun initDirectShareData(activity: androidx.fragment.app.FragmentActivity) {
        Logger4.e(TAG, "[initDirectShareData]")
        val launchData: suspend () -> Unit = {
            ConfConstants.notification.directShareUiNotification().collect(object : FlowCollector<Boolean> {
                override suspend fun emit(value: Boolean) {
                    Logger4.e(TAG, "[showDirectShareUiNotification] show:" + value)
                    // A false value is only logged, and no hide request is sent to the host from
                    // here.
                    if (value) {
                        shareUIRelativeRequestHost.showDirectShareUi()
                    }
                }
            })
        }
        activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launchData()
            }
        }
    }

    private fun initSharePresenterData(activity: androidx.fragment.app.FragmentActivity) {
        Logger4.e(TAG, "[initSharePresenterData]")
        // Share alerts are passed through unchanged, one host call per emitted alert.
        val launchSource: suspend () -> Unit = {
            ConfInjector.notifications.shareAlerts().collect(object : FlowCollector<ShareAlert> {
                override suspend fun emit(value: ShareAlert) {
                    shareUIRelativeRequestHost.showShareAlert(value)
                }
            })
        }
        activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launchSource()
            }
        }

        // External executions are not forwarded raw. Each one is translated by
        // applyExternalExecution into a specific host method call.
        val launchCommand: suspend () -> Unit = {
            ConfInjector.notifications.externalExecutions().collect(object : FlowCollector<ShareSheetEvent> {
                override suspend fun emit(value: ShareSheetEvent) {
                    applyExternalExecution(shareUIRelativeRequestHost, value)
                }
            })
        }
        activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launchCommand()
            }
        }

        // This is one of two routes to setShareViewVisible. The other is a SetShareViewVisible
        // event in applyExternalExecution, so the host may receive the same visibility from both
        // routes.
        val launchState: suspend () -> Unit = {
            ConfInjector.uiState.shareViewVisible().collect(object : FlowCollector<Boolean> {
                override suspend fun emit(value: Boolean) {
                    shareUIRelativeRequestHost.setShareViewVisible(value)
                }
            })
        }
        activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launchState()
            }
        }

        // Values from this flow pass through updateDirectShareShowing instead of going straight to
        // the host, so repeated values are dropped.
        val launchFlag: suspend () -> Unit = {
            ConfInjector.uiState.directShareShowing().collect(object : FlowCollector<Boolean> {
                override suspend fun emit(value: Boolean) {
                    updateDirectShareShowing(value)
                }
            })
        }
        activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launchFlag()
            }
        }

        val launchRequest: suspend () -> Unit = {
            ConfInjector.uiState.shareCommands().collect(object : FlowCollector<ShareCommands> {
                override suspend fun emit(value: ShareCommands) {
                    shareUIRelativeRequestHost.handleShareCommands(value)
                }
            })
        }
        activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launchRequest()
            }
        }

        val launchShareState: suspend () -> Unit = {
            ConfInjector.uiState.shareOutFeedState().collect(object : FlowCollector<ShareOutFeedState> {
                override suspend fun emit(value: ShareOutFeedState) {
                    shareUIRelativeRequestHost.updateShareOutFeedState(value)
                }
            })
        }
        activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launchShareState()
            }
        }
    }

    private fun initRemoteControlViewModel(activity: androidx.fragment.app.FragmentActivity) {
        Logger4.e(TAG, "[initRemoteControlViewModel]")
        // obtain may return null. In that case binding is skipped and no error is reported.
        val viewModel = RemoteControlViewModel.obtain(activity)
        viewModel?.bindActivity(activity)
    }

    // Forwards the flag to the host only when it actually changes.
    private fun updateDirectShareShowing(value: Boolean) {
        // For example, with the field at false and emissions true, true, false, the host gets true
        // and then false, and the second true is dropped. The field is written after the host
        // call, so if that call throws, the old value stays and the same value will be forwarded
        // again next time.
        val changed = directShareShowing != value
        if (changed) {
            shareUIRelativeRequestHost.onDirectShareShowingChanged(value)
            directShareShowing = value
        }
    }

    /**
     * Maps each sheet event to exactly one host method. Only SetShareViewVisible and ShareContent
     * carry a payload, which is read from the event and passed along.
     */
    private fun applyExternalExecution(host: ShareUIRelativeRequestHost, event: ShareSheetEvent) {
        when (event) {
            is ShareSheetEvent.ShareScreen -> host.shareScreen()
            is ShareSheetEvent.ShareCamera -> host.shareCamera()
            is ShareSheetEvent.ShareWhiteboard -> host.shareWhiteboard()
            is ShareSheetEvent.SharePhoto -> host.sharePhoto()
            is ShareSheetEvent.ShareDocument -> host.shareDocument()
            is ShareSheetEvent.SetShareViewVisible -> host.setShareViewVisible(event.visible())
            is ShareSheetEvent.ShareUrl -> host.shareUrl()
            is ShareSheetEvent.StopShare -> host.stopShare()
            is ShareSheetEvent.PauseShare -> host.pauseShare()
            is ShareSheetEvent.ResumeShare -> host.resumeShare()
            is ShareSheetEvent.ShowShareSheet -> host.showShareSheet()
            is ShareSheetEvent.ShareContent -> host.shareContent(event.content())
            is ShareSheetEvent.ShareAudio -> host.shareAudio()
        }
    }

    /**
     * The host is notified before this object registers for status events. From that point on,
     * OnConfStatusChanged can be called until onDestroy unregisters it.
     */
    override fun onCreate() {
        Logger4.e(TAG, "[onCreate]")
        shareUIRelativeRequestHost.onControllerCreated()
        ZmMeetingSDKMgr.getInstance().getConfStatusEvents().observe(this)
    }

    override fun onDestroy() {
        Logger4.e(TAG, "[onDestroy]")
        // The share service is stopped only when it is running and an application instance is
        // available. If the instance is null, a running service is left as it is.
        if (ShareServiceMgr.getInstance().isRunning()) {
            val app = ZmBaseApplication.getInstance()
            if (app != null) {
                ShareServiceMgr.getInstance().stop(app)
            }
        }
        // Releases the same status handler that OnConfStatusChanged calls into, then stops
        // receiving status events.
        ConfInjector.di.shareStatusHandler().release()
        ZmMeetingSDKMgr.getInstance().getConfStatusEvents().unobserve(this)
    }

    /**
     * Only command codes 233 and 249 trigger any work. Every other code is ignored, and
     * confInstInfo and ret are never read.
     */
    override fun OnConfStatusChanged(confInstInfo: ConfInstInfo2, cmd: Int, ret: Long) {
        when (cmd) {
            233 -> {
                ConfInjector.di.shareStatusHandler().onShareStatusChanged()
            }
            249 -> {
                // The handler processes the settings change before the host is told to refresh.
                // This way the host refresh runs after the handler update.
                ConfInjector.di.shareStatusHandler().onShareSettingsChanged()
                shareUIRelativeRequestHost.refreshShareSettings()
            }
            else -> Unit
        }
    }
}
