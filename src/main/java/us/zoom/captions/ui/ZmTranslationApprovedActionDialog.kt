/*
 * Shows an alert saying a captions and translation request was approved, with vertically stacked
 * buttons. The start button opens the translation settings through openTranslationSettings, and
 * "not now" has no action of its own. The companion show() checks shouldShow and adds the dialog
 * under TAG.
 */
package us.zoom.captions.ui

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

class ZmTranslationApprovedActionDialog : ZMDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached context, an empty dialog is returned.
        val context = context ?: return createEmptyDialog()
        return ZmAlertDialog.Builder(context)
            .setTitle(R.string.zm_dlg_request_cation_and_translation_approved_title_561470)
            .setMessage(R.string.zm_dlg_request_cation_and_translation_approved_msg_561470)
            .setPositiveButton(R.string.zm_dlg_request_cation_and_translation_approved_start_btn_561470) { _, _ ->
                openTranslationSettings()
            }
            .setNegativeButton(R.string.zm_btn_not_now_87408) { _, _ -> }
            .setVerticalOptionStyle(true)
            .create()
            
    }

    /**
     * The settings open only while the dialog is attached to an activity; with no activity, the
     * click does nothing.
     */
    private fun openTranslationSettings() {
        var fragmentManager : FragmentManager? = null
        activity?.let {
            fragmentManager = it.supportFragmentManager 
        }
        fragmentManager?.let {
            ZmTranslationSettingsFragment.show(it)
        }
    }

    companion object {
        const val TAG = "ZmTranslationApprovedActionDialog"

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            // The shouldShow check is made with TAG, the same tag the dialog
            // is added under.
            if (ZMDialogFragment.shouldShow(fragmentManager, TAG, null)) {
                ZmTranslationApprovedActionDialog().showNow(fragmentManager, TAG)
            }
        }
    }
}
