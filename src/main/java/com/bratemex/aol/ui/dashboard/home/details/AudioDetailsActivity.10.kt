package com.bratemex.aol.ui.dashboard.home.details

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.bratemex.aol.R
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.base.BaseActivity2
import com.bratemex.aol.customview.BoldTextView
import com.bratemex.aol.customview.MediumTextView
import com.bratemex.aol.customview.NormalTextView
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.local.roomdb.daos.DownloadedVideosDao
import com.bratemex.aol.data.local.roomdb.dbs.DownloadedVideoDatabase
import com.bratemex.aol.ui.dashboard.home.model.AudioDetailPageViewModel
import com.bratemex.aol.utils.ToastUtils
import com.bratemex.aol.utils.fabbutton.FabButton
import app.details.AudioKeyConsumer
import app.details.AudioTouchConsumer
import app.dialog2.AudioTabSwitcher
import app.download2.AolManager
import app.ui.settings.SpeedAdapter
import download.StateListener
import hl.ExoVideoDownloadHelper
import hl.PlaybackTracker
import xm.AudioDetailView

/**
 * Audio detail screen. Besides handling clicks, it receives view callbacks, download state changes
 * and log events through the interfaces below.
 */
class AudioDetailsActivity : BaseActivity2(), View.OnClickListener, AudioDetailView, StateListener,
    AolManager.LogListener {

    private lateinit var llSeasonSelector: LinearLayoutCompat
    private lateinit var episode: AppCompatSpinner

    private lateinit var downloadService : ExoVideoDownloadHelper
    private lateinit var contentView: LinearLayoutCompat
    private lateinit var ivSpeed: AppCompatImageView
    private lateinit var speedSettingsLayout: LinearLayoutCompat
    private lateinit var share: AppCompatImageView
    private lateinit var downloadButton: AppCompatImageView
    private lateinit var likeImage: AppCompatImageView
    private lateinit var tvLikes: NormalTextView
    private lateinit var viewImage: AppCompatImageView
    private lateinit var addPlaylist: AppCompatImageView
    private lateinit var tvViews: NormalTextView
    private lateinit var offlineStore: AudioTabSwitcher
    private lateinit var downloadImageViewProgress: FabButton
    private lateinit var playerCollapsed: AppCompatImageView
    private lateinit var playerTitle:MediumTextView
    private lateinit var playerDes: NormalTextView
    private lateinit var seeMoreLessButton: NormalTextView
    private lateinit var seasonView: View
    private lateinit var closePlayer: AppCompatImageView
    private lateinit var season: AppCompatSpinner
    private var contentId : String? = null
    private var contentType: String? = null
    private var source: String? = null
    private lateinit var recommendations: BoldTextView
    private lateinit var userPlayListBehaviour: BottomSheetBehavior<View>
    private lateinit var seeAll: MediumTextView
    private lateinit var categoryRecyclerView: RecyclerView
    private lateinit var contentListFrame: FrameLayout
    private lateinit var noRecordFound: AppCompatTextView
    private lateinit var playerThumbnail:AppCompatImageView
    private lateinit var constraintLayout: ConstraintLayout
    private lateinit var tvTotalDuration: TextView
    private lateinit var currentDuration: TextView
    private lateinit var viewModel: AudioDetailPageViewModel
    private lateinit var ivForwardBack: AppCompatImageView
    private lateinit var replayButton: AppCompatImageView
    private lateinit var btnPrev: AppCompatImageView
    private lateinit var btnPlays : AppCompatImageView
    private lateinit var ivForward: AppCompatImageView
    private lateinit var btnNext: AppCompatImageView
    private lateinit var exoProgress: DefaultTimeBar
    private lateinit var downloadedVideosDao: DownloadedVideosDao
    private var currentTitle: String = ""
    private var currentDescription: String = ""
    private lateinit var subscribeNow : LinearLayoutCompat
    private lateinit var prefManager: PrefManager
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var arguments:Bundle? = null
    /**
     * Created with the activity, so it posts to the looper of the thread that builds the activity.
     */
    private val handler = Handler()
    private var pendingUpdate: Runnable? = null
    private lateinit var subscribeNowButton: AppCompatTextView
    /**
     * A 1-based position by default. See the fallback in loadIntentData.
     */
    var currentIndex2:Int = 0
    private var playlistId :String? = null

    override fun onDestroy() {
        super.onDestroy()
        // Playback speed is held on SpeedAdapter itself, so it is put back to 1.0x here. Otherwise
        // the next screen that opens would inherit the speed chosen on this one.
        SpeedAdapter.selectedSpeed = "1.0x"

        try {
            if (pendingUpdate != null) {
                // Drops the pending update so it cannot run after the activity is gone.
                handler.removeCallbacksAndMessages(pendingUpdate!!)
                handler.removeCallbacks(pendingUpdate!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Must come before loadIntentData, which reads `intent`. Without it the extras from the
        // intent that first started the activity would be read again.
        setIntent(intent)
        // viewModel is not assigned in this method, so it must already be set when a new intent
        // arrives, or the lateinit access throws.
        viewModel.setViewRef(this)
        prefManager = PrefManager(this)
        firebaseAnalytics = Firebase.analytics
        val cardView: LinearLayoutCompat = findViewById(R.id.cardView)
        playerCollapsed = findViewById(R.id.playerCollapsed)
        closePlayer = findViewById(R.id.closePlayer)
        constraintLayout = findViewById(R.id.constraint)
        playerThumbnail = findViewById(R.id.playerThumbnail)
        playerTitle = findViewById(R.id.playerTitle)
        playerDes = findViewById(R.id.playerDes)
        seeMoreLessButton = findViewById(R.id.seeMoreLessButton)
        contentView = findViewById(R.id.contentView)
        subscribeNow = findViewById(R.id.subscribeNow)
        subscribeNowButton = findViewById(R.id.subscribeNowButton)
        val controlButtons: LinearLayoutCompat = findViewById(R.id.controlButtons)
        likeImage = findViewById(R.id.likeImage)
        tvLikes = findViewById(R.id.tvLikes)
        viewImage = findViewById(R.id.viewImage)
        tvViews = findViewById(R.id.tvViews)
        addPlaylist = findViewById(R.id.addPlaylist)
        downloadButton = findViewById(R.id.downloadButton)
        downloadImageViewProgress = findViewById(R.id.downloadImageViewProgress)
        share = findViewById(R.id.share)
        val bottomActions: LinearLayoutCompat = findViewById(R.id.bottomActions)
        recommendations = findViewById(R.id.recommendations)
        llSeasonSelector = findViewById(R.id.llSeasonSelector)
        season = findViewById(R.id.season)
        episode = findViewById(R.id.episode)
        seasonView = findViewById(R.id.seasonView)
        seeAll = findViewById(R.id.seeAll)
        contentListFrame = findViewById(R.id.flContentList)
        categoryRecyclerView = findViewById(R.id.displayCategoryRecyclerview)
        noRecordFound = findViewById(R.id.noRecordFound)
        val customController: LinearLayoutCompat = findViewById(R.id.customController)
        currentDuration = findViewById(R.id.tvCurrentDuration)
        tvTotalDuration = findViewById(R.id.tvTotalDuration)
        exoProgress = findViewById(R.id.exo_progress)
        ivForwardBack = findViewById(R.id.ivForwardBack)
        btnPrev = findViewById(R.id.btnPrev)
        btnPlays = findViewById(R.id.btnPlays)
        replayButton = findViewById(R.id.replayButton)
        btnNext = findViewById(R.id.btnNext)
        ivForward = findViewById(R.id.ivForward)
        ivSpeed = findViewById(R.id.speedSelector)

        //get speed layout
        speedSettingsLayout = findViewById(R.id.layoutSpeedSettings)

        // Fall back to opening the database directly when the app has none cached
        downloadedVideosDao =
            (AppClass.getInstance().database ?: DownloadedVideoDatabase.getDatabase(this)).downloadedVideosDao()
        downloadService = ExoVideoDownloadHelper(this)
        offlineStore =  AudioTabSwitcher(this)
        // A single listener field is assigned here, so this replaces any listener set earlier.
        AolManager.getInstance().listener = this

        // Same as above for playback events.
        PlaybackTracker.getInstance().listener = this

        setupBottomSheet()
        loadIntentData()
        setClickListeners()
        observeViewModel()
        addScrubListener()
    }

    /**
     * Reads every extra from the nested "DEFAULT_ACTIVITY_BUNDLE". If that bundle is missing,
     * every value below is null and loadContent gets a null id and group. Any exception is printed
     * and swallowed.
     */
    fun loadIntentData() {
        try {
            arguments = intent.getBundleExtra("DEFAULT_ACTIVITY_BUNDLE")
            source = arguments?.getString("from")
            source?.let {
                // The offline path returns early. contentId, contentType and playlistId are not
                // reset there, so they keep whatever an earlier intent left in them.
                if (source == "offline") {
                    loadOfflineContent(arguments)
                    return
                }
            }
            contentId = arguments?.getString("content_id")
            contentType= arguments?.getString("contentType")
            val seasonId = arguments?.getString("season_id")
            val isGroup = arguments?.getString("is_group")
            playlistId = arguments?.getString("playlist_id")
            // A missing or non-numeric position falls back to 1. For example "3" gives 3, while
            // "abc" or no extra gives 1.
            currentIndex2 = arguments?.getString("playlist_item_position")?.toIntOrNull() ?: 1
            val category = arguments?.getString("categoryId")
            loadContent(contentId, isGroup, true)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    /**
     * While the subscribe prompt is visible, everything except previous and next is disabled.
     */
    fun updateControlsEnabled() {
        val isSubscribeVisible = subscribeNow.visibility == View.VISIBLE
        ivForwardBack.isEnabled = !isSubscribeVisible
        ivForward.isEnabled = !isSubscribeVisible
        // Previous and next stay enabled whether or not the prompt is shown.
        btnPrev.isEnabled = true
        btnNext.isEnabled = true
        btnPlays.isEnabled = !isSubscribeVisible
        replayButton.isEnabled = !isSubscribeVisible
        ivSpeed.isEnabled = !isSubscribeVisible

        if (isSubscribeVisible) {
            // The time bar is not disabled above, so its touch and key events are handed to these
            // consumers instead.
            exoProgress.setOnTouchListener(AudioTouchConsumer())
            exoProgress.setOnKeyListener(AudioKeyConsumer())
        }
    }

    /**
     * The progress dialog is hidden and a toast is shown for every result code. Code 0 also
     * collapses the playlist sheet, and code 2 closes the screen after the toast.
     */
    override fun onPlaylistActionResult(resultCode: Int, message: String?) {
        hideProgressDialog()
        if (resultCode == 0) {
            userPlayListBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        ToastUtils.showCustomToast(this, message, resultCode)
        if (resultCode == 2) {
            finish()
        }
    }

}
