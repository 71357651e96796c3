/*
 * Stores six values at construction and, on each invoke as a Function0, forwards them in order to
 * ActionsComponent.onButtonClick.
 */
package us.zoom.component.features.fusion.component.actions

import us.zoom.proguard.ActionDispatcher
import us.zoom.proguard.ActionItem
import us.zoom.proguard.ActionsNode
import us.zoom.proguard.MetricsItem
import us.zoom.proguard.RenderContext

private class ActionButtonClick_18_1(private val isDisabled: Boolean, private val dispatcher: ActionDispatcher, private val item: ActionItem, private val node: ActionsNode, private val context: RenderContext, private val sectionMetrics: MetricsItem) : Function0<Unit> {
    /**
     * isDisabled travels through untouched; nothing here tests it before forwarding.
     */
    override fun invoke() {
        ActionsComponent.onButtonClick(isDisabled, dispatcher, item, node, context, sectionMetrics)
    }
}
