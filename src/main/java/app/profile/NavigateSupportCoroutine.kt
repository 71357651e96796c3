/*
 * Navigates the profile fragment to its support destination through the navigation controller,
 * with no arguments or options.
 */
package app.profile

import androidx.navigation.fragment.findNavController
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.profile.ProfileItemFragment

class NavigateSupportCoroutine(
    private val fragment: ProfileItemFragment
) {
    suspend operator fun invoke() {
        fragment.findNavController().navigate(R.id.profileItemFragmentToSupport, null, null)
    }
}
