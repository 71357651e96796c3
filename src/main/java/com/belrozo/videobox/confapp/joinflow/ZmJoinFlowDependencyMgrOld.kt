/*
 * Builds the join flow's API and its SDK-facing callbacks for each flow type, and ties their
 * lifetime to page creation and release. createDisplayPage registers the API with JoinFlowMgr and
 * initializes it when the first of the four flows starts. It then sets up the requested flow's
 * callback and asks JoinFlowMgr for the page. Four boolean flags record which flows are active;
 * release clears one flow's callback and flag, and releases JoinFlowMgr once none remain active.
 * The waiting room flow also adds a ViewModelManager listener that turns incoming chat messages
 * into a waiting room refresh.
 */
package com.belrozo.videobox.confapp.joinflow

import android.content.Context

import com.belrozo.videobox.confapp.joinflow.avpreview.ZmAVPreviewApiOldImpl
import com.belrozo.videobox.confapp.joinflow.callIn.ZmCallInApiImplOld
import com.belrozo.videobox.confapp.joinflow.callout.ZmCallOutApiImplOld
import com.belrozo.videobox.confapp.joinflow.videopreview.ZmVideoPreviewApiImplOld
import com.belrozo.videobox.confapp.joinflow.waitingroom.ZmWaitingRoomApiImplOld

import kotlinx.coroutines.CoroutineScope

import us.zoom.component.businessline.meeting.feature.joinflow.videopreview.ZmVideoPreviewCallback
import us.zoom.component.businessline.meeting.feature.joinflow.waitingroom.ZmWaitingRoomCallback
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.features.joinflow.JOIN_FLOW_TYPE
import us.zoom.proguard.ChatMessageInfo as ConfChatMessage
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.ConfUIEventListener
import us.zoom.proguard.UserEventInfo as ConfUserEvent
import us.zoom.proguard.EventBus
import us.zoom.proguard.JoinFlowMgr
import us.zoom.proguard.Logger4
import us.zoom.proguard.UICommand
import us.zoom.proguard.ViewModelManager
import us.zoom.proguard.ZmCallInCallback
import us.zoom.proguard.ZmCallOutCallback
import us.zoom.proguard.ZmJoinFlowApi
import us.zoom.proguard.ZmPageHost

/**
 * None of the state here is guarded by locks, and the lazy delegates below use
 * LazyThreadSafetyMode.NONE, which does no synchronization on first access.
 */
