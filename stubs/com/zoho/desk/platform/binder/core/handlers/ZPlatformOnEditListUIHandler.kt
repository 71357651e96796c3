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
 * Stand-in for the screen engine's form-screen handler (the engine, a renderer, is not in the tree):
 * what a form (edit list) binder asks of its screen (fields updated, shown or hidden, validation
 * states, focus). The engine's form view model (EditListUiHandler) implements it.
 */
interface ZPlatformOnEditListUIHandler {
    fun renderUIState(uiStateType: ZPlatformUIProtoConstants.ZPUIStateType, validate: Boolean, fieldKey: String?)

    fun checkPermissions(permissions: Array<String>)

    fun requestPermissions(permissions: Array<String>)

    fun updateData(data: ZPlatformContentPatternData)

    fun updateListItemUI(uniqueId: String, viewData: ZPlatformViewData)

    fun moveFocus(focusDirection: ZPFocusDirection)

    fun updateListItemVisibility(data: ZPlatformContentPatternData, isVisible: Boolean)

    fun updateListItemVisibility(data: List<ZPlatformContentPatternData>, isVisible: Boolean)

    fun triggerHapticFeedback(feedbackConstant: Int, duration: Int)

    fun setDrawerLockMode(mode: Int)

    fun updateSegmentItemUI(segmentType: ZPlatformUIProtoConstants.ZPSegmentType, viewData: ZPlatformViewData)

    fun updateSegmentItemUI(segmentType: ZPlatformUIProtoConstants.ZPSegmentType, viewDataList: List<ZPlatformViewData>)

    fun requestFocusItemUI(key: String)

    fun requestFocusListItemUI(uniqueId: String, key: String)

    fun refresh()

    fun showToast(message: String)

    fun renderSegmentUI(segmentType: ZPlatformUIProtoConstants.ZPSegmentType)

    fun getVibrator(duration: Int?): Vibrator?

    fun observeLiveData(data: LiveData<*>, callback: (Any) -> Unit)

    fun getSavedInstanceState(): Bundle?

    fun getViewModelScope(): CoroutineScope

    fun scrollToPosition(position: Int, isUniqueId: Boolean)
}
