/*
 * When invoked in a coroutine, asks the support fragment to open its web view for the
 * cancellation_return_policy key.
 */
package app.support

import com.bratemex.aol.ui.dashboard.profile.support.SupportFragment
import kotlinx.coroutines.CoroutineScope

class CancellationPolicyLambda(val fragment: SupportFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke (scope: CoroutineScope) {
        fragment.openWebView("cancellation_return_policy")
    }
}
