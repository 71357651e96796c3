/*
 * Presents the translation-language picker of its parent class in a tablet dialog built by
 * TabletDialogFactory with 0.7f. It pads the view and sets it into the dialog when that dialog is
 * an AlertDialog. The chosen language is sent back through FragmentResultHelper instead of an
 * activity result.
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

class SettingTranslationLanguageDialogFragment : SettingTranslationLanguageFragment() {

    companion object {
        private const val TAG = "SettingTranslationLanguageDialogFragment"

        /**
         * Stores resultTargetId and requestCode in the arguments before showNow, and shows the
         * dialog only when shouldShow allows this TAG.
         */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, requestCode: Int, resultTargetId: String) {
            if (ZMDialogFragment.shouldShow(fragmentManager, TAG, null)) {
                val fragment = SettingTranslationLanguageDialogFragment()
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
        if (dlg is AlertDialog && showsDialog) {
            dlg.setView(view)
        }
    }

    /**
     * Reached from the parent's selectLanguage on tablets, with the chosen name under
     * ARG_SELECTED_LANGUAGE. A null bundle is ignored.
     */
    override fun setTabletFragmentResult(args: Bundle?) {
        if (args == null) return
        FragmentResultHelper.sendResult(this, args)
    }

}
