package app.dialog2

import android.view.View
import app.databinding.VideoQualityBinding

/**
 * A card of the video quality dialog: tab 0 selects HD, any other tab SD, and stores that quality.
 */
class ViewAllActionListener(val tab: Int, val host: VideoTabSwitcher, val binding: VideoQualityBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        if (tab == 0) {
            host.selectFirstTab(binding.hdIcon, binding.sdIcon, binding.doneRadio, binding.hdQuality)
            host.tabState.saveHdQuality()
        } else {
            host.selectSecondTab(binding.hdIcon, binding.sdIcon, binding.doneRadio, binding.hdQuality)
            host.tabState.saveSdQuality()
        }
    }
}
