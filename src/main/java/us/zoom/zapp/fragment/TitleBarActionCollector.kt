/*
 * Flow collector that hands each emitted ZappTitleBarAction to the component's
 * handleTitleBarAction, with emit delegating to collectTitleBarAction, one call per action.
 */
package us.zoom.zapp.fragment

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.proguard.ZappTitleBarAction

internal class TitleBarActionCollector(
    private val component: ZappAppComponent
) : FlowCollector<ZappTitleBarAction> {

    suspend fun collectTitleBarAction(action: ZappTitleBarAction) {
        component.handleTitleBarAction(action)
    }

    override suspend fun emit(value: ZappTitleBarAction) {
        collectTitleBarAction(action = value)
    }
}
