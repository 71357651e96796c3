/*
 * Runs the form for writing or editing a reply or comment on a community topic, on top of a shared
 * reply base binder. initialize reads the target ids from the arguments. When an existing
 * conversation is passed as JSON, it also preloads that conversation's text and attachments.
 * getZPlatformEditListData and bindItems fill the description field and the header label.
 * sendAction gates sending on the base class's error state, and triggerSendAPI removes queued
 * attachments and then posts through the community repository. Attachment uploads and deletions go
 * through the community API, and each one fires an analytics event.
 */
package com.zoho.desk.asap.asap_community.databinders

import android.content.Context
import android.os.Bundle
import com.google.gson.reflect.TypeToken
import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalCommunityAPI
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.asap_community.R
import com.zoho.desk.asap.asap_community.entities.CommunityTopicCommentEntity
import com.zoho.desk.asap.asap_community.repositorys.CommunityAPIRepo
import com.zoho.desk.asap.common.databinders.ZDPortalReplyBaseBinder
import com.zoho.desk.asap.common.utils.ZDPCommonUtil
import com.zoho.desk.asap.common.utils.ZDPEvents
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnEditListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPSegmentType
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType
import java.io.File

internal class TopicReplyBinder(var c: Context) : ZDPortalReplyBaseBinder(c) {
    private var mCategId: String? = null
    private var mTopicId: String? = null
    private var mCommentId: String? = null
    /**
     * Set only when the loaded conversation has a parent commentId, meaning it is a reply;
     * mCommentId then holds that parent's id.
     */
    private var mReplyId: String? = null
    /**
     * Non-null only when replyToName is given without a conversation argument; it decides whether
     * the list header is rendered.
     */
    private var inReplyToName: String? = null
    private var commentData: CommunityTopicCommentEntity? = null
    private val apiRepository: CommunityAPIRepo = CommunityAPIRepo.getInstance(c)

    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        editListUIHandler: ZPlatformOnEditListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {

        super.initialize(arguments, onSuccess, onFail, editListUIHandler, navigationHandler)
        mCategId = arguments?.getString("categoryId")
        mTopicId = arguments?.getString("communityTopicId")
        mCommentId = arguments?.getString("commentId")
        arguments?.getString("replyToName")?.let {
            inReplyToName = it
        }
        // A conversation argument clears any replyToName, so no header is shown when a loaded
        // conversation is present.
        arguments?.getString("conversation")?.let {
            inReplyToName = null
            commentData = gson.fromJson(it, object : TypeToken<CommunityTopicCommentEntity>() {}.type)
            typedContent = commentData?.content
            // An entity with a commentId is a reply. For example, {id "r1", commentId "c1"} gives
            // mReplyId r1 and mCommentId c1, while {id "c2"} gives only mCommentId c2. The run
            // branch is reached only when gson yields null, and it leaves mCommentId null.
            commentData?.let {
                if (it.commentId != null) {
                    mReplyId = commentData?.id
                    mCommentId = it.commentId
                } else {
                    mCommentId = commentData?.id
                }
            } ?: run {
                mCommentId = commentData?.id
            }

        }
        uiHandler?.renderSegmentUI(ZPSegmentType.topNavigationBar)
        uiHandler?.renderSegmentUI(ZPSegmentType.listItem)
        uiHandler?.renderSegmentUI(ZPSegmentType.bottomNavigationBar)

        // This throws if no "communityTopicId" argument was given. The reply id takes priority
        // over the comment id here.
        commentData?.attachments?.let { attachments ->
            setAttachments(
                ArrayList(attachments),
                mTopicId!!,
                if (mReplyId != null) mReplyId else mCommentId,
                3
            )

        }
        // Renders the header only when a reply target name exists, which is what bindItems fills
        // in.
        inReplyToName?.let {
            uiHandler?.renderSegmentUI(ZPSegmentType.listHeader)
        }

    }

    override fun needToShowAlert(): Boolean {
        // Reports unsaved input: true if any text was typed or at least one attachment is
        // uploaded.
        return typedContent.isNullOrEmpty().not() ||
                uploadedAttachment.size != 0
    }


