package us.zoom.meeting.inperson.controller

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.delay
import us.zoom.meeting.inperson.ZmPersonalMeetingMgr
import us.zoom.proguard.Logger4
import us.zoom.proguard.PermissionRequestCodes
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.utils.ZmPermissionUIUtils

class ZmPersonalMeetingPageController {

    private suspend fun requestUserConfirmAfterDelay() {
        // delay is cancellable, so if the calling coroutine is cancelled within these 100 ms the
        // confirmation is never sent.
        delay(100L);
        // If getImpl() returns null, the call is skipped silently.
        ZmPersonalMeetingMgr.getImpl()?.onRequestUserConfirm(true);
    }

    private suspend fun userConfirmTosPrivacyAfterDelay() {
        // This is the same cancellable 100 ms wait, so a cancellation here drops the ToS/privacy
        // confirmation.
        delay(100L);
        ZmPersonalMeetingMgr.getImpl()?.onUserConfirmTosPrivacy(true);
    }

    /**
     * When permissions are still missing, this method only requests them and does not initialise
     * audio.
     */
    private fun addToScreenPermissions(activity: FragmentActivity) {
        // An activity that is not a ZMActivity, or is not active, gets neither audio init nor a
        // permission request, so the call does nothing.
        if (activity is ZMActivity && activity.isActive) {
            val requestPermissions =
                ZmPermissionUIUtils.getPermissionsToRequest(activity)

            Logger4.log(
                TAG,
                "onAddToScreen()->requestPermissions " +
                        "called with: activity = $activity, requestPermissions = $requestPermissions, this = $this"
            )
            // Audio is initialised directly only when no permission is still missing
            if (requestPermissions == null || requestPermissions.isEmpty()) {
                ZmPersonalMeetingMgr.getImpl()?.initAudio()
            } else {
                (activity as ZMActivity).zm_requestPermissions(
                    requestPermissions,
                    PermissionRequestCodes.getRequestCode()
                )
            }
        }
    }

    private fun createDefaultSpeakerItemFromMsg() {
    }

    private fun showMiniBottomBar() {
    }

    private fun showRecordingBottombBar() {
    }

    private fun onRenameClicked(index: Int, deviceId: String, deviceName: String) {
    }

    private fun getLeftItem() {
    }

    private fun getDeleteItem() {
    }

    fun showDeleteConfirmDlg() {
    }

    private fun onStartRecordingClick() {
    }

    private fun onPauseRecordingClick() {
    }

    private fun onResumeRecordingClick() {
    }

    private fun onStopRecordingClick() {
    }

    private fun defaultBottomItem() {
    }

    private fun onDoneClicked() {
    }

    private fun onMiniBottomBarClicked() {
    }

    fun onMiniPauseClicked() {
    }

    fun onPauseClicked() {
    }

    companion object {
        private const val TAG = "ZmPersonalMeetingPageController"
    }

}
