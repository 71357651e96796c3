/*
 * If the AudioDetailsActivity's content has this url, shows the download button as a check mark
 * and hides the progress image. It then saves the downloaded state on the IO dispatcher.
 */
package app.details

import android.view.View
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DownloadedStateUpdater(
    val activity: AudioDetailsActivity,
    val url: String
) : Runnable {

    override fun run() {
        val contentUrl: String? = activity.content?.url
        // The match is case-sensitive. A null content url never equals the non-null url.
        if (contentUrl.equals(url, false)) {
            activity.downloadButton.visibility = View.VISIBLE
            activity.downloadButton.setImageResource(R.drawable.check_contained)
            activity.downloadImageViewProgress.visibility = View.INVISIBLE
            GlobalScope.launch(Dispatchers.IO) {
                AudioDownloadStateSaver(activity).run()
            }
        }
    }
}
