/*
 * Chat screen fragment that feeds the chat UI from up to two view models: a ChatListViewModel made
 * in onViewCreated when a custom flow is loaded, and a ChatViewModel2 built in onDataStoresReady
 * with a locale mapped from the app setting or the device. Queries and actions from the chat go on
 * IO to whichever models are set, with SalesIqConfig queries, file uploads and custom flow submits
 * handled apart. observeViewModels, run from onActivityCreated, ties LiveData from the model and
 * shared ZDUtil streams to the UI: a child ChatFragment shown or hidden in chat_area by session
 * state, end-of-chat dialogs, error toasts and the loader. Clearing chat data goes through
 * ChatDialogUtil with a callback that either restarts the chat or finishes the activity.
 */
package com.zoho.gc

import android.content.Intent
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import com.zoho.gc.chat.util.ZDGCEndChat
import com.zoho.gc.chat.util.ChatGlobals
import android.widget.LinearLayout
import android.view.Gravity
import android.util.TypedValue
import android.graphics.drawable.GradientDrawable
import android.graphics.Typeface
import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.chat.ZDChatQuery
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.view.ChatFragment
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.chat.BaseChatFragment
import com.zoho.gc.chat.ChatScreen
import com.zoho.gc.chat.ChatStoreHolder
import com.zoho.gc.chat.MessageLookupCoroutine
import com.zoho.gc.chat.util.CancelFlagDismissListener
import com.zoho.gc.chat.util.ChatDialogUtil
import com.zoho.gc.chat.R
import com.zoho.gc.chat.database.SessionHolder
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZConfigUtil
import com.zoho.gc.gc_base.ZDChatCallback
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZFlowDetails
import com.zoho.gc.gc_base.ZInternalUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatFragment2 : BaseChatFragment() {

    /**
     * Set only in onViewCreated when ZFlowDetails.isCustomFlowLoaded is true; otherwise it stays
     * null, and every use goes through ?.let.
     */
    var flowViewModel: ChatListViewModel? = null
    /**
     * Set in onDataStoresReady; until then the ?. calls that use it, the observers in
     * observeViewModels included, do nothing.
     */
    var baseViewModel: ChatViewModel2? = null

    /**
     * A SalesIqConfig query is answered at once on the calling thread. Every other query goes to
     * each view model that is set, each in its own IO coroutine, so when both exist both receive
     * the same callback.
     */
    override fun onDataFetch(chatDataQuery: ZDChatQuery, callback: (ZDChatData) -> Unit) {
        if (chatDataQuery is ZDChatQuery.SalesIqConfig) {
            // The app id is botId for a bot and flowId otherwise; the flag comes from that id's
            // hook, and the query's session and message ids are sent back with it.
            callback.invoke(ZDChatData.SalesIqEnabled(chatDataQuery.sessionId, chatDataQuery.messageId,
                ZInternalUtil.getASAPHook(if (isBot) botId else flowId).isSaleIqEnabled()))
        } else {
            flowViewModel?.let { viewModel ->
                CoroutineScope(Dispatchers.IO).launch {
                    viewModel.validInputQuery(chatDataQuery, callback)
                }
            }
            baseViewModel?.let { viewModel ->
                CoroutineScope(Dispatchers.IO).launch {
                    // ValidateChatQueryCoroutine is built for this query and invoked with the
                    // launched coroutine's scope as its argument.
                    ValidateChatQueryCoroutine(viewModel, chatDataQuery, callback)(this)
                }
            }
        }
    }

    /**
     * Routes chat actions: an upload looks up its stored message, a custom flow submit switches
     * this screen to the submitted flow, and any other action goes to both view models when they
     * are set.
     */
    override fun onAction(action: ZDChatAction) {

        if (action is ZDChatAction.UploadFile) {

            baseViewModel?.let { viewModel ->
                val messageId = action.messageId
                // The stored message is looked up on IO in the view model's scope; the handler
                // keeps it as the pending message and opens the file picker.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    MessageLookupCoroutine(viewModel, messageId) { pickFile(action, it) }.lookup()
                }
            }
        } else if (action is ZDChatAction.CustomFlowSubmit) {

            // The submitted org, domain and flow replace the current ones, and isBot is cleared,
            // before initDataStores runs. That way anything it reads from these fields, and every
            // later "if (isBot) botId else flowId", sees the submitted flow.
            orgId = action.orgId
            domain = action.domain
            flowId = action.flowId
            isBot = false
            initDataStores()

            // Only the flow view model gets the submit; ChatViewModel2 is not told.
            flowViewModel?.let { viewModel ->
                CoroutineScope(Dispatchers.IO).launch {
                    viewModel.processChatAction(action)
                }
            }
        } else {
            // When both view models are set, each handles the same action on its own, with no
            // order between the two coroutines.
            flowViewModel?.let { viewModel ->
                CoroutineScope(Dispatchers.IO).launch {
                    viewModel.processChatAction(action)
                }
            }
            baseViewModel?.let { viewModel ->
                CoroutineScope(Dispatchers.IO).launch {
                    viewModel.chatUseCases.handleAction(action)
                }
            }
        }
    }

    /**
     * No custom view holder is supplied for any view type.
     */
    override fun getCustomHolder(parent: ViewGroup, viewType: Int, actionsInterface: ZDChatActionsInterface): RecyclerView.ViewHolder? {
        return null
    }

    /**
     * Does nothing on this screen.
     */
    override fun sendAttachment(chatId: String?, publicKey: String?) {

    }

    /**
     * Builds ChatViewModel2 once the stores exist. ViewModelProvider keeps one instance per class
     * in this fragment's store, so the factory and its arguments, the locale included, are used
     * only on the first call; later calls return the existing model unchanged.
     */
    override fun onDataStoresReady(
        chatDataFactory: SessionHolder, chatDB: ZDChatLocalDataStore,
        newChatDataStore: NewChatDataStoreInterface,
    ) {
        // ZConfigUtil.locale wins; without it, the device's first configured locale is used.
        val locale = ZConfigUtil.locale ?: ConfigurationCompat.getLocales(resources.configuration).get(0)
        // Locale.toString() joins language and country with an underscore, so en_GB becomes
        // "en_gb" here.
        val localeString = locale.toString().lowercase()
        // Keys are lowercase, in bare, hyphen and underscore forms; values are language_COUNTRY.
        // Example: en_GB gives "en_gb", which maps to en_GB and ends as "en_gb"; plain "en" maps
        // to en_US; pt_BR gives "pt_br", which is absent, so the en_us entry is used and the
        // result is "en_us". Because en_us is a key, the !! always finds a value.
        val localeMap = hashMapOf(
            "af" to "af_ZA",
            "ar" to "ar_EG",
            "bg" to "bg_BG",
            "bn" to "bn_IN",
            "ca" to "ca_ES",
            "cs" to "cs_CZ",
            "da" to "da_DK",
            "de" to "de_DE",
            "el" to "el_GR",
            "en" to "en_US",
            "en-gb" to "en_GB",
            "es" to "es_ES",
            "fa" to "fa_IR",
            "fi" to "fi_FI",
            "fr" to "fr_FR",
            "fr-ca" to "fr_CA",
            "gu" to "gu_IN",
            "he" to "he_IL",
            "hi" to "hi_IN",
            "hr" to "hr_HR",
            "hu" to "hu_HU",
            "id" to "id_ID",
            "it" to "it_IT",
            "ja" to "ja_JP",
            "ka" to "ka_GE",
            "kk" to "kk_KZ",
            "kn" to "kn_IN",
            "ko" to "ko_KR",
            "ml" to "ml_IN",
            "mr" to "mr_IN",
            "ms" to "ms_MY",
            "nb" to "nb_NO",
            "nl" to "nl_NL",
            "pl" to "pl_PL",
            "pt" to "pt_PT",
            "ro" to "ro_RO",
            "ru" to "ru_RU",
            "sk" to "sk_SK",
            "sl" to "sl_SI",
            "sv" to "sv_SE",
            "ta" to "ta_IN",
            "te" to "te_IN",
            "th" to "th_TH",
            "tr" to "tr_TR",
            "uk" to "uk_UA",
            "ur" to "ur_PK",
            "vi" to "vi_VN",
            "zh" to "zh_CN",
            "zh-tw" to "zh_TW",
            "af-za" to "af_ZA",
            "ar-eg" to "ar_EG",
            "bg-bg" to "bg_BG",
            "bn-in" to "bn_IN",
            "ca-es" to "ca_ES",
            "cs-cz" to "cs_CZ",
            "da-dk" to "da_DK",
            "de-de" to "de_DE",
            "el-gr" to "el_GR",
            "en-us" to "en_US",
            "es-es" to "es_ES",
            "fa-ir" to "fa_IR",
            "fi-fi" to "fi_FI",
            "fr-fr" to "fr_FR",
            "gu-in" to "gu_IN",
            "he-il" to "he_IL",
            "hi-in" to "hi_IN",
            "hr-hr" to "hr_HR",
            "hu-hu" to "hu_HU",
            "id-id" to "id_ID",
            "it-it" to "it_IT",
            "ja-jp" to "ja_JP",
            "ka-ge" to "ka_GE",
            "kk-kz" to "kk_KZ",
            "kn-in" to "kn_IN",
            "ko-kr" to "ko_KR",
            "ml-in" to "ml_IN",
            "mr-in" to "mr_IN",
            "ms-my" to "ms_MY",
            "nb-no" to "nb_NO",
            "nl-nl" to "nl_NL",
            "pl-pl" to "pl_PL",
            "pt-pt" to "pt_PT",
            "ro-ro" to "ro_RO",
            "ru-ru" to "ru_RU",
            "sk-sk" to "sk_SK",
            "sl-si" to "sl_SI",
            "sv-se" to "sv_SE",
            "ta-in" to "ta_IN",
            "te-in" to "te_IN",
            "th-th" to "th_TH",
            "tr-tr" to "tr_TR",
            "uk-ua" to "uk_UA",
            "ur-pk" to "ur_PK",
            "vi-vn" to "vi_VN",
            "zh-cn" to "zh_CN",
            "af_za" to "af_ZA",
            "ar_eg" to "ar_EG",
            "bg_bg" to "bg_BG",
            "bn_in" to "bn_IN",
            "ca_es" to "ca_ES",
            "cs_cz" to "cs_CZ",
            "da_dk" to "da_DK",
            "de_de" to "de_DE",
            "el_gr" to "el_GR",
            "en_us" to "en_US",
            "es_es" to "es_ES",
            "fa_ir" to "fa_IR",
            "fi_fi" to "fi_FI",
            "fr_fr" to "fr_FR",
            "gu_in" to "gu_IN",
            "he_il" to "he_IL",
            "hi_in" to "hi_IN",
            "hr_hr" to "hr_HR",
            "hu_hu" to "hu_HU",
            "id_id" to "id_ID",
            "it_it" to "it_IT",
            "ja_jp" to "ja_JP",
            "ka_ge" to "ka_GE",
            "kk_kz" to "kk_KZ",
            "kn_in" to "kn_IN",
            "ko_kr" to "ko_KR",
            "ml_in" to "ml_IN",
            "mr_in" to "mr_IN",
            "ms_my" to "ms_MY",
            "nb_no" to "nb_NO",
            "nl_nl" to "nl_NL",
            "pl_pl" to "pl_PL",
            "pt_pt" to "pt_PT",
            "ro_ro" to "ro_RO",
            "ru_ru" to "ru_RU",
            "sk_sk" to "sk_SK",
            "sl_si" to "sl_SI",
            "sv_se" to "sv_SE",
            "ta_in" to "ta_IN",
            "te_in" to "te_IN",
            "th_th" to "th_TH",
            "tr_tr" to "tr_TR",
            "uk_ua" to "uk_UA",
            "ur_pk" to "ur_PK",
            "vi_vn" to "vi_VN",
            "zh_cn" to "zh_CN",
            "en_gb" to "en_GB",
            "fr_ca" to "fr_CA",
            "zh_tw" to "zh_TW",
        )
        // Unsupported locales fall back to US English
        val mapLocale = (if (localeMap.containsKey(localeString)) localeMap[localeString] else localeMap["en_us"])!!.lowercase()
        // The same app id rule applies (botId for a bot, flowId otherwise). IO and Main
        // dispatchers are passed in, along with the lowercase mapped locale.
        val viewModel = ViewModelProvider(
            viewModelStore,
            ChatDetailViewModelFactory(
                newChatDataStore, chatDB, ChatStoreHolder(requireContext()), chatDataFactory, requireContext().filesDir.absolutePath,
                if (isBot) botId else flowId, orgId, domain, mapLocale,
                Dispatchers.IO, Dispatchers.Main, isBot
            ),
            defaultViewModelCreationExtras
        )[ChatViewModel2::class]
        // Both fields point to one model, so presenter calls from the base class and this
        // fragment's observers share its state.
        baseViewModel = viewModel
        this.chatPresenter = viewModel
    }

    /**
     * Opens a generic picker for any openable content, using request code 56, the same code
     * pickFile uses. If starting the picker throws, the exception is only logged, and the user is
     * shown nothing.
     */
    override fun openFileChooser() {
        try {
            val intent = Intent("android.intent.action.GET_CONTENT")
            intent.addCategory("android.intent.category.OPENABLE")
            intent.type = "*/*"
            startActivityForResult(intent, 56)
        } catch (nf: Exception) {
            Logger.checkAndLogMessage("ActivityNotFoundException : " + nf.message)
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
     * Observers on the view model's data are attached only if baseViewModel is already set when
     * this runs; nothing here attaches them later.
     */
    fun observeViewModels() {

        // updateMessages ignores the value it receives.
        baseViewModel?.chatUseCases?.messagesLiveData?.observe(viewLifecycleOwner, { messages ->
            updateMessages(messages)
        })

        // chatMessages feeds updateChats, which decides whether an end-of-chat dialog appears.
        baseViewModel?.chatMessages?.observe(viewLifecycleOwner, { chats ->
            updateChats(chats)
        })

        // Session changes drive updateSession, which switches between the loader and the chat
        // child.
        baseViewModel?.chatUseCases?.sessionUseCase?.sessionLiveData?.observe(viewLifecycleOwner, { session ->
            updateSession(session)
        })

        // A true value clears the current app's chat data, and ChatDataClearCallback then runs
        // initChat again; false does nothing.
        ZDUtil.reinitSession.observe(viewLifecycleOwner, { reinit ->
            if (reinit) ChatDialogUtil.clearChatData(requireContext(), if (isBot) botId else flowId, ChatDataClearCallback(this@ChatFragment2))
        })

        // A true value clears the data and then finishes the host activity through
        // FinishOnClearCallback; false does nothing.
        ZDUtil.endChat.observe(viewLifecycleOwner, { end ->
            if (end) ChatDialogUtil.clearChatData(requireContext(), if (isBot) botId else flowId, FinishOnClearCallback(this@ChatFragment2))
        })

        // Carries a Boolean, and only true shows a toast.
        baseViewModel?.chatUseCases?.dbErrorLiveData?.observe(viewLifecycleOwner, { error ->
            showError(error)
        })

        // Each exported chat id is passed on to ExportChatObserver.
        ZDUtil.exportChat.observe(viewLifecycleOwner, { chatId ->
            exportChat(chatId)
        })

        ZDUtil.languageList.observe(viewLifecycleOwner, { })

        // This is the gc_base ZDUtil, not the conversation one imported above; only a true value
        // hides the loader.
        com.zoho.gc.gc_base.ZDUtil.isInitOperationCompletedForGC.observe(viewLifecycleOwner, { isInitCompleted ->
            if (isInitCompleted) {
                showChatView(true)
            }
        })
    }

    /**
     * The upload action's stored message (FileUploadActionHandler's kind 0): it is kept as the
     * pending message and the picker for its accepted types opens (request 56).
     */
    fun pickFile(action: ZDChatAction.UploadFile, message: Message) {
        val chatActions = action
        val acceptedType = chatActions.acceptedType
        // Stored before any intent is built, and left set even when starting the picker throws.
        pendingMessage = message
        try {
            if (acceptedType.contains("image", ignoreCase = false) || acceptedType.contains("video", ignoreCase = false) || acceptedType.contains("audio", ignoreCase = false)) {
                val intent = Intent("android.intent.action.OPEN_DOCUMENT")
                var mimeType = "*/*"
                if (acceptedType.contains("image", ignoreCase = false)) {
                    mimeType = "image/*"
                } else if (acceptedType.contains("video", ignoreCase = false)) {
                    mimeType = "video/*"
                } else if (acceptedType.contains("audio", ignoreCase = false)) {
                    mimeType = "audio/*"
                }
                intent.type = mimeType
                // The full split list still goes in EXTRA_MIME_TYPES, so the filter covers every
                // accepted type, not only the family named in intent.type.
                val mimeTypes = Regex(",").split(acceptedType).toTypedArray()
                intent.addCategory("android.intent.category.OPENABLE")
                intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes)
                startActivityForResult(intent, 56)
            } else {
                val intent = Intent("android.intent.action.GET_CONTENT")
                intent.addCategory("android.intent.category.OPENABLE")
                intent.type = "*/*"
                intent.putExtra("android.intent.extra.MIME_TYPES", Regex(",").split(acceptedType).toTypedArray())
                startActivityForResult(intent, 56)
            }
        } catch (nf: Exception) {
            Logger.checkAndLogMessage("ActivityNotFoundException : " + nf.message)
        }
    }

    /** The flow's info needs nothing more on this screen once it is stored. */
    fun updateMessages(info: Any?) {
    }

    /**
     * The end-of-chat state's dialog (ChatDialogFunction's kind 0, whose other kinds are reader and
     * meeting code): a deleted flow offers to start again or close, an ended one to submit or stay.
     */
    fun updateChats(state: Any?) {
        // A null state reaches the else branch and shows nothing; a non-null value of any other
        // type makes this cast throw.
        val chat = state as ZDGCEndChat?
        if (!ZConfigUtil.hideEndChatPopupWindow) {
            when (chat) {
                // DELETE and END build the same dialog and use the same title label. They differ
                // only in the description label, the two button labels and what each button does.
                ZDGCEndChat.DELETE -> {
                    val context = requireContext()
                                                            val builder = AlertDialog.Builder(context)
                    val layout = LinearLayout(context)
                    layout.orientation = LinearLayout.VERTICAL
                    // setPadding takes raw pixels, so these spacings do not scale with screen
                    // density.
                    layout.setPadding(60, 60, 60, 40)
                    layout.gravity = Gravity.CENTER_HORIZONTAL
                    layout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    val titleView = TextView(context)
                    titleView.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.FLOW_CONVERSATION_DELETE_INFO)
                    val textColor = ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY
                    titleView.setTextColor(ZDThemeUtil.getColor(textColor))
                    // COMPLEX_UNIT_PX is used because getDimension already returns pixels scaled
                    // for the display; a scaled unit here would scale them twice.
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.end_chat_title_font_size))
                    titleView.typeface = Typeface.DEFAULT_BOLD
                    titleView.gravity = Gravity.CENTER
                    titleView.setPadding(0, 0, 0, 20)
                    val descriptionView = TextView(context)
                    descriptionView.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.FLOW_DELETE_DESCRIPTION)
                    descriptionView.setTextColor(ZDThemeUtil.getColor(textColor))
                    descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.end_chat_description_font_size))
                    descriptionView.gravity = Gravity.CENTER
                    descriptionView.setPadding(0, 0, 0, 50)
                    val background = TypedValue()
                    // Resolving selectableItemBackground with resolveRefs true yields a drawable
                    // resource id, which is used below as the pressed-state background of both
                    // buttons.
                    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, background, true)
                    val proceedView = TextView(context)
                    proceedView.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.PROCEED)
                    val accentColor = ZDThemeUtil.ZDColorEnum.COLOR_ACCENT
                    proceedView.setTextColor(ZDThemeUtil.getColor(accentColor))
                    proceedView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.end_chat_description_font_size))
                    proceedView.gravity = Gravity.CENTER
                    proceedView.setPadding(0, 10, 0, 15)
                    proceedView.isClickable = true
                    proceedView.isFocusable = true
                    proceedView.setBackgroundResource(background.resourceId)
                    val closeView = TextView(context)
                    closeView.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.CLOSE_CHAT)
                    closeView.setTextColor(ZDThemeUtil.getColor(accentColor))
                    closeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.end_chat_description_font_size))
                    closeView.gravity = Gravity.CENTER
                    closeView.isClickable = true
                    closeView.isFocusable = true
                    closeView.setPadding(0, 15, 0, 20)
                    closeView.setBackgroundResource(background.resourceId)
                    layout.addView(titleView)
                    layout.addView(descriptionView)
                    layout.addView(proceedView)
                    layout.addView(closeView)
                    builder.setView(layout)
                    val dialog = builder.create()
                    val drawable = GradientDrawable()
                    drawable.setColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.CONTAINER_COLOR))
                    drawable.cornerRadius = context.resources.getDimension(R.dimen.end_chat_corner_radius)
                    // The stroke is 2 pixels wide, in the form field border colour.
                    drawable.setStroke(2, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER))
                    dialog.window?.setBackgroundDrawable(drawable)
                    // The dialog is not cancelable, so back or a tap outside cannot close it; only
                    // the two buttons can.
                    dialog.setCancelable(false)
                    // Proceed clears the app's chat data; on success, ChatDataClearCallback runs
                    // initChat again.
                    proceedView.setOnClickListener { endChatChoice(dialog, ChatDataClearCallback(this)) }
                    // Close goes through CancelFlagDismissListener with ChatRoomFunction(this, 0),
                    // not endChatChoice, so no data is cleared by this button.
                    closeView.setOnClickListener(CancelFlagDismissListener(dialog, ChatRoomFunction(this, 0)))
                    dialog.show()
                    // The size is set after show(), once the window exists. It is 90% of the
                    // display width with height wrapping the content; a 1080 px wide display gives
                    // 972 px.
                    val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
                    dialog.window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
                }
                ZDGCEndChat.END -> {
                    val context = requireContext()
                    val builder = AlertDialog.Builder(context)
                    val layout = LinearLayout(context)
                    layout.orientation = LinearLayout.VERTICAL
                    layout.setPadding(60, 60, 60, 40)
                    layout.gravity = Gravity.CENTER_HORIZONTAL
                    layout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    val titleView = TextView(context)
                    titleView.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.FLOW_CONVERSATION_DELETE_INFO)
                    val textColor = ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY
                    titleView.setTextColor(ZDThemeUtil.getColor(textColor))
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.end_chat_title_font_size))
                    titleView.typeface = Typeface.DEFAULT_BOLD
                    titleView.gravity = Gravity.CENTER
                    titleView.setPadding(0, 0, 0, 20)
                    val descriptionView = TextView(context)
                    // Only this label and the two buttons below differ from the DELETE dialog.
                    descriptionView.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.END_CONVERSATION_DESCRIPTION)
                    descriptionView.setTextColor(ZDThemeUtil.getColor(textColor))
                    descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.end_chat_description_font_size))
                    descriptionView.gravity = Gravity.CENTER
                    descriptionView.setPadding(0, 0, 0, 50)
                    val background = TypedValue()
                    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, background, true)
                    val submitView = TextView(context)
                    submitView.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.FLOW_END_SUBMIT_TEXT)
                    val accentColor = ZDThemeUtil.ZDColorEnum.COLOR_ACCENT
                    submitView.setTextColor(ZDThemeUtil.getColor(accentColor))
                    submitView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.end_chat_description_font_size))
                    submitView.gravity = Gravity.CENTER
                    submitView.setPadding(0, 10, 0, 15)
                    submitView.isClickable = true
                    submitView.isFocusable = true
                    submitView.setBackgroundResource(background.resourceId)
                    val cancelView = TextView(context)
                    cancelView.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.END_CHAT_CANCEL_TEXT)
                    cancelView.setTextColor(ZDThemeUtil.getColor(accentColor))
                    cancelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.end_chat_description_font_size))
                    cancelView.gravity = Gravity.CENTER
                    cancelView.isClickable = true
                    cancelView.isFocusable = true
                    cancelView.setPadding(0, 15, 0, 20)
                    cancelView.setBackgroundResource(background.resourceId)
                    layout.addView(titleView)
                    layout.addView(descriptionView)
                    layout.addView(submitView)
                    layout.addView(cancelView)
                    builder.setView(layout)
                    val dialog = builder.create()
                    val drawable = GradientDrawable()
                    drawable.setColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.CONTAINER_COLOR))
                    drawable.cornerRadius = context.resources.getDimension(R.dimen.end_chat_corner_radius)
                    drawable.setStroke(2, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER))
                    dialog.window?.setBackgroundDrawable(drawable)
                    dialog.setCancelable(false)
                    // Submit clears the data and then finishes the host activity.
                    submitView.setOnClickListener { endChatChoice(dialog, FinishOnClearCallback(this)) }
                    // Cancel only dismisses the dialog, but dialogActionTaken is still set through
                    // endChatChoice.
                    cancelView.setOnClickListener { endChatChoice(dialog, null) }
                    dialog.show()
                    val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
                    dialog.window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
                }
                else -> {}
            }
        }
    }

    /** A choice in the end-of-chat dialog: it is dismissed, and the flow's data cleared when asked. */
    private fun endChatChoice(dialog: AlertDialog, afterClear: ZDChatCallback.ZDClearDataCallback?) {
        // The flag is set before dismiss(), so anything reacting to the dismissal already sees it.
        ChatGlobals.dialogActionTaken = true
        dialog.dismiss()
        // A null callback means dismiss only. Otherwise the current app's data is cleared, and the
        // callback decides what follows.
        if (afterClear != null) {
            ChatDialogUtil.clearChatData(requireContext(), if (isBot) botId else flowId, afterClear)
        }
    }

    /**
     * A ready session (ChatScreen) shows the chat in chat_area; any other state shows the loader,
     * as the answer bot's showChatScreen does.
     */
    fun updateSession(state: Any?) {
        // One transaction covers both branches and is committed once at the end; the child is
        // found by the "chatTag" tag it is added under.
        val transaction = childFragmentManager.beginTransaction()
        val existing = childFragmentManager.findFragmentByTag("chatTag") as ChatFragment?
        if (state is ChatScreen) {
            progressBar?.visibility = View.GONE
            val appId = if (isBot) botId else flowId
            // The result is set before the child is added or shown. The fragment result API keeps
            // the last result for the "chat" key until a listener on this child manager takes it,
            // so a newly created ChatFragment can still receive it.
            childFragmentManager.setFragmentResult("chat", bundleOf("sessionId" to state.session.sessionId, "appId" to appId))
            // The first ready session creates the child; later ones reuse the tagged instance and
            // show it again, keeping its state.
            if (existing == null) {
                chatFragment = ChatFragment.newInstance(state.session.sessionId, appId)
                transaction.add(R.id.chat_area, chatFragment!!, "chatTag")
            } else {
                chatFragment = existing
                transaction.show(existing)
            }
        } else {
            progressBar?.visibility = View.VISIBLE
            // Any other state hides the child rather than removing it, so the next ChatScreen
            // shows the same instance again.
            existing?.let { transaction.hide(it) }
        }
        // commit() only schedules the transaction; it runs later on the main thread, not inside
        // this call.
        transaction.commit()
    }

    /** A failed database write is told with the generic error label. */
    fun showError(error: Boolean) {
        if (error) {
            Toast.makeText(requireContext(), ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SOMETHING_WENT_WRONG), Toast.LENGTH_SHORT).show()
        }
    }

    fun exportChat(export: Any?) {
        // An ExportChatObserver built for this fragment handles the value as if it observed the
        // export stream itself.
        ExportChatObserver(this).onChanged(export)
    }

    /** Init done: the loader gives way to the chat. */
    fun showChatView(show: Boolean) {
        // Passing false would show the loader again.
        progressBar?.visibility = if (show) View.GONE else View.VISIBLE
    }

    /**
     * Observers are attached here, after onViewCreated, so viewLifecycleOwner is available and
     * flowViewModel is already set when a custom flow is loaded.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModels()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout must contain loader, powered_by_asap, transfer_to_agent and chat_area, which
        // this class looks up by id.
        return inflater.inflate(R.layout.fragment_gc_chat, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND))
        progressBar = view.findViewById(R.id.loader)
        // A loaded custom flow skips the loader and gets a ChatListViewModel backed by a new chat
        // data store.
        if (ZFlowDetails.isCustomFlowLoaded) {
            progressBar?.visibility = View.GONE
            val chatDataStore = NewChatDataStoreFactory.create(requireContext())
            // The model lives in this fragment's store, so if the view is re-created within the
            // same fragment, the same ChatListViewModel is returned and insertCustomFlowMessage
            // runs on it again, on the model's own IO dispatcher.
            val viewModel = ViewModelProvider(
                viewModelStore,
                ChatDataViewModelFactory(Dispatchers.IO, Dispatchers.Main, chatDataStore),
                defaultViewModelCreationExtras
            )[ChatListViewModel::class]
            flowViewModel = viewModel
            CoroutineScope(viewModel.ioDispatcher).launch {
                viewModel.insertCustomFlowMessage()
            }
        }
        // The loader must be in the layout; the !! throws otherwise.
        progressBar!!.indeterminateDrawable.setTint(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        val poweredBy = view.findViewById<TextView>(R.id.powered_by_asap)
        val transferToAgent = view.findViewById<ImageView>(R.id.transfer_to_agent)
        val hintColor = ZDThemeUtil.ZDColorEnum.HINT
        poweredBy.setTextColor(ZDThemeUtil.getColor(hintColor))
        val activeDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.agent_transfer)
        activeDrawable?.setTint(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        val inactiveDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.agent_transfer_inactive)
        inactiveDrawable?.setTint(ZDThemeUtil.getColor(hintColor))
        // The first state set that matches wins: enabled and not selected shows the icon tinted
        // with the primary text colour, and disabled shows the one tinted with the hint colour.
        val stateDrawable = StateListDrawable()
        stateDrawable.addState(intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_selected), activeDrawable)
        stateDrawable.addState(intArrayOf(-android.R.attr.state_enabled), inactiveDrawable)
        transferToAgent.setImageDrawable(stateDrawable)
        // The transfer button is made visible only when that app's hook reports isSaleIqEnabled;
        // otherwise its visibility stays as inflated. Each click fetches the hook again for the
        // current app id.
        if (ZInternalUtil.getASAPHook(if (isBot) botId else flowId).isSaleIqEnabled()) {
            transferToAgent.visibility = View.VISIBLE
            transferToAgent.setOnClickListener { ZInternalUtil.getASAPHook(if (isBot) botId else flowId).showSaleIqChat(requireActivity()) }
        }
    }
}
