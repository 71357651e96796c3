package us.zoom.proguard

import us.zoom.aicplus.conf.viewmodel.AicPlusReceiveAic2ViewModel

/**
 * Stand-in for the meeting engine's dispatcher of incoming AI Companion messages (not in this tree), which hands
 * them to the receive view model it is set on. **Engine stand-in**: the engine is not here, so no message comes;
 * a view model's detach is logged.
 */
class AicPlusDispatcher {
    fun detach(viewModel: AicPlusReceiveAic2ViewModel) {
        Logger4.i("AicPlusDispatcher", "detach %s: no engine", viewModel)
    }
}
