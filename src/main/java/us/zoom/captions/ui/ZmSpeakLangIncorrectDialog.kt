/*
 * Shows a dialog that cannot be canceled, asking whether the speaking language should be switched
 * to a suggested language. show() stores the configured and suggested language codes in the
 * fragment arguments under the companion keys. onCreateDialog reads only the suggested code back,
 * to build the message and the button actions. Yes applies that language through
 * SpeakingLanguageHelper, and No opens the caption language picker instead.
 */
package us.zoom.captions.ui

import android.app.Dialog
import android.os.Bundle
import us.zoom.proguard.SpeakingLanguageHelper
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

class ZmSpeakLangIncorrectDialog : ZMDialogFragment() {
    
    /**
     * Closing goes through finishFragment(false) rather than the default fragment dismiss.
     */
    override fun dismiss() {
        finishFragment(false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A detached fragment or one created without arguments gets an empty dialog instead of the
        // prompt.
        val fragmentActivity = activity ?: return createEmptyDialog()
        val bundle = arguments ?: return createEmptyDialog()
        // getInt returns 0 when the key is absent, so arguments built outside show() without this
        // key produce language code 0.
        val iPotentialLang: Int = bundle.getInt(POTENTIAL_LANG_KEY)
        val message = getString(
            R.string.zm_speaking_language_incorrect_tips_367869,
            SpeakingLanguageHelper.getLanguageName(iPotentialLang)
        )
        val builder = ZmAlertDialog.Builder(fragmentActivity)
        builder.setMessage(message)
        // The picker can only be opened from a ZMActivity, so under any other host activity No has
        // no action of its own.
        builder.setNegativeButton(R.string.zm_btn_no) { di, which ->
            if (fragmentActivity is ZMActivity) {
                ZmCaptionSelectLanguageFragment.show(fragmentActivity, 2, false)
            }
        }
        
        builder.setPositiveButton(R.string.zm_btn_yes) { di, which ->
            SpeakingLanguageHelper.setSpeakingLanguage(iPotentialLang)
        }
        val dialog = builder.create()
        // Outside touches and back-press cancelation are both turned off, so the user has to
        // answer Yes or No.
        dialog.setCanceledOnTouchOutside(false)
        setCancelable(false)
        return dialog
    }

    companion object {
        private const val TAG = "ZmSpeakLangIncorrectDialog"

        private val CONFIGURED_LANG_KEY = "ARGS_KEY_CONFIGUREDLANG"

        private val POTENTIAL_LANG_KEY = "ARGS_KEY_POTENTIALLANG"

        fun getConfiguredLangKey(): String {
            return CONFIGURED_LANG_KEY
        }

        fun getPotentialLangKey(): String {
            return POTENTIAL_LANG_KEY
        }

        fun show(activity: ZMActivity, configuredLang: Int, potentialLang: Int) {
            val fragmentManager = activity.supportFragmentManager
            // Nothing is shown when shouldShow returns false for this tag.
            if (!ZMDialogFragment.shouldShow(fragmentManager, "ZmSpeakLangIncorrectDialog", null)) {
                return
            }
            val zmSpeakLangIncorrectDialog = ZmSpeakLangIncorrectDialog()
            val bundle = Bundle()
            bundle.putInt(getConfiguredLangKey(), configuredLang)
            bundle.putInt(getPotentialLangKey(), potentialLang)
            zmSpeakLangIncorrectDialog.setArguments(bundle)
            // showNow commits the transaction at once, so the fragment is already in the manager
            // when show returns.
            zmSpeakLangIncorrectDialog.showNow(fragmentManager, "ZmSpeakLangIncorrectDialog")
        }
    }
}
