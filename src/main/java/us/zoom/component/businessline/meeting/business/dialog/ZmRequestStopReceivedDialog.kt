/*
 * Shows a Compose dialog that lets the local user agree to or decline a request from user userFrom
 * to stop transcription, reports the choice to the meeting SDK's transcription service, and then
 * closes itself through the controller. The delete-assets checkbox state is held in Compose state,
 * so toggling it redraws the dialog. Whether the checkbox is hidden is read once, when the dialog
 * is built. Every SDK access first checks ZmMeetingSDKMgr.isInitialized() and catches exceptions,
 * falling back to an empty name, false, or a log line.
 */
package us.zoom.component.businessline.meeting.business.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingAlertPageController
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.ComposeDialog
import us.zoom.proguard.Logger4
import us.zoom.proguard.StopTranscriptionDialog

/**
 * Dialog for receiving a request to stop transcription
 */
class ZmRequestStopReceivedDialog(
    private val controller: ZmMeetingAlertPageController,
    private val userFrom: Long
) :ComposeDialog {

    /**
     * Reading this in renderContent subscribes the dialog to recomposition, so each toggle redraws
     * the checkbox; it starts unchecked.
     */
    private val deleteAssetsChecked: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Fixed at construction, so later changes to the transcript page info do not show or hide the
     * checkbox while this dialog is alive.
     */
    private val deleteAssetsHidden: Boolean
    
    companion object {
        private const val TAG = "ZmRequestStopReceivedDialog"
    }
    
    init {
        deleteAssetsHidden = checkDeleteAssetsHidden()
    }
    
    // Compose render method implementation
    @Composable
    override fun renderContent() {
        // Track dialog appearance
        LaunchedEffect(Unit) {
            // A LaunchedEffect keyed on Unit runs once when the content enters composition, not on
            // every recomposition, so event 12 is tracked once per showing.
            trackEvent(12)
        }
        
        // Get requester name from userFrom
        val requesterName = getRequesterName()
        
        // Reading the state value during composition is what ties the checkbox's drawn state to
        // the toggle.
        val realDeleteAssetsChecked = isDeleteAssetsChecked()
        
        StopTranscriptionDialog(
            requesterName = requesterName,
            deleteAssetsChecked = realDeleteAssetsChecked,
            onToggleDeleteAssets = { toggleDeleteAssets() },
            onDisagreeClick = { onDisagree() },
            onAgreeClick = { confirmAgree() },
            hideDeleteAssetsCheckBox = deleteAssetsHidden
        )
    }
    
    /**
     * Confirm agree to stop transcription
     */
    private fun confirmAgree() {
        trackEvent(13)
        respondStopTranscription(
            agree = true, 
            deleteAssets = if (deleteAssetsHidden) {
                // Whatever the stored toggle holds, assets are never deleted when the user could
                // not see the option.
                false  // Default not to delete assets when checkbox is hidden
            } else {
                isDeleteAssetsChecked()
            }
        )
        // The page closes even when the response failed or the SDK was not initialized, because
        // respondStopTranscription only logs those cases.
        closePage()
    }
    
    /**
     * Handle disagree to stop transcription
     */
    private fun onDisagree() {
        trackEvent(14)
        // Declining never deletes assets, whatever the checkbox shows.
        respondStopTranscription(agree = false, deleteAssets = false)
        closePage()
    }
    
    /**
     * Toggle delete assets option
     */
    private fun toggleDeleteAssets() {
        setDeleteAssetsChecked(!isDeleteAssetsChecked())
    }
    
    /**
     * Check if delete assets option is checked
     */
    private fun isDeleteAssetsChecked(): Boolean {
        return deleteAssetsChecked.value
    }
    
    /**
     * Set delete assets status
     */
    private fun setDeleteAssetsChecked(deleteAssetsChecked: Boolean) {
        this.deleteAssetsChecked.value = deleteAssetsChecked
    }
    
    /**
     * Get requester name from userFrom
     */
    private fun getRequesterName(): String {
        return try {
            // Ids of zero or below give an empty name without touching the SDK; this return exits
            // the function from inside the try.
            if (userFrom <= 0) return ""
            
            if (!ZmMeetingSDKMgr.isInitialized()) return ""
            
            val confCtx = ZmMeetingSDKMgr.getSession().getConfService().getCurrentConfInst()
            val participantMgr = ZmMeetingSDKMgr.getSession().getUserService().getUserRepository()
            // A null result, for example when no user has this id in the current conference, falls
            // through to an empty name.
            val participant = participantMgr.getUserById(confCtx, userFrom)
            
            if (participant != null) {
                val userInfo = ZmMeetingSDKMgr.getSession().getUserService().getUserNameHelper()
                val displayName = userInfo.getDisplayName(participant)
                // A null or empty display name both collapse to "", so the dialog always receives
                // a non-null string.
                return if (!displayName.isNullOrEmpty()) displayName else ""
            }
            
            ""
        } catch (e: Exception) {
            Logger4.e(TAG, "Error getting requester name", e)
            ""
        }
    }
    
    /**
     * Check if the delete assets checkbox should be hidden
     */
    private fun checkDeleteAssetsHidden(): Boolean {
        if (!ZmMeetingSDKMgr.isInitialized()) {
            // An uninitialized SDK leaves the checkbox visible rather than hidden.
            return false
        }
        
        return try {
            val confContext = ZmMeetingSDKMgr.getSession().getConfService().getCurrentConfInst()
            val pageInfo = ZmMeetingSDKMgr.getSession().getFeatureService().getTranscriptionService()
                .getTranscriptPageInfo(confContext)
            // Missing page info also leaves the checkbox visible.
            pageInfo?.isDeleteAssetsHidden ?: false
        } catch (e: Exception) {
            false
        }
    }
    
    /**
     * Close the dialog page
     */
    private fun closePage() {
        controller.closePage(this)
    }
    
    /**
     * Track dialog event
     */
    private fun trackEvent(eventType: Int) {
        if (!ZmMeetingSDKMgr.isInitialized()) {
            return
        }
        try {
            ZmMeetingSDKMgr.getSession().getFeatureService().getTranscriptionService().trackEvent(eventType)
        } catch (e: Exception) {
            Logger4.e(TAG, "Error tracking event", e)
        }
    }
    
    /**
     * Respond to stop transcription request
     */
    private fun respondStopTranscription(agree: Boolean, deleteAssets: Boolean) {
        // Logged before the initialization check, so the attempt is recorded even when the SDK is
        // unavailable.
        Logger4.i(TAG, "respondStopTranscription: agree=$agree, userFrom=$userFrom, deleteAssets=$deleteAssets")
        if (!ZmMeetingSDKMgr.isInitialized()) {
            Logger4.w(TAG, "ZmMeetingSDKMgr is not initialized")
            return
        }
        try {
            val confContext = ZmMeetingSDKMgr.getSession().getConfService().getCurrentConfInst()
            val success = ZmMeetingSDKMgr.getSession().getFeatureService().getTranscriptionService()
                .respondStopTranscription(
                    confContext, agree, userFrom, deleteAssets
                )
            // The result is only logged; neither outcome changes what the dialog does next.
            if (success) {
                Logger4.i(TAG, "Respond stop transcription succeeded, agree=$agree")
            } else {
                Logger4.w(TAG, "Respond stop transcription failed, agree=$agree")
            }
        } catch (e: Exception) {
            Logger4.e(TAG, "Error responding to stop transcription request", e)
        }
    }
}
