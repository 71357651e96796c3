/*
 * Shows one ticket's conversation (threads, comments and an optional resolution) as a platform
 * list whose thread rows load their full content only when expanded. initialize reads the ticket
 * id, resolution, contacts, CC flag and channel from the arguments. getZPlatformListData then
 * emits cached threads and comments from the local database on the first page and asks the server
 * for pages of 20; each page arrives in onConversationPageLoaded through the callback wrappers.
 * bindListItem fills each row and stores its views in id-keyed maps, which checkAndExpandThread
 * later toggles. doPerform keeps the tapped row in currentConversationData, and menu results,
 * draft sending, comment editing and deletion all act on that row, while fromIdx tracks the server
 * offset across loads, inserts and deletes.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import com.google.gson.reflect.TypeToken
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.ZDPortalTicketsAPI
import com.zoho.desk.asap.api.response.ASAPAttachment
import com.zoho.desk.asap.api.response.ASAPContact
import com.zoho.desk.asap.api.response.TicketResolution
import com.zoho.desk.asap.api.util.ZohoDeskPrefUtil
import com.zoho.desk.asap.asap_tickets.entities.ConversationEntity
import com.zoho.desk.asap.asap_tickets.entities.TicketCommentEntity
import com.zoho.desk.asap.asap_tickets.entities.TicketThreadEntity
import com.zoho.desk.asap.asap_tickets.localdata.DeskTicketsDatabase
import com.zoho.desk.asap.asap_tickets.repositorys.CommentDeleteHandler
import com.zoho.desk.asap.asap_tickets.repositorys.ThreadDetailsCallbackHandler
import com.zoho.desk.asap.asap_tickets.repositorys.TicketConversationHandler
import com.zoho.desk.asap.asap_tickets.repositorys.TicketsRepository
import com.zoho.desk.asap.asap_tickets.utils.TicketBinderUtil
import com.zoho.desk.asap.asap_tickets.utils.TicketUtil
import com.zoho.desk.asap.common.R
import com.zoho.desk.asap.common.databinders.ZDPortalAttachmentsBridge
import com.zoho.desk.asap.common.databinders.ZDPortalListBinder
import com.zoho.desk.asap.common.databinders.ZDPortalWebViewBinder
import com.zoho.desk.asap.common.utils.DeskCommonUtil
import com.zoho.desk.asap.common.utils.ZDPActionField
import com.zoho.desk.asap.common.utils.ZDPAttachmentUtil
import com.zoho.desk.asap.common.utils.ZDPCommonConstants
import com.zoho.desk.asap.common.utils.ZDPEvents
import com.zoho.desk.asap.common.utils.ZDPortalAttachmentData
import com.zoho.desk.platform.binder.core.ZPlatformListDataBridge
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

/**
 * List binder for the tickets module, registered with ZDPCommonConstants.TICKETS_ID; nearly all of
 * its per-row state lives in maps keyed by thread or comment id.
 */
internal class TicketConversationBinder(context: Context): ZDPortalListBinder(context, ZDPCommonConstants.TICKETS_ID) {

    /**
     * Serves both the per-thread detail fetches and the local database that getZPlatformListData
     * reads for the cached first page.
     */
    private var apiRepository: TicketsRepository = TicketUtil.getInstance().getAPIRepoInstance(context)
    /**
     * Holds "-1" until initialize reads the real id, which is also the default when the argument
     * key is missing.
     */
    private var ticketId: String = "-1"
    /**
     * When set, a resolution row heads the first page, so rows added later are inserted at index 1
     * instead of 0.
     */
    private var ticketRes: TicketResolution? = null
    /**
     * Ids of threads and comments taken in by onConversationPageLoaded; onDeleteCommentSucceeded
     * reloads the list once it empties.
     */
    private val conversationMap = HashMap<String,ConversationEntity>()
    /**
     * Row of the last doPerform call; later navigation results, draft sends and deletes read their
     * target from here.
     */
    private var currentConversationData : ZPlatformContentPatternData? = null
    /**
     * A thread id stays true here while its detail fetch is running, so repeated taps start no
     * second fetch; a missing key counts as false.
     */
    private val isLoadingMap = HashMap<String, Boolean>()
    /**
     * True once a thread's full content has arrived; from then on taps only toggle visibility and
     * make no new request.
     */
    private val isLoadedMap = HashMap<String, Boolean>()
    /**
     * Thread id to its bound row, used to remove a thread's old row when currentConversationData
     * could not be used.
     */
    private val threadViewDataMap = HashMap<String, ZPlatformContentPatternData>()
    /**
     * Last chosen menu action; it doubles as the navigation request key, so the screen's result
     * returns to onResultData under that key.
     */
    private var fieldAction :String? = ""
    /**
     * Copied from the last page result; while false, getZPlatformListData ignores load-more
     * requests.
     */
    private var isLoadMoreAvailable = false
    /**
     * CC contacts, replaced wholesale from the arguments or a "contactsDataToConversation" result
     * and passed to the reply editor.
     */
    private val secondaryContacts = arrayListOf<ASAPContact>()
    private var isCCEnabled = false
    private var ticketChannel : String? = null
    /**
     * Once true, no later page chooses a first thread again.
     */
    private var firstThreadSet = false
    /**
     * First thread row of the first network page, waiting for onListRendered to expand it.
     */
    private var firstThreadData: ZPlatformContentPatternData? = null
    /**
     * Failure callback from the latest getZPlatformListData call, reused when a thread detail
     * fetch fails.
     */
    private var onFailState: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit = {}

    /**
     * Thread content view per id, filled by bindListItem; checkAndExpandThread shows it while the
     * thread is expanded.
     */
    private val contentViewMap = HashMap<String, ZPlatformViewData?>()

    /**
     * Summary view per thread id; it shows exactly when the content view is hidden.
     */
    private val descViewMap = HashMap<String, ZPlatformViewData?>()

    /**
     * Attachment view per row id; shown only for an expanded thread that has attachments.
     */
    private val attachViewMap = HashMap<String, ZPlatformViewData?>()

