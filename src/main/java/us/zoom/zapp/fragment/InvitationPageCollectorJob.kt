/*
 * Feeds the invitation-page flow from the callback view model into an InvitationPageCollector,
 * suspending until the flow ends or the coroutine is cancelled.
 */
package us.zoom.zapp.fragment

import f10.CoroutineScope

internal class InvitationPageCollectorJob(
    private val zappAppComponent: ZappAppComponent
) {
    suspend fun invoke(scope: CoroutineScope) {
        // If the view model or its flow is null, this returns at once without collecting.
        zappAppComponent.getCallBackViewModel()?.getInvitationPageFlow()?.collect(InvitationPageCollector(zappAppComponent))
    }
}
