/*
 * Drives the replies screen of a community topic. It loads pages of top-level comments, each with
 * its nested replies, from the community repository and flattens them into one list in which each
 * reply follows its parent. totalCommentsList holds the entities in display order, currentListData
 * holds the matching rows in the same order, and patternDataMap finds each bound row by entity id;
 * insertion and removal must keep all three in step. Row and menu actions go out through doPerform
 * and getBundle, and their results come back in onResultData, which inserts, updates or deletes
 * rows and sets needRefresh so that getBundleForBackPress reports the new state. fromIdx counts
 * top-level comments held and is sent as the paging offset.
 */
package com.zoho.desk.asap.asap_community.databinders

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.asap_community.R
import com.zoho.desk.asap.asap_community.entities.CommunityTopicCommentEntity
import com.zoho.desk.asap.asap_community.entities.TopicEntity
import com.zoho.desk.asap.asap_community.repositorys.CommunityAPIRepo
import com.zoho.desk.asap.asap_community.utils.CommunityConfigHolder
import com.zoho.desk.asap.common.databinders.ZDPortalAttachmentsBridge
import com.zoho.desk.asap.common.databinders.ZDPortalListBinder
import com.zoho.desk.asap.common.databinders.ZDPortalWebViewBinder
import com.zoho.desk.asap.common.utils.ZDPActionField
import com.zoho.desk.asap.common.utils.ZDPAttachmentUtil
import com.zoho.desk.asap.common.utils.ZDPCommonConstants
import com.zoho.desk.asap.common.utils.ZDPEvents
import com.zoho.desk.asap.common.utils.ZDPortalAttachmentData
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants
import java.util.Locale

class TopicCommentsListBinder(c: Context) : ZDPortalListBinder(c,ZDPCommonConstants.COMMUNITY_ID) {
    /**
     * Stays "-1" until initialize reads "communityTopicIdFrmDetails". It is sent with every
     * repository call and stored on every attachment item.
     */
    private var topicId = "-1"
    /**
     * doPerform sets this from the last content row acted on. getBundle and deleteComment read it,
     * so a menu action applies to the row whose more icon was tapped last.
     */
    private var selectedComment: CommunityTopicCommentEntity? = null
    private var selectedCommentData: ZPlatformContentPatternData? = null
    private val communityRepository = CommunityAPIRepo.getInstance(c)
    /**
     * Entities in display order. A top-level comment has an empty commentId and is followed by its
     * replies, whose commentId holds the parent's id.
     */
    private val totalCommentsList = ArrayList<CommunityTopicCommentEntity>()
    /**
     * Filled only in bindListItem, so checkAndRemoveComments can find only rows that have been
     * bound at least once.
     */
    private val patternDataMap = HashMap<String?, ZPlatformContentPatternData>()
    private val commentsMap = HashMap<String?,CommunityTopicCommentEntity>()
    private var commentCount: String? = "0"
    private var topicCreatorName: String? = null
    private var topicData: TopicEntity? = null
    /**
     * Set from the repository's flag on each page. While it is false, a load-more request returns
     * without calling either callback.
     */
    private var isLoadMoreAvailable = false
    /**
     * Read from "communityPermission". It gates isAddReplyAllowed and the reply entry in the
     * comment menu.
     */
    private var hasPermToRespond = true
    private val communityConfiguration = CommunityConfigHolder.getInstance().configuration
    private var isLocked = false
    /**
     * Set to "commentDelete" when the delete dialog's bundle is built, and cleared once the user
     * confirms.
     */
    private var actionType = ""
    /**
     * Computed in initialize. It hides the top reply button and the more icon on top-level rows.
     */
    private var isAddReplyAllowed = true


