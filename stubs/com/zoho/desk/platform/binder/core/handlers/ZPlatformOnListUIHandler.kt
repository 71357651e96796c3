package com.zoho.desk.platform.binder.core.handlers

import android.os.Bundle
import android.os.Vibrator
import androidx.lifecycle.LiveData
import com.zoho.desk.platform.binder.core.data.ZPFocusDirection
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for the screen engine's list-screen handler (the engine, a renderer, is not in the tree):
 * what a list binder asks of its screen (rows inserted, updated, removed; segments shown; UI states;
 * paging). The engine's list view model (ListUiHandlerBridge) implements it.
 */
interface ZPlatformOnListUIHandler {
    fun refresh()

    fun search(query: String?)

    fun showToast(message: String)

    fun getVibrator(hapticStyle: Int?): Vibrator?

    fun requestFocusItemUI(key: String)

    fun moveFocus(focusDirection: ZPFocusDirection)

    fun checkPermissions(permissions: Array<String>)

    fun requestPermissions(permissions: Array<String>)

    fun triggerHapticFeedback(hapticType: Int, hapticStyle: Int)

    fun getSavedInstanceState(): Bundle?

    fun getViewModelScope(): CoroutineScope

    fun updateSegmentItemUI(segmentType: ZPlatformUIProtoConstants.ZPSegmentType, viewData: ZPlatformViewData)

    fun updateSegmentItemUI(segmentType: ZPlatformUIProtoConstants.ZPSegmentType, viewDataList: List<ZPlatformViewData>)

    fun insertData(data: ZPlatformContentPatternData)

    fun insertData(data: ZPlatformContentPatternData, index: Int)

    fun insertData(data: ArrayList<ZPlatformContentPatternData>)

    fun insertData(data: ArrayList<ZPlatformContentPatternData>, index: Int)

    fun updateData(data: ZPlatformContentPatternData, index: Int)

    fun updateData(data: ZPlatformContentPatternData, viewData: ZPlatformViewData)

    fun updateData(data: ZPlatformContentPatternData, viewDataList: List<ZPlatformViewData>)

    fun updateData(data: ZPlatformContentPatternData)

    fun removeData(data: ZPlatformContentPatternData)

    fun removeData(data: List<ZPlatformContentPatternData>)

    fun scrollToPosition(index: Int, smoothScroll: Boolean)

    fun enableLoadMore(enable: Boolean)

    fun renderUIState(uiStateType: ZPlatformUIProtoConstants.ZPUIStateType, visible: Boolean, errorMsg: String?)

    fun <T> observeLiveData(data: LiveData<T>, callback: (T) -> Unit)

    fun clearData()

    fun setDrawerLockMode(nDrawerLockMode: Int)

    fun renderSegmentUI(segmentType: ZPlatformUIProtoConstants.ZPSegmentType)

    fun setExpanded(isExpand: Boolean, isEmptyStateRendered: Boolean)
}
