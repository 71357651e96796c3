package com.zoho.desk.platform.binder.core.handlers

import android.os.Bundle
import android.os.Vibrator
import androidx.lifecycle.LiveData
import com.zoho.desk.platform.binder.core.data.ZPFocusDirection
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPSegmentType
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for the screen engine's details-screen handler (the engine, a renderer, is not in the
 * tree): what a details binder asks of its screen (its views updated, segments shown, UI states,
 * scrolling). The engine's details view model (DetailUIHandlerAdapter) implements it.
 */
interface ZPlatformOnDetailUIHandler {
    fun updateHeaderItemUI(viewData: ZPlatformViewData)

    fun updateHeaderItemUI(viewData: java.util.ArrayList<*>)

    fun updateSegmentItemUI(segmentType: ZPSegmentType, viewData: ZPlatformViewData)

    fun updateSegmentItemUI(segmentType: ZPSegmentType, viewDataList: List<ZPlatformViewData>)

    fun checkPermissions(permissions: Array<String>)

    fun getSavedInstanceState(): Bundle?

    fun getVibrator(stringId: Int?): Vibrator?

    fun getViewModelScope(): CoroutineScope

    fun getViewOffsetTop(segmentType: ZPSegmentType, data: ZPlatformViewData?, result: (position: Int) -> Unit)

    fun moveFocus(focusDirection: ZPFocusDirection)

    fun observeLiveData(data: LiveData<*>, callback: (data: Any?) -> Unit)

    fun refresh()

    fun renderSegmentUI(segmentType: ZPSegmentType)

    fun renderUIState(uiStateType: ZPUIStateType, isChangeUI: Boolean, description: String?)

    fun requestFocusItemUI(key: String)

    fun requestPermissions(permissions: Array<String>)

    fun scrollTo(offsetX: Int, offsetY: Int, animate: Boolean, viewKey: String)

    fun setDrawerLockMode(drawerLockMode: Int)

    fun setExpanded(expanded: Boolean, animate: Boolean)

    fun showToast(message: String)

    fun triggerHapticFeedback(type: Int, style: Int)
}