    override fun getZPlatformEditListData(
        onSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPUIStateType) -> Unit
    ) {

        val dataList = arrayListOf<ZPlatformContentPatternData>()
        // A single item carries the current typed content, so a loaded conversation's text appears
        // in the editor.
        dataList.add(ZPlatformContentPatternData(descId, typedContent, "descriptionHolder"))
        onSuccess.invoke(dataList)

    }

    override fun sendAction() {
        super.sendAction()
        // Continues only when isErrorEnabled is false after the base sendAction. The loading flag
        // is set before the top bar is re-rendered, so the re-render sees the loading state.
        if (!isErrorEnabled) {
            setIsdataloading(true)
            uiHandler?.renderSegmentUI(ZPSegmentType.topNavigationBar)
            showLoader()
            checkForContentTagRemoval()
        }
    }

    override fun bindItems(
        data: ZPlatformContentPatternData, items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        // With no mCommentId the label uses the comment-on string, otherwise the reply string;
        // both are formatted with inReplyToName.
        items.firstOrNull { e -> e.key == "zpListHeaderLabel" }?.setData(
            deskCommonUtil.getString(
                context,
                if (mCommentId == null) {
                    R.string.DeskPortal_Community_comments_commentOn
                } else {
                    R.string.DeskPortal_Community_comments_reply
                }, inReplyToName
            )
        )
        return items
    }

    override fun triggerSendAPI() {

        // Shows the network error text when available, or failedToastMsg if not. It then undoes
        // the loading state set in sendAction.
        val onFailure: (ZDPortalException) -> Unit = { e ->
            uiHandler?.showToast(
                ZDPCommonUtil.getInstance(context).checkForNetworkErrorMessage(e)
                    ?: failedToastMsg
            )
            setIsdataloading(false)
            uiHandler?.renderSegmentUI(ZPSegmentType.topNavigationBar)
            hideLoader()
        }
        val requestParams =
            deskCommonUtil.formDataObjectForTopic(
                typedContent,
                attachmentResponse,
                conversationType
            )
        // Attachments queued for removal are deleted before the add or update request is made.
        toDelete.forEach {
            deleteAttachments(it)
        }
        // Sends the responseId of every uploaded attachment as the attachment list.
        requestParams!!["attachmentIds"] =
            uploadedAttachment.values.map { it.responseId }
        // eventType == 1 marks the call as an edit. The topic, comment and reply ids together
        // select what is added or updated.
        apiRepository.addOrUpdateComment(
            mTopicId,
            mCommentId,
            mReplyId,
            mCategId,
            eventType == 1,
            requestParams,
            { entity ->
                mReplyId?.let {
                    // When a reply was edited, the returned entity is given the parent comment id
                    // before it is put into the result bundle.
                    entity.commentId = mCommentId
                }
                uiHandler?.showToast(successToastMsg)
                setResultAndFinishForm(getResultBundle(entity))
                // conversation type 0 is a reply and 1 a comment; event type 0 adds and 1 edits
                triggerAnEvent(
                    when {
                        conversationType == 0 && eventType == 0 -> ZDPEvents.EventName.COMMUNITY_REPLY_ADD
                        conversationType == 0 && eventType == 1 -> ZDPEvents.EventName.COMMUNITY_REPLY_EDIT
                        conversationType == 1 && eventType == 0 -> ZDPEvents.EventName.COMMUNITY_COMMENT_ADD
                        else -> ZDPEvents.EventName.COMMUNITY_COMMENT_EDIT
                    },
                    ZDPEvents.EventScreen.TOPIC_COMMENTS
                )
            },
            onFailure
        )

    }

     override fun uploadToServer(
         callback: ZDPortalCallback.UploadAttachmentCallback,
         file: File,
         params: HashMap<String, String>
     ) {
         // The analytics event fires right after the upload call returns, whatever the callback
         // later reports.
         ZDPortalCommunityAPI.uploadAttachment(callback, file, params)
         triggerAnEvent(
             ZDPEvents.EventName.ATTACHMENT_UPLOAD,
             ZDPEvents.EventScreen.TOPIC_COMMENTS
         )
     }

    override fun deleteFromServer(
        callback: ZDPortalCallback.AttachmentDeleteCallback,
        fileId: String,
        params: HashMap<String, String>
    ) {
        // Runs the base class's deletion handling first, then calls the community API delete.
        super.deleteFromServer(callback, fileId, params)
        ZDPortalCommunityAPI.deleteAttachment(callback, fileId, params)
        triggerAnEvent(
            ZDPEvents.EventName.ATTACHMENT_DELETE,
            ZDPEvents.EventScreen.TOPIC_COMMENTS
        )
    }

}
