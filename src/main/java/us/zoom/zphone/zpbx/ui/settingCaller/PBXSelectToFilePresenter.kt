/*
 * Manages a view where the user picks a language and an audio file for a greeting, then previews
 * or uploads that file. createView inflates the layout once, requests audio languages, binds the
 * click handlers and calls resgiterPlayerListener. Clicks open the language dialog, hand file
 * picking to SelectListener, or clear the file. All choices go into the mutable greetingData,
 * which isComplete, hasChanges, previewAudio and uploadAudioFile read. A content URI is copied
 * into a temp file on the IO dispatcher, and the calling thread blocks until the copy is done.
 */
package us.zoom.zphone.zpbx.ui.settingCaller

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.belrozo.cmmlib.AppUtil
import com.belrozo.videobox.ptapp.PhoneProtos
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import us.zoom.prism.dialog.PrismDialog
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.proguard.FileNameUtils
import us.zoom.proguard.GreetingFileData
import us.zoom.proguard.Logger4
import us.zoom.proguard.StringUtils
import us.zoom.proguard.UriFileUtils
import us.zoom.uicommon.widget.view.ZMSettingsCategory
import us.zoom.videomeetings.R
import us.zoom.zphone.server.ZPhoneServerProvider
import us.zoom.zphone.zpbx.fragment.tablet.PhoneSettingBusyCallFragment

