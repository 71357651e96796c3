/*
 * Runs the editor for replying to a ticket thread or comment, or for editing one. On a fresh
 * start, initialize reads the ticket id, the conversation JSON and the CC contacts from the
 * arguments. conversationType picks thread mode (0) or comment mode, and eventType 1 preloads the
 * item's text and attachments for editing. getZPlatformEditListData then builds the optional CC
 * chip row and the text area, fetching thread details first when the passed thread has no content.
 * sendAction can update the ticket's secondary contacts before handing off. triggerSendAPI adds or
 * updates a thread or comment, and the result handlers onThreadSent, onCommentSent and
 * onTriggerSendError show toasts, fire events and finish or reset the form.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.ZDPortalTicketsAPI
import com.zoho.desk.asap.api.response.ASAPContact
import com.zoho.desk.asap.asap_tickets.entities.TicketCommentEntity
import com.zoho.desk.asap.asap_tickets.entities.TicketThreadEntity
import com.zoho.desk.asap.asap_tickets.repositorys.TicketCommentCallbackHandler
import com.zoho.desk.asap.asap_tickets.repositorys.TicketDetailsCallbackAdapter
import com.zoho.desk.asap.asap_tickets.repositorys.TicketsRepository
import com.zoho.desk.asap.asap_tickets.repositorys.ThreadSaveCallbackHandler
import com.zoho.desk.asap.asap_tickets.utils.TicketUtil
import com.zoho.desk.asap.common.R
import com.zoho.desk.asap.common.databinders.ZDPortalReplyBaseBinder
import com.zoho.desk.asap.common.utils.ZDPActionField
import com.zoho.desk.asap.common.utils.ZDPCommonUtil
import com.zoho.desk.asap.common.utils.ZDPEvents
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnEditListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPSegmentType
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType
import java.io.File

open class TicketReplyBinder(c: Context) : ZDPortalReplyBaseBinder(c) {

    /**
     * Read from the arguments in thread mode; the value "Forums" turns off attach permission and
     * stops replies from quoting the thread.
     */
    private var ticketChannel: String? = null
    private var mTicketId: String? = null
    /**
     * The value "firstThread" makes getZPlatformEditListData use the passed thread without
     * fetching its details.
     */
    private var mThreadId: String? = null
    private var mCommentId: String? = null
    private var threadResponse: TicketThreadEntity? = null
    /**
     * Taken from the passed thread; it decides between updateThread and addThread, and which toast
     * text is shown.
     */
    private var isDraft = false
    private var isCCEnabled = false
    var c : Context = c
    private val apiRepository: TicketsRepository = TicketUtil.getInstance().getAPIRepoInstance(c)
    /**
     * The same list object is handed to chipListBinder, so the contacts loaded in initialize are
     * the chips it shows.
     */
    private val currentContacts = ArrayList<ASAPContact>()
    private val currentContactIds = ArrayList<String>()
    // Shows the invalid e-mail error on the CC field while the entered chips are not valid
    private val chipListBinder = ChipListBinder(c, currentContacts, true) { isValid ->
        enableDisableError(ccId, getDeskCommonUtil().getString(getContext(), R.string.DeskPortal_Errormsg_invalid_email), !isValid)
    }

    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        editListUIHandler: ZPlatformOnEditListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(arguments, onSuccess, onFail, editListUIHandler, navigationHandler)
        // Set before the saved-state check so the size limit also applies when the screen is
        // restored.
        setFileSizeAllowed(40000000L)
        // Arguments are parsed only when there is no saved instance state; otherwise the fields
        // keep the values they already hold.
        if (getUiHandler()?.getSavedInstanceState() == null) {
            mTicketId = arguments?.getString("ticketId")
            // Thread mode allows 16000000 characters, while comment mode below allows 30000.
            if (conversationType == 0) {
                maxLength = 16000000
                // Gson returns null for a missing "conversation" string, so threadResponse can be
                // null, and the calls after it are null-safe.
                threadResponse = getGson().fromJson(arguments?.getString("conversation"), TicketThreadEntity::class.java)
                mThreadId = threadResponse?.getId()
                isDraft = threadResponse?.isDraft() ?: false
                arguments?.let {
                    isCCEnabled = it.getBoolean("isCCEnabled")
                }
                // The contacts JSON replaces the current chip contacts, and their ids are
                // collected alongside them.
                arguments?.getString("contactsData")?.let {
                    currentContacts.clear()
                    currentContacts.addAll(getGson().fromJson(it, object : TypeToken<ArrayList<ASAPContact>>() {}.type))
                    currentContacts.forEach {contact ->
                        currentContactIds.add(contact.getId())
                    }
                }
                // When editing, the thread's existing attachments are loaded; mTicketId!! throws
                // if "ticketId" was not passed.
                if (eventType == 1) {

                    threadResponse?.let {
                        it.getAttachments()?.let {
                            setAttachments(it, mTicketId!!, mThreadId, 4)
                        }
                    }

                }
                // The value defaults to an empty string, so attachments stay allowed unless the
                // channel is exactly "Forums".
                ticketChannel = arguments?.getString("ticketChannel","")
                setHasAttachPerm(ticketChannel != "Forums")
            } else {
                maxLength = 30000
                if (eventType == 1) {
                    val ticketComment = getGson().fromJson(arguments?.getString("conversation"), TicketCommentEntity::class.java)
                    mCommentId = ticketComment?.getId()
                    // Preloading typedContent means getThreadContentToLoad is skipped and the
                    // editor opens with the comment's own text.
                    typedContent = ticketComment?.getContent()
                    ticketComment?.let {
                        it.getAttachments()?.let {
                            setAttachments(it, mTicketId!!, mCommentId, 5)
                        }
                    }

                }
            }
        }
        // Success is reported even on restore, and then the top bar, the list and the bottom bar
        // are rendered.
        onSuccess()
        getUiHandler()?.renderSegmentUI(ZPSegmentType.topNavigationBar)
        getUiHandler()?.renderSegmentUI(ZPSegmentType.listItem)
        getUiHandler()?.renderSegmentUI(ZPSegmentType.bottomNavigationBar)
    }

    /**
     * The CC chip row appears only when the CC preference, thread mode and isCCEnabled are all
     * true; the text area is always added last by triggerSuccess.
     */
    override fun getZPlatformEditListData(onSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit, onFail: (ZPUIStateType) -> Unit) {
        val data = ArrayList<ZPlatformContentPatternData>()
        if (getPrefUtil().isCCTicketsEnabled() && conversationType == 0 && isCCEnabled){
            data.add(ZPlatformContentPatternData(ccId, null,"ChipForEmail"))
        }
        threadResponse?.let {

            // Content is fetched only when the thread is neither "firstThread" nor already
            // carrying content; with no thread at all, the list is built straight away.
            if (mThreadId == "firstThread" ||
                    it.getContent() != null
            ) {

                typedContent = getThreadContentToLoad(it, eventType)
                triggerSuccess(data, onSuccess)
            } else {
                // "-1" stands in for a missing ticket or thread id, and if the fetch fails the
                // form still opens with whatever typedContent holds.
                apiRepository.fetchThreadDetails(mTicketId ?: "-1", mThreadId ?: "-1", {

                    typedContent = getThreadContentToLoad(it, eventType)
                    if (eventType == 1) {

                        it.getAttachments()?.let {
                            setAttachments( it, mTicketId!!, mThreadId, 4 )
                        }

                    }

                    (getAttachmentCountView())?.let { countField ->
                        countField.setHide(if (getUploadedAttachment().size > 0) false else true)
                        countField.setData(getUploadedAttachment().size.toString())
                        getUiHandler()?.updateSegmentItemUI(ZPSegmentType.topNavigationBar, countField)
                    }
                    triggerSuccess(data, onSuccess)
                },{
                    triggerSuccess(data, onSuccess)
                })
            }
        }?: triggerSuccess(data, onSuccess)

    }

    // Content shown in the editor: edits load the thread as is, replies quote it below the new text
    private fun getThreadContentToLoad(threadResponse: TicketThreadEntity,eventType: Int) : String{
        typedContent?.let {
            return it
        }?: let {
            threadResponse.getContent()?.let { content ->
                if (content?.trim()?.isEmpty() == true || (ticketChannel == "Forums" && eventType != 1) ) return ""

                val s =  when (eventType){
                    1 -> threadResponse.getContent()
                    else -> {
                        val fromData = if (threadResponse.getFromEmail()==null) "<br /><br /><blockquote style=\"border-left: 1px dotted rgb(229, 229, 229); margin-left: 5px; padding-left: 5px\">"
                        else {
                            threadResponse.getFromEmail()?.run {
                                if (eventType == 0)
                                    "<br /><br /><blockquote style=\"border-left: 1px dotted rgb(229, 229, 229); margin-left: 5px; padding-left: 5px\"><br />----&nbsp On &nbsp${
                                        getDeskCommonUtil().getFullDisplayDate(
                                            c,
                                            getDeskCommonUtil().getDisplayTime(
                                                c,
                                                threadResponse.getCreatedTime()
                                            )
                                        )
                                    }&nbsp${this}&nbsp wrote &nbsp----<br /><br />"
                                else "<br /><br /><blockquote style=\"border-left: 1px dotted rgb(229, 229, 229); margin-left: 5px; padding-left: 5px\">"
                            }
                        }
                        "$fromData${threadResponse.getContent()}</blockquote>"
                    }
                }
                return s
            }?:return ""
        }
    }

    /**
     * The chip contacts are added to the result only when chipListBinder.areErrorEnabled is true
     * and the send is not a draft save, the same condition that sendAction uses for the ticket
     * update.
     */
    override fun getResultBundle(convData: Any): Bundle {
        return super.getResultBundle(convData).apply {
            if (chipListBinder.areErrorEnabled && !isSaveAsDraft()){
                putString("contactsData", getGson().toJson(chipListBinder.displayList))
            }
        }
    }

    /**
     * Any typed text or any uploaded attachment is enough to show the alert.
     */
    override fun needToShowAlert(): Boolean {
        return !TextUtils.isEmpty(typedContent) || getUploadedAttachment().size != 0
    }

    /**
     * Fills the CC row's info tooltip and label, and hands the edit field to chipListBinder so
     * that it drives the chips.
     */
    override fun bindListItem( data: ZPlatformContentPatternData, items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        super.bindListItem(data,items)
        items.forEach {
            when(it.key){
                "zpinfoIcon" ->{
                    it.setHide(false)
                    it.setData(null, getDeskCommonUtil().getString(getContext(),com.zoho.desk.asap.asap_tickets.R.string.DeskPortal_Tickets_Toast_cc_tooltip))
                    it.setImageData(null, getDeskCommonUtil().getDrawable(getContext(),R.drawable.zdp_ic_field_info))
                }
                "zplabel" ->{
                    it.setData(getDeskCommonUtil().getString(getContext(),com.zoho.desk.asap.asap_tickets.R.string.DeskPortal_Ticket_Label_ccs))
                }
                "zpeditfield" ->{
                   it.setListDataBridge(this.chipListBinder)
                }
            }
        }
        return items
    }

    /**
     * Choosing "saveAsDraft" in the menu marks the send as a draft and goes straight to the
     * attachment check and send.
     */
    override fun onResultData(requestKey: String, data: Bundle?) {
        super.onResultData(requestKey, data)
        if (requestKey == "onMoreClick"){
            when(data?.getString("selectedMenu")){
                "saveAsDraft" ->{
                    setSaveAsDraft(true)
                    checkAttachmentsAndSend()
                }
            }
        }
    }

    /**
     * For "onMoreClick" the menu holds a single save-as-draft action, serialised as JSON under
     * "menuData".
     */
    override fun getBundle(actionKey: String): Bundle {
        val bundle = super.getBundle(actionKey)
        if (actionKey == "onMoreClick"){
            val menus = arrayListOf(ZDPActionField("saveAsDraft",
                R.drawable.zdp_ic_draft,getDeskCommonUtil().getString(getContext(),R.string.DeskPortal_Options_save_as_draft)))
            bundle.putString("menuData",getGson().toJson(menus))
        }
        return bundle
    }
    /**
     * Adds the text area with the current typedContent, after the CC row, and delivers the list.
     */
    private fun triggerSuccess(data : ArrayList<ZPlatformContentPatternData>,onSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit){
        data.add(ZPlatformContentPatternData(descId,typedContent,"Textarea"))
        onSuccess(data)
    }

    /**
     * Opens the more-options menu with the request key "onMoreClick", which onResultData matches
     * when the user picks an item.
     */
    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        super.doPerform(actionKey, data)
        when(actionKey){
            "onMoreClick" ->{
                getNavHandler()?.let {
                    it.startNavigation(ZPlatformNavigationData.invoke()
                        .setRequestKey(actionKey)
                        .passData(getBundle(actionKey))
                        .build()
                    )
                }
            }
        }
    }

    /**
     * When the chip list is flagged and this is not a draft save, the ticket's secondary contacts
     * are updated first; checkForContentTagRemoval runs whether that update succeeds or fails.
     */
    override fun sendAction(){
        super.sendAction()
            if (!isErrorEnabled) {
                showLoader()
                if (chipListBinder.areErrorEnabled && !isSaveAsDraft()) {
                    val data = HashMap<String, Any>()
                    data["secondaryContacts"] =
                        chipListBinder.displayList.map { it.getId() }
                    ZDPortalTicketsAPI.updateTicket(TicketDetailsCallbackAdapter({
                        checkForContentTagRemoval()
                    }, {
                        checkForContentTagRemoval()
                    }), mTicketId, data, null)
                } else {
                    checkForContentTagRemoval()
                }

            }

    }

    /**
     * Deletes the attachments marked for removal and collects the response ids of the uploaded
     * ones. Thread mode sends these ids under "uploads", and comment mode sends them under
     * "attachmentIds". data!! throws if formDataObjectForTicket returns null.
     */
    override fun triggerSendAPI() {

        val exCall = ReplyErrorFunction1(this) as (ZDPortalException) -> Unit

        val data = getDeskCommonUtil().formDataObjectForTicket(
            typedContent, isSaveAsDraft(), attachmentResponse, conversationType
        )


        getToDelete().forEach {
            deleteAttachments(it)
        }
        val uploads = ArrayList<String?>()

        getUploadedAttachment().forEach {
            uploads.add(it.value.getResponseId())

        }
        if (conversationType == 0) {
            data!!["uploads"] = uploads
            // Only a thread that was opened as a draft is updated in place; otherwise a new thread
            // is added, and the handler receives a null thread id.
            val threadId = if (isDraft) mThreadId else null
            when {
                threadId != null -> ZDPortalTicketsAPI.updateThread(
                    ThreadSaveCallbackHandler(apiRepository,threadId,mTicketId, ReplyThreadFunction1(this) as (TicketThreadEntity) -> Unit, exCall) ,
                    mTicketId,
                    threadId,
                    data,
                    null
                )
                else -> ZDPortalTicketsAPI.addThread(
                    ThreadSaveCallbackHandler(apiRepository,threadId,mTicketId, ReplyThreadFunction1(this) as (TicketThreadEntity) -> Unit, exCall) ,
                    mTicketId,
                    data,
                    null
                )
            }

        } else {
            data!!["attachmentIds"] = uploads
            when {
                // mCommentId is set only when editing a comment, so a new reply always calls
                // addComment.
                mCommentId != null -> ZDPortalTicketsAPI.updateComment(
                    TicketCommentCallbackHandler(apiRepository,mTicketId, ReplyCommentFunction1(this) as (TicketCommentEntity) -> Unit, exCall) ,
                    mTicketId,
                    mCommentId!!,
                    data,
                    null,
                    true
                )
                else -> ZDPortalTicketsAPI.addComment(
                    TicketCommentCallbackHandler(apiRepository,mTicketId, ReplyCommentFunction1(this) as (TicketCommentEntity) -> Unit, exCall) ,
                    mTicketId,
                    data,
                    null,
                    true
                )
            }

        }
    }

    /**
     * The event is the comment add event when eventType is 0 and the comment update event
     * otherwise.
     */
    fun onCommentSent(ticketComment: TicketCommentEntity){
        getUiHandler()?.showToast(successToastMsg)
        triggerAnEvent(if (eventType == 0) ZDPEvents.EventName.TICKETS_COMMENT_ADD else ZDPEvents.EventName.TICKETS_COMMENT_UPDATE, ZDPEvents.EventScreen.TICKET_CONVERSATION)
        setResultAndFinishForm(getResultBundle(ticketComment))
    }

    /**
     * A failed send (run by ReplyErrorFunction1, the send's failure callback).
     */
    fun onTriggerSendError(e: ZDPortalException) {
        // A network error message takes priority; otherwise the toast shows the normal failure
        // text or a draft add or update failure text, chosen by isDraft.
        val error = ZDPCommonUtil.getInstance(getContext()).checkForNetworkErrorMessage(e)
        getUiHandler()?.showToast(
            error
                ?: (if (!isSaveAsDraft()) failedToastMsg else getDeskCommonUtil().getString(getContext(), if(isDraft)R.string.DeskPortal_Toastmsg_draft_updated_failed else R.string.DeskPortal_Toastmsg_draft_added_failed))
        )
        // Clearing the draft flag makes the next send a normal one unless the draft menu is used
        // again, and the top bar is re-rendered to reflect the reset state.
        setIsdataloading(false)
        setSaveAsDraft(false)
        getUiHandler()?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar)
        hideLoader()
    }

    /**
     * A draft save shows update or add text and fires the matching draft event, chosen by isDraft.
     * A normal send always fires the reply add event; sending a thread that was a draft shows the
     * reply-added string instead of successToastMsg.
     */
    fun onThreadSent(ticketThread: TicketThreadEntity){
        val message : String
        val event =  if (isSaveAsDraft()){
            message = getDeskCommonUtil().getString(getContext(),if(isDraft)R.string.DeskPortal_Toastmsg_draft_update_success else com.zoho.desk.asap.asap_tickets.R.string.DeskPortal_MyTicket_Toastmsg_draft_added_success)
            if(isDraft) ZDPEvents.EventName.TICKETS_REPLY_DRAFT_UPDATE else ZDPEvents.EventName.TICKETS_REPLY_DRAFT_ADD
        }
        else{
            if(!isDraft){
                message = successToastMsg
                ZDPEvents.EventName.TICKETS_REPLY_ADD
            }
            else{
                message = getDeskCommonUtil().getString(getContext(),R.string.DeskPortal_Toastmsg_reply_added_success)
                ZDPEvents.EventName.TICKETS_REPLY_ADD
            }
        }
        getUiHandler()?.showToast(message)
        triggerAnEvent(event, ZDPEvents.EventScreen.TICKET_CONVERSATION)
        setResultAndFinishForm(getResultBundle(ticketThread))
    }

    /**
     * Sends the upload request through the tickets API.
     */
    override fun uploadToServer(callback: ZDPortalCallback.UploadAttachmentCallback, file: File?, params: HashMap<String, String>?) {
        ZDPortalTicketsAPI.uploadAttachment(callback,file,params)
    }

    /**
     * The base handling runs first, and then the tickets API delete request is made.
     */
    override fun deleteFromServer(callback: ZDPortalCallback.AttachmentDeleteCallback, fileId: String?, params: HashMap<String, String>?) {
        super.deleteFromServer(callback, fileId, params)
        ZDPortalTicketsAPI.deleteAttachment(callback,fileId,params)
    }
}
