package us.zoom.proguard

import androidx.lifecycle.ViewModel

/**
 * Stand-in for the channel invite sheet's model (not in this tree), written from its one caller: it holds the
 * channel's current invite link and tells whether sharing by link is on, which is the messaging engine's deep-link
 * option (null while no messenger runs).
 */
class ExternalInviteViewModel(private val inst: MessengerInstance) : ViewModel() {
    private var inviteLink: String? = null

    fun isFeatureEnabled(): Boolean? = inst.zoomMessenger?.isEnableDeepLink

    fun updateInviteLink(link: String) {
        inviteLink = link
    }
}
