package app.imageviewer

import com.zoho.livechat.android.modules.messages.ui.activities.MobilistenImageViewerActivity
import us.zoom.proguard.PendingCallback

// The flag selects which of the two posted actions runs.
class ViewerTaskRunnable(private val target: Any, private val flag: Int): Runnable {
    override fun run() {
        // A nonzero flag dispatches the pending callback. Zero expects the viewer activity and
        // clears its image view elevation.
        if (this.flag != 0) {
            PendingCallback.dispatch(target as PendingCallback);
        } else {
            (this.target as MobilistenImageViewerActivity).binding.imageView.elevation = 0f
        }
    }
}
