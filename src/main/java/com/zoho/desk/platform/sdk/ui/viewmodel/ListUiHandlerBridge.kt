/*
 * Implements the list UI handler by turning each call into an event on the ListViewModel it wraps,
 * so callers never touch views directly. Most methods post to a MutableLiveData with postValue,
 * which can be called from any thread, or push a value into an EventSubject with onNext.
 * Single-item overloads wrap their argument in a one-element list, so subscribers get the same
 * payload shape whichever overload was used. The only direct reads are the vibrator callback, the
 * saved Bundle and the view model's coroutine scope.
 */
package com.zoho.desk.platform.sdk.ui.viewmodel

import android.os.Bundle
import android.os.Vibrator

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.zoho.desk.platform.binder.core.data.ZPFocusDirection
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

import kotlinx.coroutines.CoroutineScope

/**
 * UI operations which are exposed to users to interact with components.
 */
public class ListUiHandlerBridge(public val viewModel: ListViewModel) : ZPlatformOnListUIHandler {

    /**
     * Shares dialogEvent with search, sending an empty string where search sends the query, which
     * may be null. postValue delivers only the latest value if several posts arrive before the
     * main thread runs, so a quick refresh then search can collapse into one event.
     */
    override fun refresh() {
        viewModel.dialogEvent.postValue("")
    }

    override fun search(query: String?) {
        viewModel.dialogEvent.postValue(query)
    }

    override fun showToast(message: String) {
        viewModel.snackbarEvent.postValue(message)
    }

    /**
     * If dataCallback is null, the safe call skips it and returns null, so callers must handle a
     * missing Vibrator.
     */
    override fun getVibrator(hapticStyle: Int?): Vibrator? {
        return viewModel.dataCallback?.invoke(hapticStyle)
    }

    override fun requestFocusItemUI(key: String) {
        viewModel.headerItems.onNext(key)
    }

    override fun moveFocus(focusDirection: ZPFocusDirection) {
        viewModel.refreshEvent.postValue(focusDirection)
    }

    override fun checkPermissions(permissions: Array<String>) {
        viewModel.reloadEvent.postValue(permissions)
    }

    override fun requestPermissions(permissions: Array<String>) {
        viewModel.finishEvent.postValue(permissions)
    }

    override fun triggerHapticFeedback(hapticType: Int, hapticStyle: Int) {
        viewModel.errorEvent.postValue(hapticType to hapticStyle)
    }

    override fun getSavedInstanceState(): Bundle? {
        return viewModel.savedState
    }

    override fun getViewModelScope(): CoroutineScope {
        return viewModel.viewModelScope
    }

    override fun updateSegmentItemUI(
        segmentType: ZPlatformUIProtoConstants.ZPSegmentType,
        viewData: ZPlatformViewData
    ) {
        // The single ViewData is wrapped with listOf, so postSegmentData handles one shape, as in
        // the list overload below.
        viewModel.postSegmentData(segmentType, listOf(viewData))
    }

    override fun updateSegmentItemUI(
        segmentType: ZPlatformUIProtoConstants.ZPSegmentType,
        viewDataList: List<ZPlatformViewData>
    ) {
        viewModel.postSegmentData(segmentType, viewDataList)
    }

    /**
     * A null index in the pair means no position was given. The indexed overloads send the same
     * pair with the position filled in.
     */
    override fun insertData(data: ZPlatformContentPatternData) {
        viewModel.insertDataSubject.onNext(listOf(data) to null)
    }

    override fun insertData(data: ZPlatformContentPatternData, index: Int) {
        viewModel.insertDataSubject.onNext(listOf(data) to index)
    }

    override fun insertData(data: ArrayList<ZPlatformContentPatternData>) {
        viewModel.insertDataSubject.onNext(data to null)
    }

    override fun insertData(data: ArrayList<ZPlatformContentPatternData>, index: Int) {
        viewModel.insertDataSubject.onNext(data to index)
    }

    /**
     * updateDataSubject carries a (data, index) pair. The overload without an index sends null in
     * the second slot.
     */
    override fun updateData(data: ZPlatformContentPatternData, index: Int) {
        viewModel.updateDataSubject.onNext(data to index)
    }

    override fun updateData(data: ZPlatformContentPatternData, viewData: ZPlatformViewData) {
        viewModel.updateViewDataSubject.onNext(data to listOf(viewData))
    }

    override fun updateData(
        data: ZPlatformContentPatternData,
        viewDataList: List<ZPlatformViewData>
    ) {
        viewModel.updateViewDataSubject.onNext(data to viewDataList)
    }

    override fun updateData(data: ZPlatformContentPatternData) {
        viewModel.updateDataSubject.onNext(data to null)
    }

    /**
     * A single removal is wrapped in a list, so removeDataSubject only ever receives lists.
     */
    override fun removeData(data: ZPlatformContentPatternData) {
        viewModel.removeDataSubject.onNext(listOf(data))
    }

    override fun removeData(data: List<ZPlatformContentPatternData>) {
        viewModel.removeDataSubject.onNext(data)
    }

    /**
     * Sent as a (position, smoothScroll) pair, for example 5 to true.
     */
    override fun scrollToPosition(index: Int, smoothScroll: Boolean) {
        viewModel.scrollSubject.onNext(index to smoothScroll)
    }

    override fun enableLoadMore(enable: Boolean) {
        viewModel.loadMoreLiveData.postValue(enable)
    }

    override fun renderUIState(
        uiStateType: ZPlatformUIProtoConstants.ZPUIStateType,
        visible: Boolean,
        errorMsg: String?
    ) {
        // Packs the state type, visibility and optional error message into one Triple, so a single
        // LiveData value carries them together.
        viewModel.pendingEvent.postValue(Triple(uiStateType, visible, errorMsg))
    }

    /**
     * Generics are erased at runtime, so this cast does no check. A value that is not a T only
     * fails when the callback uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> observeLiveData(data: LiveData<T>, callback: (T) -> Unit) {
        viewModel.footerItems.onNext(data to callback as (Any?) -> Unit)
    }

    override fun clearData() {
        viewModel.clearDataLiveData.postValue(true)
    }

    override fun setDrawerLockMode(nDrawerLockMode: Int) {
        viewModel.loadingEvent.postValue(nDrawerLockMode)
    }

    override fun renderSegmentUI(segmentType: ZPlatformUIProtoConstants.ZPSegmentType) {
        viewModel.setSegmentVisible(segmentType)
    }

    override fun setExpanded(isExpand: Boolean, isEmptyStateRendered: Boolean) {
        // Sends the expand flag and the empty-state flag together as one pair.
        viewModel.listItems.onNext(isExpand to isEmptyStateRendered)
    }
}