    /**
     * Loader view per row id; bindListItem hides it and checkAndExpandThread reveals it while
     * content is fetched.
     */
    private val progressViewMap = HashMap<String, ZPlatformViewData?>()

    /**
     * Three cases: a loaded thread toggles between summary and content, a thread still loading is
     * left alone, and any other thread is fetched. Example: the first tap fetches and the fetched
     * thread arrives expanded; a second tap flips isShowing to false, hiding content and
     * attachments and showing the summary.
     */
    private fun checkAndExpandThread(thread: TicketThreadEntity, data: ZPlatformContentPatternData) {
        val isLoading = isLoadingMap[thread.id] ?: false
        if (isLoadedMap[thread.id] == true || isLoading) {
            if (!isLoading) {
                // The flag on the entity is what bindListItem reads on later rebinds, so the
                // toggle survives recycling.
                thread.isShowing = !thread.isShowing
                val viewsToUpdate = arrayListOf<ZPlatformViewData>()
                contentViewMap[thread.id]?.run {
                    // Content view follows isShowing, the summary view the opposite, and
                    // attachments need both expansion and at least one attachment.
                    isHide = !thread.isShowing
                    viewsToUpdate.add(this)
                }

                descViewMap[thread.id]?.run {
                    isHide = thread.isShowing
                    viewsToUpdate.add(this)
                }

                attachViewMap[thread.id]?.run {
                    isHide = thread.attachments.isNullOrEmpty() || !thread.isShowing
                    viewsToUpdate.add(this)
                }

                // Only the views changed here are pushed, not the whole row.
                uiHandler?.updateData(data, viewsToUpdate)
            }

        } else {
            // Marked before the request so taps during the fetch fall into the loading case above
            // and do nothing.
            isLoadingMap[thread.id] = true
            progressViewMap[thread.id]?.run {
                isHide = false
                uiHandler?.updateData(data, this)
            }
            // The loader stays visible until the fetch succeeds or fails.
            fetchThreadContent(data, thread.id)
        }
    }

    /**
     * On success the row's data is replaced by the fetched thread marked as showing, so the full
     * row update that follows rebinds it through the expanded branch of bindListItem.
     */
    private fun fetchThreadContent(contentPatternData: ZPlatformContentPatternData, threadId: String) {
        apiRepository.fetchThreadDetails(
            ticketId,
            threadId,
            successCallback = {
                isLoadingMap[threadId] = false
                isLoadedMap[threadId] = true
                it.setShowing(true)
                contentPatternData.data = it
                progressViewMap[threadId]?.run {
                    // The loader view is pushed before the whole row is refreshed with the fetched
                    // content.
                    isHide = false
                    uiHandler?.updateData(contentPatternData, this)
                }
                uiHandler?.updateData(contentPatternData)
            },
            failureCallback = {
                isLoadingMap[threadId] = false
                progressViewMap[threadId]?.run {
                    // A failure hides the loader and leaves isLoadedMap unset, so the next tap
                    // tries the fetch again; the error goes to the stored list failure callback.
                    isHide = true
                    uiHandler?.updateData(contentPatternData, this)
                }
                invokeOnFail(onFailState, it, true)
            }
        )
    }

    /**
     * The chosen first thread can only be expanded once its row exists; the field is cleared first
     * so the expansion runs once per choice.
     */
    override fun onListRendered() {
        super.onListRendered()
        firstThreadData?.run {
            firstThreadData = null
            (data as? TicketThreadEntity)?.let { checkAndExpandThread(it, this) }
        }
    }

