/*
 * Feeds a platform list of bread-crumb rows and reports which row was clicked.
 * getZPlatformListData builds one row per entry of listItems and uses the entry's index as the
 * row's uniqueId. bindListItem fills each row's label and arrow icon, preferring the breadCrumbs
 * entry at that index over the row's own text. doPerform parses the same index back and passes it
 * to the constructor callback. initialize loads nothing, so both lists must already be filled when
 * the platform asks for the list data.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import android.content.Context
import android.os.Bundle
import com.zoho.desk.asap.asap_tickets.R
import com.zoho.desk.asap.common.databinders.ZDPortalListBinder
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

class BreadCrumbListBinder(
    c: Context, private val breadCrumbClickHandler: (Int) -> Unit): ZDPortalListBinder(c) {

    /**
     * Looked up by row index in bindListItem; it may be shorter than listItems, in which case
     * those rows show their own text.
     */
    var breadCrumbs = ArrayList<String>()
    /**
     * Each entry's position becomes its row's uniqueId, which bindListItem and doPerform turn back
     * into an Int.
     */
    var listItems = ArrayList<String>()

    override fun bindListItem(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>,
    ): ArrayList<ZPlatformViewData> {

        val item = data.data as? String

        items.forEach {
            when(it.key) {
                "breadCrumbLabel" -> {
                    // For rows built in getZPlatformListData, uniqueId is an index string, so
                    // toInt succeeds.
                    val position: Int = data.uniqueId.toInt()
                    // Without this check, get would throw for an index past the end: with 2
                    // crumbs, position 2 yields null and the row's own text is used instead.
                    val breadCrumbList = if (breadCrumbs.size <= position) {
                        null
                    } else {
                        breadCrumbs
                    }
                    // Falls back to the item's own text when no bread crumb exists for this position
                    breadCrumbList?.get(position)?.removeSuffix(":")?.let { breadCrumb ->
                        it.setData(breadCrumb.trim())
                    } ?: run {
                        // The colon is stripped before trimming, so "Home:" shows "Home" but
                        // "Home: " shows "Home:"; data that is not a String gives an empty label.
                        val label = (item ?: "").removeSuffix(":")
                        it.setData(label.trim())
                    }
                }
                "breadCrumbIcon" -> {
                    // The arrow is excluded from accessibility, so screen readers announce only
                    // the label.
                    it.setBasicAccessibilityData(accessibilityStatus = ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY)
                    it.setImageData(
                        null, deskCommonUtil.getDrawable(
                            context, R.drawable.zdp_ic_arrow_right)
                    )
                }
            }
        }
        return items
    }

    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        // Base handling runs first, and any other action key is left entirely to it.
        super.doPerform(actionKey, data)
        when(actionKey) {
            "breadCurmbClick" -> {
                // Missing pattern data falls back to index 0, while a uniqueId that is not numeric
                // makes toInt throw NumberFormatException.
                val position: Int = data?.uniqueId?.toInt() ?: 0
                breadCrumbClickHandler.invoke(position)
            }
        }
    }

    override fun getZPlatformListData(
        onListSuccess: (list: ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        search: String?,
        isRefresh: Boolean,
    ) {
        // A new list is built on every call: search and isRefresh are ignored and onFail is never
        // called.
        val listData = ArrayList<ZPlatformContentPatternData>()
        listItems.forEachIndexed { index, item ->
            listData.add(
                ZPlatformContentPatternData(
                    index.toString(),
                    item,
                )
            )
        }
        onListSuccess.invoke(listData)
    }

    override fun initialize(
        it: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        listUIHandler: ZPlatformOnListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler,
    ) {
         // No setup is needed, so success is reported immediately.
         onSuccess.invoke()
    }
}