class PBXSelectToFilePresenter(private val context: Context) :
    AddGreetingBasePresenter(context), View.OnClickListener {

    /**
     * Holds the current selection; every field starts empty, so isComplete stays false until both
     * a language code and a file path are set.
     */
    private val greetingData = GreetingFileData("","","","")
    /**
     * Baseline that hasChanges compares against; while it holds empty values, any chosen file or
     * language counts as a change.
     */
    private var originalData: GreetingFileData? = GreetingFileData("","","","")

    /**
     * Set only by createView; later createView calls return this same instance.
     */
    var rootView: View? = null
        private set

    private var textToPlayCategory: ZMSettingsCategory? = null
    private var languageChooseOption: LinearLayout? = null
    private var disconnectGreetingTag: ZMPrismTextView? = null
    private var languageContentText: ZMPrismTextView? = null
    private var fileSelectCategory: ZMSettingsCategory? = null
    private var fileSelectOption: LinearLayout? = null
    private var fileSelectContentText: ZMPrismTextView? = null
    private var fileSelectText: ZMPrismTextView? = null
    private var deleteIcon: ImageView? = null
    /**
     * Tapping the file option only calls this listener; the presenter opens no picker itself and
     * expects applyFileSelection to be called with the result.
     */
    var listener:SelectListener? = null



    companion object {
        private const val TAG = "PBXSelectToFilePresenter"
    }


    override fun getContext() = context

    /**
     * The path is stored even when displayName is empty; in that case the label and delete icon
     * are not updated.
     */
    fun applyFileSelection(uriPath: String, displayName: String) {
        greetingData.filePath = uriPath
        greetingData.fileName = displayName
        if (!StringUtils.isEmptyOrNull(greetingData.fileName)) {
            fileSelectText?.text = greetingData.fileName
            deleteIcon?.visibility = View.VISIBLE
        }
    }

    /**
     * The copy runs on Dispatchers.IO, but callers here wrap this in runBlocking, so their thread
     * waits for it.
     */
    suspend fun copyFile(uri: Uri, path: String) {
        withContext(Dispatchers.IO) {
            UriFileUtils.copyUriToFile(context, uri, path)
        }
    }

    /**
     * Any exception, including a failed copy, is caught and logged, and nothing is returned, so
     * callers cannot tell whether the upload was sent.
     */
    fun uploadAudioFile(name: String,isFromMenu:Boolean) {
        try {
            val phoneParam = PhoneProtos.CmmCallHandlingUploadFileLibraryParam.newBuilder().apply {
                setName(name)
                setLanguage(greetingData.languageCode)
                // Content URIs are copied into a temporary file first
                if (greetingData.filePath.startsWith("content:")) {
                    val uri = Uri.parse(greetingData.filePath)
                    // The value passed to createTempFile is the extension taken from the display
                    // name, not the name itself.
                    val tempFileName = FileNameUtils.getFileExtension(greetingData.fileName)
                    val newPath = AppUtil.createTempFile(
                        "phone",
                        AppUtil.getShareTmpPath(),
                        tempFileName
                    )
                   // Blocks until the copy finishes so that setFilePath below receives the copied
                   // file. On the main thread, the UI waits for the whole copy.
                   runBlocking {
                        copyFile(uri, newPath)
                    }
                    // The content URI is swapped for the temp path once the copy is done. A later
                    // upload or preview then sees a plain path and does not copy it again.
                    greetingData.filePath = newPath
                }
                setFilePath(greetingData.filePath)
                setFileName(greetingData.fileName)
                setType(0)
                // If the category map has no entry for the resolved option, no category is added
                // and the upload still proceeds.
                val greetingOption = resolveGreetingOption(isFromMenu)
                PhoneSettingBusyCallFragment.getCategoryMap()[greetingOption]?.let { addCategoryList(it) }
            }.build()
            // If the settings API is null, nothing is uploaded and no error is logged.
            ZPhoneServerProvider.getCallHandlingSettingsApi()?.uploadFileLibrary(phoneParam.toByteArray())
        } catch (e: Exception) {
            Logger4.error(TAG, "onSaveData $name  fail ${e.message}")
        }
    }

    /**
     * Removes the view only when it is a direct child of parent; otherwise this does nothing.
     */
    fun removeFromParent(parent: ViewGroup?) {
        if (rootView != null && parent != null) {
            if (parent.indexOfChild(rootView) != -1) {
                parent.removeView(rootView)
            }
        }
    }

    private fun requestSettingsUpdate() {
        ZPhoneServerProvider.getCallHandlingSettingsApi()?.requestAudioLanguages()
    }

    /**
     * Does nothing until selectedLanguage is available. Names are listed in supportLanguagesList
     * order, so the dialog index `which` maps straight back to a name.
     */
    private fun showLanguageDialog() {
        val option = selectedLanguage ?: return
        val languages = ArrayList<String>()
        for (language in option.supportLanguagesList) {
            languages.add(language.name)
        }
        PrismDialog(context)
            .setTitle(R.string.zm_phone_setting_add_greeting_language_title_option_1076521)
            .setItems(languages.toTypedArray()) { _, which ->
                greetingData.languageName = languages[which].toString()
                updateLanguageCode()
            }
            .show()
    }

    /**
     * Finds the code by name. If no supported language matches, languageCode keeps its old value
     * while the text shows the new name.
     */
    private fun updateLanguageCode() {
        val languageOption = selectedLanguage ?: return
        if (StringUtils.isEmptyOrNull(greetingData.languageName)) return

        for (language in languageOption.supportLanguagesList) {
            if (StringUtils.isSameString(language.name, greetingData.languageName)) {
                val code = language.code
                greetingData.languageCode = code
                break
            }
        }
        updateLanguageText()
    }

    private fun updateLanguageText() {
        if (!StringUtils.isEmptyOrNull(greetingData.languageName)) {
            languageContentText?.text = greetingData.languageName
        }
    }



    private fun snapshotOriginal() {
        originalData = greetingData.copy()
    }

    /**
     * Clearing the path makes isComplete and hasFilePath return false, and the label falls back to
     * the default prompt.
     */
    private fun resetFileSelection() {
        greetingData.filePath = ""
        greetingData.fileName = ""
        fileSelectText?.text = context.getString(R.string.zm_phone_sms_setting_add_greeting_file_select_961192)
        deleteIcon?.visibility = View.GONE
    }



    private fun bindClickListeners() {
        languageChooseOption?.setOnClickListener(this)
        fileSelectOption?.setOnClickListener(this)
        deleteIcon?.setOnClickListener(this)
    }

    private fun notifyListener(){
        if (listener != null){
            listener?.onSelect()
        }
    }

    fun showView(){
        rootView?.visibility = View.VISIBLE
    }

    override fun release() {
        super.release()

    }

    /**
     * Dispatches on the clicked view's id; other ids are ignored.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.optionLanguageChooseItem -> showLanguageDialog()
            R.id.optionFileSelectItem -> {
                notifyListener()
            }

            R.id.icoFileDeleteBtn -> resetFileSelection()
        }
    }

    /**
     * currentLanguage takes priority; otherwise the first supported language is used. Example:
     * empty currentLanguage and languages [A(code a), B] give name A and code a. If both are
     * empty, greetingData is left unchanged.
     */
    override fun onLanguageSelected() {
        val languageOption = selectedLanguage
        if (languageOption != null) {
            if (!StringUtils.isEmptyOrNull(languageOption.currentLanguage)) {
                val language = languageOption.currentLanguage
                greetingData.languageName = language
                for (languageItem in languageOption.supportLanguagesList) {
                    if (StringUtils.isSameString(languageItem.name, greetingData.languageName)) {
                        val code = languageItem.code
                        greetingData.languageCode = code
                        break
                    }
                }
            } else if (languageOption.supportLanguagesList.isNotEmpty()) {
                val language = languageOption.supportLanguagesList[0].name
                greetingData.languageName = language

                val code = languageOption.supportLanguagesList[0].code
                greetingData.languageCode = code
            }
            updateLanguageText()
        }
    }

    /**
     * Requires both a language code and a file path; the file name is not checked.
     */
    fun isComplete(): Boolean{
        return !(StringUtils.isEmptyOrNull(greetingData.languageCode) || StringUtils.isEmptyOrNull(greetingData.filePath))
    }

    fun hasFilePath(): Boolean{
        return !StringUtils.isEmptyOrNull(greetingData.filePath)
    }

    /**
     * Each lookup below depends on the inflated layout, so rootView must be set before they run.
     */
    fun createView(): View? {
        if (rootView != null) return rootView
        rootView = LayoutInflater.from(context).inflate(R.layout.zm_fragment_pbx_setting_file_to_voice, null)
        textToPlayCategory = rootView?.findViewById(R.id.catTextToPlay)
        languageChooseOption = rootView?.findViewById(R.id.optionLanguageChooseItem)
        disconnectGreetingTag = rootView?.findViewById(R.id.txtDisconnectGreetingTag)
        languageContentText = rootView?.findViewById(R.id.txtFileLanguageContent)
        fileSelectCategory = rootView?.findViewById(R.id.catFileSelectItem)
        fileSelectOption = rootView?.findViewById(R.id.optionFileSelectItem)
        fileSelectContentText = rootView?.findViewById(R.id.txtFileSelectContent)
        fileSelectText = rootView?.findViewById(R.id.txtFileSelectBtn)
        deleteIcon = rootView?.findViewById(R.id.icoFileDeleteBtn)
        requestSettingsUpdate()
        bindClickListeners()
        resgiterPlayerListener()
        return rootView
    }



    /**
     * Compares all four fields against originalData. Example: choosing only a new language changes
     * the name and code, so this returns true.
     */
    fun hasChanges(): Boolean {
        val same = StringUtils.isSameStringNullSafe(greetingData.fileName, originalData?.fileName)
        val sameLang = StringUtils.isSameStringNullSafe(greetingData.languageCode, originalData?.languageCode)
        val sameLangText = StringUtils.isSameStringNullSafe(greetingData.languageName, originalData?.languageName)
        val samePath = StringUtils.isSameStringNullSafe(greetingData.filePath, originalData?.filePath)
        return !(same && sameLang && sameLangText && samePath)

    }

    /**
     * An empty path does nothing. A content URI is copied first and replaced by the temp path, so
     * replaying the same selection skips the copy.
     */
    fun previewAudio() {
        try {
            if (!StringUtils.isEmptyOrNull(greetingData.filePath)) {
                if (greetingData.filePath.startsWith("content:")) {
                    val uri = Uri.parse(greetingData.filePath)
                    val tempFileName = FileNameUtils.getFileExtension(greetingData.fileName)
                    val newPath = AppUtil.createTempFile(
                        "phone", AppUtil.getShareTmpPath(), tempFileName
                    )
                    runBlocking {
                        copyFile(uri, newPath)
                    }
                    greetingData.filePath = newPath
                    setPlayingUrl(greetingData.filePath)
                    audioPlayer.playFileWithMediaPlayer(greetingData.filePath)

                } else {
                    setPlayingUrl(greetingData.filePath)
                    audioPlayer.playFileWithMediaPlayer(greetingData.filePath)
                }
            }
        } catch (e: Exception) {
            Logger4.error(TAG, "${e.message} preViewAudio file fail")
        }
    }

    /**
     * Callback through which the view asks its host to start file selection.
     */
    interface SelectListener{
        fun onSelect()
    }


}
