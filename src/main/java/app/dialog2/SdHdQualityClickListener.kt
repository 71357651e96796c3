package app.dialog2

import android.view.View
import app.databinding.VideoQualityBinding

/**
 * The HD radio of the video quality dialog: selects the HD tab and stores HD as the download quality.
 */
class SdHdQualityClickListener(val host: VideoTabSwitcher, val binding: VideoQualityBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        host.selectFirstTab(binding.hdIcon, binding.sdIcon, binding.doneRadio, binding.hdQuality)
        host.tabState.saveHdQuality()
    }
}
