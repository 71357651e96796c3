package com.zoho.desk.platform.sdk.ui.fragments

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.proto.ZPlatformUIProto
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

/**
 * Stand-in for the screen engine's base screen fragment (the engine, a renderer, is not in the tree;
 * its renderer stand-in is ZPlatformBaseActivity). A drawer screen fragment with the members that the
 * engine's screen helpers in this package call: the segments shown, the screen's state and
 * title, a message shown, a child screen's result handed up,
 * the action last asked for (performed by the screen's view model), the
 * refreshing flag, the keys whose results a screen hands on to its parent, and the screen's definition
 * (none is set here: the engine's UI definitions are missing) with its initial loader (the renderer
 * stand-in draws no patterns: a screen's loader pattern shows as its loading state).
 */
open class PlatformFragment : DrawerStackFragment() {
    var pendingAction: ZPlatformUIProto.ZPAction? = null

    val visibleSegments = HashSet<ZPlatformUIProtoConstants.ZPSegmentType>()
    var uiState: ZPlatformUIProtoConstants.ZPUIStateType? = null
        private set

    fun setSegmentVisible(segmentType: ZPlatformUIProtoConstants.ZPSegmentType) {
        visibleSegments.add(segmentType)
    }

    val screenState = MutableLiveData<ZPlatformUIProto.ZPScreen>()

    fun renderPattern(pattern: String): Unit? = setLoadingState(true)

    fun showInitialLoader(pattern: String) {
        renderPattern(pattern)
    }

    fun setInitialLoader(isLoading: Boolean) = setLoadingState(isLoading)

    private var refreshing = false

    fun setRefreshing(refreshing: Boolean) {
        this.refreshing = refreshing
    }

    /** The result keys that this screen hands on to its parent as well. */
    val parentResultKeys = HashSet<String>()

    /** A result that this screen waited for: its view model's binder takes it. */
    fun handleResult(requestKey: String, bundle: Bundle) {
        viewModel?.onResultData(requestKey, bundle)
    }

    /** A failed load: the screen shows the state the failure gives. */
    fun showError(stateType: ZPlatformUIProtoConstants.ZPUIStateType) = applyUiState(stateType, false, null)

    fun applyUiState(stateType: ZPlatformUIProtoConstants.ZPUIStateType, showToolbar: Boolean, toolbarTitle: String?) {
        uiState = stateType
        if (showToolbar && toolbarTitle != null) activity?.title = toolbarTitle
    }

    /** A message from the screen's view model, shown as the renderer stand-in shows its toasts. */
    fun handleString(text: String) {
        context?.let { Toast.makeText(it, text, Toast.LENGTH_SHORT).show() }
    }

    /** An action asked for by the screen's rows: recorded as pending and performed, as ActionPerformer does. */
    fun performAction(action: ZPlatformUIProto.ZPAction, data: ZPlatformPatternData?) = ActionPerformer(this, action, data)()

    /** Hands a child screen's result on to the screen that waits for it under the same key. */
    fun forwardResult(requestKey: String, bundle: Bundle) {
        parentFragmentManager.setFragmentResult(requestKey, bundle)
    }
}
