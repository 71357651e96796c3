/*
 * Collects the action sheet view model's actionFlow into an ActionSheetActionCollector, or returns
 * immediately when the component has no such view model.
 */
package us.zoom.zapp.fragment

internal class ActionSheetStateCollectorJob(
    private val component: ZappAppComponent
) {
    suspend fun collectState() {
        val viewModel = component.actionSheetViewModel ?: return
        val flow = viewModel.actionFlow
        flow.collect(ActionSheetActionCollector(component))
    }
}
