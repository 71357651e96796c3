/*
 * Turns the local video on or off in response to conference status events, host commands, camera
 * failures and camera-permission results. startCameraCallbacks registers this handler with the
 * conference status events, the permission agent and the video capturer, and stopCameraCallbacks
 * undoes the same three registrations, so the two are meant to be called in pairs. Status command
 * 7 starts video if the camera permission is held, or requests the permission; a matching granted
 * result then starts video. Camera disconnects, camera errors and user command 28 switch video
 * off, and command 29 may show a co-host dialog through the event bus.
 */
package us.zoom.component.businessline.meeting.business.handler

import android.content.Context
import android.content.pm.PackageManager
import com.belrozo.nydus.VideoCapturer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import us.zoom.component.businessline.meeting.events.ZmMeetingDialogEvent
import us.zoom.proguard.AiFeatureConfig
import us.zoom.proguard.BizLifecycleListener
import us.zoom.proguard.CameraEventListener
import us.zoom.proguard.ConfConstants
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.ConfUserActionListener
import us.zoom.proguard.EventBus
import us.zoom.proguard.HostHelper
import us.zoom.proguard.Logger4
import us.zoom.proguard.PermissionCodes
import us.zoom.proguard.PermissionUtil2
import us.zoom.proguard.SystemPermissionAgent
import us.zoom.proguard.ZmVideoManager

class ZmVideoBizHandler(
    private val appContext: Context,
    private val mainScope: CoroutineScope,
    private val sdk: ConfSdk,
    private val eventBus: EventBus,
    private val sysPermAgent: SystemPermissionAgent
) : ConfUserActionListener, ConfStatusListener, CameraEventListener,
    BizLifecycleListener {

    companion object {
        /**
         * One request code is allocated for the class and shared by all instances, so
         * onPermissionsResult can pick out its own camera request among results delivered by the
         * same agent.
         */
        private val PERMISSION_REQUEST_CODE = PermissionCodes.newRequestCode()
        private const val TAG = "ZmVideoBizHandler"
    }

    /**
     * Host video commands arrive through OnUserStatusChanged, so this callback does nothing.
     */
    override fun onUserCommand(
        confInstInfo: ConfInstInfo2,
        userCMD: Int,
        userIDArray: LongArray,
        uniqueUserIDArray: LongArray,
        userActionArray: IntArray,
        isMyselfArray: BooleanArray
    ) = Unit

    override fun stopCameraCallbacks() {
        sdk.getConfStatusEvents().unobserve(this)
        sysPermAgent.removeListener(this)
        // The capturer keeps callbacks on one of two paths chosen by isCameraBridgeEnabled;
        // removal reads the same flag as startCameraCallbacks, so it targets the path used when
        // adding as long as the flag has not changed in between. With the bridge off and no
        // camera, nothing is removed.
        with(VideoCapturer.getInstance()) {
            if (isCameraBridgeEnabled) {
                removeNewPathCameraCaptureCallback(this@ZmVideoBizHandler)
            } else {
                camera?.removeCameraCaptureCallback(this@ZmVideoBizHandler)
            }
        }
    }

    override fun startCameraCallbacks() {
        sdk.getConfStatusEvents().observe(this)
        sysPermAgent.addListener(this)
        with(VideoCapturer.getInstance()) {
            if (isCameraBridgeEnabled) {
                addNewPathCameraCaptureCallback(this@ZmVideoBizHandler)
            } else {
                camera?.addCameraCaptureCallback(this@ZmVideoBizHandler)
            }
        }
    }

    override fun onCameraClosed(cameraId: String) {
        Logger4.a(TAG, "onCameraClose called, cameraID=$cameraId")
    }

    private fun handleHostMuteMyVideo(confInstInfo: ConfInstInfo2, userId: Long) {
        Logger4.a(TAG, "handleHostMuteMyVideo called")
        ZmVideoManager.setVideoOn(false)
    }

    override fun onPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Each permission whose grant result is PERMISSION_GRANTED calls startVideo, which does
        // nothing once video is reported on. If grantResults is shorter than permissions,
        // getOrNull gives null for the missing indexes, which counts as not granted.
        permissions.forEachIndexed { index, _ ->
            if (requestCode == PERMISSION_REQUEST_CODE) {
                if (grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED) {
                    startVideo()
                }
            }
        }

    }

    override fun onCameraDisconnected(cameraId: String) {
        Logger4.a(TAG, "onCameraDisconnected called, cameraID=$cameraId")
        // The switch-off is launched on mainScope rather than run inline, so it runs on that
        // scope's dispatcher instead of the camera callback's thread.
        mainScope.launch {
            ZmVideoManager.setVideoOn(false)
        }
    }

    override fun onCameraError(cameraId: String, error: Int) {
        Logger4.a(TAG, "onCameraError called, cameraID=$cameraId, error=$error")
        mainScope.launch {
            ZmVideoManager.setVideoOn(false)
        }
    }

    private fun handleHostAskToUnmuteMyVideo(confInstInfo: ConfInstInfo2, id: Long) {
        Logger4.a(TAG, "handleHostAskToUnmuteMyVideo called")
        // Prompts only when video is not sending and the meeting is not view-only. Direct share
        // clients never see the dialog.
        if (!ZmVideoManager.isVideoOn() && !AiFeatureConfig.isViewOnlyMeeting()) {
            if (ConfConstants.di.getDirectShareClientApi().isDirectShareClient()) return

            // No dialog is emitted when the user id is not found; the boolean in the event tells
            // the dialog whether that user is a co-host.
            val userInfo = HostHelper.getUser(confInstInfo, id)
            if (userInfo != null) eventBus.emitDialogEventInScope(
                mainScope,
                ZmMeetingDialogEvent.CoHostEvent(
                    ZmMeetingDialogEvent.Action.SHOW,
                    HostHelper.isCoHost(userInfo)
                )
            )
        }
    }

    private fun startVideo() {
        val isVideoSending = ZmVideoManager.isVideoOn()
        // The isVideoOn guard keeps repeated triggers, such as several granted permissions, from
        // calling setVideoOn(true) again.
        if (!isVideoSending) ZmVideoManager.setVideoOn(true)
    }

    private fun handleVideoAutoStart() {
        Logger4.a(TAG, "handleVideoAutoStart called")
        if (PermissionUtil2.hasCameraPermission(appContext)) {
            startVideo()
        } else {
            Logger4.a(TAG, "handleVideoAutoStart called, request permission")
            // A false return is only logged; video stays off and nothing in this class retries the
            // request.
            if (!sysPermAgent.requestCameraPermission(PERMISSION_REQUEST_CODE)) {
                Logger4.a(TAG, "handleVideoAutoStart failed, request permission failed")
            }
        }
    }

    override fun OnConfStatusChanged(confInstInfo: ConfInstInfo2, cmd: Int, ret: Long) {
        // Only status command 7 is acted on, and ret is not consulted.
        if (cmd == 7) {
            handleVideoAutoStart()
        }
    }

    override fun OnUserStatusChanged(
        confInstInfo: ConfInstInfo2,
        cmd: Int,
        userID: Long,
        userAction: Int,
        isMyself: Boolean
    ) {
        // Other commands are ignored; userAction and isMyself are not checked, so the host
        // handlers act on the command alone.
        when (cmd) {
            28 -> handleHostMuteMyVideo(confInstInfo, userID)
            29 -> handleHostAskToUnmuteMyVideo(confInstInfo, userID)
        }
    }
}
