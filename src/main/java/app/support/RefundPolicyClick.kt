/*
 * Suspend function object that, when invoked, asks the wrapped support fragment to open its
 * refund_policy web view.
 */
package app.support

import com.bratemex.aol.ui.dashboard.profile.support.SupportFragment
import kotlinx.coroutines.CoroutineScope

class RefundPolicyClick(private val controller: SupportFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.openWebView("refund_policy")
    }
}
