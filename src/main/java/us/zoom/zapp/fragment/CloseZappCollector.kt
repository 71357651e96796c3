/*
 * Flow collector that passes each emitted app id string to the component's closeApp, one call per
 * emission, in the order they arrive.
 */
package us.zoom.zapp.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class CloseZappCollector(
    private val component: ZappAppComponent
) : FlowCollector<String> {

    suspend fun collectCloseZapp(appId: String) {
        component.closeApp(appId)
    }

    override suspend fun emit(value: String) {
        collectCloseZapp(appId = value)
    }
}
