/*
 * Flow collector that passes each emitted ZappJsAppResult to the component's handleOpenResult,
 * with emit delegating to collectZappOpenRequest, one call per result.
 */
package us.zoom.zapp.fragment

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.proguard.ZappJsAppResult

internal class ZappOpenRequestCollector(
    private val component: ZappAppComponent
) : FlowCollector<ZappJsAppResult> {

    suspend fun collectZappOpenRequest(result: ZappJsAppResult) {
        component.handleOpenResult(result)
    }

    override suspend fun emit(value: ZappJsAppResult) {
        collectZappOpenRequest(result = value)
    }
}