    /**
     * Binds one row: it starts from outgoing-thread defaults, fills values by the row's data type
     * (thread, comment or resolution, with blanks otherwise), and then walks the row's views by
     * key to apply them.
     */
    override fun bindListItem(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        // Binding any row means the list holds data, so the error state is treated as gone.
        isErrorShowing = false
        // Outgoing-thread values that the branches below overwrite as needed.
        var source ="out"
        var threadImage = com.zoho.desk.asap.asap_tickets.R.drawable.zdp_ic_thread_out
        var threadAccessibility = R.string.DeskPortal_Accessibility_ThreadOut
        val id: String
        var attachments : ArrayList<ASAPAttachment>?
        var isCreatorVisible = false
        val creatorName: String
        val createdTime: String
        var threadId = ""
        var channel = ""
        var hideThreadSummary = false
        // Attachment kind passed to the attachments bridge and holder: 4 for threads and unknown
        // rows, 5 for comments and the resolution.
        var attachType = 0
        var photoUrl: String? = null
        var hasAttach = false
        // Base class binding for the attachment items of the row.
        bindAttachmentItems(data, items)
        val zpReplyStatusView = items.firstOrNull { it.key == "zpreplystatus" }
        val zpCommentView = items.firstOrNull { it.key == "zpcomment" }
        // Shown by default for every row type; comment and resolution rows fill it with their
        // content.
        zpCommentView?.run { isHide = false }
        if (data.data is TicketThreadEntity) {
            val threadData = data.data as TicketThreadEntity
            attachments = threadData.attachments
            creatorName = threadData.responder.name
            threadId = threadData.id
            id = threadData.id
            // Kept so an edited draft or a sent thread can later remove this row.
            threadViewDataMap[threadId] = data
            channel = threadData.channel
            photoUrl = threadData.responder.photoURL
            hasAttach = threadData.hasAttach()
            // An expanded thread drops its cached attachments bridge, so the collection view below
            // builds a new one from the current attachments.
            if (threadData.isShowing) {
                attachmentsBridge.remove(data.uniqueId)
            }
            // The direction check ignores case, so "in" and "In" also count as incoming.
            if ("IN".equals(threadData.direction, true)) {
                source = "in"
            }
            // A draft gets the draft icon and label whatever its direction.
            if (threadData.isDraft) {
                threadImage = com.zoho.desk.asap.asap_tickets.R.drawable.zdp_ic_thread_draft
            } else if ("IN".equals(threadData.direction, true)) {
                threadImage = com.zoho.desk.asap.asap_tickets.R.drawable.zdp_ic_thread_in
            }

            if (threadData.isDraft) {
                threadAccessibility = R.string.DeskPortal_Accessibility_ThreadDraft
            } else if ("IN".equals(threadData.direction, true)) {
                threadAccessibility = R.string.DeskPortal_Accessibility_ThreadIn
            }

            // Drafts prefix the localised "draft at" label to the formatted time; other threads
            // show the time alone.
            createdTime = if (threadData.isDraft) (deskCommonUtil.getLocalisedString(context, com.zoho.desk.asap.asap_tickets.R.string.DeskPortal_Label_draft_at) + " " +
                    deskCommonUtil.getFullDisplayDate(context,
                deskCommonUtil.getDisplayTime(context,threadData.createdTime))) else
                    (deskCommonUtil.getFullDisplayDate(context,
                        deskCommonUtil.getDisplayTime(context,threadData.createdTime)) )
            // The more menu appears only on drafts, and not when the configuration sets replies as
            // disallowed; a missing configuration allows it.
            isCreatorVisible = threadData.isDraft && ((TicketUtil.getInstance().configuration?.isReplyAllowed != false))
            attachType = 4
            val zpThreadSummary = items.firstOrNull { it.key == "zpthreadsummary" }
            val zpThreadContent = items.firstOrNull { it.key == "zpthreadcontent" }
            // Stored so checkAndExpandThread can toggle these views without a rebind.
            contentViewMap[threadId] = zpThreadContent
            descViewMap[threadId] = zpThreadSummary
            zpThreadSummary?.run {
                setData(threadData.summary)
            }
            zpReplyStatusView?.run {
                setData(deskCommonUtil.getString(context, R.string.DeskPortal_Label_draft))
                isHide = !threadData.isDraft
            }
            // A thread without content keeps its content view without a web bridge until the
            // content is fetched.
            threadData.content?.let { content ->
                zpThreadContent?.run {
                    setWebViewDataBridge(ZDPortalWebViewBinder(context, getTicketThreadContent(content), true))
                }

            }
            // Collapsed thread: summary shown, content hidden, and hideThreadSummary set so the
            // attachment view below stays hidden too.
            if (!threadData.isShowing) {
                zpThreadSummary?.run {
                    isHide = false
                }
                hideThreadSummary = true
                zpThreadContent?.run {
                    isHide = true
                }
            } else {
                // Expanded thread: content shown, summary hidden.
                attachments = threadData.attachments
                zpThreadSummary?.run {
                    isHide = true
                }
                zpThreadContent?.run {
                    isHide = false
                }
            }
        } else if (data.data is TicketCommentEntity) {
            val comment = data.data as TicketCommentEntity
            threadImage = com.zoho.desk.asap.asap_tickets.R.drawable.zdp_ic_thread_comment
            threadAccessibility = R.string.DeskPortal_Accessibility_ThreadComment
            id = comment.id
            attachments = comment.attachments
            creatorName = comment.commenterName
            photoUrl = comment.commenterPhotoURL
            createdTime = deskCommonUtil.getFullDisplayDate(context,
                deskCommonUtil.getDisplayTime(context, comment.modifiedTime))
            // The more menu shows only on the current user's own comments, and only when editing
            // or deleting is allowed; a missing configuration allows both.
            isCreatorVisible = comment.commenterId == ZohoDeskPrefUtil.getInstance(context).currentUserID &&
                    (TicketUtil.getInstance().configuration?.isCommentEditAllowed != false || TicketUtil.getInstance().configuration?.isCommentDeleteAllowed != false)
            zpCommentView?.run {
                setWebViewDataBridge(ZDPortalWebViewBinder(context, comment.content))
            }
            hasAttach = !comment.attachments.isNullOrEmpty()
            hideThreadSummary = false
            attachType = 5
        } else if (data.data is TicketResolution) {
            val resolution = data.data as TicketResolution
            // The resolution row has no id of its own, so the ticket id is used for its attachment
            // and loader entries.
            id = ticketId
            attachments = null
            // Falls back to a blank name when no modifier is set, and to an empty time when no
            // modified time is set.
            creatorName = resolution.modifiedBy?.name?:"  "
            photoUrl = resolution.modifiedBy?.photoURL
            createdTime = resolution.modifiedTime?.let {
                deskCommonUtil.getFullDisplayDate(context,
                    deskCommonUtil.getDisplayTime(context, it))
            }?: ""
            zpReplyStatusView?.run {
                setData(deskCommonUtil.getString(context, com.zoho.desk.asap.asap_tickets.R.string.DeskPortal_Label_resolution))
                isHide = false
            }
            zpCommentView?.run {
                setWebViewDataBridge(ZDPortalWebViewBinder(context, resolution.content))
            }
            hideThreadSummary = false
            attachType = 5
        } else {
            id = ""
            attachments = null
            creatorName = "  "
            createdTime = ""
            attachType = 4
        }
        // Attachment slots are sized to the attachment count, with null when there are none.
        ZDPAttachmentUtil.getInstance(context).bindAttachmentHolder(items, attachments?.size)
        items.forEach {
            when (it.key) {
                "zpthreaddirection" -> {
                    it.setBasicAccessibilityData(deskCommonUtil.getString(context, threadAccessibility))
                    it.setImageData(null, deskCommonUtil.getDrawable(context, threadImage))
                    it.conditionalValue = source
                }
                "zpcommenticon" -> {
                    it.setBasicAccessibilityData(deskCommonUtil.getString(context, threadAccessibility))
                    it.setImageData(null, deskCommonUtil.getDrawable(context, threadImage))
                }
                "zpmoreholder" -> {
                    it.isHide = !isCreatorVisible
                }
                "zpmore" -> {
                    it.setBasicAccessibilityData(deskCommonUtil.getString(context, R.string.DeskPortal_Accessibility_More))
                    it.setImageData(null, deskCommonUtil.getDrawable(context, R.drawable.zdp_action_more_hori))
                }
                "zpAttachmentView" -> {
                    // Hidden when there is nothing to show or the thread is collapsed; stored per
                    // id for checkAndExpandThread.
                    it.isHide = attachments.isNullOrEmpty() || hideThreadSummary
                    attachViewMap[id] = it
                }
                "threadLoader" -> {
                    it.isHide = true
                    // Each rebind hides the loader; checkAndExpandThread shows it again while a
                    // fetch runs.
                    progressViewMap[id] = it
                }
                "zpUserImage" -> {
                    // Placeholder text from the creator name, used with the photo URL, which may
                    // be null.
                    it.setImageData(deskCommonUtil.getPlaceHolderText(creatorName), null, photoUrl)
                }
                "zpcreatorname" -> {
                    it.setData(creatorName)
                }
                "zpcreatedtime" -> {
                    it.setData(createdTime)
                }
                "zpchannelicon" -> {
                    it.setBasicAccessibilityData(deskCommonUtil.getString(context, TicketUtil.getInstance().getChannelStringId(channel)))
                    // The channel icon is hidden only when a configuration exists and disallows
                    // the ticket channel.
                    it.setImageData(null,
                        deskCommonUtil.getDrawable(context, TicketUtil.getInstance().getChannelIconId(channel))).isHide = TicketUtil.getInstance().configuration?.let { config -> !config.isTicketChannelAllowed } == true
                }
                "zpResolution" -> {
                    it.setData(deskCommonUtil.getString(context, com.zoho.desk.asap.asap_tickets.R.string.DeskPortal_Label_resolution))
                }
                "zpAttachmentCollectionView" -> {
                    // One bridge per row uniqueId, created on first bind and reused on later binds
                    // until the expanded branch or an update removes it.
                    if (attachmentsBridge[data.uniqueId] == null)
                        attachmentsBridge[data.uniqueId] = ZDPortalAttachmentsBridge(context, attachments, ticketId, id, attachType) {}
                    it.setListDataBridge(attachmentsBridge[data.uniqueId] as ZPlatformListDataBridge)
                    it.isHide = false
                }
                "zpattachment" -> {
                    it.setBasicAccessibilityData(deskCommonUtil.getString(context, R.string.DeskPortal_Label_attachments))
                    // The attachment icon and its separator below follow hasAttach.
                    it.setImageData(null, deskCommonUtil.getDrawable(context, R.drawable.zdp_ic_action_attach)).isHide = !hasAttach
                }
                "zpattachmentseparator" -> {
                    it.isHide = !hasAttach
                }
                "zpcreatedtimeSeparator" -> {
                    // The separator follows the same channel rule as the channel icon.
                    it.isHide = TicketUtil.getInstance().configuration?.let { config -> !config.isTicketChannelAllowed } == true
                }
            }
        }

        return items
    }

