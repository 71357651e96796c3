/*
 * Presents the voicemail-transcription settings screen of its parent class in a tablet dialog
 * built by TabletDialogFactory with 0.7f. It pads the view, sets it into the dialog when that
 * dialog is an AlertDialog, and sends results through FragmentResultHelper.
 */
package us.zoom.zphone.zpbx.fragment.tablet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.TabletDialogFactory
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

class SettingVoicemailTranscriptionDialogFragment : SettingVoicemailTranscriptionFragment() {

    companion object {
        private const val TAG = "SettingVoicemailTranscriptionDialogFragment"

        /**
         * The result target and request code go into the arguments before showNow. Nothing is
         * shown when shouldShow refuses this TAG.
         */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, requestCode: Int, resultTargetId: String) {
            if (ZMDialogFragment.shouldShow(fragmentManager, TAG, null)) {
                val fragment = SettingVoicemailTranscriptionDialogFragment()
                val bundle = Bundle()
                FragmentResultHelper.putTargetArgs(bundle, resultTargetId, requestCode)

                fragment.arguments = bundle
                fragment.showNow(fragmentManager, TAG)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return TabletDialogFactory.createDialogForTablet(requireContext(), 0.7f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val paddingSmall = resources.getDimensionPixelSize(R.dimen.zm_padding_small_size)
        view.setPadding(0, 0, 0, paddingSmall)
        val dlg = dialog
        // As in the other tablet dialogs, the view is set into the dialog only for an AlertDialog
        // that is shown as a dialog.
        if (dlg is AlertDialog && showsDialog) {
            dlg.setView(view)
        }
    }

    /**
     * A null bundle produces no result; any other bundle is passed to
     * FragmentResultHelper.sendResult.
     */
    override fun setTabletFragmentResult(args: Bundle?) {
        if (args == null) return
        FragmentResultHelper.sendResult(this, args)
    }

}
