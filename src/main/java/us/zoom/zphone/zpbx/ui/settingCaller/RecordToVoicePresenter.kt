/*
 * Builds a screen for recording a phone greeting: it inflates a layout, lets the user pick a
 * greeting language, records a WAV file of up to four minutes with VoiceRecorder, and uploads it
 * through the call-handling settings API. An integer recordState (idle, recording, paused, done)
 * decides what the two record buttons do in onClick and how updateButtons draws them. A
 * RecordListener can block recording while busy and is told when the done state is drawn.
 * greetingParams holds the language name, language code and file path shared by the language
 * dialog, the recorder and the upload, while originalParams is a snapshot that hasChanges compares
 * against. createView must run first, because it looks up the views and binds the click listeners.
 */
package us.zoom.zphone.zpbx.ui.settingCaller

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.belrozo.cmmlib.AppUtil
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.module.api.IMainService
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.dialog.PrismDialog
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.proguard.Logger4
import us.zoom.proguard.FileNameUtils
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.VoiceRecorder
import us.zoom.proguard.GreetingParam
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.widget.view.ZMSettingsCategory
import us.zoom.videomeetings.R
import us.zoom.zphone.server.ZPhoneServerProvider
import us.zoom.zphone.zpbx.fragment.tablet.PhoneSettingBusyCallFragment