class ZmJoinFlowDependencyMgrOld(
    private val appCtx: Context,
    private val mainScope: CoroutineScope,
    private val eventBus: EventBus,
    private val sdk: ConfSdk,
) {
    // Callback instance
    private var videoPreviewCallback: ZmVideoPreviewCallback? = null
    /**
     * waitingRoomCallback is also read by the chat listener and by updateDisplayPage; like the
     * other callbacks, it stays null when JoinFlowMgr returns no component for its flow.
     */
    private var waitingRoomCallback: ZmWaitingRoomCallback? = null
    private var callInCallback: ZmCallInCallback? = null
    private var callOutCallback: ZmCallOutCallback? = null

    /**
     * Only waitingRoomApiImpl receives the context, main scope and event bus; the other
     * implementations take just the SDK or nothing.
     */
    private val avPreviewApiImpl by lazy(LazyThreadSafetyMode.NONE) {
        ZmAVPreviewApiOldImpl()
    }
    private val videoPreviewApiImpl by lazy(LazyThreadSafetyMode.NONE) {
        ZmVideoPreviewApiImplOld(sdk)
    }
    private val waitingRoomApiImpl by lazy(LazyThreadSafetyMode.NONE) {
        ZmWaitingRoomApiImplOld(appCtx, mainScope, eventBus, sdk)
    }
    private val callInApiImpl by lazy(LazyThreadSafetyMode.NONE) {
        ZmCallInApiImplOld(sdk)
    }
    private val callOutApiImpl by lazy(LazyThreadSafetyMode.NONE) {
        ZmCallOutApiImplOld(sdk)
    }

    // The API handed to the join flow component.
    private val api: ZmJoinFlowApi = object: ZmJoinFlowApi {
        // These reads force all five lazy implementations as soon as the manager is constructed,
        // because this object is built in a property initializer. It must stay declared after the
        // lazy delegates, or reading them would hit uninitialized delegate fields and throw.
        private val avPreviewApi = avPreviewApiImpl
        private val videoPreviewApi = videoPreviewApiImpl
        private val waitingRoomApi = waitingRoomApiImpl
        private val callInApi = callInApiImpl
        private val callOutApi = callOutApiImpl

        // Each getter returns the instance captured above, so the join flow component sees one
        // implementation per feature for the manager's whole lifetime.
        override fun getAvPreviewApi(): ZmAVPreviewApiOldImpl {
            return avPreviewApi
        }

        override fun getCallInApi(): ZmCallInApiImplOld {
            return callInApi
        }

        override fun getCallOutApi(): ZmCallOutApiImplOld {
            return callOutApi
        }

        override fun getVideoPreviewApi(): ZmVideoPreviewApiImplOld {
            return videoPreviewApi
        }

        override fun getWaitingRoomApi(): ZmWaitingRoomApiImplOld {
            return waitingRoomApi
        }
    }

    /**
     * Flags marking which flows are active. When all four are false, initialize registers the API
     * with JoinFlowMgr and initializes it, and release releases JoinFlowMgr.
     */
    private var isInitVideoPreview = false
    private var isInitWaitingRoom = false
    private var isInitCallIn = false
    private var isInitCallOut = false

    // region old framework depend observer
    // Registered while the waiting room is active; forwards received chat
    // messages to the waiting room callback.
    private val callBackConfUIEventHandler = object: ConfUIEventListener {
        // Returns true without any other action, as do the three user callbacks below.
        override fun <T : Any?> handleUICommand(cmd: UICommand<T>): Boolean {
            return true
        }

        override fun onUserEvents(
            instType: Int,
            isLargeGroup: Boolean,
            eventType: Int,
            userEvents: List<ConfUserEvent>,
        ): Boolean {
            return true
        }

        override fun onUserStatusChanged(
            instType: Int,
            cmd: Int,
            userId: Long,
            userAction: Int,
        ): Boolean {
            return true
        }

        override fun onUsersStatusChanged(
            instType: Int,
            isLargeGroup: Boolean,
            userCmd: Int,
            userIds: List<Long>,
        ): Boolean {
            return true
        }

        override fun onChatMessagesReceived(
            instType: Int,
            isLargeGroup: Boolean,
            chatMessages: List<ConfChatMessage>,
        ): Boolean {
            // The message list itself is ignored; the callback only receives a refresh signal.
            waitingRoomCallback?.onChatMessageUpdated()
            return true;
        }
    }
    //
    // endregion

    private fun initCallIn() {
        // The flag is set even when JoinFlowMgr has no call-in component, so later calls do not
        // retry until release(CALL_IN) clears it.
        if (isInitCallIn) return
        val helper = JoinFlowMgr.getCallInComponent()
        if (helper != null) {
            callInCallback =
                ZmCallInCallback(sdk, helper, )

        }
        callInCallback?.register()
        isInitCallIn = true
    }

    private fun initCallOut() {
        // As with call-in, the flag is set even if no component was found, leaving callOutCallback
        // null until release and a fresh init.
        if (isInitCallOut) return
        val helper = JoinFlowMgr.getCallOutComponent()
        if (helper != null) {
            callOutCallback =
                ZmCallOutCallback(sdk, helper, )

        }
        callOutCallback?.register()
        isInitCallOut = true
    }


    private fun initVideoPreview() {
        if (isInitVideoPreview) return
        val component = JoinFlowMgr.getVideoPreviewComponent()
        if (component != null) {
            videoPreviewCallback = ZmVideoPreviewCallback(sdk, component)
        }
        // With a null callback this register call does nothing, but the flow still counts as
        // active.
        videoPreviewCallback?.register()
        isInitVideoPreview = true
    }

    private fun initWaitingRoom() {
        if (isInitWaitingRoom) return
        val component = JoinFlowMgr.getWaitingRoomComponent()
        if (component != null) {
            waitingRoomCallback = ZmWaitingRoomCallback(mainScope, sdk, component)
        }
        waitingRoomCallback?.register()
        // The listener is added even if no waiting room component exists; it is keyed by this
        // class's name, which release uses to remove it.
        ViewModelManager.getInstance().addListener(
            ZmJoinFlowDependencyMgrOld::class.java.name,
            callBackConfUIEventHandler,
        )
        isInitWaitingRoom = true
    }

    /**
     * Initialize the join flow component
     */
    private fun initialize(type: JOIN_FLOW_TYPE) {
        Logger4.log(TAG, "initialize called, type=$type, isInitVideoPreview=$isInitVideoPreview, isInitWaitingRoom=$isInitWaitingRoom, isInitCallIn=$isInitCallIn, isInitCallOut=$isInitCallOut")
        // Only the first active flow registers the API and initializes JoinFlowMgr. For example,
        // starting VIDEO_PREVIEW and then WAITING_ROOM runs this block once, because
        // isInitVideoPreview is already true on the second call.
        if (!isInitVideoPreview && !isInitWaitingRoom && !isInitCallIn && !isInitCallOut) {
            JoinFlowMgr.registerApi(api)
            JoinFlowMgr.initialize()
        }
        // Repeated calls for an already active flow return early inside that flow's init method.
        when(type) {
            JOIN_FLOW_TYPE.VIDEO_PREVIEW -> {
                initVideoPreview()
            }
            JOIN_FLOW_TYPE.WAITING_ROOM -> {
                initWaitingRoom()
            }
            JOIN_FLOW_TYPE.CALL_IN -> {
                initCallIn()
            }
            JOIN_FLOW_TYPE.CALL_OUT -> {
                initCallOut()
            }
        }
    }

    /**
     * Initializes the given flow and creates its display page.
     */
    fun createDisplayPage(type: JOIN_FLOW_TYPE, host: ZmPageHost): ZmAbsComposePage {
        // initialize runs first so the API and the flow's callback exist before JoinFlowMgr builds
        // the page; a new page is requested on every call, even for a flow that is already active.
        initialize(type)
        return JoinFlowMgr.createPage(type, host, null)
    }

    /**
     * Release the callbacks of the given flow.
     */
    fun release(type: JOIN_FLOW_TYPE) {
        Logger4.log(TAG, "release called, type=$type, isInitVideoPreview=$isInitVideoPreview, isInitWaitingRoom=$isInitWaitingRoom, isInitCallIn=$isInitCallIn, isInitCallOut=$isInitCallOut")
        // Each branch unregisters and drops its callback, so a later createDisplayPage for that
        // type builds a fresh one.
        when(type) {
            JOIN_FLOW_TYPE.VIDEO_PREVIEW -> {
                videoPreviewCallback?.unregister()
                videoPreviewCallback = null
                isInitVideoPreview = false
            }
            JOIN_FLOW_TYPE.WAITING_ROOM -> {
                waitingRoomCallback?.unregister()
                waitingRoomCallback = null
                isInitWaitingRoom = false
                ViewModelManager.getInstance().removeListener(ZmJoinFlowDependencyMgrOld::class.java.name)
            }
            JOIN_FLOW_TYPE.CALL_IN -> {
                callInCallback?.unregister()
                callInCallback = null
                isInitCallIn = false
            }
            JOIN_FLOW_TYPE.CALL_OUT -> {
                callOutCallback?.unregister()
                callOutCallback = null
                isInitCallOut = false
            }
        }
        // Release the whole component if there is nothing require the component
        if (!isInitVideoPreview && !isInitWaitingRoom && !isInitCallIn && !isInitCallOut) {
            // This also runs when the released flow was never started, as long as no other flow is
            // active.
            JoinFlowMgr.release()
        }
    }

    /**
     * Refresh the current page
     */
    fun updateDisplayPage(type: JOIN_FLOW_TYPE) {
        // Only the waiting room branch does work, and only while that flow is active; it sends the
        // same refresh signal as an incoming chat message.
        when(type) {
            JOIN_FLOW_TYPE.VIDEO_PREVIEW -> {
                // Not yet implemented
                TODO("Not yet implemented")
            }
            JOIN_FLOW_TYPE.WAITING_ROOM -> {
                if (isInitWaitingRoom) {
                    waitingRoomCallback?.onChatMessageUpdated()
                }
            }
            JOIN_FLOW_TYPE.CALL_IN -> {
                // Not yet implemented
                TODO("Not yet implemented")
            }
            JOIN_FLOW_TYPE.CALL_OUT -> {
                // Not yet implemented
                TODO("Not yet implemented")
            }
        }
    }

    companion object {
        private const val TAG = "ZmJoinFlowDependencyMgrOld"
    }
}
