/*
 * Shows a dialog asking the user to agree to face effects and saves the answer in the face-effect
 * config. Callers use the companion `show` and `hide`, which find the one instance by its tag.
 * Either button first dismisses the dialog and then writes `true` or `false` as the consent value.
 */
package us.zoom.feature.videoeffects.ui.avatar

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import us.zoom.proguard.ZmLogHelper
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

class ZmFacialBiometricConsentDialog : ZMDialogFragment() {

    companion object {

        private const val TAG = "ZmFacialBiometricConsentDialog"

        private const val CALLING_PLACE_KEY = "key_calling_place"

        fun show(fragmentMgr: FragmentManager) {
            // When `shouldShow` declines for this tag, nothing is created or shown.
            if (!shouldShow(fragmentMgr, TAG, null)) {
                return
            }

            // `showNow` commits the transaction at once, so `hide` can find the fragment by tag as
            // soon as `show` returns.
            ZmFacialBiometricConsentDialog().showNow(fragmentMgr, TAG)
        }

        fun hide(fragmentMgr: FragmentManager) {
            val fragment = fragmentMgr.findFragmentByTag(TAG)
            // The type check means only this dialog class is dismissed, even if another fragment
            // has the same tag.
            if (fragment is ZmFacialBiometricConsentDialog) {
                fragment.dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ctx = context
        // Without a context the builder cannot be built, so the placeholder from
        // `createEmptyDialog` is returned instead.
        if (ctx == null) {
            return createEmptyDialog()
        }

        // Back press and outside taps cannot close it, so the user must pick a button, and either
        // one writes a consent value.
        isCancelable = false
        return ZmAlertDialog.Builder(ctx)
            .setTitle(R.string.zm_using_face_effects_dialog_title_705119)
            .setMessage(R.string.zm_using_face_effects_dialog_msg_705119)
            .setPositiveButton(R.string.zm_btn_agree_132493) { _, _ -> clickYes() }
            .setNegativeButton(R.string.zm_btn_cancel) { _, _ -> clickNo() }
            .setVerticalOptionStyle(true)
            .create()
    }

    private fun clickYes() {
        ZmLogHelper.d(TAG, "onClickYes() called")
        dismiss()
        // Record the user's consent decision
        ZmLogHelper.getConfig().getFaceEffectConfig().setFaceEffectConsent(true)
    }

    private fun clickNo() {
        ZmLogHelper.d(TAG, "onClickNo() called")
        dismiss()
        // Refusal is stored as an explicit `false` rather than leaving the earlier value in place.
        ZmLogHelper.getConfig().getFaceEffectConfig().setFaceEffectConsent(false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
