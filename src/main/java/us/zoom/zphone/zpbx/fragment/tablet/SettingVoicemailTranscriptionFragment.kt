/*
 * Lets the user pick the voicemail transcription language from a radio list built from
 * ZPhoneServerProvider data. A new choice is returned to the caller at once as the language name.
 * Saving the code to the provider is delayed 3 seconds through a main-thread Handler, so rapid
 * changes collapse into one save. onStop flushes any pending save and removes the data listener,
 * which onStart re-adds. When the provider reports updated languages, the list is reloaded and
 * rebuilt.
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
import kotlin.jvm.JvmStatic
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zphone.server.ZPhoneServerProvider
import us.zoom.zphone.zpbx.server.IDataServiceListenerUI

open class SettingVoicemailTranscriptionFragment : ZMDialogFragment() {
    /**
     * Set in onViewCreated; while it is null, addLanguageButtons adds nothing.
     */
    private var languageGroup: RadioGroup? = null
    /**
     * Drives which button is checked and is the value written by persistSelectedLanguage.
     */
    private var selectedLanguageCode: String? = null
    private var languages: List<PhoneProtos.PhoneTranscriptionLanguageDetailProto>? = null

    companion object {
        private const val TAG = "SettingVoicemailTranscriptionFragment"

        /**
         * A single delayed message id: selectLanguage removes any pending one before sending, so
         * at most one save is queued.
         */
        private const val MSG_SAVE_LANGUAGE = 99

        @JvmStatic
        fun start(target: Fragment, requestCode: Int) {
            SimpleActivity.show(
                target,
                SettingVoicemailTranscriptionFragment::class.java.name,
                Bundle(),
                requestCode,
                3,
                false,
                0,
            )
        }

        /**
         * Key for the returned value, which is the language's display name, not its code.
         */
        const val ARG_SELECTED_LANGUAGE = "arg_selected_language"
    }

    // Saves the chosen language once the selection has settled
    private val handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so the save happens on the UI thread after the delay set in
        // selectLanguage.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_SAVE_LANGUAGE -> {
                    persistSelectedLanguage()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(
            R.layout.zm_fragment_pbx_setting_voicemail_transcription,
            container,
            false
        )
    }

    private val dataServiceListener: IDataServiceListenerUI.DataServiceListener =
        object : IDataServiceListenerUI.DataServiceListener {
            // Reloads both the list and the selected code from the provider, then rebuilds the
            // group from empty so buttons are not duplicated. While a delayed save is pending,
            // the user's chosen code is kept over the reloaded one.
            override fun onTranscriptionLanguagesUpdated() {
                val pendingCode = if (handler.hasMessages(MSG_SAVE_LANGUAGE)) selectedLanguageCode else null
                loadLanguageData()
                if (pendingCode != null) selectedLanguageCode = pendingCode
                languageGroup?.removeAllViews()
                addLanguageButtons()
            }
        }

    private fun registerDataListener() {
        IDataServiceListenerUI.getInstance().addListener(dataServiceListener)
    }

    private fun loadLanguageData() {
        selectedLanguageCode = ZPhoneServerProvider.getSelectedLanguage()
        // A null list from the provider becomes empty, so after loading, languages is never null
        // and simply yields no buttons.
        languages = ZPhoneServerProvider.getTranscriptionLanguages() ?: emptyList()
    }

    /**
     * Adds one styled RadioButton per language and checks only the one whose code equals
     * selectedLanguageCode. Callers must clear the group first, as the update listener does, or
     * buttons are duplicated.
     */
    private fun addLanguageButtons() {
        languages?.forEach { item ->
            languageGroup?.let {
                val radioButton = RadioButton(
                    context,
                    null,
                    0,
                    R.style.ZmPhoneSettingRadioButtonItem
                )
                radioButton.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat
                        .getDrawable(
                            radioButton.context,
                            R.drawable.zm_pbx_setting_menu_item_selector
                        ),
                    null
                )

                radioButton.setTextAppearance(R.style.ZmSettingItemTitle)
                // The default radio circle is removed; selection is shown by the selector drawable
                // placed at the end of the text.
                radioButton.buttonDrawable = null
                radioButton.layoutParams = RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT
                )

                radioButton.text = item.name
                // A unique id is needed for RadioGroup to track the checked button and uncheck the
                // others.
                radioButton.id = View.generateViewId()
                radioButton.isChecked = item.code == selectedLanguageCode

                radioButton.setOnClickListener {
                    selectLanguage(item.code, item.name)
                }

                it.addView(radioButton)
            }
        }
    }

    private fun persistSelectedLanguage() {
        // Falls back to "en" when no code has been loaded or chosen.
        ZPhoneServerProvider.setSelectedLanguage(selectedLanguageCode ?: "en")
    }

    /**
     * Clicking the already-selected language does nothing. Otherwise the save is rescheduled:
     * picking A at 0 s and B at 1 s yields a single save of B at 4 s. The result is set
     * immediately, as a tablet fragment result or as RESULT_OK on the hosting activity.
     */
    private fun selectLanguage(langCode: String, langName: String) {
        if (langCode != selectedLanguageCode) {
            selectedLanguageCode = langCode
            handler.removeMessages(MSG_SAVE_LANGUAGE)
            handler.sendEmptyMessageDelayed(MSG_SAVE_LANGUAGE, 3000L)

            if (ZmDeviceUtils.isTabletNew(context)) {
                val bundle = Bundle()
                bundle.putString(ARG_SELECTED_LANGUAGE, langName)
                setTabletFragmentResult(bundle)
            } else {
                activity?.let {
                    val res = Intent()
                    res.putExtra(ARG_SELECTED_LANGUAGE, langName)
                    it.setResult(Activity.RESULT_OK, res)
                }
            }
        }
    }

    private fun closePage() {
        // Dismisses when shown as a dialog and otherwise finishes the hosting activity.
        if (showsDialog) {
            dismiss()
        } else {
            activity?.finish()
        }
    }

    private fun unregisterDataListener() {
        IDataServiceListenerUI.getInstance().removeListener(dataServiceListener)
    }

    override fun onStart() {
        super.onStart()
        // onViewCreated already registered the listener before the first onStart. Removing first
        // keeps it from being added twice.
        unregisterDataListener()
        registerDataListener()
    }

    override fun onStop() {
        super.onStop()

        unregisterDataListener()

        // Saves immediately any choice made less than 3 seconds before leaving, so it is not lost
        // when the delayed message is dropped.
        if (handler.hasMessages(MSG_SAVE_LANGUAGE)) {
            handler.removeMessages(MSG_SAVE_LANGUAGE)
            persistSelectedLanguage()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be found before addLanguageButtons runs below, or no buttons are created.
        languageGroup = view.findViewById(R.id.rgLanguages)
        val topBar: ZMPrismDefaultTopBar? = view.findViewById(R.id.topBar)
        topBar?.apply {
            if (ZmDeviceUtils.isTabletNew(view.context)) {
                setNavigationAction(2)
            }
            actionListener = object : ZMPrismDefaultTopBar.ActionListener {
                override fun onBack() {
                    closePage()
                }

                override fun onCancel() {
                    closePage()
                }
            }
        }
        // Data is loaded before the buttons are built so the current code is checked on first
        // display.
        loadLanguageData()
        addLanguageButtons()
        registerDataListener()
    }
}
