package com.zoho.desk.asap.asap_tickets.databinders

import android.content.Context
import android.os.Bundle
import com.google.gson.JsonObject
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.ZDPortalTicketsAPI
import com.zoho.desk.asap.api.response.ASAPAudioCaptcha
import com.zoho.desk.asap.api.response.ASAPImageCaptcha
import com.zoho.desk.asap.api.response.Ticket
import com.zoho.desk.asap.api.response.TicketField
import com.zoho.desk.asap.api.response.TicketSection
import com.zoho.desk.asap.asap_tickets.R
import com.zoho.desk.asap.asap_tickets.repositorys.CreateTicketCallbackHandler
import com.zoho.desk.asap.asap_tickets.repositorys.TicketsRepository
import com.zoho.desk.asap.asap_tickets.utils.CaptchaAudioPlayer
import com.zoho.desk.asap.asap_tickets.utils.FieldProperty
import com.zoho.desk.asap.asap_tickets.utils.TicketBinderUtil
import com.zoho.desk.asap.asap_tickets.utils.TicketUtil
import com.zoho.desk.asap.common.databinders.ZDPortalEditListBinder
import com.zoho.desk.asap.common.databinders.ZDPortalWebViewBinder
import com.zoho.desk.asap.common.utils.ZDPCommonConstants
import com.zoho.desk.asap.common.utils.ZDPCommonUtil
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnEditListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPSegmentType
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType
import kotlinx.coroutines.launch

/**
 * The new-ticket form (`ticketPropertyEditorScreen`), missing from the tree and written from its
 * callers: the fields of the chosen department's layout form, each a row whose value is typed in
 * (a text area as editable web content); the send action checks the mandatory fields, sends the
 * ticket and then opens the sent ticket's details. A template chosen in the lookup sheet
 * (`AddEditTicketLookupBottomSheetBinder`'s "template" list) fills the fields with its values.
 */
class AddEditTicketBinder(c: Context) : ZDPortalEditListBinder(c) {

    private val ticketsRepository: TicketsRepository = TicketUtil.getInstance().getAPIRepoInstance(c)
    private var departmentId: String? = null
    private var layoutId: String? = null
    private var isDeptFinished = false
    private var isLayoutFinished = false
    private val binderUtil = TicketBinderUtil.getInstance(c)
    /** The form's rows by the field's API name, in the form's order. */
    private val rows = LinkedHashMap<String, ZPlatformContentPatternData>()
    private val webViews = HashMap<String, ZDPortalWebViewBinder>()

    /** Set where the form may close without asking (after a send). */
    var canNavigateToPreviousBinder = false

    /** A guest's captcha (`CaptchaDownloadCallback`, `LoadCaptchaImageLambda`): the failed fetch, the image fetched and the view it shows in. */
    var exception: ZDPortalException? = null
    var imageCaptcha: ASAPImageCaptcha? = null
    val captchaImageView = ZPlatformViewData("captchaImage")
    /** A guest's audio captcha (`AudioCaptchaCallbackImpl`): the clip fetched, the answer's field, the clip's progress and its player. */
    internal var audioCaptcha: ASAPAudioCaptcha? = null
    var newCaptchaFieldInputViewData: ZPlatformViewData? = null
    val captchaProgressBar = ZPlatformViewData("captchaProgress")
    val audioPlayer by lazy { CaptchaAudioPlayer() }

