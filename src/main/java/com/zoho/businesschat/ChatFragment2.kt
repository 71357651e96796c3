/*
 * Sets up and runs a chat screen on top of ChatBaseFragment. setupDataStores turns the device or
 * configured locale into a lowercase language tag and builds two Retrofit interfaces, one on
 * domain and one on a host derived from it. It passes both, with the database, WorkManager and
 * dispatchers, to ChatViewModelFactory. onViewCreated then themes the views, wires the click
 * listeners and observes the ViewModel's LiveData, but only when viewModel is already set. UI
 * actions and data queries reach onAction and onDataFetch, which mostly hand work to helper
 * coroutines on the ViewModel's IO dispatcher. Typed text moves from statusLiveData to
 * sendTypedMessage, which clears it and sends the trimmed text.
 */
package com.zoho.businesschat

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zoho.bm.chat.ChatBaseFragment
import com.zoho.bm.chat.lookUpMessage
import com.zoho.bm.chat.R
import com.zoho.bm.chat.database.ChatDbProvider
import com.zoho.bm.chat.network.ChatNetworkProvider
import com.zoho.bm.chat.network.HostOverrideInterceptor
import com.zoho.bm.chat.util.ChatFlags
import com.zoho.bm.network.ChatNetworkConfig
import com.zoho.bm.network.ZDASAPGCNetworkInterface
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.chat.ZDChatQuery
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatDb
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.pojo.ZDArticleMeta
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZConfigUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZInternalUtil
import com.zoho.gc.gc_base.ZohoNetworkProvider
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Chat screen that builds the main and upload API clients and the ViewModel in setupDataStores, then
 * binds its views to the ViewModel's LiveData in onViewCreated.
 */
class ChatFragment2 : ChatBaseFragment(){


    /**
     * Stays null until setupDataStores assigns it, and the same instance is also stored in the
     * base class's chatViewModel. Every reader goes through ?. or an elvis return, so any call
     * made before setup does nothing instead of throwing.
     */
    @JvmField
    var viewModel: ChatViewModel2 ?= null

