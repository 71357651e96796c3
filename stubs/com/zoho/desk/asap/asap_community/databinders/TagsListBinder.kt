package com.zoho.desk.asap.asap_community.databinders

import android.content.Context
import com.zoho.desk.asap.api.response.CommunityTopicTag
import com.zoho.desk.asap.common.databinders.ZDPortalListBinder
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType

/**
 * Stand-in for the topic editor's tags field (missing from the tree): the topic's tags, one chip
 * each, and the tag being typed (`tagInput`). `validateTagInput` takes a typed tag in (on send it
 * becomes a chip) and reports the field's state to `onTagsError` (message, valid).
 */
class TagsListBinder(
    c: Context,
    var tags: ArrayList<CommunityTopicTag>,
    private val onTagsError: (String, Boolean) -> Unit
) : ZDPortalListBinder(c) {
    var tagInput: String? = null

    fun validateTagInput(input: String?, isSend: Boolean): Boolean {
        val tag = input?.trim().orEmpty()
        if (isSend && tag.isNotEmpty() && tags.none { it.name == tag }) {
            tags.add(CommunityTopicTag().apply { name = tag })
            tagInput = null
            uiHandler?.insertData(ZPlatformContentPatternData(tag, tag))
        }
        onTagsError("", true)
        return true
    }

    override fun onTextChange(recordId: String, fieldName: String, text: String?) {
        tagInput = text
    }

    override fun getZPlatformListData(
        onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        search: String?,
        isLoadMore: Boolean
    ) {
        onListSuccess(ArrayList(tags.map { ZPlatformContentPatternData(it.name, it.name) }))
    }

    override fun bindListItem(data: ZPlatformContentPatternData, items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        items.find { it.key == "zpTag" }?.setData(data.data as? String)
        return items
    }
}
