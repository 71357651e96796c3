/*
 * Drives one text-to-speech greeting block: it builds the view, lets the user pick a language and
 * voice from a TtsLanguageList, type the text and preview it. The mutable currentVoice holds the
 * selection. The pickers, the text watcher and refreshState write into it, and requestPlayUrl
 * reads it to build the preview request. saveVoiceSnapshot stores a baseline in savedVoice, and
 * hasChanges compares against it. Reorder and delete clicks go to Callback along with this
 * presenter, so the owner decides what to do. createView must run first: every view field stays
 * null until then, so the UI-updating methods do nothing before it.
 */
package us.zoom.zphone.zpbx.ui.settingCaller

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.belrozo.videobox.ptapp.PhoneProtos.CmmCallHandlingRequestPlayUrlParam
import com.belrozo.videobox.ptapp.PhoneProtos.CmmCallHandlingTtsDto
import com.belrozo.videobox.ptapp.PhoneProtos.TtsLanguageList
import us.zoom.module.api.IMainService
import us.zoom.prism.button.ZMPrismLoadingButton
import us.zoom.prism.dialog.PrismDialog
import us.zoom.prism.image.ZMPrismImageButton
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.prism.text.textfield.ZMPrismTextField
import us.zoom.proguard.GreetingVoiceState
import us.zoom.proguard.ServiceLocator3 as ServiceLocator
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TimeFormatter
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.widget.view.ZMSettingsCategory
import us.zoom.videomeetings.R
import us.zoom.zphone.server.ZPhoneServerProvider
import us.zoom.zphone.utils.AudioPlayerProxy
import us.zoom.zphone.zpbx.fragment.tablet.RoutingType
import us.zoom.zphone.zpbx.server.IPBXCallHandlingSettingsAPI

/**
 * One presenter per greeting block. The owner keeps several of these and receives each one back
 * through Callback to reorder or delete it.
 */