    override fun setupDataStores(departmentCallback: ChatDbProvider, store: ZDChatLocalDataStore, chatDataStore: NewChatDataStoreInterface) {
        ChatHelper.appContext = requireContext().applicationContext
        // currentUserId is read back below as encodedZuid and encodedZuidFileUpload, so both
        // network hosts derive from domain.
        ChatHelper.currentUserId = domain

        // An explicitly configured ZConfigUtil.locale wins; otherwise the first locale of the
        // current resource configuration is used.
        val locale = ZConfigUtil.locale ?: androidx.core.os.ConfigurationCompat.getLocales(resources.configuration).get(0)
        val lang = ChatFlags.initialFalseFlag
        // Locale.toString joins language and country with an underscore, so for example English
        // (United Kingdom) becomes "en_gb" here and matches its key in the map below.
        var l = locale.toString().lowercase(Locale.ROOT)
        val localeMap = mapOf(

            // Top-level 2-digit → full locale
            "af" to "af_ZA",       // Afrikaans
            "ar" to "ar_EG",   // Arabic
            "bg" to "bg_BG",       // Bulgarian
            "bn" to "bn_IN",       // Bengali
            "ca" to "ca_ES",       // Catalan
            "cs" to "cs_CZ",       // Czech
            "da" to "da_DK",       // Danish
            "de" to "de_DE",       // German
            "el" to "el_GR",       // Greek
            "en" to "en_US",       // English
            "en-gb" to "en_GB",    // British English
            "es" to "es_ES",       // Spanish
            "fa" to "fa_IR",       // Persian
            "fi" to "fi_FI",       // Finnish
            "fr" to "fr_FR",       // French
            "fr-ca" to "fr_CA",    // Canadian French
            "gu" to "gu_IN",       // Gujarati
            "he" to "he_IL",       // Hebrew
            "hi" to "hi_IN",       // Hindi
            "hr" to "hr_HR",       // Croatian
            "hu" to "hu_HU",       // Hungarian
            "id" to "id_ID",       // Indonesian
            "it" to "it_IT",       // Italian
            "ja" to "ja_JP",       // Japanese
            "ka" to "ka_GE",       // Georgian
            "kk" to "kk_KZ",       // Kazakh
            "kn" to "kn_IN",       // Kannada
            "ko" to "ko_KR",       // Korean
            "ml" to "ml_IN",       // Malayalam
            "mr" to "mr_IN",       // Marathi
            "ms" to "ms_MY",       // Malay
            "nb" to "nb_NO",       // Norwegian Bokmål
            "nl" to "nl_NL",       // Dutch
            "pl" to "pl_PL",       // Polish
            "pt" to "pt_PT",       // Portuguese
            "ro" to "ro_RO",       // Romanian
            "ru" to "ru_RU",       // Russian
            "sk" to "sk_SK",       // Slovak
            "sl" to "sl_SI",       // Slovenian
            "sv" to "sv_SE",       // Swedish
            "ta" to "ta_IN",       // Tamil
            "te" to "te_IN",       // Telugu
            "th" to "th_TH",       // Thai
            "tr" to "tr_TR",       // Turkish
            "uk" to "uk_UA",       // Ukrainian
            "ur" to "ur_PK",       // Urdu
            "vi" to "vi_VN",       // Vietnamese
            "zh" to "zh_CN",       // Chinese
            "zh-tw" to "zh_TW",    // Traditional Chinese

            // Top-level hyphen-style → full locale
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

            // Top-level underscore-style → full locale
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
            "zh_tw" to "zh_TW"
        )
        // Keys are compared after lowercasing, so every key must stay lowercase. Any value not in
        // the map, for example "pt_br", falls back to en_US.
        l = if (localeMap.containsKey(l)) {
            // containsKey was just checked, so this lookup cannot return null.
            localeMap[l]!!
        }else{
            // The "en_us" entry exists in the map, so the fallback always yields "en_US".
            localeMap["en_us"]!!
        }
        // The mixed-case map value is lowercased again, e.g. "en_GB" becomes "en_gb". Both
        // ChatNetworkConfig objects and the factory therefore always receive a lowercase,
        // underscore-separated tag.
        l = l.lowercase(Locale.ROOT)
        // botId when useBotId is set, otherwise flowId. The same choice is repeated for the upload
        // client, the ViewModel key, onAction, onDataFetch and endChat.
        val channelId = if (useBotId) botId else {flowId}
        val encodedOrgId = orgId
        val encodedZuid = ChatHelper.currentUserId

        ChatNetworkProvider()
        val clientBuilder = ZohoNetworkProvider.clientBuilder
        clientBuilder.addInterceptor(HostOverrideInterceptor(encodedZuid))
        // The base URL is domain, through currentUserId. Retrofit's baseUrl throws
        // IllegalArgumentException if the string is not a valid http or https URL, or if it has a
        // path that does not end in "/".
        val networkInterface = Retrofit.Builder().baseUrl(encodedZuid)
            .addConverterFactory(GsonConverterFactory.create()).client(clientBuilder.build()).build()
            .create(ZDASAPGCNetworkInterface::class.java)
        // Arguments in order: channel id, organisation id, lowercase locale tag and the main
        // network interface.
        val apiClient = ChatNetworkConfig(channelId, encodedOrgId, l, networkInterface)

        val channelIdFileUpload = if (useBotId) botId else {flowId}
        val encodedOrgIdFileUpload = orgId
        val encodedZuidFileUpload = ChatHelper.currentUserId
        // Keeps the first host label of the upload URL and appends the configured base domain
        val regex = """(https?://[^.]+\.).*""".toRegex()
        // The messaging server's host is a setting (zd.im.host); without it, the SDK's own.
        val imHost = System.getProperty("zd.im.host") ?: "https://im.service.example"
        val replacedUrl = regex.find(imHost)?.groupValues?.let {
            val firstPart = it[1]
            val replacedPath = encodedZuidFileUpload.substringAfter("https://", encodedZuidFileUpload)
            val lastPart = replacedPath.substringAfter(".", replacedPath)
            "$firstPart$lastPart"
        } ?: "https://im.service.example"

        ChatNetworkProvider()
        val fileUploadClientBuilder = ZohoNetworkProvider.clientBuilder
        // Built like the main client, but both the interceptor and the base URL use the derived
        // upload host instead of domain.
        fileUploadClientBuilder.addInterceptor(HostOverrideInterceptor(replacedUrl))
        val fileUploadInterface = Retrofit.Builder().baseUrl(replacedUrl)
            .addConverterFactory(GsonConverterFactory.create()).client(fileUploadClientBuilder.build()).build()
            .create(ZDASAPGCNetworkInterface::class.java)
        // Shares the channel, organisation and locale with apiClient; only the network interface
        // and its host differ.
        val fileUploadApiClient = ChatNetworkConfig(channelIdFileUpload, encodedOrgIdFileUpload, l, fileUploadInterface)

        val key = if (useBotId) botId else {flowId}
        val zuidConfig = domain
        val context = requireContext()
        // getInstance returns a nullable value, and the !! makes setup throw a
        // NullPointerException if no database is returned.
        val chatDb = ZDChatDb.getInstance(context)!!
        val filesPath = requireContext().filesDir.absolutePath
        // The WorkManager instance is what the factory receives as its contextProvider argument.
        val contextProvider = androidx.work.WorkManager.getInstance(requireContext())
        // ViewModelProvider scoped to this fragment returns the existing ChatViewModel2 if its
        // ViewModelStore already holds one. In that case the factory is not used, and clients
        // built on a later call do not reach that ViewModel.
        viewModel = ChatViewModelFactory(contextProvider, departmentCallback, apiClient, fileUploadApiClient, chatDataStore, chatDb, store, key, l, zuidConfig, filesPath, Dispatchers.IO, Dispatchers.Main).let {
            ViewModelProvider(this,it)[ChatViewModel2::class.java]
        }.also { chatViewModel = it }

    }

