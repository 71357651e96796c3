/*
 * Lets the user pick a transcription language from radio buttons built from CmmTranslationManager
 * data. onViewCreated finds the radio group and wires the top bar's back and cancel actions to
 * closing. It then loads the current service id and the language list and adds one button per
 * language. A click on a new language records it, reports the name to the caller and starts a 3000
 * ms delayed message. closeHandler saves when that message fires, and onStop saves early if it is
 * still pending.
 */
package us.zoom.zphone.zpbx.fragment.tablet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.PhoneProtos
import androidx.core.content.ContextCompat
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zphone.zpbx.translation.CmmTranslationManager

open class SettingTranslationLanguageFragment : ZMDialogFragment() {

    companion object {
        private const val TAG = "SettingTranslationLanguageFragment"

        private const val MSG_CLOSE = 99
        /**
         * The result carries the language name, not its code, under this key in both the tablet
         * bundle and the phone Intent.
         */
        const val ARG_SELECTED_LANGUAGE = "arg_selected_language"

        /**
         * Phone path: SimpleActivity hosts the screen, and requestCode identifies the result
         * Intent that selectLanguage sets.
         */
        @JvmStatic
        fun show(
            fragment: Fragment,
            requestCode: Int
        ) {
            val bundle = Bundle()
            SimpleActivity.show(
                fragment,
                SettingTranslationLanguageFragment::class.java.name,
                bundle,
                requestCode,
                3,
                false,
                0
            )
        }
    }

    /**
     * Null before loadLanguages runs. Afterwards it is never null, because a missing list becomes
     * empty and yields no buttons.
     */
    private var languages: List<PhoneProtos.PhoneTranscriptionLanguageDetailProto>? = null
    /**
     * Starts as the manager's service id and is compared against each proto.code to decide which
     * button is checked.
     */
    private var selectedLangCode: String? = null
    private var languageGroup: RadioGroup? = null

    // Saves the selected language once the delayed message arrives
    private val closeHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_CLOSE) {
                saveSelectedLanguage()
            }
        }
    }

    private fun loadLanguages() {
        selectedLangCode = CmmTranslationManager.getInstance().getServiceId()
        languages = CmmTranslationManager.getInstance().getTranscriptionLanguages() ?: emptyList()
    }

    /**
     * Does nothing while languageGroup is null, which happens if the layout lacks rgLanguages.
     * generateViewId gives each button a distinct id so the RadioGroup can track which one is
     * checked.
     */
    private fun populateLanguageButtons() {
        languages?.forEach { proto ->
            languageGroup?.let { group ->
                val radioButton = RadioButton(
                    context,
                    null, 0, R.style.ZmPhoneSettingRadioButtonItem
                ).apply {
                    val rightDrawable = ContextCompat.getDrawable(
                        context,
                        R.drawable.zm_pbx_setting_menu_item_selector
                    )
                    setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null)
                    setTextAppearance(R.style.ZmSettingItemTitle)
                    // Remove default button drawable
                    buttonDrawable = null
                    layoutParams = RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.MATCH_PARENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT
                    )
                    text = proto.name
                    id = View.generateViewId()
                    isChecked = (proto.code == selectedLangCode)
                    setOnClickListener {
                        selectLanguage(proto.code, proto.name)
                    }
                }
                group.addView(radioButton)
            }
        }
    }

    /**
     * In dialog form the fragment dismisses itself; otherwise it finishes its host activity. It
     * does nothing when detached.
     */
    private fun finishOrDismiss() {
        if (this.showsDialog) {
            this.dismiss()
            return
        }
        val activity = getActivity()
        if (activity != null) {
            activity.finish()
        }
    }

    private fun selectLanguage(langCode: String, langName: String) {
        // Tapping the already selected code changes nothing and sends no result.
        if (langCode != selectedLangCode) {
            selectedLangCode = langCode
            // Restarting the timer means quick taps save only the last pick: choosing A at 0 s and
            // then B at 1 s saves B at 4 s.
            closeHandler.removeMessages(MSG_CLOSE)
            closeHandler.sendEmptyMessageDelayed(MSG_CLOSE, 3000)
            // Tablets report through setTabletFragmentResult and return early, so the activity
            // result is set only on phones.
            if (ZmDeviceUtils.isTabletNew()) {
                val bundle = Bundle().apply {
                    putString(ARG_SELECTED_LANGUAGE, langName)
                }
                setTabletFragmentResult(bundle)
                return
            }
            val activity = getActivity()
            if (activity != null) {
                val result = Intent().apply {
                    putExtra(ARG_SELECTED_LANGUAGE, langName)
                }
                activity.setResult(Activity.RESULT_OK, result)
            }
        }
    }

    private fun saveSelectedLanguage() {
        // Falls back to "en" when no code has been chosen or loaded.
        CmmTranslationManager.getInstance().isLanguageSupported(selectedLangCode ?: "en")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.zm_fragment_pbx_setting_translation_language, container, false)
    }

    /**
     * Runs a pending save immediately instead of waiting for the rest of the 3000 ms delay.
     */
    override fun onStop() {
        super.onStop()
        if (closeHandler.hasMessages(MSG_CLOSE)) {
            closeHandler.removeMessages(MSG_CLOSE)
            saveSelectedLanguage()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        languageGroup = view.findViewById<RadioGroup>(R.id.rgLanguages)
        val topBar = view.findViewById<ZMPrismDefaultTopBar>(R.id.topBar)
        topBar?.let {
            // Tablets get navigation action 2 on the top bar. Back and cancel both close the
            // screen through finishOrDismiss.
            if (ZmDeviceUtils.isTabletNew(view.context)) {
                it.setNavigationAction(2)
            }
            it.actionListener =
                object : ZMPrismDefaultTopBar.ActionListener {
                    override fun onBack() {
                        finishOrDismiss()
                    }

                    override fun onCancel() {
                        finishOrDismiss()
                    }
                }
        }
        // Must follow the lookup of languageGroup; otherwise populateLanguageButtons finds no
        // group and adds nothing.
        loadLanguages()
        populateLanguageButtons()
    }

}
