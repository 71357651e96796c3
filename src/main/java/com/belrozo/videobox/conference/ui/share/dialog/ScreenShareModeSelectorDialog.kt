/*
 * Asks the user whether to share the entire screen or a single app, in a dialog that cannot be
 * cancelled by touching outside it. The choice goes to the share mode handler from ConfInjector:
 * true for the entire screen, false for a single app. The cancel button, or a cancel with no
 * button pressed, stops the direct share if that service is available. The confirmed flag links
 * the button handlers to onCancel, so a button press keeps onCancel from stopping the share.
 */
package com.belrozo.videobox.conference.ui.share.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.conference.service.ConfServiceHelper
import us.zoom.proguard.ConfConstants
import us.zoom.proguard.ConfInjector
import us.zoom.proguard.Logger4
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

class ScreenShareModeSelectorDialog : ZMDialogFragment() {

    /**
     * Set by every button handler before it acts; onCancel reads it and calls stopDirectShare only
     * while it is still false.
     */
    private var confirmed = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no host activity, an empty dialog is logged and returned instead, because
        // onCreateDialog must return a non-null Dialog.
        return activity?.let {
            ZmAlertDialog.Builder(it).apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                setTitle(R.string.zm_dialog_share_screen_mode_title_981666)
                setMessage(R.string.zm_dialog_share_screen_mode_content_981666)
                setVerticalOptionStyle(true)
                // Positive, neutral and negative map to entire screen, single app and cancel; each
                // handler is passed as a function reference with the (DialogInterface, Int)
                // listener shape.
                setPositiveButton(
                    R.string.zm_dialog_share_screen_mode_positive_981666,
                    ::onEntireScreenClicked,
                )
                setNeutralButton(
                    R.string.zm_dialog_share_screen_mode_neutral_981666,
                    ::onSingleAppClicked,
                )
                setNegativeButton(
                    R.string.zm_dialog_share_screen_mode_negative_981666,
                    ::onCancelClicked,
                )
            }.create()
        } ?: run {
            Logger4.error(TAG, "[onCreateDialog] empty dialog")
            createEmptyDialog()
        }
    }

    private fun onEntireScreenClicked(dialog: DialogInterface, which: Int) {
        Logger4.info(TAG, "[ClickDialogButton] share entire screen")
        confirmed = true
        // Passes true for the entire screen; onSingleAppClicked passes false for a single app.
        ConfInjector.di.getShareModeHandler().onModeSelected(true)
    }

    fun onSingleAppClicked(dialog: DialogInterface, which: Int) {
        Logger4.info(TAG, "[ClickDialogButton] share single app")
        confirmed = true
        ConfInjector.di.getShareModeHandler().onModeSelected(false)

    }

    private fun onCancelClicked(dialog: DialogInterface, which: Int) {
        Logger4.info(TAG, "[ClickDialogButton] cancel")
        // Cancel also counts as confirmed, so stopDirectShare runs here and not a second time from
        // onCancel.
        confirmed = true
        stopDirectShare()
    }

    /**
     * 取消需停止自己的直接共享流程
     */
    private fun stopDirectShare() {
        Logger4.info(TAG, "[stopDirectShare]")
        // The share controller is reached only when the direct share service is available;
        // otherwise nothing is stopped.
        if (ConfServiceHelper.isAvailable(ConfConstants.DIRECT_SHARE)){
            ConfInjector.di.getShareController().stopShare(true, false)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        Logger4.info(TAG, "[onCancel] isConfirmed:$confirmed")
        // Only a cancel that follows no button press stops the direct share from here.
        if (!confirmed){
            stopDirectShare()
        }
        super.onCancel(dialog)
    }

    companion object {

        private const val TAG = "ScreenShareModeSelectorDialog"

        fun show(activity: FragmentActivity) {
            val fm = activity.supportFragmentManager
            // When shouldShow declines, the dialog under TAG is dismissed instead of showing
            // another; showNow adds the fragment at once rather than later.
            if (shouldShow(fm, TAG, null)) {
                ScreenShareModeSelectorDialog().showNow(fm, TAG)
            } else {
                dismiss(fm, TAG)
            }
        }

        fun hide(activity: FragmentActivity) {
            dismiss(activity.supportFragmentManager, TAG)
        }

    }

}
