/*
 * Forwards record-status changes to the share record notifier, but only when a notifier exists and
 * the current share state has the same conference instance type. The event is sent on the injected
 * coroutine scope. It carries the instance type and the share source id read from the share state
 * at call time.
 */
package us.zoom.component.businessline.meeting.feature.sharescreen.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import us.zoom.proguard.AnnoActionEvent
import us.zoom.proguard.AnnoInstConfig
import us.zoom.proguard.ConfInjector
import us.zoom.proguard.ShareScreenFuncBarSink
import us.zoom.proguard.ShareUtils

class ShareScreenFuncBarSinkUseCaseImpl(
    private val coroutineScope: CoroutineScope
) : ShareScreenFuncBarSink {

    companion object {
        private const val TAG = "ShareScreenFuncBarSinkUseCaseImpl"
    }

    override fun onRecordStatusChange(confInstType: Int) {
        ShareUtils.getShareRecordNotify()?.let { notify ->
            val annoUiState = ConfInjector.uiState.shareInfoState().value
            // A null share state or a different type drops the event silently; for example, state
            // type 1 and call type 2 return here.
            if (annoUiState == null || annoUiState.confInstanceInfo.confInstType != confInstType) {
                return
            }
            coroutineScope.launch {
                notify.notify(
                    AnnoActionEvent(
                        AnnoInstConfig(confInstType, annoUiState.shareSourceId),
                        Unit
                    )
                )
            }
        }
    }
}
