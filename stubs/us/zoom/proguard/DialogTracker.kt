package us.zoom.proguard

import androidx.fragment.app.Fragment

/**
 * Stand-in for the meeting SDK's dialog telemetry (not in this tree): the text a meeting dialog
 * shows and when it is shown, by the dialog's event id, are logged; no telemetry service is here.
 */
class DialogTracker private constructor() {
    fun trackDialogMessage(message: String?, eventId: Int) {
        Logger4.info(TAG, "[trackDialogMessage] event $eventId: $message")
    }

    fun trackDialogShown(dialog: Fragment, eventId: Int) {
        Logger4.info(TAG, "[trackDialogShown] event $eventId: ${dialog.javaClass.simpleName}")
    }

    companion object {
        private const val TAG = "DialogTracker"
        private val instance = DialogTracker()

        @JvmStatic
        fun getInstance(): DialogTracker = instance
    }
}
