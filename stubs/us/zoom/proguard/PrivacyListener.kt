package us.zoom.proguard

/** Stand-in for the main service's privacy (GDPR) listener (not in this tree): the notice a sign-in must have agreed. */
interface PrivacyListener {
    fun OnShowPrivacyDialog(privacyUrl: String?, termsUrl: String?)
}