    /**
     * Puts a newly created comment or reply into totalCommentsList and currentListData at the same
     * index, tells the UI handler, and adds one to the topic's comment count.
     */
    private fun checkAndInsertNewComment(commentData: ZPlatformContentPatternData, comment: CommunityTopicCommentEntity){
        var insertIdx = 0
        val tempList = ArrayList<CommunityTopicCommentEntity>()
        topicData?.let {
            // The count is kept as a string, so it is parsed, incremented and stored back; for
            // example "4" becomes "5".
            it.commentCount = it.commentCount?.let {commentCount-> (commentCount.toInt() + 1).toString() }
        }
        // A new top-level comment goes to the head of the list
        if(TextUtils.isEmpty(comment.commentId)){
            tempList.add(comment)
            tempList.addAll(totalCommentsList)
            totalCommentsList.clear()
            totalCommentsList.addAll(tempList)
            // When the empty-state view is showing there is no list to insert into. The offset is
            // therefore set to 1 for the single comment now held, and the whole list is refreshed
            // from currentListData. Otherwise the offset grows by one and only the new row is
            // inserted.
            currentListData.add(0,commentData)
            if (isErrorShowing) {
                fromIdx = 1
                uiHandler?.refresh()
            } else {
                fromIdx++
                uiHandler?.insertData(commentData, 0)
            }
            return
        }
        // A reply goes after its parent and the parent's existing replies
        for (index in totalCommentsList.indices){
            if(comment.commentId == totalCommentsList[index].id) {
                insertIdx = index
                for(i in index + 1 until  totalCommentsList.size){
                    if(comment.commentId == totalCommentsList[i].commentId)
                        insertIdx = i
                    else
                        break
                }
            }
        }
        // minOf keeps the copy within the list's bounds. The list is rebuilt through tempList
        // because the new entry has to sit between two existing ranges.
        for(i in 0 until minOf(insertIdx + 1, totalCommentsList.size))
            tempList.add(totalCommentsList[i])
        tempList.add(comment)
        for(i in insertIdx + 1 until totalCommentsList.size)
            tempList.add(totalCommentsList[i])
        totalCommentsList.clear()
        totalCommentsList.addAll(tempList)

        // The same index is used for the UI and for currentListData, so rows stay aligned with
        // totalCommentsList.
        uiHandler?.insertData(commentData, insertIdx + 1)
        currentListData.add(insertIdx + 1, commentData)
    }

    /**
     * Deletes the row with the given id, plus every bound row whose commentId equals that id (its
     * replies), from the map, both lists and the UI. The topic count is lowered by the number of
     * rows removed; deleting A with two bound replies turns "7" into "4".
     */
    private fun checkAndRemoveComments(commentId: String?){

        val removedCommentData = ArrayList<ZPlatformContentPatternData>()
        val removedKeysList = ArrayList<String?>()
        for (keySet in patternDataMap.keys){
            val commentData = patternDataMap[keySet]
            val commentEntity = commentData?.data as? CommunityTopicCommentEntity
            if(keySet == commentId) {
                patternDataMap[keySet]?.let { removedCommentData.add(it) }
                totalCommentsList.remove(commentEntity)
                removedKeysList.add(keySet)
            }

            // Replies of the removed comment go along with it
            if(commentEntity?.commentId != null && commentEntity.commentId == commentId){
                patternDataMap[keySet]?.let { removedCommentData.add(it) }
                totalCommentsList.remove(commentEntity)
                removedKeysList.add(keySet)
            }
        }
        // Keys are gathered during the loop and removed afterwards, because removing from a
        // HashMap while iterating its key set throws ConcurrentModificationException.
        removedKeysList.forEach {
            patternDataMap.remove(it)
        }
        // Only a removed top-level comment counts toward the server paging offset.
        if (removedCommentData.any { (it.data as? CommunityTopicCommentEntity)?.let { e -> e.id == commentId && e.commentId.isNullOrEmpty() } == true })
            fromIdx--
        currentListData.removeAll(removedCommentData)
        topicData?.let {
            it.commentCount = it.commentCount?.let {commentCount->
                (commentCount.toInt() - removedCommentData.size).toString()
            }
        }
        uiHandler?.removeData(removedCommentData)
        // Once the last comment is gone, the list is refreshed as a whole rather than left as an
        // empty list.
        if(totalCommentsList.isEmpty())
            uiHandler?.refresh()
    }

