/*
 * Publishes a fixed list of five playback speed options, 0.75x to 2.0x, to the view model; nothing
 * is fetched, and postValue lets this run from any thread.
 */
package app.dashboard.coroutines

import com.bratemex.aol.model.controller.SpeedControlModel
import com.bratemex.aol.ui.dashboard.home.model.VideoDetailsViewModel

class SpeedControlsLoader(private val viewModel: VideoDetailsViewModel) {
    suspend fun load() {
        val arrayList = arrayListOf(
            SpeedControlModel("0.75x", 0.98f, 0.75f),
            SpeedControlModel("1.0x", 1f, 1f),
            SpeedControlModel("1.25x", 1.02f, 1.25f),
            SpeedControlModel("1.50x", 1.05f, 1.5f),
            SpeedControlModel("2.0x", 1.1f, 2f)
        )
        viewModel.speedControls.postValue(arrayList)
    }
}
