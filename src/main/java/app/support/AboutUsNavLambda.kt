/*
 * Runs as a suspend function on a coroutine scope and moves the support fragment's nav controller
 * along the supportToAboutus action.
 */
package app.support

import androidx.navigation.fragment.NavHostFragment
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.profile.support.SupportFragment
import kotlinx.coroutines.CoroutineScope

class AboutUsNavLambda(val fragment: SupportFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke (scope: CoroutineScope) {
        NavHostFragment.findNavController(this.fragment).navigate(R.id.supportToAboutus, null, null)
    }
}
