/*
 * Shows a fixed list of tag strings as chips. getZPlatformListData turns the tags into rows keyed
 * by their position, and bindListItem writes each tag into its "zpTag" view. Initialization
 * reports success and then asks the UI to render list items.
 */
package com.zoho.desk.asap.common.databinders

import android.content.Context
import android.os.Bundle

import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPSegmentType
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType

/**
 * A null tags list gives an empty chip list, not a failure.
 */
open class ZDPChipListBaseBinder(var c: Context, var tags: List<String>?) : ZDPortalListBinder(c) {

    override fun bindListItem(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        // Only the "zpTag" view is filled; data that is not a String sets it to null.
        items.find { it.key == "zpTag" }?.setData(data.data as? String)
        return items
    }

    override fun getZPlatformListData(
        onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        search: String?,
        isLoadMore: Boolean
    ) {
        val list = arrayListOf<ZPlatformContentPatternData>()
        // Search and load-more are ignored, and onFail is never called. For example, tags
        // ["a","b"] give rows with ids "0" and "1".
        tags?.forEachIndexed { index, s ->
            list.add(ZPlatformContentPatternData(index.toString(), s))
        }
        onListSuccess.invoke(list)
    }

    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        listUIHandler: ZPlatformOnListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(arguments, onSuccess, onFail, listUIHandler, navigationHandler)
        onSuccess.invoke()
        // Segment rendering is requested only after success has been reported.
        listUIHandler.renderSegmentUI(ZPSegmentType.listItem)
    }
}
