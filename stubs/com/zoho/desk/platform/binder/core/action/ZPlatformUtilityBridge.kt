package com.zoho.desk.platform.binder.core.action

import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformPageContentPatternData

/** Stand-in for the screen engine's utility bridge (the engine is not in the tree): suggestions, pictures, pages and nested rows asked of the binder. */
interface ZPlatformUtilityBridge {
    fun getZPlatformSuggestionData(filterText: CharSequence?): ArrayList<Any?>?

    fun downloadImage(photoUrl: String, onCompletion: (Any?, Any?) -> Unit)

    fun getZPlatformViewPagerData(recordId: String, fieldName: String): ArrayList<ZPlatformPageContentPatternData>

    fun isItemCacheNeeded(): Boolean

    fun bindNestedListItem(data: ZPlatformContentPatternData, items: ArrayList<Any?>): ArrayList<Any?>?
}
