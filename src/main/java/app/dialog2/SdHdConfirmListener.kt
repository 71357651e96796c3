package app.dialog2

import android.view.View
import app.databinding.VideoQualityBinding

/**
 * The SD radio of the video quality dialog: selects the SD tab and stores SD as the download quality.
 */
class SdHdConfirmListener(val host: VideoTabSwitcher, val binding: VideoQualityBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        host.selectSecondTab(binding.hdIcon, binding.sdIcon, binding.doneRadio, binding.hdQuality)
        host.tabState.saveSdQuality()
    }
}
