/*
 * Checks whether the current audio item may be downloaded, and then either starts the download or
 * asks which quality to use. AudioDownloadCheck is called as a suspend function. It reads the
 * user's download rows from the activity's DAO, then switches to Main to compare them with the
 * stored "download_limit". When the limit allows it and the item is not yet stored, it does one of
 * two things. If the saved default quality flag is set, it calls runAudioDownload on IO. Otherwise
 * it builds an HD/SD dialog held in activity.offlineStore, with a QualityChoiceListener as its
 * tabState. QualityChoiceListener writes the same preference keys that the check reads.
 */
package app.details

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.ToastUtils
import androidx.databinding.DataBindingUtil
import app.databinding.SetDefaultBindingBase
import com.bratemex.aol.R
import app.dialog2.DownloadLimitDialog.Companion.showDownloadLimit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every value it needs comes from the activity: the DAO, the current content, prefManager,
 * offlineStore and the user data.
 */
class AudioDownloadCheck(private val activity: AudioDetailsActivity) {
    /**
     * As an operator invoke, callers write check() inside a coroutine; the two DAO queries run on
     * whatever dispatcher the caller is using.
     */
    suspend operator fun invoke() {
        // This is the number of download rows for the logged-in user, or null when the DAO is
        // null.
        val downloadedCount = activity.downloadedVideosDao
            ?.getAllDownloadedVideoByUserId(AppUtils.getUserData(activity).id)?.size

        // This is the stored row for the content on screen, looked up by its id, and is used below
        // to detect a repeat download.
        val isAlreadyDownloadedVideo = activity.downloadedVideosDao
            ?.getSingleDownloadedVideoByContentId(activity.content?.id)

        // The toast, the dialogs and the view work below all run on the main thread.
        withContext(Dispatchers.Main) {
            // With a limit of "5", four downloads proceed and five show the limit dialog; a
            // missing or empty limit also leads to the limit dialog.
            if (!activity.prefManager.getPrefData("download_limit").isNullOrEmpty()
                && activity.prefManager.getPrefData("download_limit")?.toInt()!! > downloadedCount!!
            ) {
                // A row counts as already downloaded only when it exists, its status equals 2 and
                // its userId matches the current user; anything else continues to a new download.
                if (isAlreadyDownloadedVideo != null && isAlreadyDownloadedVideo.downloadStatus != null && isAlreadyDownloadedVideo.downloadStatus == 2 &&
                    isAlreadyDownloadedVideo.userId == AppUtils.getUserData(activity).id
                ) {
                    ToastUtils.showCustomToast(
                        activity,
                        "${activity.content?.title} is already downloaded.",
                        0
                    )
                } else {
                    // This try covers only the launching of the coroutine below; code running
                    // inside that coroutine is not caught here.
                    try {

                        // Audio Quality Choice
                        CoroutineScope(Dispatchers.IO).launch {
                            // The new IO scope is not tied to the activity's lifecycle, and it
                            // hands straight back to Main for the preference and view work.
                            withContext(Dispatchers.Main) {

                                // When this flag is true, the quality dialog is skipped and the
                                // stored quality is used directly.
                                val isDefaultQualitySelection =
                                    activity.prefManager.getPrefDataBoolean("exo_default_audio_quality_selection")

                                val audioQualityChoicePref =
                                    activity.prefManager.getPrefData("audio_quality_key")

                                if (isDefaultQualitySelection) {
                                    if (audioQualityChoicePref == null || TextUtils.isEmpty(
                                            audioQualityChoicePref
                                        )
                                    ) {
                                        // This seeds "HD" when no quality was ever chosen, so the
                                        // download always finds a value under "audio_quality_key".
                                        activity.prefManager.setPrefData(
                                            "audio_quality_key",
                                            "HD"
                                        )
                                    }
                                    // runAudioDownload runs in its own IO scope, so it continues
                                    // even after this block returns.
                                    CoroutineScope(Dispatchers.IO).launch {
                                        runAudioDownload(activity)
                                    }
                                } else {
                                    // The dialog and its listener are kept on the shared
                                    // offlineStore, and each run replaces both.
                                    val downloadDialog = activity.offlineStore
                                    // The listener gets the quality read above; the checkbox
                                    // handler further down persists the default flag through it.
                                    downloadDialog.tabState =
                                        QualityChoiceListener(activity, audioQualityChoicePref)
                                    // The layout is inflated with no parent; its size and position
                                    // are set on the dialog window after it is shown.
                                    val b: SetDefaultBindingBase = DataBindingUtil.inflate(
                                        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                                        R.layout.alert_audio_download__dialog, null, false
                                    )
                                    downloadDialog.dialog = AlertDialog.Builder(
                                        activity,
                                    ).setView(b.root).setCancelable(true).create()

                                    // ColorDrawable(0) makes the window background transparent, so
                                    // only the inflated layout's own background is visible.
                                    downloadDialog.dialog?.window!!.setBackgroundDrawable(ColorDrawable(0))
                                    // The dialog is not shown once the activity is finishing, and
                                    // a BadTokenException from a dead window is logged instead of
                                    // crashing.
                                    if (!activity.isFinishing) {
                                        try {
                                            downloadDialog.dialog?.show()
                                        } catch (e: WindowManager.BadTokenException) {
                                            Log.e("WindowManagerBad ", e.toString())
                                        }
                                    }
                                    // The window is stretched to the full screen width after
                                    // show(), when its attributes are in place.
                                    downloadDialog.dialog?.window?.let { dialogWindow ->
                                        val attributes = dialogWindow.attributes
                                        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                                        dialogWindow.attributes = attributes
                                    }
                                    // Show the dialog at the bottom of the screen without dimming what is behind it
                                    val dialogWindow = downloadDialog.dialog?.window
                                    // Every access is null-safe, so when the dialog or window is
                                    // missing these steps do nothing.
                                    val params = dialogWindow?.attributes
                                    params?.verticalMargin = -50f
                                    params?.gravity = Gravity.BOTTOM
                                    params?.let {
                                        // ANDing with the inverted flag clears only
                                        // FLAG_DIM_BEHIND and keeps the other window flags.
                                        it.flags = it.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
                                    }
                                    // The changed params are assigned back so that the window
                                    // applies them.
                                    dialogWindow?.attributes = params

                                    // The HD card and the done button both call selectFirstTab,
                                    // while the SD card and hdQualityButton call selectSecondTab;
                                    // all four pass the same four views.
                                    b.cardHdLayout.setOnClickListener {
                                        downloadDialog.selectFirstTab(
                                            b.hdIconText,
                                            b.sdIconText,
                                            b.doneButton,
                                            b.hdQualityButton
                                        )
                                    }
                                    b.doneButton.setOnClickListener {
                                        downloadDialog.selectFirstTab(
                                            b.hdIconText,
                                            b.sdIconText,
                                            b.doneButton,
                                            b.hdQualityButton
                                        )
                                    }

                                    b.cardSdLayout.setOnClickListener {
                                        downloadDialog.selectSecondTab(
                                            b.hdIconText,
                                            b.sdIconText,
                                            b.doneButton,
                                            b.hdQualityButton
                                        )
                                    }
                                    b.hdQualityButton.setOnClickListener {
                                        downloadDialog.selectSecondTab(
                                            b.hdIconText,
                                            b.sdIconText,
                                            b.doneButton,
                                            b.hdQualityButton
                                        )
                                    }
                                    // Tapping this text closes the dialog without calling either
                                    // tab method.
                                    b.cardSdText.setOnClickListener {
                                        downloadDialog.dialog?.dismiss()
                                    }

                                    // The first selection follows the stored value: "HD" selects
                                    // the first tab and "SD" the second. Any other non-blank value
                                    // calls neither, and null or blank selects the first.
                                    if (!audioQualityChoicePref.isNullOrBlank()) {
                                        if (audioQualityChoicePref == "HD") {
                                            downloadDialog.selectFirstTab(
                                                b.hdIconText,
                                                b.sdIconText,
                                                b.doneButton,
                                                b.hdQualityButton
                                            )
                                        } else if (audioQualityChoicePref == "SD") {
                                            downloadDialog.selectSecondTab(
                                                b.hdIconText,
                                                b.sdIconText,
                                                b.doneButton,
                                                b.hdQualityButton
                                            )
                                        }
                                    } else {
                                        downloadDialog.selectFirstTab(
                                            b.hdIconText,
                                            b.sdIconText,
                                            b.doneButton,
                                            b.hdQualityButton
                                        )
                                    }
                                    // Checking this box stores the default-selection flag, so the
                                    // next check skips this dialog and downloads straight away.
                                    b.sdQualityCheckbox.setOnCheckedChangeListener { _, isChecked ->
                                        downloadDialog.tabState?.setDefaultQualitySelection(isChecked)
                                    }
                                }

                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                showDownloadLimit(
                    activity,
                    activity.prefManager.getPrefData("download_limit").toString()
                )

            }
        }
    }
}

/**
 * Writes the quality preferences that AudioDownloadCheck reads, under the same keys.
 */
class QualityChoiceListener(
    private val activity: AudioDetailsActivity, private val quality: String?
) {
    /**
     * Writes "HD" to the key that the download check reads as audio_quality_key.
     */
    fun setHdQuality() {
        activity.prefManager.setPrefData("audio_quality_key", "HD")
    }

    /**
     * Persists the flag that AudioDownloadCheck checks to decide whether to skip the dialog.
     */
    fun setDefaultQualitySelection(isChecked: Boolean) {
        activity.prefManager.setPrefDataBoolean(
            "exo_default_audio_quality_selection", isChecked
        )

    }

    /**
     * Writes "SD" to the same key as setHdQuality.
     */
    fun setSdQuality() {
        activity.prefManager.setPrefData("audio_quality_key", "SD")
    }
}
