/*
 * Shows community topics as a list, five per page. Each item gets the topic subject as text and a
 * fixed file icon. Topics are fetched from the repository through TopicsLoadCallback, which caches
 * them in topics and calls appendTopicsToList. appendTopicsToList builds the rows, marks the final
 * page and tells loadMoreListener whether more topics exist. Once topics is set, later list
 * requests reuse it and skip the fetch.
 */
package com.zoho.desk.asap.asap_community.databinders

import android.content.Context
import android.os.Bundle
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.asap_community.entities.TopicEntity
import com.zoho.desk.asap.common.R
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants
import kotlin.jvm.internal.Ref

class TopicListBinder(context: Context, categoryId: String?, val shouldHideSideMenu: Boolean, onFailureSignIn: () -> Unit, val loadMoreListener: ((Boolean) -> Unit)?) : BaseListBinder(context, onFailureSignIn) {

    init {
        // Stored on the base binder, which the topic request below reads back as its category
        // filter.
        this.categoryId = categoryId
    }

    override fun bindListItem(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {

        // A row that does not hold a TopicEntity gets a null subject.
        val topic = data.data as? TopicEntity

        items.forEach { item ->
            when(item.key){

                "zparticledescription" -> {

                    item.setData(topic?.subject)

                }

                "zparticleicon" -> {

                    // The icon is only decorative, so accessibility is disabled for it.
                    item.setBasicAccessibilityData(accessibilityStatus = ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY)

                    val drawable = deskCommonUtil.getDrawable(context, R.drawable.zdp_ic_file)

                    item.setImageData(drawable = drawable)

                }

            }
        }

        return items
    }

    /**
     * Non-null after the first load; while set, getZPlatformListData rebuilds the rows from it and
     * does not request again.
     */
    var topics : List<TopicEntity>? = null

    /**
     * One more topic than this is requested, so the extra item shows that another page exists.
     */
    val pageSize = 5

    /**
     * Matches the 25 that TopicsLoadCallback adds to fromIdx after a load.
     */
    override fun getLoadMoreOffset() = 25

    override fun getZPlatformListData(onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit, onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit, searchText: String?, isEvent: Boolean) {

        // Errors are dropped, so a failed request never calls onFail or onListSuccess.
        val topicErr: (ZDPortalException) -> Unit = {}

        // The callback is given the same list through this reference and appends its rows into it.
        val topicsRef = Ref.ObjectRef<ArrayList<ZPlatformContentPatternData>>()
        val topicsList = ArrayList<ZPlatformContentPatternData>()
        topicsRef.element = topicsList

        if (topics != null){

            appendTopicsToList(topics!!,topicsList,onListSuccess)

        } else {

            // Asks for pageSize + 1 = 6 topics, starting at the current fromIdx, within
            // categoryId.
            communityRepository.getTopics(null, categoryId, true, null, null, null, null, getFromIdx(), null, pageSize+1, null, TopicsLoadCallback(this, topicsRef, onListSuccess),topicErr)

        }
    }

    fun appendTopicsToList(topics : List<TopicEntity>,topicsList : ArrayList<ZPlatformContentPatternData>,onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit) {

        // Only the first five topics become rows; the sixth is never shown.
        topics.take(pageSize).onEach { topic ->

            topicsList.add(ZPlatformContentPatternData(topic.id, topic))

        }

        // With 6 topics this is false, so no row is marked and loadMoreListener gets true. With 3
        // topics, the third row gets the last-item pattern and the listener gets false.
        if(topics.size <= pageSize) {

            topicsList.lastOrNull()?.patternKey = "lastArticlePattern"

        }

        loadMoreListener?.invoke(topics.size > pageSize)

        onListSuccess(topicsList)

    }

    override fun initialize(
        bundle: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        listUIHandler: ZPlatformOnListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        // The base class is initialized first, so uiHandler is set before renderSegmentUI is
        // called below.
        super.initialize(bundle, onSuccess, onFail, listUIHandler, navigationHandler)

        // Overrides whatever the base initialization left with the flag given to the constructor.
        isHideSideMenu = shouldHideSideMenu

        onSuccess()

        this.uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.listItem)

    }


}
