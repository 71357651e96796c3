package com.zoho.desk.platform.binder.core

import android.os.Bundle
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformPageContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.util.ZPBaseBinder
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType

/**
 * Stand-in for the screen engine's screen data bridge (the engine, a renderer, is not in the tree):
 * what the engine asks of every screen's binder: its bars and segments filled, actions performed,
 * results and life-cycle passed on. A binder overrides what its screen uses.
 */
interface ZPlatformBaseDataBridge : ZPBaseBinder {
    fun bindTopNavigation(items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> = items

    fun bindBottomNavigation(items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> = items

    /** The views of the screen's search bar, filled by the binder. */
    fun bindSearch(items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData>? = items

    fun bindItems(data: ZPlatformContentPatternData, items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> = items

    fun doPerform(actionKey: String, data: ZPlatformPatternData?) {}

    fun onResultData(requestKey: String, data: Bundle?) {}

    fun passData(): Bundle? = null

    fun resumeFromBackStack() {}

    fun onPause() {}

    fun onResume() {}

    fun onTextChange(recordId: String, fieldName: String, text: String?) {}

    /** A text field's entry submitted (the keyboard's done or send key). */
    fun onTextSubmit(recordId: String, fieldName: String, text: String?) {}

    fun onFocusChange(recordId: String, fieldName: String, hasFocus: Boolean) {}

    fun onCheckedChange(recordId: String, fieldName: String, isChecked: Boolean) {}

    fun onPageSelected(recordId: String, fieldName: String, position: Int) {}

    /** A picture the engine cannot load itself: the binder hands it back (null: the engine loads the address). */
    fun downloadImage(photoUrl: String, onCompletion: (Any?, Any?) -> Unit) = onCompletion(null, photoUrl)

    /** The views of an empty or failed screen's state, filled by the binder. */
    fun bindDataError(errorState: ZPUIStateType, items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> = items

    fun getZPlatformViewPagerData(recordId: String, fieldName: String): ArrayList<ZPlatformPageContentPatternData> = ArrayList()
}
