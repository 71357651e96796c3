/*
 * Handles the global search response for one query: exceptions go to the binder's invokeOnFail. A
 * response for a string that no longer matches the binder's searchString is dropped. Otherwise the
 * "data" array becomes list items keyed by "id", is appended to currentListData, and paging is
 * updated.
 */
package com.zoho.desk.asap.common.databinders

import com.google.gson.JsonObject
import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

class GlobalSearchResultCallback(
    private val binder: GlobalSearchBinder,
    private val onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
    val searchString: String,
    private val onSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit
) : ZDPortalCallback.GlobalSearchCallback {

    override fun onException(zdPortalException: ZDPortalException) {
        binder.invokeOnFail(onFail, zdPortalException)
    }

    override fun onSearchCompleted(jsonObject: JsonObject?) {
        // results of an older search string are ignored
        if (searchString == binder.searchString) {

            val jsonArray = jsonObject?.get("data")?.asJsonArray

            // An empty array reports noData without changing paging, but a missing "data" gives a
            // null array that goes through as zero items.
            if (jsonArray!=null && jsonArray.size() == 0) {
                onFail(ZPlatformUIProtoConstants.ZPUIStateType.noData)
                return
            }

            // A full page moves to the next one: 50 items move fromIndex from 1 to 51 and set
            // hasMoreResults, while 30 items leave it at 1 and clear it.
            val pageCount = (jsonArray?.size() ?: 0) == 50
            if (pageCount) {
                binder.fromIndex += 50
            }
            binder.hasMoreResults = pageCount

            val newData = ArrayList<ZPlatformContentPatternData>().apply {
                jsonArray?.forEach {
                    val json = it as JsonObject?
                    if (json != null) {
                        // Each result must have an "id", because a missing one makes !! throw.
                        val jsonId = json.get("id")?.asString!!
                        add(ZPlatformContentPatternData(jsonId, json))
                    }
                }
            }
            // All results are kept in the binder's list, but onSuccess receives only this page.
            binder.currentListData.addAll(newData)
            onSuccess(newData)
            binder.uiHandler?.enableLoadMore(binder.hasMoreResults)
        }
    }
}
