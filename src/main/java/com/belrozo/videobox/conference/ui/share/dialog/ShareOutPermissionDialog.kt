/*
 * Shows a permission alert whose title, message, buttons and click callbacks all come from a
 * LaunchRequest. The request lives in the activity's AlertStateViewModel, not in the fragment.
 * show stores the request there first, and onCreateDialog reads it back to build the dialog.
 * dismissIfTagMatches checks the stored request's tag, so it closes the alert only when that alert
 * belongs to the given request.
 */
package com.belrozo.videobox.conference.ui.share.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import us.zoom.proguard.AlertStateViewModel
import us.zoom.proguard.LaunchRequest
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.uicommon.fragment.ZMDialogFragment

class ShareOutPermissionDialog : ZMDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Falls back to an empty dialog when there is no activity, no stored request, or
        // createAlertDialog returns null.
        return getAlertViewModel()?.alertState?.let { createAlertDialog(it) } ?: createEmptyDialog()
    }

    private fun createAlertDialog(state: LaunchRequest): Dialog? {
        return activity?.let {
            ZmAlertDialog.Builder(it).apply {
                setCancelable(state.isCancelable)
                setTitle(state.title)
                state.message?.let {
                    setMessage(it)
                }
                // Each button click forwards to the request's own lambda; a null callback is
                // skipped.
                setPositiveButton(state.positiveButton) { d, which ->
                    onConfirmClicked(state, d, which)
                }
                // The negative button is added only when the request asks for it; its click runs
                // onNegativeClick through onNeutralClicked.
                if (state.hasNegativeButton) {
                    setNegativeButton(state.negativeButton) { d, which ->
                        onNeutralClicked(state, d, which)
                    }
                }
            }.create()
        }
    }

    private fun getAlertViewModel(): AlertStateViewModel? {
        // viewModels on the activity yields the activity-scoped instance, so this fragment and the
        // companion methods share one alertState.
        return activity?.viewModels<AlertStateViewModel>()?.value
    }

    companion object {

        private const val TAG = "ShareOutPermissionDialog"

        fun show(activity: FragmentActivity, alertState: LaunchRequest) {
            // Stored before showNow, because onCreateDialog runs during showNow and reads this
            // request.
            activity.viewModels<AlertStateViewModel>().value.alertState = alertState
            val fm = activity.supportFragmentManager
            if (shouldShow(fm, TAG, null)) {
                ShareOutPermissionDialog().showNow(fm, TAG)
            } else {
                ZMDialogFragment.dismiss(fm, TAG)
            }
        }

        fun dismiss(activity: FragmentActivity) {
            ZMDialogFragment.dismiss(activity.supportFragmentManager, TAG)
        }

        fun dismissIfTagMatches(activity: FragmentActivity, shareOutBlockedAlertStateTag: String) {

            val alertState = activity.viewModels<AlertStateViewModel>().value.alertState
            // A null alertState never equals the non-null tag, so in that case nothing is
            // dismissed.
            if (alertState?.tag == shareOutBlockedAlertStateTag)
                ZMDialogFragment.dismiss(activity.supportFragmentManager, TAG)
        }

        private fun onConfirmClicked(qb: LaunchRequest, dialog: DialogInterface, which: Int) {
            qb.onPositiveClick?.let { it() }
        }

        private fun onNeutralClicked(qb: LaunchRequest, dialog: DialogInterface, which: Int) {
            qb.onNegativeClick?.let { it() }
        }

    }

}