    /**
     * Does nothing when viewModel is null. The work runs in a new CoroutineScope on the
     * ViewModel's IO dispatcher, so it is tied to neither the fragment nor the ViewModel lifecycle
     * and keeps running after either ends.
     */
    override fun sendAttachment(filePath: String, extension: String) {
        viewModel?.let { viewModel ->
            val file = File(filePath)
            CoroutineScope((viewModel.ioDispatcher)).launch {
                // LaunchPairActionLambda is constructed with the ViewModel, path and extension,
                // then invoked with the launched coroutine's scope.
                LaunchPairActionLambda(viewModel, filePath, extension)(this)
            }
        }
    }

    /**
     * Supplies no custom ViewHolder for any viewType.
     */
    override fun getCustomHolder(
        parent: ViewGroup,
        viewType: Int,
        actionListeners: ZDChatActionsInterface
    ): RecyclerView.ViewHolder? {
        return null
    }

    override fun onAction(chatAction: ZDChatAction) {
        // UploadFile and OpenKB look up a message on viewModelScope's IO dispatcher, so clearing
        // the ViewModel cancels them. OpenKbWithUrl runs synchronously on the calling thread with
        // the host activity, and MoreAssistance runs on the fragment's lifecycleScope. Every other
        // action goes to ChatActionCoroutine on a detached IO scope. All branches except
        // OpenKbWithUrl and MoreAssistance do nothing without a viewModel.
        when (chatAction) {
            is ZDChatAction.UploadFile ->
                viewModel?.let { viewModel ->
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        // The lookup key is the action's messageId. AttachmentPickerAction
                        // receives both the fragment and the original action.
                        lookUpMessage(viewModel, chatAction.messageId, AttachmentPickerAction(this@ChatFragment2, chatAction))
                    }
                }

            is ZDChatAction.OpenKB ->
                viewModel?.let { viewModel ->
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        // Unlike UploadFile, this lookup uses the action's sessionId rather than a
                        // message id.
                        lookUpMessage(viewModel, chatAction.sessionId, ShowKbDetailsAction(this@ChatFragment2))
                    }
                }

