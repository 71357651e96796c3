/*
 * Collects the callback view model's closeAppFlow so that each emitted app id closes that app, and
 * does nothing when getCallBackViewModel returns null.
 */
package us.zoom.zapp.fragment

internal class CallBackStateCollectorJob(
    private val component: ZappAppComponent
) {
    suspend fun collectState() {
        val viewModel = component.getCallBackViewModel() ?: return
        val flow = viewModel.closeAppFlow
        flow.collect(CloseZappCollector(component))
    }
}
