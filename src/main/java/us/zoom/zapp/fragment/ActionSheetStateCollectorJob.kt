package us.zoom.zapp.fragment

internal class ActionSheetStateCollectorJob(
    private val component: ZappAppComponent
) {
    suspend fun collectState() {
        // If the view model or flow is missing, this returns quietly without collecting.
        val viewModel = component.getActionSheetViewModel() ?: return
        val flow = viewModel.actionSheetActions ?: return
        flow.collect(ActionSheetActionCollector(component))
    }
}
