/*
 * Feeds the view model's open-app request flow into a ZappOpenRequestCollector, suspending until
 * the flow ends or the coroutine is cancelled.
 */
package us.zoom.zapp.fragment

import kotlinx.coroutines.CoroutineScope

internal class OpenRequestCollectorJob(
    private val zappAppComponent: ZappAppComponent
) {
    suspend fun invoke(scope: CoroutineScope) {
        // If the view model or openAppRequestFlow is null, this returns at once without
        // collecting.
        zappAppComponent.getCallBackViewModel()?.openAppRequestFlow?.collect(ZappOpenRequestCollector(zappAppComponent))
    }
}
