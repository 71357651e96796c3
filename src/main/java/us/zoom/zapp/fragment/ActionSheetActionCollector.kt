/*
 * Forwards every ActionSheetAction emitted by a flow to the component's handleActionSheetAction,
 * so an instance can be passed straight to Flow.collect.
 */
package us.zoom.zapp.fragment

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.proguard.ActionSheetAction

internal class ActionSheetActionCollector(
    private val component: ZappAppComponent
) : FlowCollector<ActionSheetAction> {

    suspend fun collectActionSheetAction(action: ActionSheetAction) {
        component.handleActionSheetAction(action)
    }

    override suspend fun emit(value: ActionSheetAction) {
        collectActionSheetAction(action = value)
    }
}
