/*
 * Binds community topic rows for list screens, opens the topic detail screen when a row is tapped,
 * and turns load results or failures into list content. bindListItem fills each view of a row from
 * its TopicEntity, or draws an error state for placeholder rows that carry a patternKey. doPerform
 * stores the tapped topic in selectedTopic, and getBundle reads it back while the navigation is
 * being built, so the two share that field. Paging uses fromIdx and currentListData from the
 * superclass: convertDataAndRenderList appends a batch and advances fromIdx, handleOnFailure picks
 * an error state from the error code, and handleSilentRefresh resets fromIdx to 1.
 */
package com.zoho.desk.asap.asap_community.databinders

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.asap_community.entities.TopicEntity
import com.zoho.desk.asap.asap_community.utils.CommunityConfigHolder
import com.zoho.desk.asap.common.R
import com.zoho.desk.asap.common.utils.DeskCommonUtil
import com.zoho.desk.asap.common.utils.ZDPEvents.EventName
import com.zoho.desk.asap.common.utils.ZDPEvents.EventScreen
import com.zoho.desk.asap.common.utils.ZDPEvents.EventSource
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

abstract class BaseListBinder @JvmOverloads constructor(c: Context, var onArticleClicked: () -> Unit = {}) :
    CommunityCategoryBinder(c) {

    // Set by doPerform on every action from the tapped row's data, and null when that data is not
    // a TopicEntity. getBundle adds the topic extras only while this is non-null.
    var selectedTopic: TopicEntity? = null
    // Holds the flag from the last convertDataAndRenderList call, which passes it to
    // enableLoadMore.
    var isLoadMoreAvailable: Boolean = false
    var listType: String? = null
    // When non-null, the topic type icon and the first separator are hidden in every row.
    var currentTopicType: String? = null

    override fun bindListItem(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {

        // Rows with a patternKey are the placeholder rows that handleOnFailure emits with an empty
        // id. "zpNoDataPattern" draws the noData state, and any other key, such as
        // "zpNoNetworkPattern", draws networkError.
        if (data.patternKey != null) {
            val type =
                if (data.patternKey == "zpNoDataPattern") ZPlatformUIProtoConstants.ZPUIStateType.noData else ZPlatformUIProtoConstants.ZPUIStateType.networkError
            return bindDataError(type, items)
        } else {
            // A row whose data is not a TopicEntity is returned with its views left unbound.
            val entity = data.data as? TopicEntity ?: return items
            // The category name is looked up only when the binder's categoryId is null or "-1".
            // Otherwise category stays null, which hides both the category label and its
            // separator.
            val category =
                if (categoryId == null || categoryId == "-1") communityDB.deskCommunityCategoryDAO()
                    .getCategoryName(entity.categoryId)
                else null
            // Views are matched by key, and keys not listed below are left as they came.
            items.forEach {
                when (it.key) {
                    "zpCommunityContent" -> {
                        it.setData(entity.subject?.trim())
                    }

                    "zpUserImage" -> {
                        val url = entity.creator?.photoURL
                        it.setImageData(
                            deskCommonUtil
                                .getPlaceHolderText(entity.creator?.name), null, url
                        )
                    }

                    "zpDate" -> {
                        // Uses the latest comment time when it is set and falls back to the
                        // creation time, converts that to display time, and then to an
                        // elapsed-time string.
                        val calculateTimeElapsed = deskCommonUtil.calculateTimeElapsed(
                            context,
                            deskCommonUtil.getDisplayTime(
                                context,
                                entity.latestCommentTime ?: entity.createdTime
                            )
                        )
                        it.setData(calculateTimeElapsed)
                    }

                    "zpCategory" -> {
                        it.setHide(category == null)
                        it.setData(category)
                    }

                    "zpCategorySeparator" -> {
                        it.setHide(category == null)
                    }

                    "zpStatus" -> {
                        // Looks up a localized status string by the label, falling back to the raw label
                        var status = entity.label?.replace(" ", "_")
                        // The resource name is built from the underscored label, so "In Progress"
                        // looks up "DeskPortal.Community.topic_status_In_Progress". getIdentifier
                        // returns 0 when no such string exists, and then the underscored label
                        // itself is shown.
                        val packageName = context.packageName
                        val identifier = context.resources.getIdentifier(
                            "DeskPortal.Community.topic_status_$status", "string", packageName
                        )
                        if (identifier != 0) {
                            status = DeskCommonUtil.getInstance().getString(context, identifier)
                        }
                        it.setData(status)
                        it.setDataColor(Color.parseColor("#0071E5"))
                    }

                    "zpStatusHolder" -> {
                        // The status holder is hidden when there is no label or when the label is
                        // exactly "NOSTATUS".
                        it.setHide(entity.label == null || entity.label == "NOSTATUS")
                    }

                    "commentHolder" -> {
                        // The holder is hidden only when the count equals 0. A null count gives
                        // null == 0, which is false, so the holder stays visible. The like and
                        // view holders behave the same way.
                        it.setHide(entity.commentCount?.toInt() == 0)
                    }

                    "zpCommentCount" -> {
                        it.setData(
                            deskCommonUtil.getFormattedCount(entity.commentCount)
                        )
                    }

                    "zpFollowIcon" -> {
                        it.setBasicAccessibilityData(
                            deskCommonUtil.getString(
                                context,
                                com.zoho.desk.asap.asap_community.R.string.DeskPortal_Community_Label_views
                            )
                        )
                        // Hidden by default and shown only when viewCount is non-null.
                        it.setHide(true)
                        it.setImageData(
                            null,
                            deskCommonUtil.getDrawable(
                                context, com.zoho.desk.asap.asap_community.R.drawable.zdp_ic_view
                            )
                        )
                        if (entity.viewCount != null) {
                            it.setHide(false)
                        }
                    }

                    "zpLikeIcon" -> {
                        it.setBasicAccessibilityData(
                            deskCommonUtil.getString(
                                context, R.string.DeskPortal_Accessibility_Like
                            )
                        )
                        it.setImageData(
                            null,
                            deskCommonUtil.getDrawable(
                                context, R.drawable.zdp_ic_thumbs_up
                            )
                        )
                    }

                    "likeHolder" -> {
                        it.setHide(entity.likeCount?.toInt() == 0)
                    }


                    "zpLikeCount" -> {
                        it.setData(
                            deskCommonUtil.getFormattedCount(entity.likeCount)
                        )
                    }

                    "viewHolder" -> {
                        it.setHide(entity.viewCount?.toInt() == 0)
                    }

                    "zpFollowCount" -> {
                        it.setData(
                            deskCommonUtil.getFormattedCount(entity.viewCount)
                        )
                    }

                    "zpTopicTypeIcon" -> {
                        it.setHide(currentTopicType != null)
                        // The triple is used in a fixed order: first as the drawable, second as
                        // the tint color, and third as the accessibility string resource.
                        val (first, second, third) = CommunityConfigHolder.getInstance().iconInfo(entity.type)
                        it.setBasicAccessibilityData(
                            deskCommonUtil.getString(
                                context, third
                            )
                        )
                        it.setImageData(
                            null,
                            deskCommonUtil.getDrawable(
                                context, first
                            )
                        ).setDataColor(second)
                    }

                    "zpFirstSeparator" -> {
                        it.setHide(currentTopicType != null)
                    }

                    "zpCommentIcon" -> {
                        it.setBasicAccessibilityData(
                            deskCommonUtil.getString(
                                context, R.string.DeskPortal_Options_comment
                            )
                        )
                        it.setImageData(
                            null,
                            deskCommonUtil.getDrawable(
                                context, R.drawable.zdp_ic_action_comment
                            )
                        )
                    }
                }

            }
        }
        return items
    }

    // Starts from the superclass bundle. Topic extras are added only for the four open-topic keys,
    // and only when selectedTopic is set. topicData carries the whole topic serialized to JSON by
    // gson.
    override fun getBundle(actionKey: String): Bundle {
        val bundle = super.getBundle(actionKey)
        if (actionKey == "zpStickyPostClicked" || actionKey == "zpListAction" || actionKey == "openArticleDetail" || actionKey == "openTopicDetail") {
            selectedTopic?.let {
                bundle.apply {
                    putBoolean("isHideSideMenu", isHideSideMenu)
                    putString("reqKey", actionKey)
                    putString("communityTopicId", it.id)
                    putString("reqKey", actionKey)
                    putString("topicSubject", it.subject)
                    putString("topicData", gson.toJson(selectedTopic))
                }
            }
        }
        return bundle
    }

    // super.doPerform runs first. selectedTopic is then overwritten, and it must be set before
    // getBundle is called during the navigation below. A tap on a row without a topic still calls
    // onArticleClicked but does not navigate.
    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        super.doPerform(actionKey, data)
        val topic = (data as? ZPlatformContentPatternData)?.data
        selectedTopic = if (topic is TopicEntity) topic else null
        if (actionKey == "zpStickyPostClicked" || actionKey == "zpListAction" || actionKey == "openArticleDetail" || actionKey == "openTopicDetail") {
            onArticleClicked()
            if (selectedTopic != null) {
                // Only sticky-post taps log a click event, with the screen TOPIC_DETAIL and the
                // source STICKY_POSTS.
                if (actionKey == "zpStickyPostClicked") {
                    triggerAnEvent(
                        EventName.COMMUNITY_TOPIC_CLICK,
                        EventScreen.TOPIC_DETAIL,
                        EventSource.STICKY_POSTS
                    )
                }
                navHandler?.startNavigation(
                    ZPlatformNavigationData.invoke()
                        .setRequestKey(actionKey)
                        .add()
                        .setNavigationKey("communityTopicDetailScreen")
                        .passData(getBundle(actionKey)).build()
                )
            }
        }
    }

    override fun triggerAnEvent(
        eventName: EventName,
        screen: EventScreen?,
        source: EventSource?,
        property: String?
    ) {
        // A null screen becomes TOPICS_LIST before the call is passed to the superclass.
        val currentScreen = screen ?: EventScreen.TOPICS_LIST
        super.triggerAnEvent(
            eventName, currentScreen, source, property
        )
    }

    fun handleOnFailure(
        exception: ZDPortalException,
        onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit
    ) {
        // Code 104 on the first page clears the list, emits a single no-data placeholder row and
        // collapses the view through setExpanded(false, true).
        if (fromIdx == 1 && exception.errorCode == 104) {
            currentListData.clear()
            onListSuccess(arrayListOf(ZPlatformContentPatternData("", patternKey = "zpNoDataPattern")))
            uiHandler?.setExpanded(false, true)
        } else if (exception.errorCode == 101) {
            if (currentListData.isEmpty()) {
                onListSuccess(arrayListOf(ZPlatformContentPatternData("", patternKey = "zpNoNetworkPattern")))
            } else {
                invokeOnFail(onFail, exception, true)
            }
        } else if (fromIdx == 1 && exception.errorCode == 106) {
            currentListData.clear()
            invokeOnFail(onFail, exception)
        } else {
            uiHandler?.enableLoadMore(false)
        }
    }

    /** Reloads the list from its first page, the rows shown kept until the new ones come. */
    open fun handleSilentRefresh() {
        // With fromIdx at 1, the next load asks for the first page, and convertDataAndRenderList
        // clears currentListData before adding the new rows.
        fromIdx = 1
        uiHandler?.refresh()
    }

    fun convertDataAndRenderList(
        topicsLis: List<TopicEntity>,
        onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        isLoadMoreAvailable: Boolean,
        isRefresh: Boolean
    ) {
        // The first page replaces the stored rows, and later pages are appended to them.
        if (fromIdx == 1) {
            currentListData.clear()
        }
        this.isLoadMoreAvailable = isLoadMoreAvailable
        val arrayList = arrayListOf<ZPlatformContentPatternData>()
        // Each row uses the topic id as its key and carries the entity itself as its data.
        topicsLis.forEach { entity ->
            arrayList.add(ZPlatformContentPatternData(entity.id, entity))
        }
        currentListData.addAll(arrayList)
        // Advance the start index by one page
        if (!isRefresh) fromIdx += 25
        // On successive loads that are not refreshes, fromIdx goes from 1 to 26 to 51, while a
        // refresh leaves it unchanged. onListSuccess receives only this batch, not the accumulated
        // currentListData.
        onListSuccess(arrayList)
        // Load-more follows the flag stored above, so a false value stops further page requests.
        uiHandler?.enableLoadMore(this.isLoadMoreAvailable)
    }
}