    /** Shows the captcha the guest asked for: the clip's progress while an audio captcha is loaded, else the image. */
    fun showHideCaptchaViews() {
        uiHandler?.updateListItemUI("captchaText", captchaImageView.setHide(audioCaptcha != null))
        uiHandler?.updateListItemUI("captchaText", captchaProgressBar.setHide(audioCaptcha == null))
    }

    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        editListUIHandler: ZPlatformOnEditListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(arguments, onSuccess, onFail, editListUIHandler, navigationHandler)
        departmentId = arguments?.getString("departmentId")
        layoutId = arguments?.getString("layoutId")
        isDeptFinished = arguments?.getBoolean("isDeptFinished") ?: false
        isLayoutFinished = arguments?.getBoolean("isLayoutFinished") ?: false
        screenTitle = arguments?.getString("submitTicketTitle") ?: arguments?.getString("layoutName")
                ?: deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Dashboard_addticket_title)
        onSuccess()
        uiHandler?.renderSegmentUI(ZPSegmentType.topNavigationBar)
    }

    override fun getZPlatformEditListData(onSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit, onFail: (ZPUIStateType) -> Unit) {
        val department = departmentId
        val layout = layoutId
        if (department == null || layout == null) {
            invokeOnFail(onFail, ZDPortalException(104, "No data"))
            return
        }
        ticketsRepository.fetchTicketForm(department, layout, { sections: ArrayList<TicketSection> ->
            sections.flatMap { it.fields }.forEach { field ->
                rows.getOrPut(field.apiName) { ZPlatformContentPatternData(field.apiName, FieldProperty(field, null, field.displayLabel, false), field.type) }
            }
            onSuccess(ArrayList(rows.values))
        }, { invokeOnFail(onFail, it as? ZDPortalException ?: ZDPortalException(104, "No data")) })
    }

    override fun bindListItem(data: ZPlatformContentPatternData, items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        val property = data.data as? FieldProperty ?: return items
        val field = property.ticketField ?: return items
        for (item in items) {
            binderUtil.renderTicketField(item, property)
            when (item.key) {
                "zpmandatorylabel" -> item.setHide(!field.isMandatory)
                "warningHolder" -> errorViewHolderMap[data.uniqueId] = item
                "zpwarning" -> errorViewMap[data.uniqueId] = item
                "zpeditfield" -> if (field.type == "Textarea") {
                    item.setWebViewDataBridge(webViews.getOrPut(field.apiName) {
                        ZDPortalWebViewBinder(context, property.value, isEditable = true, onContentChange = { changed -> onTextChange(field.apiName, "zpeditfield", changed) })
                    })
                } else {
                    item.setData(property.value, field.displayLabel)
                }
            }
        }
        return items
    }

    override fun bindTopNavigation(items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        super.bindTopNavigation(items)
        items.firstOrNull { it.key == "zpsend" }?.apply {
            setHide(isdataloading)
            setData(deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Options_send))
        }
        return items
    }

    override fun onTextChange(recordId: String, fieldName: String, text: String?) {
        val property = rows[recordId]?.data as? FieldProperty ?: return
        property.value = text
        if (!text.isNullOrBlank()) enableDisableError(recordId, "", true)
    }

    override fun needToShowAlert(): Boolean = !canNavigateToPreviousBinder && rows.values.any { !(it.data as FieldProperty).value.isNullOrBlank() }

    /**
     * Checks the shown fields (each empty mandatory one shows the SDK's message), then sends the ticket with their values.
     * The description, a text area shown as editable web content, is taken after the web view's tag removal, as the
     * reply and topic editors take theirs: `AddEditTicketPropertiesFunction1` sends with the cleaned text,
     * `AddEditTicketInvoker` with the text as typed where nothing was removed.
     */
    override fun sendAction() {
        val empty = shownFields().filter { it.ticketField?.isMandatory == true && it.value.isNullOrBlank() }
        empty.forEach {
            enableDisableError(it.ticketField!!.apiName, context.getString(R.string.DeskPortal_Errormsg_mandatory_field, it.ticketField!!.displayLabel), false)
        }
        if (empty.isNotEmpty()) return
        showLoader()
        val onCreated: (Any?) -> Unit = { ticket ->
            hideLoader()
            canNavigateToPreviousBinder = true
            uiHandler?.getViewModelScope()?.launch { DelayedTicketNavigation(this@AddEditTicketBinder, ticket as Ticket).invoke(this) }
        }
        val onFailed: (Any?) -> Unit = { exception ->
            hideLoader()
            uiHandler?.showToast(ZDPCommonUtil.getInstance(context).checkForNetworkErrorMessage(exception as? ZDPortalException)
                ?: deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Errormsg_server_error_general))
        }
        val description = webViews[DESCRIPTION]
        if (description == null) {
            runWithCallbacks(onCreated, onFailed)
        } else {
            @Suppress("UNCHECKED_CAST")
            description.getContentAfterTagRemoval(
                AddEditTicketPropertiesFunction1(this, ticketData(), onCreated, onFailed, HashMap<String, String>()) as (String) -> Unit,
                AddEditTicketInvoker(this, onCreated, onFailed) as () -> Unit)
        }
    }

    /** "openLookup" opens the layout's templates in the lookup sheet, which answers under the same request key. */
    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        if (actionKey != "openLookup") return super.doPerform(actionKey, data)
        navHandler?.startNavigation(ZPlatformNavigationData.invoke().setRequestKey(TEMPLATE).add().setNavigationKey("asapLookupScreen")
            .passData(Bundle().apply {
                putBoolean("isLookup", true)
                putString("fieldApiName", TEMPLATE)
                putString("deptId", departmentId)
                putString("layoutId", layoutId)
            }).build())
    }

    /** The chosen template's values are fetched; a failed fetch goes to `AddEditTicketErrorHandler`. */
    override fun onResultData(requestKey: String, data: Bundle?) {
        super.onResultData(requestKey, data)
        val templateId = data?.getString(ZDPCommonConstants.BUNDLE_KEY_SELECTED_ID)
        if (requestKey != TEMPLATE || templateId == null) return
        showLoader()
        @Suppress("UNCHECKED_CAST")
        ticketsRepository.fetchTemplateDetails(templateId, ::onTemplateLoaded, AddEditTicketErrorHandler(this) as (ZDPortalException) -> Unit)
    }

    /** Each field that the template names takes its value; the form is drawn again with them. */
    private fun onTemplateLoaded(template: JsonObject) {
        hideLoader()
        rows.values.forEach { row ->
            val property = row.data as FieldProperty
            val value = template.get(property.ticketField?.fieldName ?: row.uniqueId) ?: template.get(row.uniqueId)
            if (value != null && value.isJsonPrimitive) {
                property.value = value.asString
                webViews.remove(row.uniqueId)
            }
        }
        uiHandler?.refresh()
    }

    /** A template's fetch failed: the form stays as it is, and says why. */
    fun onFetchTemplateError(exception: ZDPortalException) {
        hideLoader()
        uiHandler?.showToast(ZDPCommonUtil.getInstance(context).checkForNetworkErrorMessage(exception)
            ?: deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Errormsg_server_error_general))
    }

    private fun shownFields() = binderUtil.getCurrentVisibleViewsIntheForm(rows).values.map { it.data as FieldProperty }

    /** The ticket's values: each shown field's by its name, with the department and layout. */
    private fun ticketData(): HashMap<String, Any?> {
        val data = HashMap<String, Any?>()
        shownFields().forEach { property -> property.ticketField?.let { data[it.fieldName ?: it.apiName] = property.value } }
        data["departmentId"] = departmentId
        data["layoutId"] = layoutId
        return data
    }

    /** Sends the ticket with the values as typed (run by `AddEditTicketInvoker`). */
    fun runWithCallbacks(onCreated: (Any?) -> Unit, onFailed: (Any?) -> Unit) {
        ZDPortalTicketsAPI.createTicket(CreateTicketCallbackHandler(onCreated, onFailed), ticketData(), null)
    }

    /** Sends the ticket with the description as the web view returned it after tag removal (run by `AddEditTicketPropertiesFunction1`). */
    fun onDescriptionChanged(data: HashMap<String, Any?>, onCreated: (Any?) -> Unit, onFailed: (Any?) -> Unit,
                             params: HashMap<String, String>, description: String) {
        rows[DESCRIPTION]?.let { data[(it.data as FieldProperty).ticketField?.fieldName ?: DESCRIPTION] = description }
        ZDPortalTicketsAPI.createTicket(CreateTicketCallbackHandler(onCreated, onFailed), data, params)
    }

    /** Opens the sent ticket's details in place of the form, as a preview whose back returns to the first unfinished step. */
    fun navigateToTicketDetails(ticket: Ticket) {
        navHandler?.startNavigation(
            ZPlatformNavigationData.invoke().add().finishCurrentScreen().setNavigationKey("ticketDetailScreen")
                .passData(Bundle().apply {
                    putString("ticketId", ticket.id)
                    putString("ticketNumber", ticket.ticketNumber)
                    putBoolean("isPreview", true)
                    putBoolean("isDeptFinished", isDeptFinished)
                    putBoolean("isLayoutFinished", isLayoutFinished)
                }).build()
        )
    }

    companion object {
        /** The API name of the ticket's description field. */
        private const val DESCRIPTION = "description"
        /** The lookup sheet's field, and the request key it answers under, for the layout's templates. */
        private const val TEMPLATE = "template"
    }
}
