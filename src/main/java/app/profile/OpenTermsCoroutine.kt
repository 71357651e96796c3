/*
 * Asks the profile fragment to open its web view with the TermOfUse key.
 */
package app.profile

import com.bratemex.aol.ui.dashboard.profile.ProfileItemFragment

class OpenTermsCoroutine(
    private val fragment: ProfileItemFragment
) {
    suspend operator fun invoke() {
        fragment.openWebView("TermOfUse")
    }
}
