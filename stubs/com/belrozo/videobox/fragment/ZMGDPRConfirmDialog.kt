package com.belrozo.videobox.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import us.zoom.proguard.Logger4
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

/**
 * Stand-in for the sign-in pages' privacy (GDPR) consent dialog (not in this tree): the notice's two
 * addresses and Agree or Cancel. The consent goes to the sign-in service, which is not here: logged.
 */
class ZMGDPRConfirmDialog : ZMDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return ZmAlertDialog.Builder(requireContext())
            .setMessage(args.getString(ARG_PRIVACY_URL) + "\n" + args.getString(ARG_TERMS_URL))
            .setPositiveButton(R.string.zm_btn_ok) { _, _ ->
                Logger4.info(TAG, "agreed (request ${args.getInt(ARG_REQUEST_CODE)}): no sign-in service in this build")
            }
            .setNegativeButton(R.string.zm_btn_cancel, null)
            .create()
    }

    companion object {
        private const val TAG = "ZMGDPRConfirmDialog"
        private const val ARG_REQUEST_CODE = "requestCode"
        private const val ARG_TYPE = "type"
        private const val ARG_PRIVACY_URL = "privacyUrl"
        private const val ARG_TERMS_URL = "termsUrl"

        @JvmStatic
        fun findDialog(fragmentManager: FragmentManager): ZMGDPRConfirmDialog? =
            fragmentManager.findFragmentByTag(TAG) as? ZMGDPRConfirmDialog

        @JvmStatic
        fun show(activity: ZMActivity, requestCode: Int, type: Int, privacyUrl: String?, termsUrl: String?) {
            val dialog = ZMGDPRConfirmDialog()
            dialog.arguments = Bundle().apply {
                putInt(ARG_REQUEST_CODE, requestCode)
                putInt(ARG_TYPE, type)
                putString(ARG_PRIVACY_URL, privacyUrl)
                putString(ARG_TERMS_URL, termsUrl)
            }
            dialog.show(activity.supportFragmentManager, TAG)
        }
    }
}
