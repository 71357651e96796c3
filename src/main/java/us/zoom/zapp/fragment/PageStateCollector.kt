/*
 * Flow collector that applies each emitted ZappTitleBarState to the component through
 * updateTitleBarState, so the title bar follows the flow's states in emission order.
 */
package us.zoom.zapp.fragment

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.proguard.ZappTitleBarState

internal class PageStateCollector(
    private val component: ZappAppComponent
) : FlowCollector<ZappTitleBarState> {

    suspend fun collectPageState(event: ZappTitleBarState) {
        component.updateTitleBarState(event)
    }

    override suspend fun emit(value: ZappTitleBarState) {
        collectPageState(event = value)
    }
}
