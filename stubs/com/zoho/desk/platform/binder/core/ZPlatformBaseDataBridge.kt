package com.zoho.desk.platform.binder.core

import android.os.Bundle
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformPageContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.util.ZPBaseBinder

/**
 * Stand-in for the screen engine's screen data bridge (the engine, a renderer, is not in the tree):
 * what the engine asks of every screen's binder: its bars and segments filled, actions performed,
 * results and life-cycle passed on. A binder overrides what its screen uses.
 */
interface ZPlatformBaseDataBridge : ZPBaseBinder {
    fun bindTopNavigation(items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> = items

    fun bindBottomNavigation(items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> = items

    fun bindItems(data: ZPlatformContentPatternData, items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> = items

    fun doPerform(actionKey: String, data: ZPlatformPatternData?) {}

    fun onResultData(requestKey: String, data: Bundle?) {}

    fun passData(): Bundle? = null

    fun resumeFromBackStack() {}

    fun onPause() {}

    fun onResume() {}

    fun onTextChange(recordId: String, fieldName: String, text: String?) {}

    fun onFocusChange(recordId: String, fieldName: String, hasFocus: Boolean) {}

    fun onPageSelected(recordId: String, fieldName: String, position: Int) {}

    fun getZPlatformViewPagerData(recordId: String, fieldName: String): ArrayList<ZPlatformPageContentPatternData> = ArrayList()
}