class RecordToVoicePresenter(private val context: Context) :
    AddGreetingBasePresenter(context), View.OnClickListener {

    companion object {
        private const val TAG = "PBXRecordToVoicePresenter"

        /**
         * 4 * 60 * 1000 = 240000 ms, passed to the recorder and also compared in formatTime as 240
         * seconds.
         */
        private const val MAX_DURATION_MS = 4 * 60 * 1000L // 4 min

        /**
         * Allowed transitions: idle to recording, recording and paused back and forth, recording
         * or paused to done, and done to idle through resetRecording.
         */
        private const val STATE_IDLE = 1
        private const val STATE_RECORDING = 2
        private const val STATE_PAUSED = 3
        private const val STATE_DONE = 4
    }

    private var rootView: View? = null

    private var textToPlayCategory: ZMSettingsCategory? = null
    private var languageOption: LinearLayout? = null
    private var disconnectGreetingTag: ZMPrismTextView? = null
    private var fileLanguageContent: ZMPrismTextView? = null
    private var messageToPlayTitle: TextView? = null

    private var recordCategory: ZMSettingsCategory? = null
    private var recordOption: LinearLayout? = null
    private var recordTimeContent: ZMPrismTextView? = null
    private var recordStatusButton: ZMPrismButton? = null
    private var recordActionButton: ZMPrismButton? = null

    private val greetingParams = GreetingParam("", "", "")
    /**
     * Starts with empty values, so any chosen language or recorded file makes hasChanges true
     * until playGreeting takes a snapshot.
     */
    private var originalParams: GreetingParam? = GreetingParam("", "", "")

    private var recorder: VoiceRecorder? = null
    private var recordState: Int = STATE_IDLE
    /**
     * isBusy blocks startRecording, and onRecordingComplete is called whenever updateButtons draws
     * the done state.
     */
    private var listener3: RecordListener? = null

    private val recorderCallback = object : VoiceRecorder.Listener {
        override fun onError(what: Int, extra: Int) {
            Logger4.error(TAG, "onError, what $what, extra $extra")
        }

        // Integer division drops partial seconds, so 65432 ms gives 65 s and the label "01:05 /
        // 04:00".
        override fun onProgress(msDuration: Long) {
            val time = formatTime((msDuration / 1000))
            recordTimeContent?.setText("$time / 04:00")
        }

        // Only frees the recorder; recordState is left as it was, so the buttons are not redrawn
        // here.
        override fun onComplete(msDuration: Long) {
            recorder?.release()
            recorder = null
        }
    }

    /**
     * Has a side effect: above 240 s it calls stopRecording. For example, 241 returns "04:00" and
     * ends the recording, while exactly 240 formats normally to "04:00".
     */
    private fun formatTime(seconds: Long): String {
        if (seconds <= 0) {
            return "00:00"
        } else if (seconds > MAX_DURATION_MS / 1000) {
            stopRecording()
            return "04:00"
        }

        val minutes = seconds / 60
        val remainingSeconds = seconds % 60

        return "%02d:%02d".format(minutes, remainingSeconds)
    }

    interface RecordListener {
        fun isBusy(): Boolean
        fun onRecordingComplete()
    }

    /**
     * With a current language, that name is kept and its code is found by an exact name match; if
     * nothing matches, the previous code stays. Without one, the first supported language is used.
     * If the list is empty too, nothing changes.
     */
    override fun onLanguageSelected() {
        val phoneGreetingSupportLanguage = greetingsSupportLanguage ?: return

        if (!StringUtils.isEmptyOrNull(phoneGreetingSupportLanguage.getCurrentLanguage())) {
            val currentLanguageCode = phoneGreetingSupportLanguage.getCurrentLanguage()
            greetingParams.languageName = currentLanguageCode

            for (language in phoneGreetingSupportLanguage.getSupportLanguagesList()) {
                if (StringUtils.isEqual(language.getName(), greetingParams.languageName)) {
                    greetingParams.languageCode = language.getCode()
                    break
                }
            }
        } else {
            if (phoneGreetingSupportLanguage.getSupportLanguagesList().isNotEmpty()) {
                val language = phoneGreetingSupportLanguage.getSupportLanguagesList()[0].getName()
                greetingParams.languageName = language
                val languageCode = phoneGreetingSupportLanguage.getSupportLanguagesList()[0].getCode()
                greetingParams.languageCode = languageCode
            }
        }

        updateFileLanguageText()
    }

    /**
     * An empty name leaves whatever text the view already shows.
     */
    private fun updateFileLanguageText() {
        if (!StringUtils.isEmptyOrNull(greetingParams.languageName)) {
            fileLanguageContent?.text = greetingParams.languageName
        }
    }

    override fun getContext(): Context = context

    /**
     * stopRecording sets the state to done and redraws the buttons, so the listener's
     * onRecordingComplete also fires on release.
     */
    override fun release() {
        super.release()
        stopRecording()
    }

    /**
     * Both a language code and a recorded file path are required; a name alone is not enough.
     */
    fun isComplete(): Boolean {
        return !StringUtils.isEmptyOrNull(greetingParams.languageCode) &&
                !StringUtils.isEmptyOrNull(greetingParams.filePath)
    }

    private fun isPaused(): Boolean = recordState == STATE_PAUSED
    private fun isRecording(): Boolean = recordState == STATE_RECORDING
    private fun isIdle(): Boolean = recordState == STATE_IDLE

    /**
     * Serializes an upload request built from the current greetingParams. A category is added only
     * when the category map has an entry for the resolved option; otherwise the list goes out
     * empty.
     */
    fun uploadGreetingFile(assetName: String, isFromMenu: Boolean) {
        val paramsBuilder = PhoneProtos.CmmCallHandlingUploadFileLibraryParam.newBuilder()
        paramsBuilder.setName(assetName)
        paramsBuilder.setLanguage(greetingParams.languageCode)
        paramsBuilder.setFilePath(greetingParams.filePath)
        paramsBuilder.setFileName(FileNameUtils.getFileName(greetingParams.filePath))
        paramsBuilder.setType(0)

        val option = resolveGreetingOption(isFromMenu)
        PhoneSettingBusyCallFragment.getCategoryMap()[option]?.let {
            paramsBuilder.addCategoryList(it)
        }

        ZPhoneServerProvider.getCallHandlingSettingsAPI()?.uploadFileLibrary(paramsBuilder.build().toByteArray())
    }

    /**
     * Runs only once: later calls return the cached view. Steps run in order: refresh settings,
     * bind clicks, fill the language, draw the idle buttons, then register the player listener.
     */
    fun createView(): View? {
        if (rootView != null) return rootView

        // Inflated without a parent, so the caller must attach the view; removeRootView detaches
        // it.
        rootView = LayoutInflater.from(context).inflate(R.layout.zm_fragment_pbx_setting_record_to_voice, null)
        textToPlayCategory = rootView?.findViewById(R.id.catTextToPlay)
        languageOption = rootView?.findViewById(R.id.optionLanguageChooseItem)
        disconnectGreetingTag = rootView?.findViewById(R.id.txtDisconnectGreetingTag)
        fileLanguageContent = rootView?.findViewById(R.id.txtFileLanguageContent)
        messageToPlayTitle = rootView?.findViewById(R.id.messageToPlayTitle)

        recordCategory = rootView?.findViewById(R.id.catRecordItem)
        recordOption = rootView?.findViewById(R.id.optionRecordItem)
        recordTimeContent = rootView?.findViewById(R.id.txtRecordTimeContent)
        recordStatusButton = rootView?.findViewById(R.id.recordStatusBtn)
        recordActionButton = rootView?.findViewById(R.id.recordActionBtn)

        hideRecordingOptionsInit()
        bindClickListeners()
        onLanguageSelected()
        updateButtons()
        registerPlayerListener()

        return rootView
    }

    fun hasFilePath(): Boolean {
        return !StringUtils.isEmptyOrNull(greetingParams.filePath)
    }

    /**
     * Only asks the call-handling settings API to refresh; no view is changed here.
     */
    private fun hideRecordingOptionsInit() {
        ZPhoneServerProvider.getCallHandlingSettingsAPI()?.refresh()
    }

    fun setListener(listener: RecordListener?) {
        listener3 = listener
    }

    /**
     * Removes the view only when it is a direct child of the given group.
     */
    fun removeRootView(recordView: ViewGroup?) {
        if (rootView == null || recordView == null) return

        if (recordView.indexOfChild(rootView!!) != -1) {
            recordView.removeView(rootView)
        }
    }

    fun getListener3(): RecordListener? = listener3

    /**
     * In the done state the status button starts nothing, but the buttons are still redrawn. The
     * action button stops an active or paused recording, starts a new one from done, and does
     * nothing when idle (updateButtons disables it then).
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.optionLanguageChooseItem -> {
                showLanguageDialog()
            }

            R.id.recordStatusBtn -> {
                when {
                    isRecording() -> pauseRecording()
                    isIdle() -> startRecording()
                    isPaused() -> resumeRecording()
                }

                updateButtons()
            }

            R.id.recordActionBtn -> {
                if (isRecording() || isPaused()) {
                    stopRecording()
                } else if (recordState == STATE_DONE) {
                    resetRecording()
                }
            }
        }
    }

    private fun bindClickListeners() {
        languageOption?.setOnClickListener(this)
        recordStatusButton?.setOnClickListener(this)
        recordActionButton?.setOnClickListener(this)
    }

    /**
     * startRecording returns early unless the state is idle.
     */
    fun restartRecording() {
        startRecording()
        updateButtons()
    }

    fun playGreeting() {
        if (!StringUtils.isEmptyOrNull(greetingParams.filePath)) {
            setPlayingUrl(greetingParams.filePath)
            getAudioPlayer().playFileWithMediaPlayer(greetingParams.filePath)
            // The snapshot is taken after playback starts, so hasChanges stays false until the
            // language or file changes again.
            originalParams = greetingParams.copy()
        }
    }

    /**
     * Compares three fields; a null snapshot compares each field against null.
     */
    fun hasChanges(): Boolean {
        return !StringUtils.isSame(greetingParams.languageCode, originalParams?.languageCode) ||
                !StringUtils.isSame(greetingParams.languageName, originalParams?.languageName) ||
                !StringUtils.isSame(greetingParams.filePath, originalParams?.filePath)
    }

    fun getRootView(): View? = rootView

    fun show() {
        rootView?.visibility = View.VISIBLE
    }

    /**
     * A My Notes session in progress shows a dialog and aborts before any state or path is
     * touched.
     */
    private fun startRecording() {
        try {
            ServiceLocator3.getInstance().getService(IMainService::class.java)?.let {
                if (it.isMyNotesInProgress()) {
                    it.checkAndShowDialogDuringMyNotes(ZMActivity.getFrontActivity())
                    return
                }
            }

            // This guard is why resetRecording sets the idle state before calling in here.
            if (listener3?.isBusy() == true || recordState != STATE_IDLE) return

            // A new temp file path on each attempt; it is stored even if start then fails, so
            // hasFilePath can be true with no recording.
            greetingParams.filePath = AppUtil.createTempFile("phone", AppUtil.getShareTmpPath(), "wav")

            // A recorder is built only when none exists, and stopRecording and onComplete both
            // clear it, so a fresh recorder normally gets the new path.
            if (recorder == null) {
                recorder = VoiceRecorder()
                recorder?.setFilePath(greetingParams.filePath)
                recorder?.setMaxDuration(MAX_DURATION_MS)
                recorder?.setListener(recorderCallback)
            }

            // On failure the recorder is dropped and the state stays idle, so the next click tries
            // again.
            if (recorder?.start() == true) {
                recordState = STATE_RECORDING
            } else {
                recorder = null
            }
        } catch (ex: Exception) {
            Logger4.error(TAG, "startRecord fail : ${ex.message}")
        }
    }

    private fun pauseRecording() {
        if (isRecording()) {
            recorder?.setPaused(true)
            recordState = STATE_PAUSED
        }
    }

    /**
     * Redraws the buttons itself, and onClick redraws them again afterwards.
     */
    private fun resumeRecording() {
        if (isPaused()) {
            recorder?.setPaused(false)
            recordState = STATE_RECORDING
            updateButtons()
        }
    }

    /**
     * With no recorder, the calls are skipped but the state still becomes done and the listener is
     * notified through updateButtons.
     */
    private fun stopRecording() {
        recorder?.stop()
        recorder?.release()
        recorder = null
        recordState = STATE_DONE
        updateButtons()
    }

    /**
     * The old file path is overwritten by the new temp file from startRecording.
     */
    private fun resetRecording() {
        recordState = STATE_IDLE
        startRecording()
        updateButtons()
    }

    /**
     * The idle branch sets no icon and the paused branch sets no action-button text, so those keep
     * the values from the previous state.
     */
    private fun updateButtons() {
        when (recordState) {
            STATE_IDLE -> {
                recordStatusButton?.setBackgroundColor(context.getColorStateList(R.color.zm_prism_basic_button_primary_bg_color))
                recordStatusButton?.text = context.getString(R.string.zm_phone_sms_setting_add_greeting_start_recording_961192)
                recordActionButton?.text = context.getString(R.string.zm_phone_sms_setting_add_greeting_recording_done_961192)
                recordActionButton?.isEnabled = false
            }

            STATE_RECORDING -> {
                recordStatusButton?.setBackgroundColor(context.getColorStateList(R.color.zm_prism_basic_button_primary_bg_color))
                recordStatusButton?.icon = context.getDrawable(R.drawable.pbx_greeting_record_pause)
                recordStatusButton?.text = context.getString(R.string.zm_phone_sms_setting_add_greeting_pause_recording_961192)
                recordActionButton?.text = context.getString(R.string.zm_phone_sms_setting_add_greeting_recording_done_961192)
                recordActionButton?.isEnabled = true
            }

            STATE_PAUSED -> {
                recordStatusButton?.setBackgroundColor(context.getColorStateList(R.color.zm_prism_basic_button_primary_bg_color))
                recordStatusButton?.icon = context.getDrawable(R.drawable.pbx_greeting_record_prepare)
                recordStatusButton?.text = context.getString(R.string.zm_phone_sms_setting_add_greeting_start_recording_961192)
                recordActionButton?.isEnabled = true
            }

            STATE_DONE -> {
                recordStatusButton?.setBackgroundColor(context.getColorStateList(R.color.zm_business_success_btn))
                recordActionButton?.text = context.getString(R.string.zm_phone_sms_setting_add_greeting_record_again_961192)
                recordStatusButton?.text = context.getString(R.string.zm_phone_sms_setting_add_greeting_recording_complete_961192)
                recordStatusButton?.icon = context.getDrawable(R.drawable.pbx_greeting_record_done)
                recordActionButton?.isEnabled = true
                listener3?.onRecordingComplete()
            }
        }
    }

    /**
     * An empty name or a name with no match leaves the previous code unchanged.
     */
    private fun updateLanguageCode() {
        val phoneGreetingSupportLanguage = greetingsSupportLanguage ?: return
        if (StringUtils.isEmptyOrNull(greetingParams.languageName)) return
        for (language in phoneGreetingSupportLanguage.getSupportLanguagesList()) {
            if (StringUtils.isEqual(language.getName(), greetingParams.languageName)) {
                greetingParams.languageCode = language.getCode()
                break
            }
        }

        updateFileLanguageText()
    }

    /**
     * The dialog lists names in the same order as the supported languages, so the clicked position
     * indexes languageList directly.
     */
    private fun showLanguageDialog() {
        val phoneGreetingSupportLanguage = greetingsSupportLanguage ?: return

        val languageList = ArrayList<CharSequence>()
        phoneGreetingSupportLanguage.getSupportLanguagesList().forEach {
            languageList.add(it.getName())
        }

        PrismDialog(context)
            .setTitle(R.string.zm_phone_setting_add_greeting_language_title_option_1076521)
            .setItems(languageList.toTypedArray()) { dialog, position ->
                greetingParams.languageName = languageList[position].toString()
                // Sets the code from the chosen name and refreshes the label.
                updateLanguageCode()
            }.show()
    }
}
