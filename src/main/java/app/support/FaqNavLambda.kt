/*
 * When invoked in a coroutine, navigates from the support fragment with the supportToFaq action,
 * passing no arguments and no navigation options.
 */
package app.support

import androidx.navigation.fragment.NavHostFragment
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.profile.support.SupportFragment
import kotlinx.coroutines.CoroutineScope

class FaqNavLambda(val fragment: SupportFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke (scope: CoroutineScope) {
        NavHostFragment.findNavController(this.fragment).navigate(R.id.supportToFaq, null, null)
    }
}
