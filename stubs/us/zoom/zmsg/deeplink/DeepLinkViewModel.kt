package us.zoom.zmsg.deeplink

import androidx.lifecycle.ViewModel
import us.zoom.proguard.ChatNavigator
import us.zoom.proguard.Logger4
import us.zoom.proguard.MessengerInstance

/**
 * Stand-in for the chat's deep-link model (not in this tree), with the member its built caller uses: a request to
 * join the channel of an invite link goes to the messaging engine's deep-link manager, which answers on
 * DeepLinkV2ManagerUI (no manager, so no request, without the engine).
 */
class DeepLinkViewModel(private val navigator: ChatNavigator, private val inst: MessengerInstance) : ViewModel() {

    fun requestJoin(
        sessionId: String?,
        linkId: String?,
        privilegeType: Int,
        accountTrusted: Boolean,
        joinWithoutApproval: Boolean,
        roomFlag: Long,
    ) {
        if (sessionId.isNullOrEmpty()) return
        val requestId = inst.zoomMessenger?.deepLinkManager?.sendJoinRequestV2(sessionId, linkId, privilegeType, accountTrusted)
        Logger4.i("DeepLinkViewModel", "requestJoin $sessionId, request $requestId, without approval $joinWithoutApproval, room flag $roomFlag")
    }
}
