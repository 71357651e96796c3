/*
 * Runs the download entry flow on the video details screen. execute reads from the downloads DAO
 * how many videos the current user has and any stored record for the shown content. On the main
 * thread, DownloadLimitCoroutine then picks one outcome: a limit dialog, an already-downloaded
 * toast, or the quality chooser. The chooser is reached by hopping to an IO scope and back to
 * Main. QualityDialogCoroutine either reuses a remembered quality or builds a bottom-aligned
 * dialog whose listeners all receive activity.listAdapter, which also holds the dialog and a
 * QualitySelectionListener. The preference keys download_limit, video_quality_key and
 * exo_default_video_quality_selection link the steps.
 */
package app.details

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding.VideoQualityBinding
import app.dialog2.DownloadLimitDialog
import app.dialog2.SdHdConfirmListener
import app.dialog2.SdHdQualityClickListener
import app.dialog2.SdHdSelectListener
import app.dialog2.SdhdCheckListener
import app.dialog2.VideoQualityConfirmListener
import app.dialog2.ViewAllActionListener
import com.bratemex.aol.R
import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoDownloadFlow(private val activity: VideoDetailsActivity) {

    /**
     * Both DAO reads run on the caller's dispatcher, and either result is null when the DAO is
     * null; only the UI decision is moved to Main.
     */
    suspend fun execute() {
        val downloadedVideoCount = activity.downloadedVideosDao?.getAllDownloadedVideoByUserId(AppUtils.getUserData(activity).id)?.size

        val downloadedVideo = activity.downloadedVideosDao?.getSingleDownloadedVideoByContentId(activity.content?.id)

        withContext(Dispatchers.Main)
        {
            DownloadLimitCoroutine(activity, downloadedVideoCount, downloadedVideo).execute()
        }

    }

    class DownloadLimitCoroutine(private val activity: VideoDetailsActivity, private val downloadedCount: Int?, private val video: DownloadedVideo?) {

        suspend fun execute() {
            // The limit dialog shows when no download_limit is stored or when the stored limit is
            // at or below the user's count: a limit of 5 with 5 downloads shows it, while a limit
            // of 5 with 4 downloads goes on.
            if (activity.prefManager.getPrefData("download_limit").isNullOrEmpty() || activity.prefManager.getPrefData("download_limit")?.toInt()!! <= downloadedCount!!) {
                DownloadLimitDialog.showDownloadLimit(activity, activity.prefManager.getPrefData("download_limit").toString())
            } else {
                // status 2 marks a finished download
                if (video!=null && video.downloadStatus == 2 && video.userId == AppUtils.getUserData(activity).id)
                {
                    ToastUtils.showCustomToast(activity, activity.content?.title + " is already downloaded.", Toast.LENGTH_SHORT)
                    return

                }
                else {
                    try {
                        // The chooser is started in a fresh IO scope, and QualityDialogLauncher
                        // then switches back to Main, so this method returns before the dialog
                        // appears.
                        CoroutineScope(Dispatchers.IO).launch()
                        {
                            QualityDialogLauncher(activity).execute()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }


        class QualityDialogLauncher(private val activity: VideoDetailsActivity) {

            suspend fun execute() {
                withContext(Dispatchers.Main)
                {
                    QualityDialogCoroutine(activity).execute()
                }

            }


            class QualityDialogCoroutine(private val activity: VideoDetailsActivity) {

                fun execute() {
                    // When the remembered flag is set, the custom dialog is skipped entirely and
                    // the activity's default-quality dialog is used instead.
                    val isDefaultQualityRemembered = activity.prefManager.getPrefDataBoolean("exo_default_video_quality_selection")

                    val selectedQuality = activity.prefManager.getPrefData("video_quality_key")

                    if (isDefaultQualityRemembered) {
                        // An unset or empty quality is stored as HD before the default dialog
                        // runs, so a remembered choice without a value falls back to HD.
                        if (selectedQuality.isNullOrEmpty() || selectedQuality.isEmpty()) {
                            activity.prefManager.setPrefData("video_quality_key", "HD")
                        }

                        CoroutineScope(Dispatchers.IO).launch()
                        {
                            activity.showDefaultQualityDialog()
                        }
                    } else {
                        val callback = QualitySelectionListener(activity, selectedQuality)
                        // The adapter receives the listener as tabState; its methods write the
                        // same preference keys read at the top of this method.
                        activity.listAdapter.tabState = callback
                        val inflater: LayoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                        val details_dialog: VideoQualityBinding = DataBindingUtil.inflate(inflater, R.layout.alert_download_dialog, null, false)
                        val select_hd = details_dialog.hdIcon
                        val select_sd = details_dialog.sdIcon
                        val download_btn = details_dialog.hdQuality
                        val radioButton = details_dialog.doneRadio


                        val builder = AlertDialog.Builder(activity)
                        builder.setView(details_dialog.root)
                        builder.setCancelable(true)

                        val dialog = builder.create()
                        // The dialog is kept on the adapter, which every click listener below is
                        // given.
                        activity.listAdapter.dialog = dialog
                        activity.listAdapter.dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        // Showing is skipped for a finishing activity, and a BadTokenException is
                        // logged rather than thrown; the window setup below still runs on the
                        // unshown dialog.
                        if (!activity.isFinishing) {
                            try {
                                activity.listAdapter.dialog?.show()
                            } catch (e: WindowManager.BadTokenException) {
                                Log.e("WindowManagerBad ", e.toString())
                            }
                        }
                        activity.listAdapter.dialog?.window?.apply {
                            val params = attributes
                            params.width = WindowManager.LayoutParams.MATCH_PARENT
                            attributes = params
                        }
                        val window = activity.listAdapter.dialog?.window
                        val wlp = window?.attributes

                        // Anchors the dialog to the bottom with a negative vertical margin;
                        // and-ing with the inverse of FLAG_DIM_BEHIND clears just that bit, so the
                        // screen behind stays undimmed.
                        wlp?.apply {
                            verticalMargin = -50f
                            gravity = Gravity.BOTTOM
                            flags = flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
                        }
                        if (window != null && wlp != null) {
                            window.attributes = wlp
                        }
                        details_dialog.cardDefault.setOnClickListener(ViewAllActionListener(0, activity.listAdapter, details_dialog))
                        radioButton.setOnClickListener(SdHdQualityClickListener(activity.listAdapter, details_dialog))

                        details_dialog.cardHd.setOnClickListener(SdHdSelectListener(activity.listAdapter, details_dialog))
                        download_btn.setOnClickListener(SdHdConfirmListener(activity.listAdapter, details_dialog))

                        details_dialog.cardSd.setOnClickListener(VideoQualityConfirmListener(activity.listAdapter))




                        // A blank value or HD selects the first tab and SD selects the second; any
                        // other stored value selects neither, leaving the tab views as inflated.
                        if (selectedQuality.isNullOrBlank() || selectedQuality.isEmpty())
                        {
                            activity.listAdapter.selectFirstTab(select_hd, select_sd, radioButton, download_btn)
                        }
                        else if (selectedQuality == "HD")
                        {
                            activity.listAdapter.selectFirstTab(select_hd, select_sd, radioButton, download_btn)
                        }
                        else if (selectedQuality == "SD")
                        {
                            activity.listAdapter.selectSecondTab(select_hd, select_sd, radioButton, download_btn)
                        }

                        details_dialog.sdQuality.setOnCheckedChangeListener(SdhdCheckListener(activity.listAdapter))
                    }
                }

                /**
                 * Writes the quality choices into preferences: the remembered flag under
                 * exo_default_video_quality_selection, and HD or SD under video_quality_key.
                 * QualityDialogCoroutine reads these same keys on its next run.
                 */
                class QualitySelectionListener(private val activity: VideoDetailsActivity, private val prefData: String?) {

                    fun setDefaultQualityRemembered(remembered: Boolean) {
                        activity.prefManager.setPrefDataBoolean("exo_default_video_quality_selection", remembered)

                    }
                    fun saveHdQuality() {

                        activity.prefManager.setPrefData("video_quality_key", "HD")

                    }
                    fun saveSdQuality() {

                        activity.prefManager.setPrefData("video_quality_key", "SD")

                    }


                }
            }
        }
    }
}
