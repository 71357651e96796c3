/*
 * When invoked, runs one of three actions chosen by an integer, casting the target to the type
 * that action needs. Selector 0 starts a cancellation for a CancelSubscriptionFragment's view
 * model. Selector 1, and any other value, passes the target to static calls. A target of the wrong
 * type throws ClassCastException.
 */
package app.support

import androidx.lifecycle.viewModelScope
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.ui.dashboard.profile.support.CancelSubscriptionFragment
import support.subscription.UiStateCopier
import kotlinx.coroutines.launch
import us.zoom.component.features.transcription.TranscriptionMgr
import us.zoom.proguard.s87
import us.zoom.proguard.zu5

// The selector picks which of the merged callbacks runs on invoke
class SwitchActionDispatcher(
    private val target: Any,
    private val selector: Int,
) : () -> Any? {
    override fun invoke(): Any? = if (selector == 0) {
        val f = target as CancelSubscriptionFragment
        val vm = f.viewModel
        val token =
            PrefManager(f.requireContext()).getPrefData("token")
        val currentState = vm._planState.value

        // A null state also proceeds, but a second invoke while isCancelling is true does nothing.
        if (currentState == null || !currentState.isCancelling) {
            // The flag is set and any earlier error is cleared before the launch, so the UI sees
            // the cancelling state right away.
            vm._planState.value =
                UiStateCopier.copyState(
                    vm._planState.value
                ).copy(isCancelling = true, cancelError = null)

            vm.viewModelScope.launch {
                SubscriptionCanceller(vm, token)
            }
        }
        Unit
    } else if (selector == 1) {
        TranscriptionMgr.k(target as zu5)
    } else {
        s87.s(target as s87)
    }
}
