package app.dialog2

import android.view.View

/**
 * The done button of the video quality dialog: closes it and starts the download in the stored quality.
 */
class VideoQualityConfirmListener(val host: VideoTabSwitcher) : View.OnClickListener {
    override fun onClick(v: View) {
        host.dialog?.dismiss()
        host.activity.showDefaultQualityDialog()
    }
}
