package com.bratemex.aol.ui.dashboard.home.details

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratemex.aol.R
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.base.BaseActivity
import com.bratemex.aol.customview.BoldTextView
import com.bratemex.aol.customview.NormalTextView
import com.bratemex.aol.data.local.roomdb.daos.DownloadedVideosDao
import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.ui.dashboard.home.model.AudioDetailPageViewModel
import com.bratemex.aol.utils.AppUtils
import home.adapters.AudioDetailsAdapter
import app.databinding.PlayerBinding
import detail.AudioDetailView
import download.StateListener
import logging.LogHelper
import app.player.PlayerManager
import app.thumb.ThumbnailSelector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.random.Random

/**
 * Activity for displaying detailed information about an audio content.
 */
class AudioDetailsActivity : BaseActivity<PlayerBinding>(), View.OnClickListener, AudioDetailView, StateListener,
    LogHelper.LogListener {

    /**
     * This is assigned in initViewBinding.
     */
    lateinit var binding3: PlayerBinding

    lateinit var viewModel: AudioDetailPageViewModel
    lateinit var constraintLayout: ConstraintLayout
    lateinit var playerThumbnail: AppCompatImageView
    lateinit var closePlayer: AppCompatImageView
    lateinit var replayButton: AppCompatImageView
    lateinit var season: AppCompatSpinner
    lateinit var episode: AppCompatSpinner
    lateinit var contentView: LinearLayoutCompat
    lateinit var descriptionLayout: LinearLayoutCompat
    lateinit var recommendations: BoldTextView
    lateinit var descriptionView: NormalTextView
    var categoryRecyclerView: RecyclerView? = null

    /**
     * This is read only when source is "offline".
     */
    var currentDownloadedVideo: DownloadedVideo? = null
    var downloadedVideosDao: DownloadedVideosDao? = null
    /**
     * Firebase Analytics instance used to track user interactions and events within the app.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var seasonView: View
    /**
     * The current content being played.
     */
    var content: Content? = null
    var downloadButton: AppCompatImageView? = null
    /**
     * The ID of the current content.
     */
    var contentId: String? = null

    fun saveDownloadInfo(localPath: String) {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                // A value from 1 to 100 is drawn on every call, but it is only used when the
                // content has no usable season id.
                val randomSeasonId = Random.nextInt(1, 101)
                // A missing or "0" season id is replaced by a random one
                val seasonId = if (!content?.seasonId.isNullOrEmpty() && content?.seasonId != "0") {
                    content?.seasonId
                } else {
                    randomSeasonId.toString()
                }
                // The first image of the first download thumb layout is preferred. When it is null
                // or empty, the selector's "episode" thumb is used instead.
                val thumbnailLongUrl =
                    if (!content?.downloadLayouts?.layoutThumbsDownload?.firstOrNull()?.imageSize?.firstOrNull()?.url.isNullOrEmpty()) {
                        content?.downloadLayouts?.layoutThumbsDownload?.firstOrNull()?.imageSize?.firstOrNull()?.url
                    } else {
                        ThumbnailSelector.getMobileThumb(content, "episode")
                    }
                // The same fallback applies here, but the selector is passed a null type.
                val thumbnailUrl =
                    if (!content?.downloadLayouts?.groupInfoDownload?.globalThumb?.firstOrNull()?.imageSize?.firstOrNull()?.url.isNullOrEmpty()) {
                        content?.downloadLayouts?.groupInfoDownload?.globalThumb?.firstOrNull()?.imageSize?.firstOrNull()?.url
                    } else {
                        ThumbnailSelector.getMobileThumb(content, null)
                    }
                // The arguments are positional and must follow the DownloadedVideo constructor
                // order. A null value passed through toString() is stored as the text "null", not
                // as a null.
                val video = DownloadedVideo(
                    content?.id.toString(),
                    content?.seasonTitle.toString(),
                    seasonId,
                    content?.url.toString(),
                    0,
                    content?.title.toString(),
                    content?.des.toString(),
                    content?.seasonDes.toString(),
                    content?.downloadStatus,
                    content?.isVideoDownloaded,
                    System.currentTimeMillis(),
                    thumbnailLongUrl,
                    thumbnailUrl,
                    content?.likeCount.toString(),
                    content?.duration.toString(),
                    content?.downloadPath.toString(),
                    content?.isGroup.toString(),
                    false,
                    content?.contentType.toString(),
                    categoryName.toString(),
                    observeViewModel.toString(),
                    currentTitle.toString(),
                    localPath,
                    ThumbnailSelector.getMobileThumbUrl(content),
                    AppUtils.addDaysToNow(content?.downloadExpiry).toString(),
                    content?.drm.toString(),
                    AppUtils.getUserData(this@AudioDetailsActivity).id,
                    content?.accessType,
                    content?.kId,
                    null
                )
                // When downloadedVideosDao is null nothing is stored, yet the block below still
                // runs.
                downloadedVideosDao?.insertDownloadedVideo(video)

                // Back on the main thread once the download is stored
                withContext(Dispatchers.Main) {
                    downloadButton?.isEnabled = false
                }
            }
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    override val layoutId: Int
        get() = R.layout.activity_audio_details

    override fun initViewBinding(binding: PlayerBinding) {
        binding3 = binding
    }

    /**
     * The value "offline" switches playContent to the downloaded-record path.
     */
    var source: String? = null
    var categoryName: String? = null
    var likeCount: Int? = null

    /**
     * This is saved as text in each DownloadedVideo, and stays empty unless it is assigned.
     */
    var observeViewModel: String = ""
    var currentTitle: String = ""

    /**
     * With one season the spinner is hidden and season 0's episodes are loaded at once. With
     * several, episodes load through the selection listener.
     */
    override fun onSeasonsLoaded(seasons: Array<String>, content: Content) {
        if (seasons.size == 1) {
            season.visibility = View.GONE
            viewModel.loadEpisodeTitles(content, 0)
            seasonView.visibility = View.VISIBLE
        } else {
            season.visibility = View.VISIBLE
            seasonView.visibility = View.GONE
        }
        val seasonAdapter: ArrayAdapter<String> =
            object : ArrayAdapter<String>(this, R.layout.spinner_drop_down, seasons) {

                override fun getDropDownView(
                    position: Int, convertView: View?, parent: ViewGroup
                ): View {
                    val view: TextView =
                        super.getDropDownView(position, convertView, parent) as TextView
                    view.setBackgroundColor(resources.getColor(R.color.tag_background_color))
                    view.setTextColor(ContextCompat.getColor(context, R.color.white))
                    return view
                }
            }
        seasonAdapter.setDropDownViewResource(R.layout.spinner_drop_down)

        // The listener is attached before the adapter, so the spinner's initial selection also
        // reaches it.
        season.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>, view: View?, position: Int, id: Long
            ) {
                viewModel.loadEpisodeTitles(content, position)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // Do nothing if nothing is selected.
            }
        }
        season.adapter = seasonAdapter
    }

    /**
     * A null or blank URL only logs. The background restriction check runs only when playback
     * should start immediately.
     */
    fun playContent(audioUrl: String?, playWhenReady: Boolean) {
        if (!audioUrl.isNullOrBlank()) {
            try {
                if (playWhenReady) {
                    checkBackgroundPlaybackRestriction()
                }

                // Offline playback is driven by the stored download record rather than by content.
                // Grouped records are fetched with flag 1 and their season id, all others with
                // flag 0 and "Audio".
                if (source == "offline") {
                    val video = currentDownloadedVideo
                    if (video != null) {
                        if (video.is_group == "1") {
                            viewModel.fetchAudioOfflineContent(
                                AppUtils.getUserData(this).id,
                                1,
                                video.seasonId.toString(),
                                video.contentId
                            )
                        } else {
                            viewModel.fetchAudioOfflineContent(
                                AppUtils.getUserData(this).id,
                                0,
                                "Audio",
                                video.contentId
                            )
                        }
                    } else {
                        Log.e("playContent", "Downloaded video is null")
                    }
                } else {
                    // Online playback needs both content and its id. If either is missing, the
                    // call only logs.
                    content?.let { safeContent ->
                        safeContent.id?.let { playContentById(it, audioUrl, playWhenReady) }
                            ?: run {
                                // Handle the case when the content ID is null
                                Log.e("playContent", "Content ID is null")
                            }
                    } ?: run {
                        // Handle the case when content is null
                        Log.e("playContent", "Content items are null")
                    }
                }
                val categoryAdapter = getCategoryAdapter()
                // This is set on every path, including offline and failed lookups, where it
                // becomes the text "null". The whole list then rebinds against the new id.
                AudioDetailsAdapter.currentPlayingId = content?.id.toString()
                categoryAdapter.notifyDataSetChanged()
            } catch (e: Exception) {
                // Any failure here is logged and not rethrown, so the adapter update is skipped as
                // well.
                Log.e("playContent", "Error initializing player", e)
            }
        } else {
            Log.e("playContent", "Invalid audio URL")
        }

    }

    /**
     * With one episode its content loads straight away and the spinner stays invisible but keeps
     * its space. With no episodes, visibility is left as it was.
     */
    override fun onEpisodesLoaded(episodes: Array<String>, content: Content, seasonIndex: Int) {
        if (episodes.size == 1) {
            loadContentList(content, 0, 0)
            episode.visibility = View.INVISIBLE
        } else if (episodes.size > 1) {
            episode.visibility = View.VISIBLE
        }
        val episodeAdapter: ArrayAdapter<String> =
            object : ArrayAdapter<String>(this, R.layout.spinner_drop_down, episodes) {
                override fun getDropDownView(
                    position: Int, convertView: View?, parent: ViewGroup
                ): View {
                    val view: TextView =
                        super.getDropDownView(position, convertView, parent) as TextView
                    view.setBackgroundColor(resources.getColor(R.color.tag_background_color))
                    view.setTextColor(ContextCompat.getColor(context, R.color.white))
                    return view
                }
            }
        episodeAdapter.setDropDownViewResource(R.layout.spinner_drop_down)
        episode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>, view: View?, position: Int, id: Long
            ) {
                loadContentList(content, position, seasonIndex)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // Do nothing if nothing is selected.
            }
        }
        episode.adapter = episodeAdapter
    }

    fun stopAudio() {
        try {
            AnalyticsLogger.trackEvent(
                firebaseAnalytics, "audio_stop",
                contentName = content?.title,
                contentId = content?.id,
                contentType = content?.contentType,
                playbackRestriction = AppUtils.formatDurationHms(PlayerManager.getCurrentPosition())
            )
            PlayerManager.stop(true)
        } catch (e: Exception) {
            // Stop failures are only printed, never rethrown.
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * This is exposed as a static field to Java callers and is shared by every instance of
         * this activity.
         */
        @JvmField
        var isInForeground: Boolean = false
    }
}
