/*
 * Runs a community topic detail screen: it loads one topic, works out whether the topic's category
 * is locked and whether the user may reply, and fills the header, body, bottom bar and top bar
 * items by matching each item's key. Data arrives from the "topicData" argument, from the
 * repository's cache or server (by permalink when one is given, otherwise by id), and
 * invokeSuccess copies it into the shared state (topicData, topicId, lock, vote and visibility
 * flags) that the bind methods read. While binding, the code keeps references to the follow, like,
 * reply, stats, sticky post, participant and related article views, so later taps and server
 * callbacks can update them in place. doPerform sends taps to navigation or the repository,
 * getBundle builds what child screens receive, and onResultData handles what they return under the
 * request keys set here. initialize must run before the rest because it reads the arguments and
 * sets communityDB.
 */
package com.zoho.desk.asap.asap_community.databinders

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.CommunityTopicTag
import com.zoho.desk.asap.api.util.ZohoDeskPrefUtil
import com.zoho.desk.asap.asap_community.R
import com.zoho.desk.asap.asap_community.entities.CommunityCategoryEntity
import com.zoho.desk.asap.asap_community.entities.TopicEntity
import com.zoho.desk.asap.asap_community.localdata.DeskCommunityDatabase
import com.zoho.desk.asap.asap_community.repositorys.CommunityAPIRepo
import com.zoho.desk.asap.asap_community.utils.CommunityConfigHolder
import com.zoho.desk.asap.common.databinders.ZDPortalAttachmentsBridge
import com.zoho.desk.asap.common.databinders.ZDPortalDetailsBinder
import com.zoho.desk.asap.common.databinders.ZDPortalWebViewBinder
import com.zoho.desk.asap.common.utils.DeskCommonUtil
import com.zoho.desk.asap.common.utils.TextToSpeechImpl
import com.zoho.desk.asap.common.utils.TextToSpeechInterface
import com.zoho.desk.asap.common.utils.ZDPActionField
import com.zoho.desk.asap.common.utils.ZDPCommonConstants
import com.zoho.desk.asap.common.utils.ZDPEvents
import com.zoho.desk.asap.common.utils.ZDPortalAttachmentData
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnDetailUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class TopicDetailsBinder(c: Context) :
    ZDPortalDetailsBinder(c, ZDPCommonConstants.COMMUNITY_ID), TextToSpeechInterface by TextToSpeechImpl(c) {

    /**
     * The topic shown on screen. It is set from the "topicData" argument in initialize, replaced
     * by invokeSuccess after every load and by the result of an edit, and stays null until one of
     * these runs. bindBottomNavigation, getBundle and the action handlers all read this field, not
     * the pattern data passed to bindItems.
     */
    private var topicData: TopicEntity? = null
    /**
     * Stays "-1" until initialize reads "communityTopicId" or invokeSuccess copies the loaded
     * entity's id, so any repository call made before either of these uses "-1".
     */
    private var topicId = "-1"
    private var communityRepository: CommunityAPIRepo = CommunityAPIRepo.getInstance(c)
    /**
     * Tells child screens whether the user may reply. It starts true, is overwritten by the
     * "communityPermission" argument when present, or by the category's permissions when the
     * header load has to resolve the category.
     */
    private var hasPermToRespond: Boolean = true
    /**
     * Receives "topicDelete" when getBundle builds the delete alert.
     */
    private var actionType: String = ""
    /**
     * Lock state of the topic's category, including a locked parent. It is taken from the
     * "isLocked" argument or worked out in getZPlatformHeaderData, and is kept apart from
     * isTopicLocked, which is the topic's own lock set in invokeSuccess.
     */
    private var isLocked: Boolean = false
    private var isTopicLocked: Boolean = false
    /**
     * Copied from the entity in invokeSuccess and set to true after a vote succeeds, so a second
     * tap on the like button sends no second request.
     */
    private var isVoted: Boolean = false
    private var isCategoryFollowing: Boolean = false
    private var isFromSearch: Boolean = false
    /**
     * Both flags are recomputed in invokeSuccess on every load and only control visibility in
     * bindItems.
     */
    private var canShowTicketID: Boolean = false
    private var canShowStatusLabel: Boolean = false
    /**
     * Read from "kbPermaLink". When it is non-empty, the topic is fetched by this permalink
     * instead of topicId, and the category check runs in deep-link mode.
     */
    private var topicPermaLink: String? = null
    /**
     * Assigned in initialize. The reply-result branch of onResultData writes through it, so that
     * branch needs initialize to have run first.
     */
    private lateinit var communityDB: DeskCommunityDatabase
    /**
     * Created the first time "zpRecentParticipantList" is bound. onResultData calls refresh on it
     * after a reply, which needs that item to have been bound first, since reading an unset
     * lateinit property throws.
     */
    private lateinit var participantsBinder: CommunityParticipantsBinder
    /**
     * Views captured during binding so later callbacks can change and re-push them without binding
     * again. Each one stays null until the item with its key is bound, and the code that uses them
     * skips the update in that case.
     */
    private var showMoreViewData: ZPlatformViewData? = null
    private var stickyPostBinder: TopicListBinder? = null
    private var stickyPostViewData: ZPlatformViewData? = null
    private var participantsHolderData: ZPlatformViewData? = null
    private var followView: ZPlatformViewData? = null
    private var likeCountView: ZPlatformViewData? = null
    private var repliesCountView: ZPlatformViewData? = null
    private var likeIconView: ZPlatformViewData? = null
    private var relatedArticlesBinder: RelatedArticlesByTopicBinder? = null
    private var relatedArticlesView: ZPlatformViewData? = null
    private var statsView: ZPlatformViewData? = null
    private var statsIcon: ZPlatformViewData? = null
    private var statsLikeCountView: ZPlatformViewData? = null
    private var statsRepliesCountView: ZPlatformViewData? = null
    private var isUserSignedIn: Boolean = false
    /**
     * Set from "isPreview". It hides the interactive items, shows a "seconds ago" time, shows the
     * send button, and lets the header load return the given topic without a fetch.
     */
    private var isTopicPreview: Boolean = false
    /**
     * Read from "topicSubject". When it is null, the category check runs in deep-link mode, which
     * makes it fetch the category from the server instead of using the cache.
     */
    private var topicSubject: String? = null

    /**
     * Set when the "isLocked" or "communityPermission" argument is missing. The header load then
     * fetches the category to compute the lock state and the reply permission before reporting
     * success.
     */
    private var isNeedToFetchCategory: Boolean = false

    /**
     * Passes the change to the superclass first and then to the text-to-speech delegate, so both
     * see every edit.
     */
    override fun onTextChange(recordId: String, fieldName: String, changedText: String?) {
        super.onTextChange(recordId, fieldName, changedText)
        onTextChange(uiHandler, changedText)
    }

    /**
     * Once the web content has loaded, preview mode hides the live chat, submit ticket and share
     * header items and pushes them in a single header update. The bottom bar is then rendered, and
     * the text-to-speech delegate is told the content is ready.
     */
    override fun onWebContentLoaded() {
        super.onWebContentLoaded()
        val uiItems = ArrayList<ZPlatformViewData>()
        if (isTopicPreview) {
            liveChatHolder?.let {
                liveChatHolder?.setHide(true)
                uiItems.add(it)
            }
            submitTicketHolder?.let {
                submitTicketHolder?.setHide(true)
                uiItems.add(it)
            }
            shareViewHolder?.let {
                it.setHide(true)
                uiItems.add(it)
            }
            uiHandler?.updateHeaderItemUI(uiItems)
        }
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.bottomNavigationBar)
        onWebContentLoaded(uiHandler)
    }

    /**
     * Makes one pass over the container items and sets each one from the TopicEntity in data.data.
     * Keys with no branch are left as they are. A few branches also look up a sibling item by key
     * (the attachment and tag holders), and several store the item in a field for later updates.
     */
    override fun bindItems(
        data: ZPlatformContentPatternData, items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        // A safe cast, so if the pattern data does not hold a TopicEntity, topicEntity is null and
        // most items receive null data instead of throwing.
        val topicEntity = data.data as? TopicEntity
        // The base class binds its submit ticket, live chat and text-to-speech items before the
        // key-by-key pass below.
        bindSubmitTicketLiveChatHolder(items)
        bindTextToSpeechItems(uiHandler, items)
        items.forEach { zPlatformViewData ->
            when (zPlatformViewData.key) {
                "zpUserImage" -> {
                    val userImage = topicEntity?.creator?.photoURL
                    val textPlaceHolder = deskCommonUtil.getPlaceHolderText(topicEntity?.creator?.name)
                    zPlatformViewData.setImageData(textPlaceHolder, null, userImage, null)
                }

                "zpTicketId" -> if (canShowTicketID) zPlatformViewData.setData(
                    deskCommonUtil.getString(context, R.string.DeskPortal_Options_TicketID, topicEntity?.ticket?.number)
                )
                else zPlatformViewData.setHide(true)

                "zpCreatedTime" -> {
                    // A preview has not been posted yet, so it shows the "seconds ago" string.
                    // Otherwise the created time is first converted to display time and then
                    // formatted as a full date.
                    val postedTime = if (isTopicPreview) deskCommonUtil.getString(
                        context, com.zoho.desk.asap.common.R.string.DeskPortal_timeformat_sec_ago
                    )
                    else deskCommonUtil.getFullDisplayDate(
                        context, deskCommonUtil.getDisplayTime(context, topicEntity?.createdTime)
                    )
                    zPlatformViewData.setData(postedTime)
                }

                "zpAttachmentCollectionView" -> {
                    items.find { it.key == "zpAttachmentView" }?.let {
                        // The attachment holder is hidden only when the list exists and is empty.
                        // A null list gives false from the elvis operator, so the holder stays
                        // visible.
                        val value = topicEntity?.attachments?.isEmpty() ?: false
                        it.setHide(value)
                    }
                    // The bridge is built once and reused on later binds. The topicEdit result
                    // sets it back to null so the edited attachments get a new bridge. Type 2
                    // matches the type invokeSuccess gives each attachment.
                    if (attachmentsBridge == null) {
                        attachmentsBridge = ZDPortalAttachmentsBridge(
                            context, topicEntity?.attachments, topicId, null, 2
                        ) { }
                    }
                    zPlatformViewData.setListDataBridge(attachmentsBridge)
                }

                "moreIconHolder" -> zPlatformViewData.setHide(
                    !(prefUtil.isUserSignedIn && topicEntity?.type != "ANNOUNCEMENT" &&
                            prefUtil.currentUserID == topicEntity?.creator?.id && !isLocked && !isTopicLocked &&
                            CommunityConfigHolder.getInstance().configuration.let {
                                it == null || it.isTopicEditAllowed || it.isTopicDeleteAllowed
                            } && !isTopicPreview)
                )

                "zpFollowButton" -> {
                    // Kept so updateFollow can change the label. The button is hidden when either
                    // lock is set, the user is signed out, the repository reports that the
                    // category or its parent is already followed, or the screen is a preview.
                    followView = zPlatformViewData
                    val textValue = if (topicEntity?.isFollowing == true) {
                        deskCommonUtil.getString(context, R.string.DeskPortal_Community_Options_unfollow)
                    } else {
                        deskCommonUtil.getString(context, R.string.DeskPortal_Community_Options_follow)
                    }
                    zPlatformViewData.setData(textValue)
                    zPlatformViewData.setHide(
                        !(!isLocked && !isTopicLocked && prefUtil.isUserSignedIn &&
                                !communityRepository.isCategoryorParentFollowing(topicEntity?.categoryId) && !isTopicPreview)
                    )
                }

                "zpTopicTypeIcon" -> {
                    zPlatformViewData.setBasicAccessibilityData(null, null, ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY)
                    // iconInfo returns a pair: its first value is used as the drawable resource
                    // and its second as the tint color.
                    val topicTypeUi = CommunityConfigHolder.getInstance().iconInfo(topicEntity?.type)
                    val topicTypeIcon = deskCommonUtil.getDrawable(context, topicTypeUi.first)
                    zPlatformViewData.setImageData(null, topicTypeIcon, null, null)
                        .setDataColor(topicTypeUi.second)
                }

                "zpTopicTypeLabel" -> {
                    val type = topicEntity?.type
                    // The resource name is built from the lowercased type, so "QUESTION" looks up
                    // "DeskPortal.Community.topic_type_question". getIdentifier returns 0 when no
                    // such string exists, and the raw type is shown instead. The !! requires a
                    // non-null type.
                    val resIdLabel = context.resources.getIdentifier(
                        "DeskPortal.Community.topic_type_${type!!.lowercase(Locale.getDefault())}", "string", context.packageName
                    )
                    val labelText = if (resIdLabel == 0) type else DeskCommonUtil.getInstance().getString(context, resIdLabel)
                    zPlatformViewData.setData(labelText)
                }

                "zpUserLabelHolder" -> {
                    val userLabel = topicEntity?.creator?.label
                    if (userLabel != null) {
                        // Color.parseColor throws IllegalArgumentException on a color string it
                        // cannot parse. Any shape other than "rectangle", compared
                        // case-insensitively, is drawn "Rounded".
                        zPlatformViewData.setDataColor(Color.parseColor(userLabel.preferences.bgColor))
                        zPlatformViewData.conditionalValue = (if (userLabel.preferences.shape?.lowercase() == "rectangle") "Rectangle" else "Rounded")
                    } else {
                        zPlatformViewData.setHide(true)
                    }
                }

                "zpUserLabel" -> {
                    val userLabel = topicEntity?.creator?.label
                    if (userLabel != null) {
                        zPlatformViewData.setData(userLabel.name).setDataColor(Color.parseColor(userLabel.preferences.textColor))
                    } else {
                        zPlatformViewData.setHide(true)
                    }
                }

                "zpCreatorName" -> {
                    zPlatformViewData.setData(topicEntity?.creator?.name)
                }

                "zpTitle" -> {
                    val titleString = topicEntity?.subject?.trim()
                    zPlatformViewData.setData(titleString)
                }

                "zpOtherInfoHolder" -> {
                    setOtherItemsHolder(zPlatformViewData)
                }

                "zpTopicLockSeparator" -> {
                    // Hidden only when isLocked is exactly false, so a null entity leaves the
                    // separator visible. The sticky and lock icons below follow the same rule.
                    zPlatformViewData.setHide(topicEntity?.isLocked == false)
                }

                "zpTopicLockIcon" -> {
                    zPlatformViewData.setBasicAccessibilityData(deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Accessibility_Topic_Lock))
                    zPlatformViewData.setHide(topicEntity?.isLocked == false)
                    val topicIcon = deskCommonUtil.getDrawable(context, R.drawable.zdp_ic_lock)
                    zPlatformViewData.setImageData(null, topicIcon, null, null)
                }

                "zpStickyPostIconSeparator" -> {
                    zPlatformViewData.setHide(topicEntity?.isSticky == false)
                }

                "zpStickyPostIcon" -> {
                    zPlatformViewData.setBasicAccessibilityData(deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Accessibility_Sticky_post))
                    zPlatformViewData.setHide(topicEntity?.isSticky == false)
                    val stickyIcon = deskCommonUtil.getDrawable(context, R.drawable.zdp_ic_sticky)
                    zPlatformViewData.setImageData(null, stickyIcon, null, null)
                }

                "zpStickyPostView" -> {
                    // The sticky post section starts hidden. updateShowMoreVisibility reveals it
                    // later.
                    zPlatformViewData.setHide(true)
                    stickyPostViewData = zPlatformViewData
                }

                "zpStickyPostTitle" -> {
                    zPlatformViewData.setData(deskCommonUtil.getString(context, R.string.DeskPortal_Community_Label_sticky_post))
                }

                "zpStickyPostGridView" -> {
                    // Previews bind no sticky post list. Otherwise the binder is created once for
                    // the topic's category, with the two handler objects passed as its callbacks.
                    if (!isTopicPreview) {
                        if (stickyPostBinder == null) {
                            stickyPostBinder = TopicListBinder(context, topicEntity?.categoryId, isHideSideMenu(), StickyPostSuccessHandler(this, 0) as () -> Unit, ChatRatingHolder(this) as (Boolean) -> Unit)
                        }
                        zPlatformViewData.setListDataBridge(stickyPostBinder)
                    }
                }

                "zpShowMoreHolder" -> {
                    showMoreViewData = zPlatformViewData
                }

                "zpShowMoreLabel" -> {
                    zPlatformViewData.setData(deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Label_show_more))
                }

                "zpBestSolutionSeparator" -> {
                    // The best solution separator and label are shown only when the topic names a
                    // best comment.
                    zPlatformViewData.setHide(topicEntity?.bestCommentId == null)
                }

                "zpBestSolutionLabel" -> {
                    zPlatformViewData.setHide(topicEntity?.bestCommentId == null)
                    zPlatformViewData.setData(deskCommonUtil.getString(context, R.string.DeskPortal_Community_Label_best_solution))
                }

                "zpViewsHolder" -> {
                    val count = topicEntity?.viewCount
                    // Hidden only for an exact zero count. For example, "0" hides the holder, "12"
                    // shows it, and a null count leaves it shown. toInt throws on a count that is
                    // not a number. The like and reply holders below use the same test.
                    val hidden = (count != null && count.toInt() == 0)
                    zPlatformViewData.setHide(hidden)
                }

                "zpViewsCountLabel" -> {
                    zPlatformViewData.setData(topicEntity?.viewCount)
                }

                "zpViewsLabel" -> {
                    zPlatformViewData.setData(deskCommonUtil.getString(context, R.string.DeskPortal_Community_Label_views))
                }

                "zpLikeHolder" -> {
                    val likeCount = topicEntity?.likeCount
                    val hidden = (likeCount != null && likeCount.toInt() == 0)
                    zPlatformViewData.setHide(hidden)
                }

                "zpLikeCountLabel" -> {
                    // Kept so a successful vote can also update the count shown in the stats
                    // section.
                    statsLikeCountView = zPlatformViewData
                    zPlatformViewData.setData(topicEntity?.likeCount)
                }

                "zpLikeLabel" -> {
                    zPlatformViewData.setData(deskCommonUtil.getString(context, R.string.DeskPortal_Community_Label_likes))
                }

                "zpRepliesHolder" -> {
                    val commentCount = topicEntity?.commentCount
                    val hidden = (commentCount != null && commentCount.toInt() == 0)
                    zPlatformViewData.setHide(hidden)
                }

                "zpRepliesLabel" -> {
                    zPlatformViewData.setData(deskCommonUtil.getString(context, R.string.DeskPortal_Title_replies))
                }

                "zpRepliesCountLabel" -> {
                    statsRepliesCountView = zPlatformViewData
                    zPlatformViewData.setData(topicEntity?.commentCount)
                }

                "zpOptionsIcon" -> {
                }

                "zpMoreIcon" -> {
                    zPlatformViewData.setBasicAccessibilityData(deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Accessibility_More))
                    val moreIcon = deskCommonUtil.getDrawable(context, com.zoho.desk.asap.common.R.drawable.zdp_action_more_hori)
                    zPlatformViewData.setImageData(null, moreIcon, null, null)
                }

                "zpStatusLabel" -> {
                    if (canShowStatusLabel) {
                        // Topics awaiting approval show the moderation string. For any other
                        // topic, spaces in the label become underscores before the lookup, so "In
                        // Progress" looks up "DeskPortal.Community.topic_status_In_Progress", and
                        // the raw label is shown when no such string exists. The color on the last
                        // line of this branch is applied even when the label is hidden.
                        val statusString = if (topicEntity?.status == "AWAITINGAPPROVAL") {
                            deskCommonUtil.getString(context, R.string.DeskPortal_Community_Label_awaiting_moderation)
                        } else {
                            val labelText = topicEntity?.label?.replace(" ", "_")
                            val labelResId = context.resources.getIdentifier("DeskPortal.Community.topic_status_$labelText", "string", context.packageName)
                            if (labelResId == 0) labelText else DeskCommonUtil.getInstance().getString(context, labelResId)
                        }
                        zPlatformViewData.setData(statusString)
                    } else {
                        zPlatformViewData.setHide(true)
                    }
                    zPlatformViewData.setDataColor(Color.parseColor("#0071E5"))
                }

                "zpTicketIdStatusHolder" -> {
                    // The holder is hidden only when neither the ticket id nor the status shows.
                    // The separator below shows only when both do.
                    zPlatformViewData.setHide((!canShowStatusLabel && !canShowTicketID))
                }

                "zpTicketIdStatusSeparator" -> {
                    zPlatformViewData.setHide(!(canShowStatusLabel && canShowTicketID))
                }

                "zpTagsChipView" -> {
                    // The tag holder is hidden for a null or empty tag list. A new tag binder is
                    // built on every bind from a copy of the tags.
                    items.find { it.key == "zpTagsView" }?.let {
                        val value = topicEntity?.tag.isNullOrEmpty()
                        it.setHide(value)
                    }
                    val tempTags = ArrayList<CommunityTopicTag>()
                    topicEntity?.tag?.let { tempTags.addAll(it) }
                    val tagsBridge = CommunityTagListBinder(context, tempTags)
                    tagsBridge.setHideSideMenu(isHideSideMenu())
                    zPlatformViewData.setListDataBridge(tagsBridge)
                }

                "zpTopicStatsLabel" -> {
                    zPlatformViewData.setData(deskCommonUtil.getString(context, R.string.DeskPortal_Community_topic_stats))
                }

                "zpTopicStatsIcon" -> {
                    zPlatformViewData.setBasicAccessibilityData(null, null, ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY)
                    // Hidden in preview. It is kept together with the stats holder so the stats
                    // toggle action can swap the arrow.
                    zPlatformViewData.setHide(isTopicPreview)
                    statsIcon = zPlatformViewData
                    val drawable = deskCommonUtil.getDrawable(context, com.zoho.desk.asap.common.R.drawable.zdp_ic_down_arrow)
                    zPlatformViewData.setImageData(null, drawable, null, null)
                }

                "zpTopicStatsHolder" -> {
                    statsView = zPlatformViewData
                }

                "zpRecentParticipantLabel" -> {
                    zPlatformViewData.setData(deskCommonUtil.getString(context, R.string.DeskPortal_Community_Title_recent_participants))
                }

                "zpRecentParticipantList" -> {
                    // Built once. Its first callback pauses speech when the user acts on a
                    // participant, and its second reveals the participant holder, which the
                    // "zpRecentParticipantsHolder" branch hides at bind time.
                    if (!::participantsBinder.isInitialized) {
                        participantsBinder = CommunityParticipantsBinder(context, topicId, false, {
                            togglePlayAndPause(uiHandler = uiHandler)
                        }, {
                            showParticipants()
                        })
                    }
                    zPlatformViewData.setListDataBridge(participantsBinder)
                }

                "zpRecentParticipantsActionLabel" -> {
                    val labelText = deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Label_view)
                    zPlatformViewData.setData(labelText)
                }

                "zpRecentParticipantsHolder" -> {
                    participantsHolderData = zPlatformViewData
                    zPlatformViewData.setHide(true)
                }

                "zpContent" -> {
                    // Each bind makes a new web view binder from the topic's HTML content. The
                    // onContentLoaded callback comes from the base class, and it leads to
                    // onWebContentLoaded.
                    webView = zPlatformViewData
                    articleWebViewBinder = ZDPortalWebViewBinder(context, topicEntity?.content, false, false, null, null, onContentLoadedCallback = onContentLoaded)
                    zPlatformViewData.setWebViewDataBridge(articleWebViewBinder)
                }

                "zpRelatedArticlesView" -> {
                    // Hidden until the related articles binder calls showRelatedArticles.
                    zPlatformViewData.setHide(true)
                    relatedArticlesView = zPlatformViewData
                }

                "zpRelatedArticlesShowMoreHolder" -> {
                    zPlatformViewData.setHide(true)
                }

                "zpRelatedArticlesTitle" -> {
                    val labelText = deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Helpcenter_article_detail_relatedtitle)
                    zPlatformViewData.setData(labelText)
                }

                "zpRelatedArticlesGridView" -> {
                    // The binder is created only when the knowledge base is available, and only
                    // once. When the knowledge base is unavailable, the field stays null and the
                    // grid gets a null bridge. The !! requires the entity and its id to be
                    // present.
                    if (zdpCommonUtil.isKBAvailable() && relatedArticlesBinder == null) {
                        relatedArticlesBinder = RelatedArticlesByTopicBinder(context, topicEntity?.id!!, {
                            triggerAnEvent(ZDPEvents.EventName.COMMUNITY_ARTICLE_CLICK, ZDPEvents.EventScreen.TOPIC_DETAIL, ZDPEvents.EventSource.RELATED_ARTICLES)
                            togglePlayAndPause(uiHandler = uiHandler)
                        }, {
                            showRelatedArticles()
                        })
                    }
                    zPlatformViewData.setListDataBridge(relatedArticlesBinder)
                }
            }
        }
        return items
    }

    /**
     * Reads topicData, not the pattern data, so its counts and icons reflect whatever
     * invokeSuccess or the "topicData" argument last stored.
     */
    override fun bindBottomNavigation(items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        super.bindBottomNavigation(items)
        items.forEach { zPlatformViewData ->
            when (zPlatformViewData.key) {
                "zpThumpsUpHolder" -> zPlatformViewData.setHide(CommunityConfigHolder.getInstance().configuration?.disableTopicLike ?: false)

                "zpThumpsUpIcon" -> {
                    likeIconView = zPlatformViewData
                    zPlatformViewData.setBasicAccessibilityData(deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Accessibility_Like))
                    // The filled thumb appears once the stored topic is marked as voted. The vote
                    // success callback swaps to the same drawable directly.
                    val drawableRes = if (topicData?.isVoted == true) com.zoho.desk.asap.common.R.drawable.zdp_ic_thumbs_up_fill else com.zoho.desk.asap.common.R.drawable.zdp_ic_thumbs_up
                    val drawable = deskCommonUtil.getDrawable(context, drawableRes)
                    zPlatformViewData.setImageData(null, drawable, null, null)
                }

                "zpThumpsUpCount" -> {
                    likeCountView = zPlatformViewData
                    zPlatformViewData.setData(topicData?.likeCount)
                }

                "zpReplyCount" -> {
                    repliesCountView = zPlatformViewData
                    zPlatformViewData.setData(topicData?.commentCount)
                    val count = topicData?.commentCount
                    // An unknown topic or count counts as 0, so the reply count is hidden unless
                    // it is positive. For example, null topicData hides it.
                    val commentCount = if (topicData != null && count != null) count.toInt() else 0
                    zPlatformViewData.setHide(commentCount <= 0)
                }

                "zpReplyHolder" -> zPlatformViewData.setHide(CommunityConfigHolder.getInstance().configuration?.disableTopicComment ?: false)

                "zpReplyIcon" -> {
                    zPlatformViewData.setBasicAccessibilityData(deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Options_comment))
                    val drawable = deskCommonUtil.getDrawable(context, com.zoho.desk.asap.common.R.drawable.zdp_ic_action_comment)
                    zPlatformViewData.setImageData(null, drawable, null, null)
                }

                "zpShareHolder" -> zPlatformViewData.setHide(!(DeskCommonUtil.getInstance().isShareEnabled) && (!keySearcher))

                "zpShareIcon" -> {
                    // The two conditions are exclusive because they need opposite share settings,
                    // so the label and the icon always agree. Key searcher without share gets
                    // search. Share plus key searcher with likes and comments both enabled gets
                    // the combined "more" menu. Every other case gets plain share.
                    val accessibilityRes = if (keySearcher && !DeskCommonUtil.getInstance().isShareEnabled) com.zoho.desk.asap.common.R.string.DeskPortal_Accessibility_KeySearcher
                    else if (DeskCommonUtil.getInstance().isShareEnabled && keySearcher && CommunityConfigHolder.getInstance().configuration?.disableTopicLike != true && CommunityConfigHolder.getInstance().configuration?.disableTopicComment != true) com.zoho.desk.asap.common.R.string.DeskPortal_Accessibility_More
                    else com.zoho.desk.asap.common.R.string.DeskPortal_Options_share
                    zPlatformViewData.setBasicAccessibilityData(deskCommonUtil.getString(context, accessibilityRes))

                    val iconRes = if (DeskCommonUtil.getInstance().isShareEnabled && keySearcher && CommunityConfigHolder.getInstance().configuration?.disableTopicLike != true && CommunityConfigHolder.getInstance().configuration?.disableTopicComment != true) com.zoho.desk.asap.common.R.drawable.zdp_action_more_hori
                    else if (keySearcher && !DeskCommonUtil.getInstance().isShareEnabled) com.zoho.desk.asap.common.R.drawable.zdp_ic_action_search
                    else com.zoho.desk.asap.common.R.drawable.zdp_ic_article_share
                    val drawable = deskCommonUtil.getDrawable(context, iconRes)
                    zPlatformViewData.setImageData(null, drawable, null, null)
                }

                "zpKeySearcherHolder" -> zPlatformViewData.setHide(
                    if (DeskCommonUtil.getInstance().isShareEnabled && (CommunityConfigHolder.getInstance().configuration?.disableTopicLike == true || CommunityConfigHolder.getInstance().configuration?.disableTopicComment == true))
                        CommunityConfigHolder.getInstance().configuration?.disableKeySearcher == false
                    else true
                )

                "zpKeySearcherIcon" -> {
                    zPlatformViewData.setBasicAccessibilityData(deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Accessibility_KeySearcher))
                    val drawable = deskCommonUtil.getDrawable(context, com.zoho.desk.asap.common.R.drawable.zdp_ic_action_search)
                    zPlatformViewData.setImageData(null, drawable, null, null)
                }

                "likeCommentHolder" -> zPlatformViewData.setHide(isTopicPreview)
            }
        }
        return items
    }

    /**
     * The send button is shown only in preview mode, where "onSendClick" returns the preview
     * result.
     */
    override fun bindTopNavigation(items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        super.bindTopNavigation(items)
        items.forEach {
            if (it.key == "zpsend") {
                it.setBasicAccessibilityData(deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Accessibility_Submit))
                it.setHide(!isTopicPreview)
                val sendIcon = deskCommonUtil.getDrawable(context, com.zoho.desk.asap.common.R.drawable.zdp_ic_action_send)
                it.setImageData(null, sendIcon, null, null)
            }
        }
        return items
    }

    /**
     * The base class and the text-to-speech delegate handle every action first. The branches below
     * then add navigation or repository work, and most of them pause speech before leaving the
     * screen.
     */
    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        super.doPerform(actionKey, data)
        onAction(actionKey, uiHandler)
        when (actionKey) {
            "zpMoreIcon" -> navHandler?.startNavigation(ZPlatformNavigationData.invoke().setRequestKey(actionKey).add().passData(getBundle(actionKey)).build())
            "zpReplyIconClicked" -> {
                togglePlayAndPause(uiHandler = uiHandler)
                triggerAnEvent(ZDPEvents.EventName.COMMUNITY_COMMENTS_CLICK, ZDPEvents.EventScreen.TOPIC_DETAIL)
                navHandler?.startNavigation(ZPlatformNavigationData.invoke().add().setRequestKey(actionKey).passData(getBundle(actionKey)).build())
            }
            "zpFollowersClicked" -> {
                togglePlayAndPause(uiHandler = uiHandler)
                triggerAnEvent(ZDPEvents.EventName.COMMUNITY_PARTICIPANTS_CLICK, ZDPEvents.EventScreen.TOPIC_DETAIL)
                navHandler?.startNavigation(ZPlatformNavigationData.Builder().add().passData(Bundle().apply {
                    putString("topicId", topicId)
                    putString("screenTitle", deskCommonUtil.getString(context, R.string.DeskPortal_Community_Title_participants))
                }).build())
            }
            "onMenuClick" -> {
                togglePlayAndPause(uiHandler = uiHandler)
                navHandler?.startNavigation(ZPlatformNavigationData.invoke().add().passData(getBundle(actionKey)).build())
            }
            "zpKeySearcherClicked" -> {
                togglePlayAndPause(uiHandler = uiHandler)
                // When text-to-speech is available, the code enters in-article search at once if
                // the listen button or in-article search is already showing. Otherwise it asks
                // through the "findText" alert, whose answer onResultData handles. Without
                // text-to-speech, it enters search unless speech is playing.
                if (textToSpeechIsAvailableForDetail && keySearcher) {
                    if (listenButtonDisplayed || isInArticleSearchAvailable) {
                        inArticleState(uiHandler)
                    } else {
                        navHandler?.startNavigation(ZPlatformNavigationData.invoke().passOn().setRequestKey("findText").add().setNavigationKey("asapAlertDialogScreen").passData(getBundle("findText")).build())
                    }
                } else if (keySearcher) {
                    if (textToSpeechIsPlaying) return
                    inArticleState(uiHandler)
                }
            }
            "onLangChoserClick", "zpsearch" -> {
                togglePlayAndPause(uiHandler = uiHandler)
                navHandler?.startNavigation(ZPlatformNavigationData.invoke().add().passData(getBundle(actionKey)).build())
            }
            "zpArticleMoreClicked" -> {
                togglePlayAndPause(uiHandler = uiHandler)
                // The share-and-find sheet opens only when sharing and key searcher are both on
                // and neither likes nor comments are disabled. Otherwise the icon acts directly.
                // For example, with sharing off, key searcher on and text-to-speech unavailable,
                // neither share branch matches, and in-article search starts unless speech is
                // playing.
                if (!DeskCommonUtil.getInstance().isShareEnabled || !keySearcher || CommunityConfigHolder.getInstance().configuration?.disableTopicLike == true || CommunityConfigHolder.getInstance().configuration?.disableTopicComment == true) {
                    if (textToSpeechIsAvailableForDetail && keySearcher && !DeskCommonUtil.getInstance().isShareEnabled) {
                        if (listenButtonDisplayed || isInArticleSearchAvailable) {
                            inArticleState(uiHandler)
                        } else {
                            navHandler?.startNavigation(ZPlatformNavigationData.invoke().passOn().setRequestKey("findText").add().setNavigationKey("asapAlertDialogScreen").passData(getBundle("findText")).build())
                        }
                    } else {
                        if (!keySearcher || DeskCommonUtil.getInstance().isShareEnabled) {
                            // A null web URL is shared as an empty string.
                            navHandler?.startNavigation(ZPlatformNavigationData.Builder().passOn().setShareIntentData(topicData?.webUrl ?: "", "text/plain").setNavigationKey("startShareAction").build())
                        } else {
                            if (textToSpeechIsPlaying) return
                            inArticleState(uiHandler)
                        }
                    }
                } else {
                    navHandler?.startNavigation(ZPlatformNavigationData.invoke().setRequestKey(actionKey).add().passData(getBundle(actionKey)).build())
                }
            }
            "zpStickyPostShowMoreActionClicked" -> {
                togglePlayAndPause(uiHandler = uiHandler)
                navHandler?.startNavigation(ZPlatformNavigationData.invoke().add().setNavigationKey("communityTagsTopicListScreen").passData(getBundle(actionKey)).build())
            }
            "zpFollowButtonClicked" -> {
                topicData?.let { entity ->
                    updateFollow(!entity.isFollowing)
                    communityRepository.followTopic(topicId, !entity.isFollowing, {
                        topicData?.notifyMe = !entity.notifyMe
                        needRefresh = true
                        triggerAnEvent(
                            if (entity.isFollowing) ZDPEvents.EventName.COMMUNITY_TOPIC_FOLLOW else ZDPEvents.EventName.COMMUNITY_TOPIC_UNFOLLOW,
                            ZDPEvents.EventScreen.TOPIC_DETAIL
                        )
                    }, { exception -> onFollowFailure(this, entity, exception) })
                }
            }
            "zpThumpsUp" -> {
                // A vote is sent only when neither lock is set, the user is signed in and has not
                // voted. This check is separate from the like holder's visibility.
                if (!isLocked && !isTopicLocked && prefUtil.isUserSignedIn && !isVoted) {
                    communityRepository.voteTopic(topicId, {
                        needRefresh = true
                        isVoted = true
                        // The like count is parsed and incremented, so "4" becomes "5" and is
                        // stored back on the topic. A null or non-numeric count shows "" and
                        // leaves the topic unchanged.
                        val likeCount = topicData?.likeCount?.toIntOrNull()
                        val updatedLikeCount = if (topicData != null && likeCount != null) {
                            (likeCount + 1).toString().also {
                                topicData?.isVoted = true
                                topicData?.likeCount = it
                            }
                        } else ""

                        // The bottom bar icon and count go out together in one update, while the
                        // stats count goes to the container segment on its own.
                        val viewList = ArrayList<ZPlatformViewData>()
                        likeIconView?.let {
                            it.setImageData(null, deskCommonUtil.getDrawable(context, com.zoho.desk.asap.common.R.drawable.zdp_ic_thumbs_up_fill), null, null)
                            viewList.add(it)
                        }
                        likeCountView?.let {
                            it.setData(updatedLikeCount)
                            viewList.add(it)
                        }
                        statsLikeCountView?.let {
                            it.setData(updatedLikeCount)
                            uiHandler?.updateSegmentItemUI(ZPlatformUIProtoConstants.ZPSegmentType.container, it)
                        }
                        triggerAnEvent(ZDPEvents.EventName.COMMUNITY_TOPIC_LIKE, ZDPEvents.EventScreen.TOPIC_DETAIL)
                        uiHandler?.updateSegmentItemUI(ZPlatformUIProtoConstants.ZPSegmentType.bottomNavigationBar, viewList)
                    }, VoteErrorHandler() as (ZDPortalException) -> Unit)
                }
            }
            "zpListenClick" -> {
                triggerAnEvent(ZDPEvents.EventName.COMMUNITY_TOPIC_LISTEN_CLICK, ZDPEvents.EventScreen.TOPIC_DETAIL)
            }
            "zpTopicStatsIconClicked" -> {
                // Flips the stats holder's visibility and shows the down arrow when it is now
                // hidden. It then jumps the scroll view to the top and, after a 400 ms delay,
                // smooth-scrolls to the web view's offset.
                val uiItems = ArrayList<ZPlatformViewData>()
                statsView?.let {
                    it.isHide
                    it.setHide(!it.isHide)
                    uiItems.add(it)
                }
                statsIcon?.let {
                    it.setBasicAccessibilityData(null, null, ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY)
                    val iconRes = if (statsView?.isHide == true) com.zoho.desk.asap.common.R.drawable.zdp_ic_down_arrow else com.zoho.desk.asap.common.R.drawable.zdp_ic_up_arrow
                    val drawable = deskCommonUtil.getDrawable(context, iconRes)
                    it.setImageData(null, drawable, null, null)
                    uiItems.add(it)
                }
                uiHandler?.updateHeaderItemUI(uiItems)
                scrollview?.let {
                    uiHandler?.scrollTo(0, 0, false, it.key)
                }
                uiHandler?.viewModelScope?.launch(Dispatchers.Main) {
                    delay(400)
                    uiHandler?.scrollTo(0, webViewOffsetTop, true, webView?.key ?: "")
                }
            }
            "onInfoClick" -> {
                togglePlayAndPause(uiHandler = uiHandler)
                navHandler?.startNavigation(ZPlatformNavigationData.invoke().add().passData(Bundle().apply {
                    // The info screen receives the creator serialized to JSON under "userData".
                    putString("userData", gson.toJson(topicData?.creator))
                }).build())
            }
            "onSendClick" -> navHandler?.setResultAndFinish(reqKey, Bundle().apply { putString("preivewRes", "zdp_alert_ok") })
        }
    }

    private fun deleteTopic() {
        val categoryId = topicData?.categoryId
        // Runs only after the delete alert is confirmed. On failure, checkAndGetErrorMsg may
        // return null, and then no toast is shown.
        communityRepository.deleteTopic(topicId, categoryId, false, TopicDeleteSuccessHandler(this, 0) as () -> Unit, { exception ->
            val errorMsg = zdpCommonUtil.checkAndGetErrorMsg(exception, R.string.DeskPortal_Toastmsg_topic_delete_failure)
            errorMsg?.let { uiHandler?.showToast(it) }
        })
    }

    /**
     * The topic was deleted (run by TopicDeleteSuccessHandler): a toast, the event, and back with
     * needRefresh set.
     */
    fun onDeleteTopicSuccess() {
        uiHandler?.showToast(deskCommonUtil.getString(context, R.string.DeskPortal_Toastmsg_topic_deleted))
        triggerAnEvent(ZDPEvents.EventName.COMMUNITY_TOPIC_DELETE, ZDPEvents.EventScreen.TOPIC_DETAIL)
        needRefresh = true
        navHandler?.onBackPressed()
    }

    /**
     * The base class handles the result first. Each request key below matches one set in doPerform
     * or in a navigation started from this method.
     */
    override fun onResultData(requestKey: String, data: Bundle?) {
        super.onResultData(requestKey, data)
        when (requestKey) {
            "zpReplyIconClicked" -> {
                // The comments screen returns the new count as a string. The code updates the
                // stored topic, the bottom bar count (hidden at zero, and toInt throws on a
                // non-number), the stats count and the cached comment count and time, then
                // refreshes the participant list.
                val commentCount = data?.getString("commentCount")
                if (data != null && commentCount != null) {
                    needRefresh = true
                    topicData?.commentCount = commentCount
                    repliesCountView?.let {
                        it.setData(commentCount)
                        it.setHide(commentCount.toInt() == 0)
                        uiHandler?.updateSegmentItemUI(ZPlatformUIProtoConstants.ZPSegmentType.bottomNavigationBar, it)
                    }
                    statsRepliesCountView?.let {
                        it.setData(commentCount)
                        uiHandler?.updateSegmentItemUI(ZPlatformUIProtoConstants.ZPSegmentType.container, it)
                    }
                    communityDB.deskTopicDAO().updateCommentCount(topicId, commentCount, data.getString("commentTime"))
                    participantsBinder.refresh()
                }
            }
            "zpArticleMoreClicked" -> {
                val selectedMenu = data?.getString("selectedMenu")
                // "share" logs the share event with the URL and opens the share intent. "findText"
                // acts only while keySearcher is true. It either starts speech, enters search, or
                // asks through the alert first.
                if (selectedMenu == "share") {
                    triggerAnEvent(ZDPEvents.EventName.COMMUNITY_TOPIC_SHARE, ZDPEvents.EventScreen.TOPIC_DETAIL, null, topicData?.webUrl)
                    navHandler?.startNavigation(ZPlatformNavigationData.Builder().passOn().setShareIntentData(topicData?.webUrl ?: "", "text/plain").setNavigationKey("startShareAction").build())
                } else if (selectedMenu == "findText" && keySearcher) {
                    if (listenButtonDisplayed || isInArticleSearchAvailable) {
                        if (textToSpeechIsAvailableForDetail) {
                            textToSpeechInitialStage(uiHandler)
                        } else {
                            inArticleState(uiHandler)
                        }
                    } else {
                        navHandler?.startNavigation(ZPlatformNavigationData.invoke().passOn().setRequestKey("findText").add().setNavigationKey("asapAlertDialogScreen").passData(getBundle("findText")).build())
                    }
                }
            }
            "topicEdit" -> {
                val topicJson = data?.getString("topicData")
                if (topicJson != null) {
                    // The edited topic replaces the stored one. The attachment bridge is cleared
                    // so the next bind rebuilds it, and notifyMe is copied into isFollowing before
                    // the screen refreshes.
                    val topic: TopicEntity = gson.fromJson(topicJson, object : TypeToken<TopicEntity>() {}.type)
                    needRefresh = true
                    attachmentsBridge = null
                    topicData = topic
                    topic.isFollowing = topic.notifyMe
                    uiHandler?.refresh()
                }
            }
            "topicDelete" -> {
                val alertRes = data?.getString("alertRes")
                // The topic is deleted only when the alert returns the ok value. Any other answer
                // does nothing.
                if (alertRes == "zdp_alert_ok") {
                    deleteTopic()
                }
            }
            "findText" -> {
                val alertRes = data?.getString("alertRes")
                // Ok starts text-to-speech when it is available. Cancel calls togglePlayAndPause
                // with true.
                if (alertRes == "zdp_alert_ok") {
                    if (textToSpeechIsAvailableForDetail) {
                        textToSpeechInitialStage(uiHandler)
                    }
                } else if (alertRes == "zdp_alert_cancel") {
                    togglePlayAndPause(true, uiHandler = uiHandler)
                }
            }
            "zpMoreIcon" -> {
                val selectedMenu = data?.getString("selectedMenu")
                // Each menu choice opens its own screen with its own request key ("topicDelete" or
                // "topicEdit"), so its answer comes back to this method under that key.
                if (selectedMenu == "topicDelete") {
                    navHandler?.startNavigation(ZPlatformNavigationData.invoke().passOn().setRequestKey("topicDelete").add().setNavigationKey("asapAlertDialogScreen").passData(getBundle("topicDelete")).build())
                } else if (selectedMenu == "topicEdit") {
                    navHandler?.startNavigation(ZPlatformNavigationData.invoke().passOn().setRequestKey("topicEdit").add().setNavigationKey("communityTopicEditorScreen").passData(getBundle("topicEdit")).build())
                }
            }
        }
    }

    /**
     * Starts from the base bundle. "zpsearch", "zpMoreIcon", "topicEdit", "topicDelete" and the
     * sticky post key return early with only their own entries. "findText", "zpArticleMoreClicked"
     * and any key not listed fall through and also receive the common topic entries at the end.
     * For example, "zpReplyIconClicked" gets the id, JSON, comment count, reqKey, lock and
     * permission.
     */
    override fun getBundle(actionKey: String): Bundle {
        val bundle = super.getBundle(actionKey)
        when (actionKey) {
            "findText" -> {
                bundle.putString("alertMsg", deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Helpcenter_topic_speechAlert_message))
                bundle.putString("alertTitle", deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Helpcenter_topic_speechAlert_title))
                bundle.putString("alertPositiveButton", deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Options_search))
            }
            "zpArticleMoreClicked" -> {
                val menuList = arrayListOf(
                    ZDPActionField("share", com.zoho.desk.asap.common.R.drawable.zdp_ic_article_share, deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Options_share)),
                    ZDPActionField("findText", com.zoho.desk.asap.common.R.drawable.zdp_ic_action_search, deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Helpcenter_article_findText))
                )
                bundle.putString("menuData", gson.toJson(menuList))
            }
            "zpsearch" -> return bundle
            "zpMoreIcon" -> {
                val menuList = ArrayList<ZDPActionField>()
                // Each entry is added unless the configuration explicitly disallows it, so a null
                // configuration offers both edit and delete.
                if (CommunityConfigHolder.getInstance().configuration?.isTopicEditAllowed != false) {
                    menuList.add(ZDPActionField("topicEdit", com.zoho.desk.asap.common.R.drawable.zdp_ic_action_edit, deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Options_edit)))
                }
                if (CommunityConfigHolder.getInstance().configuration?.isTopicDeleteAllowed != false) {
                    menuList.add(ZDPActionField("topicDelete", com.zoho.desk.asap.common.R.drawable.zdp_ic_action_delete, deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Options_delete)))
                }
                bundle.putString("menuData", gson.toJson(menuList))
                return bundle
            }
            "topicEdit" -> {
                bundle.putString("reqKey", actionKey)
                // The editor receives the topic as JSON only when one is loaded.
                topicData?.let { bundle.putString("topicData", gson.toJson(it)) }
                return bundle
            }
            "topicDelete" -> {
                bundle.putString("alertMsg", deskCommonUtil.getString(context, R.string.DeskPortal_Label_delete_topic_alert_msg))
                bundle.putString("alertTitle", deskCommonUtil.getString(context, R.string.DeskPortal_Community_Title_delete_topic))
                bundle.putString("alertPositiveButton", deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Options_delete))
                actionType = actionKey
                return bundle
            }
            "zpStickyPostShowMoreActionClicked" -> {
                bundle.putBoolean("isHideSideMenu", isHideSideMenu())
                // The list screen is told to show the sticky posts of this topic's category.
                bundle.putString("communityCategId", topicData?.categoryId)
                bundle.putString("listType", "stickyPosts")
                return bundle
            }
        }
        bundle.putString("communityTopicIdFrmDetails", topicId)
        bundle.putString("topicData", gson.toJson(topicData))
        bundle.putString("commentCount", topicData?.commentCount)
        bundle.putString("reqKey", actionKey)
        // Child screens see a single lock flag that is true when either the category or the topic
        // is locked.
        bundle.putBoolean("isLocked", isLocked || isTopicLocked)
        bundle.putBoolean("communityPermission", hasPermToRespond)
        return bundle
    }

    /**
     * Refreshing the UI runs the header load again, which fetches the topic if it has not been
     * fetched yet.
     */
    override fun retryAction() {
        super.retryAction()
        uiHandler?.refresh()
    }

    /**
     * There are three paths. A preview with content returns the given topic without a fetch. A
     * topic with content whose details were already fetched is returned again without a fetch.
     * Anything else is fetched by the permalink when it is non-empty, or by topicId.
     */
    override fun getZPlatformHeaderData(
        onHeaderSuccess: (ZPlatformContentPatternData) -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
    ) {
        if (topicData != null && topicData?.content != null && isTopicPreview) {
            invokeSuccess(this.topicData!!, onHeaderSuccess)
            return
        }
        if (topicData != null && topicData?.content != null && topicData!!.isDetailsFetched) {
            invokeSuccess(this.topicData!!, onHeaderSuccess)
            return
        }
        communityRepository.getTopic(
            if (!TextUtils.isEmpty(topicPermaLink)) topicPermaLink!! else topicId,
            !TextUtils.isEmpty(topicPermaLink),
            { commentEntity, isFromServer ->
                if (isNeedToFetchCategory) {
                    // Deep-link mode is used when a permalink exists or no subject was passed.
                    // Reply permission is granted when the permission list contains "RESPOND" or
                    // is null, so ["READ"] denies it. needRefresh marks whether the topic came
                    // from the server.
                    fetchCategoryAndCheckPermissions(commentEntity, topicPermaLink != null || (topicSubject == null), { categoryEntity ->
                        isLocked = categoryEntity.isLocked
                        hasPermToRespond = (categoryEntity.permissions?.contains("RESPOND") ?: false) || categoryEntity.permissions == null
                        needRefresh = isFromServer
                        invokeSuccess(commentEntity, onHeaderSuccess)
                    }, {
                        // A category failure is reported to invokeOnFail as a generic exception,
                        // not as the repository's own error.
                        invokeOnFail(onFail, ZDPortalException("Server exception"))
                    })
                } else {
                    needRefresh = isFromServer
                    invokeSuccess(commentEntity, onHeaderSuccess)
                }
            },
            { exception ->
                invokeOnFail(onFail, exception)
            }
        )
    }

    /**
     * Locks the category when its parent is locked, unless it is a root category (run by
     * CategoryFetchHandler once the topic's category is at hand).
     */
    fun checkCategoryPermissions(
        onSuccess: (CommunityCategoryEntity) -> Unit,
        isDeepLinking: Boolean,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        category: CommunityCategoryEntity
    ) {
        // A root category has no parent check and is passed on unchanged.
        if (prefUtil.communityRootCategIds?.contains(category.id) != true) {
            // Without a department and without a parent, there is nothing to inherit, so the
            // category passes unchanged.
            if (!prefUtil.departmentId.isNullOrBlank() || category.parentCategoryId != null) {
                // The parent is consulted only when it is a root category or no department is set.
                // Otherwise the category passes as it is.
                if (prefUtil.communityRootCategIds?.contains(category.parentCategoryId) == true ||
                    prefUtil.departmentId.isNullOrBlank()
                ) {
                    val parentCategory = communityRepository.communityDatabase.deskCommunityCategoryDAO()
                        .getCategoryById(category.parentCategoryId)
                    // In deep-link mode, or when the parent is not cached, the parent is fetched
                    // from the server. Either way the lock is combined with OR, so a locked parent
                    // locks an unlocked child.
                    if (isDeepLinking || parentCategory == null) {
                        communityRepository.getCommunityCategoryDetails(category.parentCategoryId, {
                            category.isLocked = it.isLocked || category.isLocked
                            onSuccess(category)
                        }, {
                            onFail(ZPlatformUIProtoConstants.ZPUIStateType.dataError)
                        })
                    } else {
                        category.isLocked = parentCategory.isLocked || category.isLocked
                        onSuccess(category)
                    }
                } else {
                    onSuccess(category)
                }
            } else {
                onSuccess(category)
            }
        } else {
            onSuccess(category)
        }
    }

    private fun fetchCategoryAndCheckPermissions(
        topic: TopicEntity?,
        isDeepLinking: Boolean,
        onSuccess: (CommunityCategoryEntity) -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
    ) {
        // CategoryFetchHandler wraps the callbacks and is called as a function with the category
        // once it is at hand, from the cache or from the server.
        val checkCategoryPermissions = CategoryFetchHandler(this, onSuccess, isDeepLinking, onFail) as (CommunityCategoryEntity) -> Unit
        val cachedCategory = communityRepository.communityDatabase.deskCommunityCategoryDAO().getCategoryById(topic?.categoryId)
        // The cached category is used unless in deep-link mode. Deep linking always asks the
        // server. A server failure becomes dataError.
        if (!isDeepLinking && cachedCategory != null) {
            checkCategoryPermissions(cachedCategory)
            return
        }
        communityRepository.getCommunityCategoryDetails(topic?.categoryId, { category ->
            checkCategoryPermissions(category)
        }, {
            onFail(ZPlatformUIProtoConstants.ZPUIStateType.dataError)
        })
    }

    /**
     * Stores a loaded topic as the screen's state before the bind methods read it. The order
     * matters: topicId is updated first so the attachment data carries the new id.
     */
    private fun invokeSuccess(
        it: TopicEntity, onHeaderSuccess: (ZPlatformContentPatternData) -> Unit,
    ) {
        topicId = it.id
        val list = ArrayList<ZDPortalAttachmentData>()
        // Each attachment is wrapped with the topic id and type 2, the same type the attachment
        // bridge in bindItems uses.
        it.attachments?.forEach { resource ->
            val atc = ZDPortalAttachmentData()
            atc.attachment = resource
            atc.attachId = topicId
            atc.attachId2 = null
            atc.type = 2
            list.add(atc)
        }
        setAttachmentData(list)
        this.topicData = it
        // Marking the details as fetched lets the next header load return this topic without a
        // request.
        it.isDetailsFetched = true
        currentCommunitySearchCategory = it.categoryId
        isTopicLocked = it.isLocked
        isVoted = it.isVoted
        // The ticket id shows only to the topic's creator, and only when a ticket number exists.
        canShowTicketID = if (topicData?.creator?.id == prefUtil.currentUserID && topicData?.ticket?.number != null) {
            true
        } else
            false
        // && binds tighter than ||, so the status shows for topics awaiting approval or for a
        // non-null label other than "NOSTATUS". For example, a published topic labelled "NOSTATUS"
        // shows no status.
        canShowStatusLabel =
            ((topicData?.status == "AWAITINGAPPROVAL") || (topicData?.label != null) && (topicData?.label != "NOSTATUS"))
        onHeaderSuccess(ZPlatformContentPatternData(it.id, it))
    }

    /**
     * Changes the stored topic's flag and the captured button's label, then pushes the button to
     * the container segment. With no topic it does nothing. If the button was never bound, only
     * the flag changes.
     */
    private fun updateFollow(isFollowing: Boolean) {
        if (topicData != null) {
            val sourceEntity = topicData
            sourceEntity?.isFollowing = isFollowing
            followView?.let {
                val textRes = if (isFollowing) R.string.DeskPortal_Community_Options_unfollow else R.string.DeskPortal_Community_Options_follow
                val followText = deskCommonUtil.getString(context, textRes)
                it.setData(followText)
                uiHandler?.updateSegmentItemUI(ZPlatformUIProtoConstants.ZPSegmentType.container, it)
            }
        }
    }

    /**
     * Events raised without a screen are attributed to the topic detail screen.
     */
    override fun triggerAnEvent(eventName: ZDPEvents.EventName, eventScreen: ZDPEvents.EventScreen?, eventSource: ZDPEvents.EventSource?, eventData: String?) {
        super.triggerAnEvent(eventName, eventScreen ?: ZDPEvents.EventScreen.TOPIC_DETAIL, eventSource, eventData)
    }

    /**
     * Supplies the topic's web URL under "urlToShare". initialize turns on
     * needToPassDataOnBackPress.
     */
    override fun passData(): Bundle {
        return Bundle().apply { putString("urlToShare", topicData?.webUrl) }
    }

    /**
     * The superclass runs first so uiHandler and navHandler exist. The method then handles a
     * pending locale change once, reads the arguments into the fields, sets the speech and search
     * flags, reports success, renders all three segments and initializes the speech delegate with
     * the subject.
     */
    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        detailUIHandler: ZPlatformOnDetailUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler,
    ) {
        super.initialize(arguments, onSuccess, onFail, detailUIHandler, navigationHandler)
        if (DeskCommonUtil.getInstance().getLocaleChanged()) {
            localeChanged(uiHandler)
            DeskCommonUtil.getInstance().setLocaleChanged(false)
        }
        setSearchAvailable(CommunityConfigHolder.getInstance().configuration?.isTopicDetailSearchAllowed != false)
        communityDB = DeskCommunityDatabase.getInMemoryDatabase(context)
        needToPassDataOnBackPress = true
        isUserSignedIn = ZohoDeskPrefUtil.getInstance(context).isUserSignedIn

        // A missing key keeps "-1", the default passed to getString.
        arguments?.getString("communityTopicId", "-1")?.let { topicId = it }
        if (arguments != null) {
            isFromSearch = arguments.getBoolean(ZDPCommonConstants.BUNDLE_KEY_IS_GLOBAL_SEARCH)
        }

        // If the value is absent, the category must be fetched to learn the lock state. If it is
        // present, it must be a Boolean, or the cast throws ClassCastException.
        val fromBundle = arguments?.get("isLocked")
        if (fromBundle != null) {
            isLocked = fromBundle as Boolean
        } else {
            isNeedToFetchCategory = true
        }
        if (arguments != null) {
            isCategoryFollowing = arguments.getBoolean("isCategFollowing")
        }

        arguments?.getString("topicData")?.let {
            // An argument topic is used only when no topic is stored yet, so a second call to
            // initialize keeps the topic already loaded.
            if (topicData == null)
            topicData = gson.fromJson(it, TopicEntity::class.java)
        }

        if (arguments != null) {
            isTopicPreview = arguments.getBoolean("isPreview")
        }

        val fromBundle2 = arguments?.get("communityPermission")
        if (fromBundle2 != null) {
            hasPermToRespond = fromBundle2 as Boolean
        } else {
            isNeedToFetchCategory = true
        }

        arguments?.getString("kbPermaLink")?.let { topicPermaLink = it }
        arguments?.getString("topicSubject")?.let { topicSubject = it }

        val disableTextReader = CommunityConfigHolder.getInstance().configuration?.disableTextReader ?: true
        // As written, availability is true only when the configuration's disableTextReader is true
        // or missing and the argument topic is an ANNOUNCEMENT.
        textToSpeechIsAvailableForDetail = disableTextReader && topicData?.type == "ANNOUNCEMENT"
        // keySearcher takes the configuration's disableKeySearcher value, defaulting to true when
        // there is no configuration.
        keySearcher = CommunityConfigHolder.getInstance().configuration?.disableKeySearcher ?: true
        onSuccess()

        val title = deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Dashboard_community_title)
        setScreenTitle(title)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.container)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.bottomNavigationBar)
        // Subscribes so results sent under "topicCommentAction" reach this binder.
        navHandler?.subscribeForResult("topicCommentAction")

        // The speech delegate starts with the argument topic's subject, or with an empty string
        // when none was passed.
        init(uiHandler, topicData?.subject ?: "")
        setHighLightListener(uiHandler)
        resetContent(uiHandler)
    }

    override fun onResume() {
        // Resumes only after a pause and not while speech is already playing.
        if (onPauseCalled) {
            if (textToSpeechIsPlaying) return
            resumePause(uiHandler, true)
        }
    }

    override fun onPause() {
        if (textToSpeechIsPlaying) {
            resumePause(uiHandler, false)
        }
    }

    override fun onBackPressed(): Pair<Boolean, Pair<String, Bundle>?> {
        // Speech is stopped and released before the base class handles the back press, so speech
        // ends when the screen is left.
        ttsUtil?.stopAndRelease()
        return super.onBackPressed()
    }

    /**
     * Always reveals the sticky post section. The show more link appears only when state is true.
     * Both go out in one container update.
     */
    fun updateShowMoreVisibility(state: Boolean) {
        val uiItems = ArrayList<ZPlatformViewData>()
        showMoreViewData?.let {
            it.setHide(!state)
            uiItems.add(it)
        }
        stickyPostViewData?.let {
            it.setHide(false)
            uiItems.add(it)
        }
        uiHandler?.updateSegmentItemUI(ZPlatformUIProtoConstants.ZPSegmentType.container, uiItems)
    }

    /**
     * Reveals the participant holder, which binding hides until the participants binder calls
     * back.
     */
    private fun showParticipants() {
        participantsHolderData?.let {
            it.setHide(false)
            uiHandler?.updateHeaderItemUI(it)
        }
    }

    /**
     * Reveals the related articles section, which binding hides until its binder calls back.
     */
    private fun showRelatedArticles() {
        relatedArticlesView?.let {
            it.setHide(false)
            uiHandler?.updateSegmentItemUI(ZPlatformUIProtoConstants.ZPSegmentType.container, it)
        }
    }

    companion object {
        @JvmStatic
        fun onFollowFailure(binder: TopicDetailsBinder, entity: TopicEntity, exception: ZDPortalException): Unit? = with(binder) {
            updateFollow(!entity.isFollowing)
            val msg = zdpCommonUtil.checkAndGetErrorMsg(exception, serverErrorHeaderRes)
            msg?.let { uiHandler?.showToast(it) }
        }
    }
}
