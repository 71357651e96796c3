/*
 * Shows the inherited voicemail prioritization manage screen as a tablet dialog. show adds it only
 * when shouldShow allows its tag. onCreateDialog builds the window through TabletDialogFactory
 * with a 0.7 factor. onViewCreated adds bottom padding and places the view into the dialog.
 */
package us.zoom.zphone.zpbx.ui.voicemail.prioritization

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import us.zoom.proguard.TabletDialogFactory
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

/**
 * 以弹窗形式显示的语音信箱优先级管理页面（宽度为屏幕的 70%）。
 */
class PBXVoicemailPrioritizationManageDialogFragment : PBXVoicemailPrioritizationManageFragment() {

    companion object {
        private const val TAG = "PBXVoicemailPrioritizationManageDialogFragment"

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            if (ZMDialogFragment.shouldShow(
                    fragmentManager,
                    "PBXVoicemailPrioritizationManageDialogFragment",
                    null
                )) {
                val dialog = PBXVoicemailPrioritizationManageDialogFragment()
                // showNow commits the transaction at once, under the same tag string that was
                // checked with shouldShow.
                dialog.showNow(fragmentManager, "PBXVoicemailPrioritizationManageDialogFragment")
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return TabletDialogFactory.createDialogForTablet(requireContext(), 0.7f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 底部预留少量间距
        val extra = resources.getDimensionPixelSize(R.dimen.zm_padding_small_size)
        view.setPadding(0, 0, 0, extra)

        val dlg = getDialog()
        // The view is set into the dialog only when the dialog is an AlertDialog and the fragment
        // is shown as a dialog; otherwise the view is left as inflated.
        if (dlg is AlertDialog && this.showsDialog) {
            dlg.setView(view)
        }
    }
}