            is ZDChatAction.OpenKbWithUrl ->
                ZInternalUtil.getASAPHook(if (useBotId) botId else flowId).showKbDetails(
                    requireActivity(), chatAction.source
                )

            is ZDChatAction.MoreAssistance -> lifecycleScope.launch(Dispatchers.IO) { loadSupportCoroutine(this@ChatFragment2, chatAction.subject) }

            else ->
                viewModel?.let { viewModel ->
                    CoroutineScope(viewModel.ioDispatcher).launch {
                        // ChatActionCoroutine is constructed with the action and ViewModel, then
                        // invoked with no arguments.
                        ChatActionCoroutine(chatAction, viewModel)()
                    }
                }
        }
    }

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_bm_chat,
            container,
            false
        )

    }

    /**
     * Article details are served from the ViewModel's pendingCache or fetched through the ASAP
     * hook. SalesIQ status is answered at once, and every other query is validated in a coroutine.
     */
    override fun onDataFetch(chatQuery: ZDChatQuery, callback: (ZDChatData) -> Unit) {
        if (chatQuery is ZDChatQuery.GetArticleDetail) {
            val articleDetail = chatQuery as ZDChatQuery.GetArticleDetail
            // A missing "url" entry becomes the four-character string "null" through Kotlin's
            // nullable toString, and that string is then used as the cache key.
            val url = articleDetail.queryData["url"].toString()
            viewModel?.let { viewModel ->
                val articles = viewModel.pendingCache
                if(articles != null){
                if (articles.containsKey(url)) {
                    // The cached entry is cast to ZDArticleMeta, and its url, title and
                    // description are copied into the ZDArticlesDetails reply along with the
                    // query's session and message ids.
                    val meta = articles[url] as ZDArticleMeta
                    callback.invoke(

                        ZDChatData.ZDArticlesDetails(articleDetail.sessionId,articleDetail
                            .messageId, meta.articleUrl, meta.title, meta.description)
                    )
                } else {

                        // On a cache miss, ArticleDetailCallback receives the url, the cache map,
                        // the original callback and the query, and handles the fetched result.
                        ZInternalUtil.getASAPHook(if (useBotId) botId else flowId)
                            .getArticleDetails(url, ArticleDetailCallback(url,articles,callback,chatQuery))

                }
                }
            }
        } else if (chatQuery is ZDChatQuery.SalesIqConfig) {
            // Answered synchronously on the calling thread with the hook's isSaleIqEnabled value.
            callback.invoke(

                ZDChatData.SalesIqEnabled(chatQuery.sessionId,chatQuery.messageId,
                    ZInternalUtil.getASAPHook(if (useBotId) botId else flowId).isSaleIqEnabled())
            )
        } else {
            // All other query types go to MessageValidationCoroutine on the IO dispatcher, so the
            // callback runs from that coroutine, not on the caller's thread.
            viewModel?.let { viewModel ->
                CoroutineScope(viewModel.ioDispatcher).launch {
                    MessageValidationCoroutine(viewModel, chatQuery, callback)()
                }
            }
        }
    }

    /**
     * Binds views in this order: lookups, theming, an initially disabled input, click listeners,
     * then LiveData observers. The observers only attach when setupDataStores has already set
     * viewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // progressBar and chatContainer are base-class fields. showProgress later reads
        // progressBar, which is why it is assigned here.
        progressBar = view.findViewById<ProgressBar>(R.id.progress_loader)
        chatContainer = view.findViewById<ConstraintLayout>(R.id.welcome_view)
        view.findViewById<View>(com.zoho.desk.filechooser.R.id.send)

        // The !! makes binding throw if fragment_bm_chat has no progress_loader view.
        progressBar!!.indeterminateDrawable.setTint(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        view.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND))

        // The chat group is forced visible regardless of its visibility in the layout XML.
        view.findViewById<ConstraintLayout>(R.id.chat_group).visibility = View.VISIBLE

        val reInit = view.findViewById<ImageView>(R.id.menu)
        val attachmentButton = view.findViewById<ImageView>(R.id.attachment)
        val sendButton = view.findViewById<ConstraintLayout>(R.id.send_button)
        val sendButtonImage = view.findViewById<ImageView>(R.id.send_bg)
        val agentTransferIcon = view.findViewById<ImageView>(R.id.transfer_to_agent)
        val groupView = view.findViewById<ConstraintLayout>(R.id.chat_group)
        val groupButtons = view.findViewById<Group>(R.id.chat_action)
        val contentInputBox = view.findViewById<EditText>(R.id.chat_box)
        val restartChat = view.findViewById<TextView>(R.id.re_init)
        val poweredBy = view.findViewById<TextView>(R.id.powered_by_asap)
        val btnReInit = view.findViewById<ImageView>(R.id.reinit_icon)
        val loader = view.findViewById<FrameLayout>(R.id.loader)
        val loaderProgress = view.findViewById<ProgressBar>(R.id.loader_progress)
        val layoutInflater = LayoutInflater.from(requireContext())
        // Inflated with no parent, so the options layout stays detached and its root layout params
        // from XML are ignored. It is later handed to PopupAnchorClickListener for display.
        val optionsDialog = layoutInflater.inflate(R.layout.custom_attachment_options_layout,null,false)

        val attachmentPart = optionsDialog.findViewById<LinearLayout>(R.id.attachment_part)
        val scrollView = view.findViewById<View>(R.id.attachment_area)

        val imageLayoutCamera = optionsDialog.findViewById<LinearLayout>(R.id.layoutCamera)
        val imageLayoutGallery = optionsDialog.findViewById<LinearLayout>(R.id.layoutGallery)
        val imageLayoutDocument = optionsDialog.findViewById<LinearLayout>(R.id.layoutDocument)
        val title = view.findViewById<TextView>(R.id.title)
        val hint = view.findViewById<TextView>(R.id.hint)
        val textCamera = optionsDialog.findViewById<TextView>(R.id.textCamera)
        val textGallery = optionsDialog.findViewById<TextView>(R.id.textGallery)
        val textDocument = optionsDialog.findViewById<TextView>(R.id.textDocument)
        val imageCamera = optionsDialog.findViewById<ImageView>(R.id.imageCamera)
        val imageGallery = optionsDialog.findViewById<ImageView>(R.id.imageGallery)
        val imageFile = optionsDialog.findViewById<ImageView>(R.id.imageFile)

        loaderProgress.indeterminateTintList = ZDUIUtil.getTintColorList(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
        )

        restartChat!!.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.RESTART_CHAT)
        restartChat.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        reInit!!.imageTintList = ZDUIUtil.getTintColorList(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY)
        )
        poweredBy.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))

        sendButtonImage!!.imageTintList = ZDUIUtil.getTintColorList(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
        )
        // The send button starts disabled. ChatTextWatcher receives it together with the input
        // box.
        sendButton.isEnabled = false
        groupView.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND))
        contentInputBox.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND))
        contentInputBox.background = resources.getDrawable(R.drawable.chat_box_rounded_bg_stroke)
        val cornerRadius = view.context.resources.getDimension(
            com.zoho.desk.conversation.R.dimen.input_view_corner_radius
        )
        // GradientDrawable expects eight values, an x and y radius for each corner clockwise from
        // top-left. All are the same dimension, so every corner is equally rounded.
        val radii = floatArrayOf(
            cornerRadius, cornerRadius, // top-left
            cornerRadius, cornerRadius, // top-right
            cornerRadius, cornerRadius, // bottom-right
            cornerRadius, cornerRadius  // bottom-left
        )
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadii = radii
        shape.setColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND))
        // setStroke takes its width in pixels, so the 2-pixel border does not scale with screen
        // density.
        shape.setStroke(2, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER))
        attachmentPart.background = shape

        title.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
        hint.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
        textCamera.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
        textGallery.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
        textDocument.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))

        imageCamera!!.imageTintList = ZDUIUtil.getTintColorList(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ICON_TINT)
        )
        imageGallery!!.imageTintList = ZDUIUtil.getTintColorList(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ICON_TINT)
        )
        imageFile!!.imageTintList = ZDUIUtil.getTintColorList(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ICON_TINT)
        )
        attachmentButton!!.imageTintList = ZDUIUtil.getTintColorList(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ICON_TINT)
        )

        val activeDrawable: Drawable? = androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.agent_transfer)
        activeDrawable?.setTint(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ICON_TINT))
        val inactiveDrawable: Drawable? = androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.agent_transfer_inactive)
        inactiveDrawable?.setTint(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))

        val combinedDrawable = StateListDrawable()
        // A StateListDrawable uses the first state set that matches. Enabled and unselected shows
        // the tinted active icon, and disabled shows the hint-tinted inactive icon. Enabled and
        // selected matches neither entry, so no drawable is shown in that state.
        combinedDrawable.addState(intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_selected), activeDrawable)
        combinedDrawable.addState(intArrayOf(-android.R.attr.state_enabled), inactiveDrawable)

        agentTransferIcon.setImageDrawable(combinedDrawable)

        // A null or empty footer hides the powered-by line; otherwise the footer text is shown.
        if(ZConfigUtil.getFooterContent().isNullOrEmpty()){
            poweredBy.visibility = View.GONE
        }else{
            val field = ChatFlags.initialFalseFlag
            poweredBy.visibility = View.VISIBLE
            poweredBy.text = ZConfigUtil.getFooterContent()
        }

        // The input starts non-clickable and disabled, with the MESSAGE_DISABLED hint.
        // InputTypeHandler, driven by combinedChatLiveData, is what can change this later.
        contentInputBox.isClickable = false
        contentInputBox.isEnabled = false
        contentInputBox.hint = (ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.MESSAGE_DISABLED))
        contentInputBox.setHintTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
        contentInputBox.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        // A multi-line text class with maxLines 6 lets the box grow to six lines and then scroll.
        // setSingleLine(false) comes after inputType so it is not overridden by it.
        contentInputBox.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        contentInputBox.maxLines = 6
        contentInputBox.setSingleLine(false)

        // ChatTextWatcher receives the same EditText in both the first and last positions, plus
        // the send button and this fragment.
        contentInputBox.addTextChangedListener(ChatTextWatcher(contentInputBox, sendButton, this,contentInputBox))

        val inputField: EditText? = contentInputBox
        // The menu icon's listener gets the icon itself and the chat_action group of buttons.
        reInit.setOnClickListener(MenuToggleClickListener(this,reInit,groupButtons))

        // PopupAnchorClickListener receives the detached options layout and its three choice rows:
        // camera, gallery and document.
        attachmentButton.setOnClickListener(
            PopupAnchorClickListener(
                this,
                optionsDialog,
                imageLayoutCamera,
                imageLayoutGallery,
                imageLayoutDocument
            )
        )

        // One listener instance is shared, so the restart text and the reinit icon behave
        // identically. It receives the action group, menu icon, loader and input box.
        val click = ChatCloseClickListener(
            this,
            groupButtons!!,
            reInit,
            loader!!,
            contentInputBox
        )

        restartChat.setOnClickListener(click)
        btnReInit!!.setOnClickListener(click)


        // sendTypedMessage reads from statusLiveData, not from the EditText, so the text to send
        // depends on statusLiveData being kept up to date.
        sendButton.setOnClickListener { sendTypedMessage() }

        // Every ViewModel observer below is attached only if setupDataStores has already set viewModel.
        // Otherwise these calls do nothing and the screen never receives state updates.
        val chatViewStateListener = viewModel?.statusLiveData

        // Each emission is cast to String, and a non-String value throws ClassCastException. Via
        // setTextIfChanged, this observer also carries the empty value posted by sendTypedMessage
        // into the box.
        chatViewStateListener?.observe(viewLifecycleOwner,
            Observer<Any> { setTextIfChanged(inputField!!, it as String) }
        )



        // During onViewCreated, this.view is the view from onCreateView, so these are the same
        // views as attachmentButton, transfer_to_agent and loader, retyped as nullable.
        val attachmentIcon = this.view?.findViewById<ImageView>(R.id.attachment)
        val agentTransfer = this.view?.findViewById<ImageView>(R.id.transfer_to_agent)
        val kbLoader = this.view?.findViewById<FrameLayout>(R.id.loader)

        viewModel?.chatUseCases?.loadingLiveData?.observe(viewLifecycleOwner,
            Observer { showProgress(it) })

        // The messageSync hasError flag drives the attachment icon: true shows it, false hides it.
        viewModel?.chatUseCases?.messageSync?.hasError?.observe(viewLifecycleOwner,
            Observer { showAttachmentIcon(attachmentIcon, it) })

        viewModel?.chatUseCases?.refreshingLiveData?.observe(viewLifecycleOwner,
            Observer { showIf(kbLoader, it) })

        // A new InputTypeHandler is built for each emission. The value is cast to the chat
        // module's InputType, not android.text.InputType.
        viewModel?.chatUseCases?.combinedChatLiveData?.observe(viewLifecycleOwner,
            Observer { InputTypeHandler(inputField!!, attachmentIcon, sendButton)(it as com.zoho.bm.chat.InputType) })

        // This ChatFlags flag is observed without a ViewModel, so it is attached even when
        // viewModel is null.
        ChatFlags.initialTrueFlag.observe(viewLifecycleOwner,
            Observer<Any> { ImageVisibilityFunction(agentTransfer).invoke(it) })

        // While messageSync is loading, the agent transfer icon is disabled. Through
        // combinedDrawable, that switches it to the inactive icon.
        viewModel?.chatUseCases?.messageSync?.isLoading?.observe(viewLifecycleOwner,
            Observer { disableIf(agentTransfer, it) })

        // kbLoader may be null, and transferToAgent then skips showing it.
        agentTransfer?.setOnClickListener { transferToAgent(it, kbLoader) }

        // A new SessionExpiredCallback is built per emission and invoked with the error value.
        viewModel?.chatUseCases?.errorLiveData?.observe(viewLifecycleOwner,
            Observer { SessionExpiredCallback(this)(it) })

        // Observes the shared ZDUtil.endChat LiveData with a DialogObserver bound to this
        // fragment.
        ZDUtil.endChat.observe(viewLifecycleOwner,
            DialogObserver(this))

        ChatFlags.secondFalseFlag.observe(viewLifecycleOwner,
            ChatFlagObserver(this))

        val voiceModuleFab = view.findViewById<FloatingActionButton>(R.id.voice)
    }


    val maxMessageLength = 1600

    /** The send button: the typed text, trimmed, goes to the chat and the input is cleared. */
    fun sendTypedMessage() {
        val chatViewModel = viewModel ?: return
        // The text comes from the statusLiveData value, trimmed at both ends. For example, "  hi
        // " is sent as "hi", and "   " is not sent at all.
        val message = chatViewModel.statusLiveData.value.toString().trim()
        // Only non-blank input is sent; the input is cleared first.
        if (message.isNotEmpty()) {
            // postValue clears the value asynchronously on the main thread; the statusLiveData
            // observer then empties the box.
            chatViewModel.statusLiveData.postValue("")
            // ProcessStringLambda runs on a detached IO scope with the trimmed message, so sending
            // continues even if the screen goes away.
            CoroutineScope(chatViewModel.ioDispatcher).launch { ProcessStringLambda(chatViewModel, message)(this) }
        }
    }

    /** Shows or hides the progress bar as the loading state says; a missing bar is ignored. */
    fun showProgress(loading: Boolean) {
        progressBar?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * A true value shows the attachment icon, clickable only for ENTER_INPUT (a missing input type
     * counts as not ENTER_INPUT); a false value hides it.
     */
    fun showAttachmentIcon(imageView: ImageView?, show: Boolean) {
        // Visibility follows the flag only; clickability is read once per emission from the
        // current inputTypeLiveData value.
        if (show) {
            imageView?.visibility = View.VISIBLE
            imageView?.isClickable = viewModel?.chatUseCases?.inputTypeLiveData?.value == com.zoho.bm.chat.InputType.ENTER_INPUT
        } else {
            imageView?.visibility = View.GONE
        }
    }

    /**
     * The agent transfer click: the clicked view is disabled before the transfer is launched, so
     * repeated taps cannot start it twice, and the loader is shown.
     */
    fun transferToAgent(view: View, loader: FrameLayout?) {
        // Both flags are cleared, so taps stop and the state-list icon switches to its inactive
        // drawable.
        view.isClickable = false
        view.isEnabled = false
        // InitLaunchLambda runs on a detached IO scope. With no viewModel nothing is launched, yet
        // the loader is still shown.
        viewModel?.let { CoroutineScope(it.ioDispatcher).launch { InitLaunchLambda(it)(this) } }
        loader?.visibility = View.VISIBLE
    }

    /** Ends the chat: the WMS connection of the user is closed and the bot's chat data cleared. */
    fun endChat() {
        val id = if (useBotId) botId else flowId
        // A disconnect is attempted only when PexStatusChecker reports the user as connected, and
        // only then is the log line written. clearData runs in either case.
        if (pex.PexStatusChecker.isConnected(BusinessMessaging.userId)) {
            pex.PexStatusChecker.disconnect(BusinessMessaging.userId)
            com.zoho.gc.gc_base.Logger.checkAndLogMessage("PEX Disconnected")
        }
        // Clears data for the same bot or flow id used elsewhere. ClearDataCallbackImpl receives
        // this fragment to handle the result.
        com.zoho.bm.chat.util.ChatMessageUtil.clearData(requireContext(), id, ClearDataCallbackImpl(this))
    }

    companion object {
        /** Sets the text only when it differs, which avoids extra TextWatcher callbacks and cursor resets. */
        @JvmStatic
        fun setTextIfChanged(editText: EditText, text: String) {
            // Text comparison uses the EditText's current string content, so an equal value causes
            // no setText at all.
            if (editText.text.toString() != text) editText.setText(text)
        }

        /** True shows the layout and false hides it (GONE); a missing layout is ignored. */
        @JvmStatic
        fun showIf(view: View?, show: Boolean) {
            view?.visibility = if (show) View.VISIBLE else View.GONE
        }

        /** The flag is inverted: true disables clicking and the enabled state, false restores both. */
        @JvmStatic
        fun disableIf(view: View?, disabled: Boolean) {
            // Both flags are set together, so the state-list drawable (which keys on
            // state_enabled) and touch handling stay in step.
            view?.isClickable = !disabled
            view?.isEnabled = !disabled
        }
    }
}
