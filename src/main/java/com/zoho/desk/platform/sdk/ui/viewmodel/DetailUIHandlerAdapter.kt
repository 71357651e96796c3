/*
 * Turns each detail screen UI handler call into an emission on one of DetailViewModel's subjects
 * or LiveData fields, keeping no state of its own. Header and segment updates are normalised to
 * lists, and scroll and expand requests are packed into Pairs or Triples. Single-value signals go
 * out through postValue, which delivers on the main thread and keeps only the last value posted
 * before delivery. getViewOffsetTop answers asynchronously: its result callback travels inside the
 * emitted Triple.
 */
package com.zoho.desk.platform.sdk.ui.viewmodel

import android.os.Bundle
import android.os.Vibrator
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.zoho.desk.platform.binder.core.data.ZPFocusDirection
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnDetailUIHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPSegmentType
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType
import kotlinx.coroutines.CoroutineScope

internal class DetailUIHandlerAdapter(val viewModel: DetailViewModel): ZPlatformOnDetailUIHandler {
    override fun updateHeaderItemUI(viewData: ZPlatformViewData) {
        // One view data becomes a one-element list on the same subject that the ArrayList overload
        // below feeds directly.
        viewModel.dataSubject.onNext(arrayListOf(viewData))
    }

    override fun updateSegmentItemUI(segmentType: ZPSegmentType, viewData: ZPlatformViewData) {
        viewModel.postSegmentData(segmentType, arrayListOf(viewData))
    }

    override fun updateSegmentItemUI(segmentType: ZPSegmentType, viewDataList: List<ZPlatformViewData>) {
        viewModel.postSegmentData(segmentType, viewDataList)
    }

    override fun updateHeaderItemUI(viewData: java.util.ArrayList<*>) {
        // Passed on as the same reference, with no check on element types, so any ArrayList
        // reaches dataSubject as is.
        viewModel.dataSubject.onNext(viewData)
    }

    override fun checkPermissions(permissions: Array<String>) {
        viewModel.reloadEvent.postValue(permissions)
    }

    override fun getSavedInstanceState(): Bundle? {
        return viewModel.savedState
    }

    override fun getVibrator(stringId: Int?): Vibrator? {
        // Null when dataCallback is unset or returns null; a non-null result that is not a
        // Vibrator fails the cast with ClassCastException.
        return viewModel.dataCallback?.invoke(stringId) as Vibrator?
    }

    override fun getViewModelScope(): CoroutineScope {
        return viewModel.viewModelScope
    }

    override fun getViewOffsetTop(
        segmentType: ZPSegmentType,
        data: ZPlatformViewData?,
        result: (position: Int) -> Unit
    ) {
        // Returns before any position is known; result runs only if whoever takes the Triple from
        // scrollSubject invokes it, and data may be null.
        viewModel.scrollSubject.onNext(Triple(segmentType, data, result))
    }

    override fun moveFocus(focusDirection: ZPFocusDirection) {
        viewModel.refreshEvent.postValue(focusDirection)
    }

    override fun observeLiveData(data: LiveData<*>, callback: (data: Any?) -> Unit) {
        viewModel.footerItems.onNext(data to callback)
    }

    override fun refresh() {
        viewModel.dialogEvent.postValue("")
    }

    override fun renderSegmentUI(segmentType: ZPSegmentType) {
        viewModel.setSegmentVisible(segmentType)
    }

    override fun renderUIState(
        uiStateType: ZPUIStateType,
        isChangeUI: Boolean,
        description: String?
    ) {
        // The three arguments are posted as one Triple so that observers receive them together;
        // description may be null.
        viewModel.pendingEvent.postValue(Triple(uiStateType, isChangeUI, description))
    }

    override fun requestFocusItemUI(key: String) {
        viewModel.headerItems.onNext(key)
    }

    override fun requestPermissions(permissions: Array<String>) {
        viewModel.finishEvent.postValue(permissions)
    }

    override fun scrollTo(offsetX: Int, offsetY: Int, animate: Boolean, viewKey: String) {
        // Offsets and the animate flag are grouped as a Triple and paired with viewKey; for
        // example, scrollTo(0, 120, true, key) sends (0, 120, true) to key.
        viewModel.itemSubject.onNext(Triple(offsetX, offsetY, animate) to viewKey)
    }

    override fun setDrawerLockMode(drawerLockMode: Int) {
        viewModel.loadingEvent.postValue(drawerLockMode)
    }

    override fun setExpanded(expanded: Boolean, animate: Boolean) {
        // animate is passed through as given, so both values reach listItems unchanged.
        viewModel.listItems.onNext(expanded to animate)
    }

    override fun showToast(message: String) {
        viewModel.snackbarEvent.postValue(message)
    }

    override fun triggerHapticFeedback(type: Int, style: Int) {
        viewModel.errorEvent.postValue(type to style)
    }
}