    /**
     * Wraps the thread HTML in a "webContent" div and appends a hidden "..." div whose click calls
     * the page's showOrHideBlockContent script, plus an empty hidden blockquote div.
     */
    private fun getTicketThreadContent(threadrResp: String): String {
        val responseContent = "<div id=\"webContent\">" + threadrResp +
                "</div>\n" +
                "    <div id=\"showhideoption\""+"style='color: #4f4ee4;display:none;'class=\"dotoption\""+ " onclick=\"showOrHideBlockContent()\">...</div>\n" +
                "    <div id=\"blockquote\" style='display: none;'></div>"
        return responseContent
    }

    /**
     * Rows are cached by the list.
     */
    override fun isItemCacheNeeded(): Boolean {
        return true
    }

    /**
     * Whatever the action, the acted-on row is kept as currentConversationData for the later
     * result handlers.
     */
    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        super.doPerform(actionKey, data)
        currentConversationData = data as ZPlatformContentPatternData
        when(actionKey) {
            "setThreadContent" -> getCurrentThread()?.run {
                // Expands or collapses the tapped thread; a tap on a row that holds no thread does
                // nothing.
                checkAndExpandThread(this, data)
            }
            "onThreadMoreClick", "onCommentMoreClick" -> {
                // Opens the more menu, with the request key set to the action, so the choice
                // returns to onResultData under the same key; getBundle supplies the menu items.
                navHandler?.startNavigation(ZPlatformNavigationData()
                    .setRequestKey(actionKey).add()
                    .passData(getBundle(actionKey)).build())
            }
        }
    }

    /**
     * Sets icons and labels of the bottom bar's reply and comment entries by view key.
     */
    override fun bindBottomNavigation(items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        items.forEach {
            when(it.key) {
                "zpreplyicon" ->{
                    it.setImageData(null,
                        deskCommonUtil.getDrawable(context, R.drawable.zdp_ic_reply))
                }
                "zpreplylabel" ->{
                    it.setData(deskCommonUtil.getString(context, R.string.DeskPortal_Options_reply))
                }
                "zpcommenticon" ->{
                    it.setBasicAccessibilityData(deskCommonUtil.getString(context, R.string.DeskPortal_Options_comment))
                    it.setImageData(null,
                        deskCommonUtil.getDrawable(context, R.drawable.zdp_ic_action_comment))
                }
                "zpcommentlabel" ->{
                    it.setData(deskCommonUtil.getString(context, R.string.DeskPortal_Options_comment))
                }
            }
        }
        return items
    }

    /**
     * The base class runs first so the handlers are in place before results are subscribed and
     * segments are rendered.
     */
    override fun initialize(
        args: Bundle?,
        onSuccess: () -> Unit,
        onError: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        listUIHandler: ZPlatformOnListUIHandler,
        navHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(args, onSuccess, onError, listUIHandler, navHandler)
        // The resolution arrives as JSON and is restored through gson.
        args?.getString("ticketResolution", null)?.let {
            ticketRes = gson.fromJson(it, TicketResolution::class.java)
        }
        args?.getString("contactsData")?.run {
            // The anonymous TypeToken keeps the generic list type, so gson restores ASAPContact
            // items.
            val typeToken = object : TypeToken<ArrayList<ASAPContact>>() {

            }.type
            secondaryContacts.clear()
            secondaryContacts.addAll(gson.fromJson(this, typeToken))
        }
        // Keeps the current value only when there are no arguments at all.
        isCCEnabled = args?.getBoolean("isCCEnabled") ?: isCCEnabled
        ticketChannel = args?.getString("ticketChannel")
        ticketId = args?.getString("ticketId", "-1")!!
        // Results under these keys come back to onResultData.
        this.navHandler?.subscribeForResult("ticketResolution")
        this.navHandler?.subscribeForResult("contactsDataToConversation")
        // The bottom bar is rendered before the list items.
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.bottomNavigationBar)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.listItem)
    }

    /**
     * On a fresh request with data already held, the held list is replayed. Otherwise, on the
     * first page, cached conversations go out first and a server request for 20 items from fromIdx
     * always follows.
     */
    override fun getZPlatformListData(
        onZPlatformListDataLoaded: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        id: String?,
        isLoadMore: Boolean
    ) {
        // Stored so a failed thread detail fetch can report through the same callback.
        onFailState = onFail
        // Re-rendering reuses the held rows and makes no request.
        if (!isLoadMore && currentListData.isNotEmpty()) {
            onZPlatformListDataLoaded(currentListData)
            return
        }

        // Load-more is a no-op once the last page reported nothing further.
        if (isLoadMore && !isLoadMoreAvailable) {
            return
        }
        // Captured before the asynchronous calls, which may change the fields.
        val ticketId = this.ticketId
        val fromIdx = this.fromIdx
        // The wrappers are used as plain function types; they route to onConversationPageLoaded
        // and onListDataFailed.
        val successHandler = TicketConversationListCallback(this, onZPlatformListDataLoaded, onFail) as (List<ConversationEntity>, Boolean, Boolean) -> Unit
        val failureHandler = ConversationErrorFunction1(this, onFail) as (ZDPortalException) -> Unit
        if (fromIdx == 1) {
            // Show cached conversations first: threads and comments merged by time, newest first
            val database: DeskTicketsDatabase = apiRepository.database
            // The merge below keeps newest-first order only when both lists are themselves newest
            // first.
            val threads = database.threadDao().getTicketThreads(ticketId)
            val comments = database.commentDao().getTicketComments(ticketId)
            val convList = arrayListOf<ConversationEntity>()
            // Comments before this index are already placed.
            var unusedcommentIndex = 0
            for (thread in threads) {
                val createdTime = DeskCommonUtil.convertTimeToLong(thread.createdTime)
                for (comIndex in unusedcommentIndex until comments.size) {
                    val comment = comments[comIndex]
                    // A comment is timed by its modified time, falling back to its commented time
                    // when that is empty.
                    val createdCommentTime = if (TextUtils.isEmpty(comment.modifiedTime)) DeskCommonUtil.convertTimeToLong(comment.commentedTime)
                    else DeskCommonUtil.convertTimeToLong(comment.modifiedTime)
                    // A comment not newer than the thread waits for a later thread. Example:
                    // threads at 30 and 10, comments at 40, 20 and 5 give 40, 30, 20, 10, 5, with
                    // 5 added by the loop after.
                    if (createdCommentTime <= createdTime) {
                        break
                    } else {
                        unusedcommentIndex++
                        convList.add(comment)
                    }
                }
                convList.add(thread)
            }
            // Comments older than every thread go at the end.
            for (comIndex in unusedcommentIndex until comments.size) {
                convList.add(comments[comIndex])
            }

            // Nothing is delivered when the cache is empty, and the server request below is made
            // in every case.
            if (convList.isNotEmpty()) successHandler.invoke(convList, false, true)
        }

        // The server's answer reaches the same success and failure wrappers as the cached page.
        val conversationResponseHandler = TicketConversationHandler(apiRepository, ticketId, fromIdx, successHandler, failureHandler)

        val params = HashMap<String, String>()
        // The page size of 20 matches the step by which onConversationPageLoaded advances fromIdx.
        params["from"] = fromIdx.toString()
        params["limit"] = "20"

        ZDPortalTicketsAPI.getTicketConversation(conversationResponseHandler, ticketId, params, true)
    }

    /**
     * Handles results of the menus, dialogs and editors opened from this screen, plus contact
     * updates from the parent.
     */
    override fun onResultData(requestKey: String, data: Bundle?) {
        super.onResultData(requestKey, data)
        when(requestKey) {
            "onCommentMoreClick" -> {
                // Delete opens a confirmation dialog and edit opens the comment editor; each uses
                // the action as request key, so its answer comes back here.
                val selectedMenu = data?.getString("selectedMenu")
                if (selectedMenu == "commentDelete") {
                    fieldAction = selectedMenu
                    navHandler?.startNavigation(ZPlatformNavigationData()
                        .passOn()
                        .setRequestKey(fieldAction!!)
                        .add()
                        .setNavigationKey("asapAlertDialogScreen")
                        .passData(getBundle(fieldAction!!)).build())
                } else if (selectedMenu == "commentEdit") {
                    fieldAction = selectedMenu
                    navHandler?.startNavigation(ZPlatformNavigationData()
                        .passOn()
                        .setRequestKey(fieldAction!!)
                        .add()
                        .setNavigationKey("ticketCommentEditorScreen")
                        .passData(getBundle(fieldAction!!)).build())
                }
            }
            "onThreadMoreClick" -> {
                val selectedMenu = data?.getString("selectedMenu")
                // Editing opens the reply editor, while sending publishes the draft directly.
                if (selectedMenu == "editDraft") {
                    fieldAction = selectedMenu
                    navHandler?.startNavigation(ZPlatformNavigationData()
                        .passOn()
                        .setRequestKey(fieldAction!!)
                        .add()
                        .setNavigationKey("ticketReplyEditorScreen")
                        .passData(getBundle(fieldAction!!)).build())
                } else if (selectedMenu == "sendDraft") {
                    checkAndSendDraft()
                }
            }
            "commentDelete" -> {
                val alertRes:String? = data?.getString("alertRes")
                // Only the dialog's OK answer deletes; any other answer or a missing one does
                // nothing.
                if (alertRes == "zdp_alert_ok") {
                    deleteComment()
                }
            }
            "editDraft", "ticketResolution", "commentEdit" -> {
                // Editors report through "addEditRes"; results without it are ignored.
                if (data?.getString("addEditRes") != null) {
                    // convType 0 means a thread and 1, the default, a comment; eventType 1 marks
                    // an update of an existing item.
                    val convType = data.getInt("convType", 1)
                    val zdpEventType = data.getInt("eventType", 0)
                    val isUpdate = zdpEventType == 1
                    val conversationJson = data.getString("conversation", "")
                    // New rows go directly below the resolution row when one is present.
                    val needStartPoint = if (ticketRes != null) 1 else 0
                    if (convType == 0) {
                        // The returned thread is forced to type "thread" and collapsed before it
                        // is inserted.
                        val conversation = gson.fromJson(conversationJson, TicketThreadEntity::class.java)
                        conversation.type = "thread"
                        conversation.isShowing = false
                        // An update drops the old attachments bridge and removes the old row,
                        // first through the tapped row and, without a UI handler, through the
                        // thread id map.
                        if (isUpdate) {
                            attachmentsBridge.remove(conversation.id)
                            var removed = false
                            currentConversationData?.run {
                                currentListData.removeAll(currentListData.filter { it.uniqueId == this.uniqueId })
                                if (uiHandler != null) {
                                    uiHandler?.removeData(this)
                                    removed = true
                                }
                            }
                            if (!removed) {
                                threadViewDataMap[conversation.id]?.run {
                                    currentListData.removeAll(currentListData.filter { it.uniqueId == this.uniqueId })
                                    uiHandler?.removeData(this)
                                }
                            }

                        }
                        // An error view must be cleared before a first row is inserted into it.
                        if (isErrorShowing) {
                            uiHandler?.clearData()
                        }
                        // The edited or added thread goes to the top and the list scrolls to it;
                        // each inserted row bumps fromIdx by one, and the thread becomes the first
                        // thread, which expands it.
                        val threadPatternData = ZPlatformContentPatternData(conversation.id, conversation, "threadHolder")
                        currentListData.add(needStartPoint, threadPatternData)
                        uiHandler?.insertData(threadPatternData, needStartPoint)
                        uiHandler?.scrollToPosition(needStartPoint, true)
                        fromIdx ++
                        setFirstThread(conversation, threadPatternData)

                    } else if (convType == 1) {
                        val comment = gson.fromJson(conversationJson, TicketCommentEntity::class.java)
                        comment.type = "comment"
                        // A new comment is inserted at the top and bumps fromIdx; an edited
                        // comment is rebound in place with its new data.
                        if (!isUpdate) {
                            if (isErrorShowing) {
                                uiHandler?.clearData()
                            }
                            val threadPatternData = ZPlatformContentPatternData(comment.id, comment, "commentHolder")
                            currentListData.add(needStartPoint, threadPatternData)
                            uiHandler?.insertData(threadPatternData, needStartPoint)
                            uiHandler?.scrollToPosition(needStartPoint, true)
                            fromIdx ++
                        } else {
                            // Dropping the bridge makes the rebind build attachments from the
                            // edited comment.
                            attachmentsBridge.remove(comment.id)
                            uiHandler?.updateData(ZPlatformContentPatternData(comment.id, comment, "commentHolder"))
                        }
                    }
                }
            }
            "contactsDataToConversation" -> {
                // Replaces the CC contacts; the result is ignored when it carries no contacts.
                data?.getString("contactsData")?.run {
                    val typeToken = object : TypeToken<ArrayList<ASAPContact>>() {

                    }.type
                    secondaryContacts.clear()
                    secondaryContacts.addAll(gson.fromJson(this, typeToken))
                }?: return
            }
            else -> {}
        }
    }

    /**
     * Deletes the tapped comment on the server; on success onDeleteCommentSucceeded removes its
     * row, and on failure a toast shows if an error message can be derived.
     */
    private fun deleteComment() {
        getCurrentComment()?.run {
            val id = this.id
            val successHandler = ConversationCommentFunction0(this@TicketConversationBinder, this) as () -> Unit
            val failureHandler:(ZDPortalException) -> Unit = {
                val errorMsg = zdpCommonUtil.checkAndGetErrorMsg(it, R.string.DeskPortal_Toastmsg_comment_delete_failure)
                errorMsg?.run {
                    uiHandler?.showToast(errorMsg)
                }
            }
            val zdpCommentHandler = CommentDeleteHandler(apiRepository, id, successHandler, failureHandler)
            ZDPortalTicketsAPI.deleteTicketComment(zdpCommentHandler, ticketId, id, null)
        }
    }

    /**
     * A draft whose content is already loaded is sent at once; otherwise its details are fetched
     * first so content and attachments go with it.
     */
    private fun checkAndSendDraft() {
        getCurrentThread()?.run {
            if (content != null) {
                sendDrat(this)
            } else {
                val threadId = this.id
                val successHandler:(TicketThreadEntity) -> Unit = {
                    sendDrat(it)
                }
                val failureHandler:(ZDPortalException) -> Unit = {
                    uiHandler?.showToast(deskCommonUtil.getString(context, R.string.DeskPortal_Toastmsg_reply_added_failure))
                }
                apiRepository.fetchThreadDetails(ticketId, threadId, successHandler,failureHandler)
            }
        }
    }

    /**
     * Publishes a draft by updating the thread with isDraft false, its content and its attachment
     * ids. On success the old row is removed, the parent is told the ticket is not closed, and the
     * sent thread is inserted at the top as the new first thread, without changing fromIdx.
     */
    private fun sendDrat(draftThread: TicketThreadEntity) {
        val properties = HashMap<String, Any?>()
        properties["isDraft"] = false
        properties["content"] = draftThread.content
        val uploads = DeskCommonUtil.getInstance().getAttachmentIdsListToSend(draftThread.attachments)
        properties["uploads"] = uploads
        val ticketId = this.ticketId
        val threadId = draftThread.id

        val successHandler:(TicketThreadEntity) -> Unit = { thread: TicketThreadEntity ->
            uiHandler?.showToast(deskCommonUtil.getString(context, R.string.DeskPortal_Toastmsg_reply_added_success))
            triggerAnEvent(ZDPEvents.EventName.TICKETS_REPLY_ADD, ZDPEvents.EventScreen.TICKET_CONVERSATION)
            var removed = false
            currentConversationData?.run {
                currentListData.removeAll(currentListData.filter { it.uniqueId == this.uniqueId })
                if (uiHandler != null) {
                    uiHandler?.removeData(this)
                    removed = true
                }
            }
            if (!removed) {
                threadViewDataMap[thread.id]?.run {
                    currentListData.removeAll(currentListData.filter { it.uniqueId == this.uniqueId })
                    uiHandler?.removeData(this)
                }
            }

            navHandler?.setParentResult("isClosed", bundleOf("isClosed" to false))
            val startPoint = if (ticketRes != null) 1 else 0

            val threadPatternData = ZPlatformContentPatternData(
                thread.id,
                thread,
                "threadHolder"
            )
            currentListData.add(startPoint, threadPatternData)
            uiHandler?.insertData(threadPatternData, startPoint)
            setFirstThread(thread, threadPatternData)
        }
        // Any failure only shows the reply failure toast.
        val exceptionHandler = ThreadDetailsCallbackHandler(apiRepository, threadId,
            successHandler, { err ->
                uiHandler?.showToast(deskCommonUtil.getString(context, R.string.DeskPortal_Toastmsg_reply_added_failure))
            })
        ZDPortalTicketsAPI.updateThread(exceptionHandler, ticketId, threadId, properties, null)
    }
    
    /**
     * Adds action-specific data to the base bundle; draft and comment editing return a separate
     * bundle from TicketBinderUtil instead, built from the tapped thread or comment.
     */
    override fun getBundle(action: String): Bundle {
        val bundle = super.getBundle(action)
        when(action) {
            "commentDelete" -> {
                val alertMessage = deskCommonUtil.getString(context, R.string.DeskPortal_Tickets_Label_delete_ticket_hint)
                bundle.putString("alertMsg", alertMessage)
            }
            "editDraft", "commentEdit" -> {
                return TicketBinderUtil.getInstance(context).passDataToTicketReply(
                    action,
                    ticketId,
                    getCurrentThread(),
                    getCurrentComment(),
                    isCCEnabled,
                    secondaryContacts,
                    ticketChannel
                )
            }
            "onThreadMoreClick" -> {
                // The draft menu always offers both edit and send.
                val menuActions = arrayListOf(
                    ZDPActionField("editDraft",
                        R.drawable.zdp_ic_action_edit,
                        deskCommonUtil.getString(context, com.zoho.desk.asap.asap_tickets.R.string.DeskPortal_Options_edit_draft)),
                    ZDPActionField("sendDraft",
                        R.drawable.zdp_ic_action_send,
                        deskCommonUtil.getString(context, R.string.DeskPortal_Options_send))
                )
                bundle.putString("menuData", gson.toJson(menuActions))
            }
            "onCommentMoreClick" -> {
                val menuActions = arrayListOf<ZDPActionField>()
                // Each comment action appears only when the configuration does not disallow it, so
                // a missing configuration lists both.
                if (TicketUtil.getInstance().configuration?.isCommentEditAllowed != false) {
                    menuActions.add(ZDPActionField("commentEdit",
                        R.drawable.zdp_ic_action_edit,
                        deskCommonUtil.getString(context, R.string.DeskPortal_Options_edit))
                    )
                }
                if (TicketUtil.getInstance().configuration?.isCommentDeleteAllowed != false) {
                    menuActions.add( ZDPActionField("commentDelete",
                        R.drawable.zdp_ic_action_delete,
                        deskCommonUtil.getString(context, R.string.DeskPortal_Options_delete))
                    )
                }
                bundle.putString("menuData", gson.toJson(menuActions))
            }
        }

        return bundle
    }

    /**
     * A conversation page, from the cache or the server: its threads and comments become rows (run
     * by TicketConversationListCallback, which getZPlatformListData hands the request).
     */
    fun onConversationPageLoaded(
        onZPlatformListDataLoaded: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        conversations: List<ConversationEntity>,
        isLoadMore: Boolean,
        isLocal: Boolean
    ) {
        // The page's flag decides whether later load-more calls do anything.
        isLoadMoreAvailable = isLoadMore
        val patternDataList = arrayListOf<ZPlatformContentPatternData>()
        // Read before fromIdx advances, so the check below still sees the first page.
        val isFirstPage = this.fromIdx == 1
        if (this.fromIdx == 1) {
            ticketRes?.let {
                // The resolution row heads the first page, whether that page comes from the cache
                // or the server.
                patternDataList.add(ZPlatformContentPatternData(this.ticketId, it, "resolutionHolder", null))
            }
        }
        if (!isLocal) {
            // Only server pages move the offset, so the cached first page leaves fromIdx at 1.
            // Example: fromIdx 1 becomes 21 after the first server page.
            this.fromIdx += 20
        }
        for (conversation in conversations) {
            val patternData: ZPlatformContentPatternData
            when (conversation.type) {
                "thread" -> {
                    // Entries whose type and class disagree are skipped.
                    val thread = conversation as? TicketThreadEntity ?: continue
                    // Happiness feedback threads are shown only when the configuration allows them
                    if (thread.channel == "FEEDBACK" && TicketUtil.getInstance().configuration != null &&
                        TicketUtil.getInstance().configuration?.isHappinessThreadAllowed != true) {
                        continue
                    }
                    patternData = ZPlatformContentPatternData(thread.id, thread)
                    patternData.patternKey = "threadHolder"
                    // The first thread comes from the first server page only, and only once;
                    // without a row the parent is told needRefresh false and expansion waits for
                    // onListRendered.
                    if (!firstThreadSet && !isLocal) {
                        setFirstThread(thread, null)
                        firstThreadData = patternData
                    }
                    conversationMap[thread.id] = thread
                }
                "comment" -> {
                    val comment = conversation as? TicketCommentEntity ?: continue
                    conversationMap[comment.id] = comment
                    patternData = ZPlatformContentPatternData(comment.id, comment)
                    patternData.patternKey = "commentHolder"
                }
                else -> continue
            }
            patternDataList.add(patternData)
        }
        if (patternDataList.isNotEmpty()) {
            // A first network page replaces the held list, while cached rows and later pages are
            // appended. The network result that follows a cached one therefore supersedes it.
            if (!isLocal && isFirstPage) {
                currentListData.clear()
            }
            currentListData.addAll(patternDataList)
            onZPlatformListDataLoaded(patternDataList)
        } else {
            // An empty page sets the no-conversation artwork and texts, delivers the empty list
            // and then reports the failure.
            noDataErrorImg = R.drawable.zdp_ic_no_comments
            noDataErrorImgDark = R.drawable.zdp_ic_no_comments_night
            noDataErrorHeaderRes = com.zoho.desk.asap.asap_tickets.R.string.DeskPortal_errormsg_no_conversation_header
            noDataErrorDescRes = deskCommonUtil.getString(context, com.zoho.desk.asap.asap_tickets.R.string.DeskPortal_errormsg_no_conversation_desc)
            onZPlatformListDataLoaded(patternDataList)
            checkDataAndInvokeOnFail(onFail, ZDPortalException(104, "No data"))
        }
    }

    /**
     * A failed conversation page shows the no-conversation error (run by ConversationErrorFunction1).
     */
    fun onListDataFailed(onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit, exception: ZDPortalException) {
        // Sets the same no-conversation artwork and texts as an empty page before the base class
        // reports the failure.
        noDataErrorHeaderRes = com.zoho.desk.asap.asap_tickets.R.string.DeskPortal_errormsg_no_conversation_header
        noDataErrorDescRes = deskCommonUtil.getString(context, com.zoho.desk.asap.asap_tickets.R.string.DeskPortal_errormsg_no_conversation_desc)
        noDataErrorImg = R.drawable.zdp_ic_no_comments
        noDataErrorImgDark = R.drawable.zdp_ic_no_comments_night
        checkDataAndInvokeOnFail(onFail, exception)
    }

    /**
     * A deleted comment leaves the list (run by ConversationCommentFunction0 once the server deleted it).
     */
    fun onDeleteCommentSucceeded(comment: TicketCommentEntity) {
        // The row removed is currentConversationData, which deleteComment also used to pick the
        // comment.
        val id = comment.id
        conversationMap.remove(id)
        currentConversationData?.run {
            currentListData.removeAll(currentListData.filter { it.uniqueId == this.uniqueId })
            uiHandler?.removeData(this)
            // One fewer item on the server moves the next page offset back by one.
            fromIdx --
        }
        // When no loaded conversation remains, paging restarts at 1 and the list reloads.
        if (conversationMap.isEmpty()) {
            fromIdx = 1
            uiHandler?.refresh()
        }
        triggerAnEvent(ZDPEvents.EventName.TICKETS_COMMENT_DELETE, ZDPEvents.EventScreen.TICKET_CONVERSATION)
        uiHandler?.showToast(deskCommonUtil.getString(context, R.string.DeskPortal_Toastmsg_comment_delete_success))
    }

    /**
     * Null when nothing was tapped or the tapped row holds something else.
     */
    private fun getCurrentThread(): TicketThreadEntity? {
        return currentConversationData?.data as? TicketThreadEntity
    }

    /**
     * Null when nothing was tapped or the tapped row holds something else.
     */
    private fun getCurrentComment(): TicketCommentEntity? {
        return currentConversationData?.data as? TicketCommentEntity
    }

    /**
     * Builds attachment entries for a row, each carrying the ticket id, the row's own id and type
     * 4 for threads or 5 for comments; other rows give an empty list.
     */
    override fun getAttachmentData(viewData: ZPlatformContentPatternData): ArrayList<ZDPortalAttachmentData> {
        val conversationItems = arrayListOf<ZDPortalAttachmentData>()
        val attachments: List<ASAPAttachment>?
        val attachType: Int
        val id: String
        if (viewData.data is TicketThreadEntity) {
            attachments = (viewData.data as TicketThreadEntity).attachments
            id = (viewData.data as TicketThreadEntity).id
            attachType = 4
        } else if (viewData.data is TicketCommentEntity) {
            attachments = (viewData.data as TicketCommentEntity).attachments
            id = (viewData.data as TicketCommentEntity).id
            attachType = 5
        } else {
            attachments = null
            id = ""
            attachType = 4
        }
        if (attachments != null) {
            for (attachment in attachments) {
                val data = ZDPortalAttachmentData()
                data.setAttachment(attachment)
                data.setAttachId(ticketId)
                data.setAttachId2(id)
                data.setType(attachType)
                conversationItems.add(data)
            }
            return conversationItems
        }
        return conversationItems

    }

    /**
     * Marks the first thread as chosen and sends it as JSON to the parent; needRefresh is true
     * only when a row is given and the thread is not a draft. With a row, a collapsed thread is
     * also expanded, which fetches it when not yet loaded.
     */
    private fun setFirstThread(thread: TicketThreadEntity, threadPatternData: ZPlatformContentPatternData?) {
        this@TicketConversationBinder.firstThreadSet = true
        val bundle = Bundle()
        bundle.putString("firstThread", gson.toJson(thread))
        bundle.putBoolean("needRefresh", threadPatternData != null && !thread.isDraft)
        navHandler?.setParentResult("firstThread", bundle)
        if (threadPatternData != null && !thread.isShowing) {
            checkAndExpandThread(thread, threadPatternData)
        }
    }
}
