/*
 * Declares, as signatures only, what a pick-list binder may ask of its bottom sheet: rows added,
 * updated or removed, segments and UI states rendered, plus focus, scrolling, permissions and
 * haptics.
 */
package com.zoho.desk.platform.binder.core.handlers

import android.os.Bundle
import android.os.Vibrator
import androidx.lifecycle.LiveData
import com.zoho.desk.platform.binder.core.data.ZPFocusDirection
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPSegmentType
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for the screen engine's bottom-sheet pick-list handler (the engine, a renderer, is not in
 * the tree): what a pick-list binder asks of its sheet (rows, segments, UI states). The engine's
 * bottom-sheet view model (BottomSheetUIHandlerAdapter) implements it.
 */
interface ZPlatformOnBottomSheetUIHandler {
    fun insertData(data: ZPlatformContentPatternData)

    fun insertData(data: ZPlatformContentPatternData, index: Int)

    fun insertData(data: ArrayList<*>)

    fun insertData(data: ArrayList<*>, index: Int)

    fun removeData(data: ZPlatformContentPatternData)

    fun removeData(data: List<ZPlatformContentPatternData>)

    fun updateData(data: ZPlatformContentPatternData)

    fun updateData(data: ZPlatformContentPatternData, index: Int)

    fun updateData(data: ZPlatformContentPatternData, viewData: ZPlatformViewData)

    fun updateData(data: ZPlatformContentPatternData, viewDataList: MutableList<ZPlatformViewData>)

    fun updateSegmentItemUI(segmentType: ZPSegmentType, viewData: ZPlatformViewData)

    fun updateSegmentItemUI(segmentType: ZPSegmentType, viewDataList: List<ZPlatformViewData>)

    fun updateListItemUI(uniqueId: String, viewData: ZPlatformViewData)

    fun checkPermissions(permissions: Array<String>)

    fun requestPermissions(permissions: Array<String>)

    fun clearData()

    fun enableLoadMore(enable: Boolean)

    fun getSavedInstanceState(): Bundle?

    fun getVibrator(stringId: Int?): Vibrator?

    fun getViewModelScope(): CoroutineScope

    fun moveFocus(focusDirection: ZPFocusDirection)

    fun observeLiveData(data: LiveData<*>, callback: (data: Any?) -> Unit)

    fun refresh()

    fun renderSegmentUI(segmentType: ZPSegmentType)

    fun renderUIState(uiStateType: ZPUIStateType, isChangeUI: Boolean, description: String?)

    fun requestFocusItemUI(key: String)

    fun scrollToPosition(index: Int, animate: Boolean)

    fun setDrawerLockMode(drawerLockMode: Int)

    fun setExpanded(expanded: Boolean)

    fun showToast(message: String)

    fun triggerHapticFeedback(type: Int, style: Int)
}
