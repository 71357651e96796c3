/*
 * Shows a fixed list of topic tags that is never fetched. getZPlatformListData passes the tags
 * through emitItems, which wraps each one with its position as its key, and bindListItem fills in
 * the tag name, the clear icon and the editable cell's placeholder. initialize renders the list
 * segment and reports success at once. A tag click fires an analytics event and navigates, passing
 * the tag name and the side-menu flag.
 */
package com.zoho.desk.asap.asap_community.databinders

import android.content.Context
import android.os.Bundle

import com.zoho.desk.asap.api.response.CommunityTopicTag
import com.zoho.desk.asap.common.R
import com.zoho.desk.asap.common.databinders.ZDPortalListBinder
import com.zoho.desk.asap.common.utils.ZDPEvents
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

open class CommunityTagListBinder(c: Context, var tags: ArrayList<CommunityTopicTag>?) :
    ZDPortalListBinder(c) {

    /**
     * Set whenever an "editableCell" item is bound; the last one bound wins, and it stays null if
     * none is bound.
     */
    var editableCellView: ZPlatformViewData? = null

    final override fun bindListItem(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        // Data that is not a tag, such as an extra item from emitItems, yields null, and the tag
        // labels are then given null.
        val tag = data.data as? CommunityTopicTag
        return items.also {
            for (item in it) {
                when (item.key) {
                    "zpTag", "zpTagLabel" -> item.setData(tag?.name)
                    "zpTagClearIcon" -> item.setImageData(
                        drawable = deskCommonUtil.getDrawable(
                            context,
                            R.drawable.zdp_ic_close
                        )
                    )
                    "editableCell" -> {
                        editableCellView = item
                        // Gives the cell no value and passes the localized add-tag placeholder as
                        // the second argument.
                        item.setData(
                            null,
                            deskCommonUtil.getString(
                                context,
                                com.zoho.desk.asap.asap_community.R.string.DeskPortal_Community_AddTopic_tag_placeholder
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Keys are the tag positions as strings, and addItem, when given, goes last with its own key.
     * Example: tags [A, B] with X gives [("0", A), ("1", B), X]. Null tags give a list holding
     * only addItem, or an empty list.
     */
    fun emitItems(
        onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        addItem: ZPlatformContentPatternData?
    ) {
        val contentList = arrayListOf<ZPlatformContentPatternData>()
        tags?.forEachIndexed { index, communityTopicTag ->
            contentList.add(ZPlatformContentPatternData(index.toString(), communityTopicTag))
        }
        addItem?.let { contentList.add(it) }
        onListSuccess(contentList)
    }

    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        super.doPerform(actionKey, data)
        if (actionKey == "zpTagClicked") {
            // If the clicked data is not a tag, both the event and the navigation bundle carry a
            // null name.
            val selectedTag = (data as? ZPlatformContentPatternData)?.data as? CommunityTopicTag
            triggerAnEvent(
                ZDPEvents.EventName.COMMUNITY_TOPIC_TAG_CLICK,
                ZDPEvents.EventScreen.TOPIC_DETAIL,
                null,
                selectedTag?.name
            )
            navHandler?.startNavigation(
                ZPlatformNavigationData.Builder().add().passData(Bundle().apply {
                    isHideSideMenu.let { putBoolean("isHideSideMenu", it) }
                    putString("selectedTag", selectedTag?.name)
                }).build()
            )
        }
    }

    override fun getZPlatformListData(
        onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        query: String?,
        isLoadMore: Boolean
    ) {
        // Always emits the stored tags with no extra item; query and isLoadMore are ignored.
        emitItems(onListSuccess, null)
    }

    final override fun initialize(
        bundle: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        listUIHandler: ZPlatformOnListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(bundle, onSuccess, onFail, listUIHandler, navigationHandler)
        // The list segment is rendered before onSuccess is reported.
        listUIHandler.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.listItem)
        onSuccess()
    }

}
