/*
 * Flow collector that passes each emitted app id to the component's onInvitationPageShouldShow, so
 * collecting a flow of ids triggers that callback once per emission.
 */
package us.zoom.zapp.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class InvitationPageCollector(
    private val component: ZappAppComponent
) : FlowCollector<String> {

    suspend fun collectInvitationPage(appId: String) {
        component.onInvitationPageShouldShow(appId)
    }

    override suspend fun emit(value: String) {
        collectInvitationPage(appId = value)
    }
}
