/*
 * Shows a non-cancelable no-internet dialog with a close icon that ends the app's task and a label
 * that hands the dialog to a retry callback. The label's visibility is decided afterwards: the
 * downloaded video table is read on a background coroutine, and the label is shown on the main
 * thread only when that list is non-empty. So the label can change after the dialog is already
 * visible.
 */
package internet.alert

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.DownloadBaseBinding
import com.bratemex.aol.R
import com.bratemex.aol.data.local.roomdb.dbs.DownloadedVideoDatabase
import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class InternetAlertDialog {

    /**
     * Receives the dialog so the caller decides whether to dismiss it, since the label click does
     * not dismiss it.
     */
    interface RetryCallback {
        fun onRetry(dialog: AlertDialog)
    }

    /**
     * Both lateinit fields are set by show, so reading them before the first show throws.
     */
    lateinit var dialog: AlertDialog
    lateinit var alertInternetCallback: RetryCallback
    var videos: List<DownloadedVideo>? = null

    fun show(activity: Activity, callback: RetryCallback) {
        alertInternetCallback = callback

        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate<DownloadBaseBinding>(
            inflater,
            R.layout.alert_internet,
            null,
            false
        )

        val builder = AlertDialog.Builder(activity)
        builder.setView(binding.root)
        builder.setCancelable(false)
        dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        // GlobalScope ties this read to no lifecycle, so it runs on even if the activity goes
        // away.
        GlobalScope.launch(Dispatchers.IO) {
            videos = DownloadedVideoDatabase.getDatabase(activity).downloadedVideosDao().getAllDownloadedVideos()
            // the label is only offered when downloaded videos exist
            launch(Dispatchers.Main) {
                if (videos != null) {
                    if (videos!!.size > 0) {
                        binding.closeLabel.visibility = View.VISIBLE

                    } else {
                        binding.closeLabel.visibility = View.GONE
                    }
                } else {
                    binding.closeLabel.visibility = View.GONE
                }
            }
        }

        if (dialog.isShowing) dialog.dismiss()
        dialog.show()

        binding.closeIcon.setOnClickListener {
            dialog.dismiss()
            // finishAffinity closes this activity and those below it in the task that share its
            // affinity.
            activity.finishAffinity()
        }

        binding.closeLabel.setOnClickListener {
            alertInternetCallback.onRetry(dialog)
        }

    }
}
