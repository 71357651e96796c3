package com.bratemex.aol.ui.dashboard.home.details

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.bratemex.aol.base.BaseActivity2
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.utils.AppUtils
import contract.ContentView
import app.databinding.MainContentBinding
import download.StateListener
import media.MediaManager

class VideoDetailsActivity : BaseActivity2(), View.OnClickListener, ContentView, StateListener,
    MediaManager.LogListener {
    private val analyticsKey = "AOL_PLAYER_ANALYTICS"
    var isFullscreen: Boolean = false
    lateinit var binding: MainContentBinding
    lateinit var prefManager: PrefManager
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private var drmKeyId: String? = null
    private var lastStreamUrl: String = ""
    private var playbackSource: String? = null

    var lastPosition: Long = 0L

    private lateinit var btBack: AppCompatImageView
    private lateinit var btnPrev: AppCompatImageView
    private lateinit var btnPlays: AppCompatImageView
    private lateinit var ivForwardBack: AppCompatImageView
    private lateinit var btnPip: AppCompatImageView
    private lateinit var btnNext: AppCompatImageView
    private lateinit var btnFullScreen: AppCompatImageView
    private lateinit var btnSetting: AppCompatImageView
    private lateinit var muteButton: AppCompatImageView
    private lateinit var unMuteButton: AppCompatImageView
    private lateinit var replayButton: AppCompatImageView
    private lateinit var closePopup: AppCompatImageView
    private lateinit var seasonSelector: AppCompatImageView
    private lateinit var audioTrackSelector: AppCompatImageView
    private lateinit var btnCC: AppCompatImageView
    private lateinit var ivForward: AppCompatImageView

    var content: Content? = null


    private var awaitingResult: Boolean = false


    private var eventType: String? = null

    /**
     * All of these views must already be bound. Touching an unassigned lateinit view here throws.
     * Every click goes to this activity's single onClick.
     */
    private fun setClickListeners() {
        binding.seasonSelectorContainer.setOnClickListener(this@VideoDetailsActivity)
        binding.seeMoreLessLayout.setOnClickListener(this@VideoDetailsActivity)
        binding.titleIcon.setOnClickListener(this@VideoDetailsActivity)
        btBack.setOnClickListener(this@VideoDetailsActivity)
        btnPlays.setOnClickListener(this@VideoDetailsActivity)
        replayButton.setOnClickListener(this@VideoDetailsActivity)
        btnPrev.setOnClickListener(this@VideoDetailsActivity)
        btnNext.setOnClickListener(this@VideoDetailsActivity)
        muteButton.setOnClickListener(this@VideoDetailsActivity)
        unMuteButton.setOnClickListener(this@VideoDetailsActivity)
        btnSetting.setOnClickListener(this@VideoDetailsActivity)
        btnCC.setOnClickListener(this@VideoDetailsActivity)
        closePopup.setOnClickListener(this@VideoDetailsActivity)
        btnPip.setOnClickListener(this@VideoDetailsActivity)
        btnFullScreen.setOnClickListener(this@VideoDetailsActivity)
        audioTrackSelector.setOnClickListener(this@VideoDetailsActivity)
        ivForwardBack.setOnClickListener(this@VideoDetailsActivity)
        ivForward.setOnClickListener(this@VideoDetailsActivity)
        binding.seasonLabel.setOnClickListener(this@VideoDetailsActivity)
        binding.settingsImage.setOnClickListener(this@VideoDetailsActivity)
        binding.displayCategoryImage.setOnClickListener(this@VideoDetailsActivity)
        binding.downloadButton.setOnClickListener(this@VideoDetailsActivity)
        binding.shareBinding.shareButton.setOnClickListener(this@VideoDetailsActivity)
        binding.trailerLayout.setOnClickListener(this@VideoDetailsActivity)
        seasonSelector.setOnClickListener(this@VideoDetailsActivity)
        binding.closeImage.setOnClickListener(this@VideoDetailsActivity)
        binding.ccSettingsLayout.actionButton.setOnClickListener(this@VideoDetailsActivity)
    }


    /**
     * When content is null, every field in the summary is printed as "null" rather than skipped.
     */
    fun logContentSummary() {
        val item = content
        val contentId = item?.id
        val title = item?.title
        val episodeNumber = item?.episodeNumber
        val seasonNumber = item?.seasonNumber
        val seasonId = item?.seasonId
        val seasonTitle = item?.seasonTitle
        val isGroup = item?.isGroup
        val contentType = item?.contentType

        val allContent = StringBuilder("").apply {
            append("VIDEO_START playing content summary: ")
            append("contentId=")
            append(contentId)
            append(", ")
            append("title=")
            append(title)
            append(", ")
            append("episode_number=")
            append(episodeNumber)
            append(", ")
            append("season_number=")
            append(seasonNumber)
            append(", ")
            append("season_id=")
            append(seasonId)
            append(", ")
            append("season_title=")
            append(seasonTitle)
            append(", ")
            append("is_group=")
            append(isGroup)
            append(", ")
            append("content_type=")
            append(contentType)
        }.toString()
        Log.d(analyticsKey, allContent)

        // A null content serializes to the text "null", so this line is still logged.
        val textLast =
            "VIDEO_START playing content full response=${Gson().toJson(item)}"
        // Logcat truncates very long entries, so the JSON is split. An 8000-character message logs
        // as part=1 and part=2 of 3500 characters and part=3 of 1000.
        val maxLength = 3500
        if (textLast.length <= maxLength) {
            Log.d(analyticsKey, textLast)
        } else {
            // Long responses are logged in numbered chunks of at most maxLength characters
            textLast.chunked(maxLength).forEachIndexed { index, part ->
                Log.d(analyticsKey, "part=${index + 1} $part")
            }
        }
    }

    private fun exitFullScreen() {
        seasonSelector.visibility = View.GONE
        binding.ccSettingsLayout.container.visibility = View.GONE

        btnSetting.visibility = View.VISIBLE
        btnPrev.visibility = View.GONE
        btnNext.visibility = View.GONE
        btnPip.visibility = View.GONE
        // This brings the system bars back after full screen.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        supportActionBar?.C()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val isOrientationLocked = AppUtils.isAutoRotationOff(this)
        if (!isOrientationLocked) {
            // Only when auto-rotation is on, portrait is requested again 3000 ms later on the main
            // thread, in addition to the request just above.
            Handler(Looper.getMainLooper()).postDelayed({
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }, 3000)
        }

        val layoutParams = binding.cardView.layoutParams
        val scale = applicationContext.resources.displayMetrics.density
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // 220 dp is converted to pixels and truncated. At density 2.75 that gives 605 px.
        layoutParams.height = (220 * scale).toInt()
        binding.cardView.layoutParams = layoutParams

        val layoutParamsDetails = binding.detailsLayout.layoutParams
        layoutParamsDetails.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParamsDetails.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.detailsLayout.layoutParams = layoutParamsDetails
        binding.myListScroll.visibility = View.VISIBLE
        // Anything that reads isFullscreen sees false only from this point on.
        isFullscreen = false
        btnCC.visibility = View.GONE
        btnSetting.visibility = View.GONE
        binding.addToListButton.buttonLayout.visibility = View.GONE
        binding.seasonSelectorLayout.selectorContainer.visibility = View.GONE
        audioTrackSelector.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for code 123 clears awaitingResult, but only a cancelled one also toggles
        // play/pause.
        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_CANCELED) {
                this@VideoDetailsActivity.togglePlayPause()
            }
        }
        if (requestCode == 123) awaitingResult = false
    }

    override fun onBackPressed() {
        // When the screen was opened from a shared link, back starts the dashboard and finishes
        // this activity instead of returning to the previous screen.
        if (!playbackSource.isNullOrEmpty() && playbackSource == "shareUrl") {
            startActivity(Intent(this, DashboardActivity::class.java))
            finish()
        } else {
            // With the player card showing, back follows the normal activity behaviour. Otherwise
            // it only restores the description layout and the activity stays open.
            if (binding.cardView.visibility == View.VISIBLE) {
                if (eventType == "event") {
                    super.onBackPressed()
                } else {
                    super.onBackPressed()
                }
            } else {
                updateDescriptionLayout(true)
            }
        }
    }
}