class TextToVoiceSettingPresenter(
    context: Context,
    localVoiceProto: TtsLanguageList?,
    private val callBack: Callback
) : AddGreetingBasePresenter(context), View.OnClickListener, AddGreetingBasePresenter.GreetingPlayerCallback {

    override val context: Context = context

    private var rootView: View? = null
    private var titleView: TextView? = null
    private var categoryView: ZMSettingsCategory? = null
    private var languageOptionView: LinearLayout? = null
    private var languageTagView: ZMPrismTextView? = null
    private var greetingContentView: ZMPrismTextView? = null
    private var voiceOptionView: LinearLayout? = null
    private var voiceTagView: ZMPrismTextView? = null
    private var voiceContentView: ZMPrismTextView? = null
    private var textField: ZMPrismTextField? = null
    private var playLayout: LinearLayout? = null
    private var playButton: ZMPrismLoadingButton? = null
    private var playStatusView: ZMPrismTextView? = null
    private var voiceUpButton: ZMPrismImageButton? = null
    private var voiceDownButton: ZMPrismImageButton? = null
    private var voiceDeleteButton: ZMPrismImageButton? = null

    /**
     * Stays null until a list is passed in. While it is null, both pickers return without opening
     * a dialog and refreshState leaves the selection alone.
     */
    private var voiceProto: TtsLanguageList? = localVoiceProto

    /**
     * A val that is edited in place, so getVoice hands out this same instance and the caller sees
     * later edits too.
     */
    private val currentVoice: GreetingVoiceState = GreetingVoiceState("", "", "", "", "")
    /**
     * Starts from the same constructor arguments as currentVoice. After createView, refreshState
     * may already have filled currentVoice from the proto, so call saveVoiceSnapshot then if that
     * state should count as unchanged.
     */
    private var savedVoice: GreetingVoiceState? = GreetingVoiceState("", "", "", "", "")

    /**
     * Every method has an empty default body, so an implementer overrides only the events it
     * handles.
     */
    interface Callback {
        fun onTextChanged() {}

        fun onVoiceDown(presenter: TextToVoiceSettingPresenter) {}

        fun onVoiceUp(presenter: TextToVoiceSettingPresenter) {}

        fun onVoiceDelete(presenter: TextToVoiceSettingPresenter) {}
    }

    companion object {
        /**
         * Kept in the companion, so the dialog lambda passes the presenter in explicitly. The
         * picked index is read from names, which showLanguagePicker built in the same order as
         * ttslanguageList. The first language with that name supplies the code and its first voice
         * as the default. For example, picking index 1 of [English, French] selects French and
         * voice 0 of French.
         */
        private fun applyLanguageSelection(
            presenter: TextToVoiceSettingPresenter,
            names: ArrayList<CharSequence>,
            languageList: TtsLanguageList,
            which: Int
        ) {
            presenter.currentVoice.languageName = names[which].toString()
            for (language in languageList.ttslanguageList) {
                if (!StringUtils.isEqual(language.name, presenter.currentVoice.languageName)) continue
                presenter.currentVoice.languageCode = language.code
                // If the chosen language has no voices, voiceName and voiceId keep whatever the
                // earlier language set.
                if (language.ttsVoiceList.isNotEmpty()) {
                    presenter.currentVoice.voiceName = language.ttsVoiceList[0].voiceName
                    presenter.currentVoice.voiceId = language.ttsVoiceList[0].voiceId
                }
                presenter.refreshVoiceContent()
                break
            }
            // Runs even when no language matched, so the shown language label still updates from
            // languageName.
            presenter.refreshGreetingContent()
        }

        /**
         * Searches only the language whose name equals currentVoice.languageName. The outer break
         * stops after that first match, whether or not a voice name matched. With no match,
         * currentVoice is unchanged but the label is still refreshed.
         */
        private fun applyVoiceSelection(
            languageList: TtsLanguageList,
            presenter: TextToVoiceSettingPresenter,
            names: ArrayList<CharSequence>,
            which: Int
        ) {
            for (language in languageList.ttslanguageList) {
                if (!StringUtils.isEqual(language.name, presenter.currentVoice.languageName)) continue
                for (voice in language.ttsVoiceList) {
                    if (StringUtils.isEqual(voice.voiceName, names[which].toString())) {
                        presenter.currentVoice.voiceName = voice.voiceName
                        presenter.currentVoice.voiceId = voice.voiceId
                        break
                    }
                }
                break
            }
            presenter.refreshVoiceContent()
        }
    }

    /**
     * refreshState resets the selection to the first language and its first voice, which discards
     * earlier picks.
     */
    fun setVoiceProto(voiceProto: TtsLanguageList) {
        this.voiceProto = voiceProto
        refreshState()
    }

    fun getView(): View? {
        return rootView
    }

    fun getVoice(): GreetingVoiceState? {
        return currentVoice
    }

    /**
     * Returns false before createView, because textField is still null then.
     */
    fun hasInputText(): Boolean {
        val text = textField?.text
        return text != null && text.isNotEmpty()
    }

    /**
     * All four fields must be non-empty. audioText comes only from the text watcher, so untouched
     * text keeps the form incomplete.
     */
    fun isFormComplete(): Boolean {
        return !StringUtils.isNullOrEmpty(currentVoice.languageCode) &&
            !StringUtils.isNullOrEmpty(currentVoice.voiceName) &&
            !StringUtils.isNullOrEmpty(currentVoice.audioText) &&
            !StringUtils.isNullOrEmpty(currentVoice.voiceId)
    }

    /**
     * Compares field by field, and a difference in any one of the five makes this true.
     */
    fun hasChanges(): Boolean {
        return !StringUtils.isEqual(currentVoice.voiceName, savedVoice?.voiceName) ||
            !StringUtils.isEqual(currentVoice.languageCode, savedVoice?.languageCode) ||
            !StringUtils.isEqual(currentVoice.languageName, savedVoice?.languageName) ||
            !StringUtils.isEqual(currentVoice.audioText, savedVoice?.audioText) ||
            !StringUtils.isEqual(currentVoice.voiceId, savedVoice?.voiceId)
    }

    /**
     * Removes the view only when it is a child of the given parent, so a wrong parent or a second
     * call does nothing.
     */
    fun removeFromParent(parent: ViewGroup?) {
        val view = rootView
        if (view != null && parent != null && parent.indexOfChild(view) != -1) {
            parent.removeView(view)
        }
    }

    fun showView() {
        rootView?.visibility = View.VISIBLE
    }

    /**
     * The delete button's description combines the delete label with the title, so a screen reader
     * can tell which block's delete it is.
     */
    fun setTitle(title: String) {
        titleView?.text = title
        voiceDeleteButton?.contentDescription = context.getString(R.string.zm_btn_delete) + " " + title
    }

    fun setPlayLayoutVisibility(visibility: Int) {
        playLayout?.visibility = visibility
    }

    // Inflates the layout once; later calls return the same view.
    fun createView(): View? {
        val view = rootView
        if (view != null) {
            return view
        }
        rootView = LayoutInflater.from(context).inflate(R.layout.zm_fragment_pbx_setting_text_to_voice, null)
        titleView = rootView?.findViewById(R.id.messageToPlayTitle)
        categoryView = rootView?.findViewById(R.id.catTextToPlay)
        languageOptionView = rootView?.findViewById(R.id.optionLanguageChooseItem)
        languageTagView = rootView?.findViewById(R.id.txtDisconnectGreetingTag)
        greetingContentView = rootView?.findViewById(R.id.txtDisconnectGreetingContent)
        voiceOptionView = rootView?.findViewById(R.id.optionVoiceChooseItem)
        voiceTagView = rootView?.findViewById(R.id.txtVoiceTag)
        voiceContentView = rootView?.findViewById(R.id.txtVoiceContent)
        val field: ZMPrismTextField? = rootView?.findViewById(R.id.textAreaToVoice)
        textField = field
        // Each edit copies the text into currentVoice.audioText, notifies the owner, and enables
        // preview only while there is text.
        field?.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                currentVoice.audioText = (textField?.text).toString()
                callBack.onTextChanged()
                val hasText = hasInputText()
                playButton?.isEnabled = hasText
                playStatusView?.isEnabled = hasText
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        playLayout = rootView?.findViewById(R.id.messagePlayLayout)
        playButton = rootView?.findViewById(R.id.iconToPlay)
        playStatusView = rootView?.findViewById(R.id.playStatusTips)
        voiceUpButton = rootView?.findViewById(R.id.voiceUp)
        voiceDownButton = rootView?.findViewById(R.id.voiceDown)
        voiceDeleteButton = rootView?.findViewById(R.id.voiceDelete)
        // Runs after every view lookup, so it can fill the content labels and set the enabled
        // state of play.
        refreshState()
        bindClickListeners()
        registerPlayerListener()
        // Set after registerPlayerListener, so the base class reports play state and progress to
        // this presenter.
        listener = this
        return rootView
    }

    /**
     * PLAYING, STOPPED and ERROR clear the loading spinner that onClick turned on. PAUSED only
     * swaps the icon back to play and leaves the loading state as it was.
     */
    override fun onPlayStateChanged(state: AudioPlayerProxy.PlayState) {
        when (state) {
            AudioPlayerProxy.PlayState.PLAYING -> {
                playButton?.setLoading(false)
                playButton?.icon = context.getDrawable(R.drawable.pbx_greeting_pause)
                playButton?.contentDescription = context.getString(R.string.zm_record_btn_pause)
            }
            AudioPlayerProxy.PlayState.PAUSED -> {
                playButton?.icon = context.getDrawable(R.drawable.pbx_greeting_play)
                playButton?.contentDescription = context.getString(R.string.zm_phone_sms_setting_add_greeting_preview_961192)
            }
            AudioPlayerProxy.PlayState.STOPPED, AudioPlayerProxy.PlayState.ERROR -> {
                playButton?.setLoading(false)
                playButton?.icon = context.getDrawable(R.drawable.pbx_greeting_play)
                playButton?.contentDescription = context.getString(R.string.zm_phone_sms_setting_add_greeting_preview_961192)
            }
            // These states reset the status text to the preview label. They also hide it from
            // accessibility, undoing what onPlaybackProgress set.
            AudioPlayerProxy.PlayState.IDLE, AudioPlayerProxy.PlayState.READY, AudioPlayerProxy.PlayState.INITIALIZING -> {
                playButton?.icon = context.getDrawable(R.drawable.pbx_greeting_play)
                playStatusView?.text = context.getString(R.string.zm_phone_sms_setting_add_greeting_preview_961192)
                playStatusView?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
                playButton?.contentDescription = context.getString(R.string.zm_phone_sms_setting_add_greeting_preview_961192)
            }
        }
    }

    /**
     * Shows "current / duration", each part formatted by TimeFormatter, and exposes it to
     * accessibility so screen readers can read the progress.
     */
    override fun onPlaybackProgress(currentPosition: Int, duration: Int) {
        val progressText = TimeFormatter.format(currentPosition) + " / " + TimeFormatter.format(duration)
        playStatusView?.text = progressText
        playStatusView?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    /**
     * All six clickable views share this listener, and it dispatches on the view id.
     */
    override fun onClick(v: View?) {
        val viewId = v?.id
        if (viewId == R.id.optionLanguageChooseItem) {
            showLanguagePicker()
        } else if (viewId == R.id.optionVoiceChooseItem) {
            showVoicePicker()
        } else if (viewId == R.id.iconToPlay) {
            // On the play button, playing pauses and paused calls stopPlayback. Any other state
            // starts a new preview request.
            if (audioPlayer.isPlaying()) {
                pausePlayback()
            } else if (audioPlayer.isPaused()) {
                stopPlayback()
            } else {
                val mainService = ServiceLocator.getInstance().getService(IMainService::class.java)
                // While My Notes is in progress, the dialog is shown and no request is sent, so
                // the spinner is never turned on.
                if (mainService != null && mainService.isMyNotesInProgress()) {
                    mainService.checkAndShowDialogDuringMyNotes(ZMActivity.getFrontActivity())
                    return
                }
                requestPlayUrl()
                // The spinner stays on until onPlayStateChanged reports PLAYING, STOPPED or ERROR.
                playButton?.setLoading(true)
            }
        } else if (viewId == R.id.voiceUp) {
            moveVoiceUp()
        } else if (viewId == R.id.voiceDown) {
            moveVoiceDown()
        } else if (viewId == R.id.voiceDelete) {
            deleteVoice()
        }
    }

    /**
     * These three are public, so the owner can trigger the same callbacks without a click.
     */
    fun moveVoiceUp() {
        callBack.onVoiceUp(this)
    }

    fun moveVoiceDown() {
        callBack.onVoiceDown(this)
    }

    fun deleteVoice() {
        callBack.onVoiceDelete(this)
    }

    private fun updatePreviewState() {}

    /**
     * Names are added in list order, so the dialog's index maps straight back to ttslanguageList
     * through languageNames.
     */
    private fun showLanguagePicker() {
        val languageList = voiceProto ?: return
        val languageNames = ArrayList<CharSequence>()
        for (language in languageList.ttslanguageList) {
            languageNames.add(language.name)
        }
        PrismDialog(context)
            .setTitle(R.string.zm_phone_setting_add_greeting_language_title_option_1076521)
            .setItems(languageNames.toTypedArray()) { _, which ->
                applyLanguageSelection(this, languageNames, languageList, which)
            }
            .show()
    }

    /**
     * Lists only the voices of the first language whose name equals the current languageName. If
     * none matches, the dialog shows no items.
     */
    private fun showVoicePicker() {
        val languageList = voiceProto ?: return
        val voiceNames = ArrayList<CharSequence>()
        for (language in languageList.ttslanguageList) {
            if (!StringUtils.isEqual(language.name, currentVoice.languageName)) continue
            for (voice in language.ttsVoiceList) {
                voiceNames.add(voice.voiceName)
            }
            break
        }
        PrismDialog(context)
            .setTitle(context.getString(R.string.zm_phone_setting_add_greeting_voice_title_option_1076521))
            .setItems(voiceNames.toTypedArray()) { _, which ->
                applyVoiceSelection(languageList, this, voiceNames, which)
            }
            .show()
    }

    /**
     * Skips an empty name, so the label keeps its previous text rather than going blank.
     */
    private fun refreshGreetingContent() {
        if (!StringUtils.isNullOrEmpty(currentVoice.languageName)) {
            greetingContentView?.text = currentVoice.languageName
        }
    }

    private fun refreshVoiceContent() {
        if (!StringUtils.isNullOrEmpty(currentVoice.voiceName)) {
            voiceContentView?.text = currentVoice.voiceName
        }
    }

    /**
     * Sets the baseline that hasChanges compares against, usually right after a load or a save.
     */
    fun saveVoiceSnapshot() {
        savedVoice = currentVoice.copy()
    }

    /**
     * The selection resets only when the proto has a language whose first entry has at least one
     * voice. Otherwise currentVoice keeps its values. Either way, the play button and status are
     * enabled only when there is input text.
     */
    fun refreshState() {
        val languageList = voiceProto
        if (languageList != null &&
            languageList.ttslanguageList.isNotEmpty() &&
            languageList.ttslanguageList[0].ttsVoiceList.isNotEmpty()
        ) {
            currentVoice.languageName = languageList.ttslanguageList[0].name
            currentVoice.languageCode = languageList.ttslanguageList[0].code
            currentVoice.voiceName = languageList.ttslanguageList[0].ttsVoiceList[0].voiceName
            currentVoice.voiceId = languageList.ttslanguageList[0].ttsVoiceList[0].voiceId

            if (!StringUtils.isNullOrEmpty(currentVoice.languageName)) {
                greetingContentView?.text = currentVoice.languageName
            }
            if (!StringUtils.isNullOrEmpty(currentVoice.voiceName)) {
                voiceContentView?.text = currentVoice.voiceName
            }
        }

        val hasText = hasInputText()
        playButton?.isEnabled = hasText
        playStatusView?.isEnabled = hasText
    }

    /**
     * Builds a request with a single TTS entry from currentVoice's text, language code and voice
     * id. It sends the request through the call-handling API and stores the returned id, as a
     * string, in pendingReqId.
     */
    fun requestPlayUrl() {
        val params = CmmCallHandlingRequestPlayUrlParam.newBuilder()
        params.setPlayType(1)

        val payload = CmmCallHandlingTtsDto.newBuilder()
        payload.setAudioText(currentVoice.audioText)
        payload.setLanguage(currentVoice.languageCode)
        payload.setVoiceId(currentVoice.voiceId)

        params.addSingleTtsDtoList(payload.build())
        params.setPromptFileId("")

        // With no routing type set, kRoutingType_Null is used. The enum's ordinal is sent, so
        // reordering its constants changes the value sent.
        val routingType = viewModel.routingType.value ?: RoutingType.kRoutingType_Null
        params.setRoutingType(routingType.ordinal)

        val api: IPBXCallHandlingSettingsAPI? = ZPhoneServerProvider.getCallHandlingSettingsAPI()
        // When no API is available, reqId is null and no request is sent.
        val reqId = api?.requestPlayUrl(params.build().toByteArray())
        pendingReqId = reqId.toString()
    }

    private fun bindClickListeners() {
        languageOptionView?.setOnClickListener(this)
        voiceOptionView?.setOnClickListener(this)
        playButton?.setOnClickListener(this)
        voiceUpButton?.setOnClickListener(this)
        voiceDownButton?.setOnClickListener(this)
        voiceDeleteButton?.setOnClickListener(this)
    }

    override fun release() {
        super.release()
    }
}
