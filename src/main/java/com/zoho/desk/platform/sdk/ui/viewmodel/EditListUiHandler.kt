/*
 * Implements the edit-list UI handler by turning each call from the data bridge into a value that
 * is posted or emitted on a stream of the owning EditListViewModel. No method does any work of its
 * own beyond packing its arguments into a Pair, Triple or list. Each method always targets one
 * fixed stream, named in its body, and the stream names do not always match the method names.
 * Anyone who rewires or renames a stream must therefore trace which callback feeds it.
 */
package com.zoho.desk.platform.sdk.ui.viewmodel

import android.os.Bundle
import android.os.Vibrator
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.zoho.desk.platform.binder.core.data.ZPFocusDirection
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnEditListUIHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants
import kotlinx.coroutines.CoroutineScope

class EditListUiHandler(val viewModel: EditListViewModel) : ZPlatformOnEditListUIHandler {

    override fun renderUIState(uiStateType: ZPlatformUIProtoConstants.ZPUIStateType, validate: Boolean, fieldKey: String?) {
        // The validate flag and the optional field key travel with the state in one Triple, so
        // observers receive all three together.
        viewModel.pendingEvent.postValue(Triple(uiStateType, validate, fieldKey))
    }

    override fun checkPermissions(permissions: Array<String>) {
        viewModel.reloadEvent.postValue(permissions)
    }

    override fun requestPermissions(permissions: Array<String>) {
        viewModel.loadingEvent.postValue(permissions)
    }

    override fun updateData(data: ZPlatformContentPatternData) {
        viewModel.dataSubject.onNext(data to null)
    }

    override fun updateListItemUI(uniqueId: String, viewData: ZPlatformViewData) {
        viewModel.itemUiSubject.onNext(uniqueId to viewData)
    }

    override fun moveFocus(focusDirection: ZPFocusDirection) {
        viewModel.refreshEvent.postValue(focusDirection)
    }

    override fun updateListItemVisibility(data: ZPlatformContentPatternData, isVisible: Boolean) {
        // The single-item form wraps data in a one-element list, so visibilitySubject gets a list
        // from both overloads.
        viewModel.visibilitySubject.onNext(listOf(data) to isVisible)
    }

    override fun triggerHapticFeedback(feedbackConstant: Int, duration: Int) {
        viewModel.errorEvent.postValue(feedbackConstant to duration)
    }

    override fun setDrawerLockMode(mode: Int) {
        viewModel.loadingEvent.postValue(mode)
    }

    override fun updateSegmentItemUI(
        segmentType: ZPlatformUIProtoConstants.ZPSegmentType,
        viewData: ZPlatformViewData
    ) {
        // Wrapped in a one-element list so that both overloads share postSegmentData.
        viewModel.postSegmentData(segmentType, listOf(viewData))
    }

    override fun requestFocusItemUI(key: String) {
        viewModel.headerItems.onNext(key)
    }

    override fun updateSegmentItemUI(
        segmentType: ZPlatformUIProtoConstants.ZPSegmentType,
        viewDataList: List<ZPlatformViewData>
    ) {
        viewModel.postSegmentData(segmentType, viewDataList)
    }

    override fun refresh() {
        viewModel.dialogEvent.postValue("")
    }

    override fun updateListItemVisibility(data: List<ZPlatformContentPatternData>, isVisible: Boolean) {
        viewModel.visibilitySubject.onNext(data to isVisible)
    }

    override fun showToast(message: String) {
        viewModel.snackbarEvent.postValue(message)
    }

    override fun renderSegmentUI(segmentType: ZPlatformUIProtoConstants.ZPSegmentType) {
        viewModel.setSegmentVisible(segmentType)
    }

    override fun getVibrator(duration: Int?): Vibrator? {
        // Returns null when the view model has no dataCallback or the callback returns null. A
        // non-null result that is not a Vibrator makes the cast throw.
        return viewModel.dataCallback?.invoke(duration) as Vibrator?
    }

    override fun requestFocusListItemUI(uniqueId: String, key: String) {
        viewModel.focusSubject.onNext(uniqueId to key)
    }

    override fun observeLiveData(data: LiveData<*>, callback: (Any) -> Unit) {
        // The LiveData and its callback go out as one pair on footerItems; nothing in this method
        // subscribes to the LiveData.
        viewModel.footerItems.onNext(data to callback)
    }

    override fun getSavedInstanceState(): Bundle? = viewModel.savedState

    /**
     * Coroutines that the bridge launches in this scope are cancelled when the view model is
     * cleared, which is standard viewModelScope behaviour.
     */
    override fun getViewModelScope(): CoroutineScope = viewModel.viewModelScope

    override fun scrollToPosition(position: Int, isUniqueId: Boolean) {
        viewModel.scrollSubject.onNext(position to isUniqueId)
    }
}