    /**
     * Records the tapped row before anything else, so getBundle builds menus and editor arguments
     * for that comment. Only the more-menu and add-comment keys navigate from here. The request
     * key equals the action key, so the result returns to onResultData under the same key.
     */
    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        super.doPerform(actionKey, data)
        if(data is ZPlatformContentPatternData) {
            selectedCommentData = data
            selectedComment = selectedCommentData?.data as? CommunityTopicCommentEntity
        }
        if(actionKey == "onCommentMoreClick" || actionKey == "onAddCommentClick"){
            navHandler?.startNavigation(
                ZPlatformNavigationData.invoke().setRequestKey(actionKey)
                    .add()
                    .passData(getBundle(actionKey))
                    .build()
            )
        }
    }

    /**
     * The reply button in the top bar is shown only when isAddReplyAllowed is true, which
     * initialize sets from sign-in state, lock, configuration and permission.
     */
    override fun bindTopNavigation(items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        super.bindTopNavigation(items)
        items.find { it.key == "zpaddtopic" }?.also { data ->
            data.setHide(if(!isAddReplyAllowed) true else false)
            data.setBasicAccessibilityData(deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Options_reply))
            data.setImageData(null, deskCommonUtil.getDrawable(context, R.drawable.zdp_ic_action_topic_reply))
        }
        return items
    }

    /**
     * Fills each view of a comment or reply row according to its key. It also registers the row in
     * patternDataMap under the entity id, which is what lets a later delete find the row. Rows
     * whose data is not a comment entity are returned untouched apart from the attachment setup.
     */
    override fun bindListItem(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {

        val commentData= data.data as? CommunityTopicCommentEntity
        // The attachment holder is sized by the comment's attachment count before the individual
        // items are bound.
        ZDPAttachmentUtil.getInstance(context).bindAttachmentHolder(items, commentData?.attachments?.size)
        bindAttachmentItems(data, items)
        commentData?.let { entity ->
            patternDataMap[entity.id] = data
            items.forEach { view ->
                val key = view.key
                when(key) {

                    "zpCommenterName" -> {
                        view.setData(commentData.creator?.name)
                    }

                    "zpCommentContent" -> {
                        // The lambda passed to the web view binder unhides this view and pushes an
                        // update for the list item, so the content row is redrawn with its web
                        // content.
                        view.setWebViewDataBridge(
                            ZDPortalWebViewBinder(
                                context,
                                commentData.content
                            ) {
                                view.setHide(false)
                                uiHandler?.updateSegmentItemUI(
                                    ZPlatformUIProtoConstants.ZPSegmentType.listItem,
                                    view
                                )
                            }
                        )
                    }

                    "zpUserImage" -> {
                        view.setImageData(deskCommonUtil.getPlaceHolderText(commentData.creator?.name), null, commentData.creator?.photoURL)
                    }
                    "zpCommentCreatedTime" -> {
                        // The modified time is preferred, so an edited comment shows when it was
                        // edited; otherwise its creation time is shown.
                        val time = commentData.modifiedTime ?: commentData.createdTime
                        view.setData(deskCommonUtil.getFullDisplayDate(
                            context,
                            deskCommonUtil.getDisplayTime(context, time)
                        ))
                    }
                    "zpBestSolutionLabel" -> {
                        // Only the row whose id equals the topic's bestCommentId shows the
                        // best-solution label.
                        view.setHide(topicData?.bestCommentId != commentData.id)
                        view.setData(deskCommonUtil.getString(context, R.string.DeskPortal_Community_Label_best_solution))
                    }

                    "zpCommentLabelsHolder" -> {
                        // The holder stays visible when either label applies: awaiting moderation
                        // or best solution.
                        view.setHide(commentData.status != "AWAITINGAPPROVAL" && topicData?.bestCommentId != commentData.id)
                    }

                    "zpStatusLabel" -> {
                        view.setHide(commentData.status != "AWAITINGAPPROVAL")
                        view.setData(deskCommonUtil.getString(context, R.string.DeskPortal_Community_Label_awaiting_moderation))
                    }

                    "zpUserLabelHolder" -> {
                        commentData.creator?.run{
                            if (label != null) {
                                // Color.parseColor expects a color string such as "#RRGGBB". The
                                // shape is matched without regard to case; "rectangle" gives
                                // "Rectangle", and any other value, including null, gives
                                // "Rounded".
                                view.setDataColor(Color.parseColor(label.preferences.bgColor))
                                view.conditionalValue =
                                    if (label.preferences.shape?.lowercase(Locale.ROOT) == "rectangle") {
                                        "Rectangle"
                                    } else {
                                        "Rounded"
                                    }
                            } else {
                                view.setHide(true)
                            }
                        } ?: view.setHide(true)
                    }

                    "zpUserLabel" -> {
                        if(commentData.creator?.label != null){
                            view.setData(commentData.creator?.label?.name).setDataColor(Color.parseColor(commentData.creator?.label?.preferences?.textColor))
                        }else{
                            view.setHide(true)
                        }
                    }

                    "moreIconHolder" ->{
                        // Shown only to a signed-in user, on an unlocked topic, for a comment that
                        // is not awaiting approval. Past that, a top-level comment qualifies when
                        // replies are allowed. Otherwise the comment must be the user's own and
                        // edit or delete must be allowed, where a null configuration allows both.
                        var isHide = true

                        if(prefUtil.isUserSignedIn && !isLocked && commentData.status != "AWAITINGAPPROVAL"){
                            if(commentData.commentId == null && isAddReplyAllowed) {
                                isHide = false
                            }else {
                                if(commentData.creator?.id == prefUtil.currentUserID){
                                    if(communityConfiguration == null || communityConfiguration?.isReplyEditAllowed == true || communityConfiguration?.isReplyDeleteAllowed == true){
                                        isHide = false
                                    }
                                }
                            }
                        }
                        view.setHide(isHide)
                    }

                    "zpMoreIcon" -> {
                        view.setBasicAccessibilityData(deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Accessibility_More))
                        view.setImageData(null, deskCommonUtil.getDrawable(context, com.zoho.desk.asap.common.R.drawable.zdp_action_more_hori))
                    }

                    "zpAttachmentCollectionView" -> {

                        // The bridge is cached per row, so rebinding reuses it. After an edit,
                        // onResultData removes the entry keyed by the comment's id so that a new
                        // bridge is built.
                        if(attachmentsBridge[data.uniqueId] == null){
                            attachmentsBridge[data.uniqueId] = ZDPortalAttachmentsBridge(
                                context,
                                commentData.attachments,
                                topicId,
                                commentData.id,
                                3,
                                {}
                            )
                        }
                        items.find { it.key == "zpAttachmentView" }?.let {
                            // Hidden only for an attachment list that is present and empty. A null
                            // list gives false, which leaves the view shown.
                            it.setHide(commentData.attachments?.isEmpty() ?: false)
                        }
                        view.setListDataBridge(attachmentsBridge[data.uniqueId])
                    }
                }
            }
        }
        return items
    }

    /**
     * Extends the base bundle for each action. The editor actions (reply, edit, add) share reqKey
     * and communityTopicId and receive categoryId at the end. The delete and menu cases return
     * early without categoryId. Any other key gets the base bundle unchanged.
     */
    override fun getBundle(actionKey: String): Bundle {
        val bundle = super.getBundle(actionKey)
        var categoryId: String? = null
        when(actionKey){
            "topicReplyComment" -> {
                bundle.putString("reqKey",actionKey)
                selectedComment?.let {
                    bundle.putString("commentId",it.id)
                    bundle.putString("replyToName",it.creator?.name)
                }
                bundle.putInt("convType",1)
                bundle.putInt("eventType", 0)
                bundle.putString("communityTopicId", topicId)
                categoryId = topicData?.categoryId
            }
            "commentEdit" -> {
                bundle.putString("reqKey",actionKey)
                selectedComment?.let { bundle.putString("conversation",gson.toJson(it)) }
                // convType is 1 when the selected comment is itself a reply, that is, when it has
                // a parent commentId, and 0 for a top-level comment.
                bundle.putInt("convType", if(!selectedComment?.commentId.isNullOrBlank()) 1 else 0)
                bundle.putInt("eventType", 1)
                bundle.putString("communityTopicId", topicId)
                categoryId = topicData?.categoryId
            }
            "onAddCommentClick" -> {
                bundle.putString("reqKey",actionKey)
                bundle.putInt("convType",0)
                bundle.putInt("eventType", 0)
                bundle.putString("communityTopicId", topicId)
                bundle.putString("replyToName",topicCreatorName)
                categoryId = topicData?.categoryId
            }
            "commentDelete" -> {
                actionType = actionKey
                // The dialog text is chosen by whether the selected comment is a reply or a
                // top-level comment.
                bundle.putString(
                    "alertMsg",
                    deskCommonUtil.getString(
                        context,
                        if(!selectedComment?.commentId.isNullOrBlank()) com.zoho.desk.asap.common.R.string.DeskPortal_Tickets_Label_delete_ticket_hint else R.string.DeskPortal_Options_replyDelete
                    )
                )
                bundle.putString(
                    "alertPositiveButton",
                    deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Options_delete)
                )
                return bundle
            }
            "onCommentMoreClick" -> {
                // Edit and delete are offered only on the current user's own comments, each
                // subject to its configuration flag, with a null configuration allowing both.
                // Delete is withheld for the best-solution comment. Reply is offered only on
                // top-level comments, and only with permission to respond. The chosen entry comes
                // back as "selectedMenu" in onResultData.
                val menuData = ArrayList<ZDPActionField>()
                selectedComment?.let {
                    if (it.creator?.id == prefUtil.currentUserID) {
                        if(communityConfiguration == null || communityConfiguration?.isReplyEditAllowed == true)
                            menuData.add(
                                ZDPActionField(
                                    "commentEdit",
                                    com.zoho.desk.asap.common.R.drawable.zdp_ic_action_edit,
                                    deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Options_edit)
                                )
                            )
                        if(communityConfiguration == null || communityConfiguration?.isReplyDeleteAllowed == true) {
                            if(topicData?.bestCommentId != it.id ) {
                                menuData.add(
                                    ZDPActionField(
                                        "commentDelete",
                                        com.zoho.desk.asap.common.R.drawable.zdp_ic_action_delete,
                                        deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Options_delete)
                                    )
                                )
                            }
                        }

                    }

                    if (TextUtils.isEmpty(it.commentId) && hasPermToRespond ) {
                        if(communityConfiguration == null || communityConfiguration?.isReplyAllowed == true )
                            menuData.add(
                                ZDPActionField(
                                    "topicReplyComment",
                                    com.zoho.desk.asap.common.R.drawable.zdp_ic_action_comment,
                                    deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Options_comment)
                                )
                            )
                    }
                }
                bundle.putString("menuData",gson.toJson(menuData))
                return bundle
            }
            else -> return bundle
        }
        bundle.putString("categoryId", categoryId)
        return bundle
    }

    /**
     * Data is passed back only after a change set needRefresh. It carries the topic's comment
     * count and, when present, the creation time of the entity at the head of totalCommentsList,
     * which is where a newly added top-level comment goes.
     */
    override fun getBundleForBackPress(): Bundle {

        val bundle = Bundle()
        if (needRefresh) {
            bundle.putString("commentCount", topicData?.commentCount)
            if (totalCommentsList.size > 0 && totalCommentsList[0].createdTime != null) {
                bundle.putString("commentTime", totalCommentsList[0].createdTime)
            }
        }
        return bundle
    }


    /**
     * Expects a row whose data is a CommunityTopicCommentEntity. Each attachment is tagged with
     * the topic id, the comment id and type 3, the same values given to the attachments bridge in
     * bindListItem.
     */
    override fun getAttachmentData(patternData: ZPlatformContentPatternData): ArrayList<ZDPortalAttachmentData> {
        val data = patternData.data as  CommunityTopicCommentEntity
        val attachList = ArrayList<ZDPortalAttachmentData>()
        data.attachments?.forEach {
            val phAdt = ZDPortalAttachmentData().apply {
                setAttachment(it)
                setAttachId(topicId)
                setAttachId2(data.id)
                setType(3)
            }
            attachList.add(phAdt)
        }
        return attachList
    }

    /**
     * The base list logic receives a fixed value of 25 here.
     */
    override fun getLoadMoreOffset(): Int {
        return 25
    }

    override fun getZPlatformListData(
        onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        search: String?,
        isLoadMore: Boolean
    ) {
        // A first load that finds rows already held reuses them without a network call.
        if(!isLoadMore && currentListData.isNotEmpty()){
            onListSuccess(currentListData)
            return
        }
        if(isLoadMore && !isLoadMoreAvailable) {
            return
        }
        communityRepository.getTopicComments(fromIdx,topicId,{ commentList, isLooadMore ->
            isLoadMoreAvailable = isLooadMore
            val patternDataList = ArrayList<ZPlatformContentPatternData>()
            // The offset advances by the number of top-level comments only. A page of 25 comments
            // carrying 10 replies adds 35 rows but moves fromIdx by 25.
            fromIdx += commentList.size
            commentList.filterNotNull().forEach { it ->
                totalCommentsList.add(it)
                patternDataList.add(ZPlatformContentPatternData(
                    it.id,
                    it,
                    "zpCommentPattern"
                ))
                commentsMap[it.id] = it
                it.replies?.forEach {commentReplies ->
                    totalCommentsList.add(commentReplies)
                    // Each reply gets its parent's id as commentId, which is how insertion,
                    // removal, the menu and the editor bundles tell replies apart from top-level
                    // comments.
                    commentReplies.commentId = it.id
                    patternDataList.add(
                        ZPlatformContentPatternData(
                            commentReplies.id,
                            commentReplies,
                            "zpChildCommentPattern"
                        )
                    )
                }
            }
            // The check reads fromIdx after this page's count has been added, so earlier rows are
            // cleared only when the offset ends at exactly 1.
            if (fromIdx == 1) {
                currentListData.clear()
            }
            currentListData.addAll(patternDataList)
            // An empty page, including an empty load-more page, sets the no-comments header, text
            // and images and fails with code 104 instead of passing an empty list.
            if (patternDataList.isNotEmpty()) {
                onListSuccess(patternDataList)
                uiHandler?.enableLoadMore(isLoadMoreAvailable)
            } else {
                setNoDataErrorHeaderRes(com.zoho.desk.asap.common.R.string.DeskPortal_errormsg_no_comments_header)
                setNoDataErrorDescRes(deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_errormsg_no_comments_desc))
                setNoDataErrorImg(com.zoho.desk.asap.common.R.drawable.zdp_ic_no_comments)
                setNoDataErrorImgDark(com.zoho.desk.asap.common.R.drawable.zdp_ic_no_comments_night)
                checkDataAndInvokeOnFail(onFail, ZDPortalException(104, "No data"))
            }
        },{
            checkDataAndInvokeOnFail(onFail, it)
        })
    }

    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        listUIHandler: ZPlatformOnListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        // Arguments are read after the base initialize and before any segment is rendered.
        // bindTopNavigation and bindListItem read isLocked, hasPermToRespond and
        // isAddReplyAllowed, so these must be set first.
        super.initialize(arguments, onSuccess, onFail, listUIHandler, navigationHandler)
        // getBoolean yields false when the key is missing, so the topic counts as unlocked unless
        // told otherwise.
        arguments?.let { isLocked = it.getBoolean("isLocked") }
        arguments?.getString("communityTopicIdFrmDetails","-1")?.let { topicId = it }
        arguments?.getString("topicData")?.let {
            topicData  = gson.fromJson(it, TopicEntity::class.java)
        }

        arguments?.let { hasPermToRespond = it.getBoolean("communityPermission") }
        // The same topic JSON is parsed a second time into a separate instance, used here only for
        // the count and the creator's name that the add-comment editor receives.
        arguments?.getString("topicData")?.let {
            val topicEntity =  gson.fromJson(it, TopicEntity::class.java)
            commentCount = topicEntity.commentCount
            topicCreatorName = topicEntity.creator?.name
        }
        setNeedToPassDataOnBackPress(true)
        setScreenTitle(deskCommonUtil.getString(context, R.string.DeskPortal_Title_replies))
        // A null configuration does not block replies; only an explicit false does.
        isAddReplyAllowed = if((prefUtil.isUserSignedIn && !isLocked) && (communityConfiguration?.isReplyAllowed != false) && hasPermToRespond)
            true else false

        uiHandler?.run {
            renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar)
            renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.listItem)
            renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.bottomNavigationBar)
            renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.container)
        }

    }

    /**
     * Handles results by request key; a missing result bundle is ignored. A menu selection opens
     * the editor or the alert dialog with a bundle from getBundle, using the selection as the new
     * request key, so that screen's result comes back here. A reply, add or edit returns the
     * comment as JSON and sets needRefresh.
     */
    override fun onResultData(requestKey: String, data: Bundle?) {
        super.onResultData(requestKey, data)
        data ?: run {
            return
        }
        when(requestKey){
            "onCommentMoreClick" -> {
                when(data.getString("selectedMenu")) {
                    "commentEdit" -> {
                        navHandler?.startNavigation(
                            ZPlatformNavigationData.invoke()
                                .passOn()
                                .setRequestKey("commentEdit")
                                .add()
                                .setNavigationKey("communityTopicCommentEditorScreen")
                                .passData(getBundle("commentEdit"))
                                .build()
                        )
                    }
                    "topicReplyComment" -> {
                        navHandler?.startNavigation(
                            ZPlatformNavigationData.invoke()
                                .passOn()
                                .setRequestKey("topicReplyComment")
                                .add()
                                .setNavigationKey("communityTopicCommentEditorScreen")
                                .passData(getBundle("topicReplyComment"))
                                .build()
                        )
                    }
                    "commentDelete" -> {
                        navHandler?.startNavigation(
                            ZPlatformNavigationData.invoke()
                                .passOn()
                                .setRequestKey("commentDelete")
                                .add()
                                .setNavigationKey("asapAlertDialogScreen")
                                .passData(getBundle("commentDelete"))
                                .build()
                        )
                    }
                }
            }
            "commentDelete" -> {
                val result = data.getString("alertRes")
                // The comment is deleted only when the dialog returns "zdp_alert_ok"; any other
                // result leaves the list unchanged.
                if(result == "zdp_alert_ok"){
                    actionType = ""
                    deleteComment()
                }
            }
            "topicReplyComment" -> {
                needRefresh = true
                val comment = getCommentData(data)

                // A reply is inserted as a child row after its parent's existing replies. A new
                // top-level comment, handled below, goes to the head of the list.
                comment?.let {
                    checkAndInsertNewComment(
                        ZPlatformContentPatternData(
                            it.id,
                            it,
                            "zpChildCommentPattern"
                        ), it
                    )
                }
            }
            "onAddCommentClick" -> {
                needRefresh = true
                val comment = getCommentData(data)

                comment?.let {
                    checkAndInsertNewComment(
                        ZPlatformContentPatternData(
                            it.id,
                            it,
                            "zpCommentPattern"
                        ), it
                    )
                }
            }
            "commentEdit" -> {
                needRefresh = true
                val comment = getCommentData(data)

                comment?.let {
                    // Dropping the cached bridge lets bindListItem build a new one from the edited
                    // comment's attachments. The row pattern follows whether the comment has a
                    // parent.
                    attachmentsBridge.remove(it.id)
                    val segmentType = if(!it.commentId.isNullOrEmpty()) "zpChildCommentPattern" else "zpCommentPattern"
                    uiHandler?.updateData(ZPlatformContentPatternData(
                        it.id,
                        it,
                        segmentType
                    ))
                }
            }
        }
    }

    /**
     * Reads the comment from the "conversation" JSON in the result bundle; callers skip a null
     * result.
     */
    private fun getCommentData(bundle: Bundle?): CommunityTopicCommentEntity? {
        return gson.fromJson(bundle?.getString("conversation",""), CommunityTopicCommentEntity::class.java)
    }

    /**
     * Deletes the selected comment on the server. For a reply R under A, the call gets (topic, A,
     * R) and then removes R. For a top-level A, it gets (topic, A, null) and then removes A
     * together with its bound replies.
     */
    private fun deleteComment(){
        var commentId = selectedComment?.commentId
        var replyId: String? = selectedComment?.id
        // A top-level comment is deleted by its own id alone; a reply by its parent's id and its own id
        if(TextUtils.isEmpty(commentId)){
            commentId = replyId
            replyId = null
        }
        communityRepository.deleteTopicComment(topicId, commentId, replyId, {
            needRefresh = true
            triggerAnEvent(if(!replyId.isNullOrBlank()) ZDPEvents.EventName.COMMUNITY_COMMENT_DELETE else ZDPEvents.EventName.COMMUNITY_REPLY_DELETE, ZDPEvents.EventScreen.TOPIC_COMMENTS)
            checkAndRemoveComments(replyId ?: commentId)
            uiHandler?.showToast(
                deskCommonUtil.getString(
                    context,
                    if(TextUtils.isEmpty(replyId)) R.string.DeskPortal_Options_replyDeleted else com.zoho.desk.asap.common.R.string.DeskPortal_Toastmsg_comment_delete_success
                )
            )

        },  {
            // The error is turned into a message, with a fallback text for a failed delete. A
            // toast is shown only when a message results.
            val msg = zdpCommonUtil.checkAndGetErrorMsg(it, com.zoho.desk.asap.common.R.string.DeskPortal_Toastmsg_comment_delete_failure)
            msg?.let {
                uiHandler?.showToast(msg) ?: Unit
            }
        })
    }

    /**
     * After the base retry, the list is refreshed so the data is requested again.
     */
    override fun retryAction() {
        super.retryAction()
        uiHandler?.refresh()
    }

    override fun isItemCacheNeeded(): Boolean {
        return true
    }

}
