/*
 * Connects each request flow of the child screen's view model to its own collector. Every
 * collection is launched in the scope passed in, so all of them stop when that scope is cancelled.
 * invoke returns as soon as the collections are launched and does not wait for any flow to emit.
 */
package com.zoho.desk.platform.sdk.v2.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class ViewModelFlowCollector(
    private val fragment: ChildScreenFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(value: CoroutineScope) {
        fragment.screenViewModel.run {
            refreshRequestState.onEach(RefreshRequestCollector(fragment)).launchIn(value)
            segmentRefreshRequestState.onEach(SegmentRefreshCollector(fragment)).launchIn(value)
            focusRequestState.onEach(FocusDirectionCollector(fragment)).launchIn(value)
            resultRequestState.onEach(ResultRequestCollector(fragment)).launchIn(value)
            hapticRequestState.onEach(HapticCollector(fragment)).launchIn(value)
            // Dismiss requests are handled by dispatching the drawer's pass-on action.
            dismissRequestState.onEach(PassOnActionCollector(fragment)).launchIn(value)
            uiStateRequestState.onEach(UiStateCollector(fragment)).launchIn(value)
            toastRequestState.onEach(ToastCollector(fragment)).launchIn(value)
            requestResults.onEach(FragmentResultHandler(fragment)).launchIn(value)
            listEventState.onEach(ListEventCollector(fragment)).launchIn(value)
            permissionRequestState.onEach(ResultCollector(fragment)).launchIn(value)
            // Messages and toasts are both shown through ToastCollector, each flow with its own
            // instance.
            messageRequestState.onEach(ToastCollector(fragment)).launchIn(value)
        }
    }
}
