/*
 * Turns each bottom sheet UI handler call into an emission on one of BottomSheetViewModel's event
 * subjects or LiveData fields, so that whatever observes the view model can apply the change. It
 * keeps no state of its own. List edits, scrolls, focus requests and expand changes go through
 * subjects with onNext, while one-value signals such as permission checks, toasts and UI state
 * changes use postValue. Single items are wrapped into one-element lists and missing indices are
 * sent as null, so each subject gets one shape whichever overload was called. The getters read
 * straight from the view model.
 */
package com.zoho.desk.platform.sdk.ui.viewmodel

import android.os.Bundle
import android.os.Vibrator
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.zoho.desk.platform.binder.core.data.ZPFocusDirection
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnBottomSheetUIHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPSegmentType
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType
import kotlinx.coroutines.CoroutineScope

internal class BottomSheetUIHandlerAdapter(val viewModel: BottomSheetViewModel): ZPlatformOnBottomSheetUIHandler {
    override fun insertData(data: ZPlatformContentPatternData) {
        // A single item becomes a one-element list with a null index, giving the same Pair shape
        // as the ArrayList overloads; null means the call supplied no position.
        viewModel.insertDataSubject.onNext(arrayListOf(data) to null)
    }

    override fun removeData(data: ZPlatformContentPatternData) {
        viewModel.removeDataSubject.onNext(arrayListOf(data))
    }

    override fun updateData(data: ZPlatformContentPatternData) {
        // Null index marks that no position was supplied; the indexed overload sends the same pair
        // shape with a number.
        viewModel.updateDataSubject.onNext(data to null)
    }

    override fun updateSegmentItemUI(segmentType: ZPSegmentType, viewData: ZPlatformViewData) {
        // Wrapped in a one-element list so that both updateSegmentItemUI overloads reach
        // postSegmentData with a list.
        viewModel.postSegmentData(segmentType, arrayListOf(viewData))
    }

    override fun updateSegmentItemUI(segmentType: ZPSegmentType, viewDataList: List<ZPlatformViewData>) {
        viewModel.postSegmentData(segmentType, viewDataList)
    }

    override fun insertData(data: ZPlatformContentPatternData, index: Int) {
        viewModel.insertDataSubject.onNext(arrayListOf(data) to index)
    }

    override fun removeData(data: List<ZPlatformContentPatternData>) {
        viewModel.removeDataSubject.onNext(data)
    }

    override fun updateData(data: ZPlatformContentPatternData, index: Int) {
        viewModel.updateDataSubject.onNext(data to index)
    }

    override fun insertData(data: ArrayList<*>) {
        viewModel.insertDataSubject.onNext(data to null)
    }

    override fun updateData(data: ZPlatformContentPatternData, viewData: ZPlatformViewData) {
        // Same subject as the MutableList overload below; the one view data becomes a one-element
        // list.
        viewModel.updateViewDataSubject.onNext(data to arrayListOf(viewData))
    }

    override fun insertData(data: ArrayList<*>, index: Int) {
        viewModel.insertDataSubject.onNext(data to index)
    }

    override fun updateData(
        data: ZPlatformContentPatternData,
        viewDataList: MutableList<ZPlatformViewData>
    ) {
        viewModel.updateViewDataSubject.onNext(data to viewDataList)
    }

    override fun checkPermissions(permissions: Array<String>) {
        // postValue can be called from any thread; observers receive the value on the main thread,
        // and if several values are posted before that happens, only the last one is delivered.
        viewModel.reloadEvent.postValue(permissions)
    }

    override fun clearData() {
       // Always posts true, so the value itself carries no choice.
       viewModel.clearDataEvent.postValue(true)
    }

    override fun enableLoadMore(enable: Boolean) {
        viewModel.loadMoreEnabled.postValue(enable)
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
        // Coroutines launched in this scope are cancelled when the view model is cleared.
        return viewModel.viewModelScope
    }

    override fun moveFocus(focusDirection: ZPFocusDirection) {
        viewModel.refreshEvent.postValue(focusDirection)
    }

    override fun observeLiveData(data: LiveData<*>, callback: (data: Any?) -> Unit) {
        // The LiveData and its callback travel together as one pair; this method does not observe
        // the LiveData itself.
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
        viewModel.pendingEvent.postValue(Triple(uiStateType, isChangeUI, description))
    }

    override fun requestFocusItemUI(key: String) {
        viewModel.headerItems.onNext(key)
    }

    override fun requestPermissions(permissions: Array<String>) {
        viewModel.finishEvent.postValue(permissions)
    }

    override fun scrollToPosition(index: Int, animate: Boolean) {
        // Index and animate flag go out as one pair, with no range check on the index here.
        viewModel.scrollSubject.onNext(index to animate)
    }

    override fun setDrawerLockMode(drawerLockMode: Int) {
        viewModel.loadingEvent.postValue(drawerLockMode)
    }

    override fun setExpanded(expanded: Boolean) {
        // The second value is always true here, unlike the detail adapter, which passes its
        // animate argument through.
        viewModel.listItems.onNext(expanded to true)
    }

    override fun showToast(message: String) {
        viewModel.snackbarEvent.postValue(message)
    }

    override fun triggerHapticFeedback(type: Int, style: Int) {
        viewModel.errorEvent.postValue(type to style)
    }

    override fun updateListItemUI(uniqueId: String, viewData: ZPlatformViewData) {
        // The uniqueId travels alongside the view data; this adapter does not look up any item by
        // it.
        viewModel.listItemUpdates.onNext(uniqueId to viewData)
    }
}
