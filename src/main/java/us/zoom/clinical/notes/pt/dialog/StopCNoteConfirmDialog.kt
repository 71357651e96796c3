/*
 * Asks the user whether to stop running clinical notes. The stop button looks up IMainService
 * through ServiceProxy, leaves all hybrid business sessions and then reports a positive click to
 * onButtonClickListener. The continue button only reports a negative click.
 */
package us.zoom.clinical.notes.pt.dialog

import android.app.Dialog
import android.os.Bundle
import com.belrozo.videobox.ServiceProxy
import us.zoom.module.api.IMainService
import us.zoom.proguard.Logger4 as Logger
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

class StopCNoteConfirmDialog : ZMDialogFragment() {

    companion object {
        private const val TAG = "StopCNoteConfirmDialog"
    }

    init {
        // Back presses and outside touches do not dismiss the fragment's dialog.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        Logger.d("StopCNoteConfirmDialog", "onCreateDialog")

        // The builder's own cancel and outside-touch settings are set here, separately from the
        // fragment flag above.
        val alertDialog = ZmAlertDialog.Builder(activity)
            .setCancelable(true)
            .setCanceledOnTouchOutside(false)
            .setTitle(R.string.zm_clinical_notes_running_dialog_title_771655)
            .setMessage(R.string.zm_clinical_notes_running_dialog_message_771655)
            .setPositiveButton(
                R.string.zm_clinical_notes_running_dialog_stop_771655
            ) { _, _ ->
                val mainService = ServiceProxy.getService(
                    TAG,
                    "onClickPositiveButton",
                    arrayOf<Any>(),
                    IMainService::class.java
                ) as IMainService?
                mainService?.leaveSessionsOfAllHybridBusinesses()
                // The listener is told of the positive click even when the service lookup returned
                // null and no sessions were left.
                onButtonClickListener?.onPositiveClick()
            }
            .setNegativeButton(
                R.string.zm_clinical_notes_running_dialog_continue_771655
            ) { _, _ ->
                Logger.d(TAG, "onClickNegativeButton")
                // Continuing leaves all sessions running; only the listener reacts.
                onButtonClickListener?.onNegativeClick()
            }
            .create()
        return alertDialog
    }
}
