package us.zoom.zmsg.deeplink

import androidx.lifecycle.ViewModel
import us.zoom.proguard.ChatNavigator
import us.zoom.proguard.DeepLinkRepository
import us.zoom.proguard.Logger4
import us.zoom.proguard.MessengerInstance

/**
 * Stand-in for the chat's deep-link model (not in this tree), with the member its built caller uses: a request to
 * join the channel of an invite link goes through the chat's deep-link repository to the messaging engine's
 * deep-link manager, whose answer is logged (no manager, so no request, without the engine).
 */
class DeepLinkViewModel(private val navigator: ChatNavigator, private val inst: MessengerInstance) : ViewModel() {

    private val repository: DeepLinkRepository = DeepLinkRepositoryImpl(inst)

    fun requestJoin(
        sessionId: String?,
        linkId: String?,
        privilegeType: Int,
        accountTrusted: Boolean,
        joinWithoutApproval: Boolean,
        roomFlag: Long,
    ) {
        if (sessionId.isNullOrEmpty()) return
        repository.requestJoinV2(sessionId, linkId, privilegeType, accountTrusted) { result, blockReason, _ ->
            Logger4.i("DeepLinkViewModel", "requestJoin $sessionId: result $result, block reason $blockReason, without approval $joinWithoutApproval, room flag $roomFlag")
        }
    }
}
