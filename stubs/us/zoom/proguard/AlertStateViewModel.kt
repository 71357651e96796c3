package us.zoom.proguard

import androidx.lifecycle.ViewModel

/**
 * Stand-in for the meeting SDK's share alert holder (not in this tree): the activity-scoped alert
 * that the share-out permission dialog shows, kept across the dialog's re-creation.
 */
class AlertStateViewModel : ViewModel() {
    var alertState: LaunchRequest? = null
}
