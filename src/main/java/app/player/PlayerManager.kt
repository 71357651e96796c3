/*
 * Holds one shared ExoPlayer and the content it plays, and drives it for the audio details screen.
 * play() stops any earlier session, then builds the media item. It uses the offline download when
 * the tracker has one and streams otherwise, with Widevine DRM for MPD URLs, and then prepares the
 * player. stop() saves watch progress before releasing the player and can also stop the audio
 * service. The retry counter grows the delay on each attempt until cancelRetry() resets it, and
 * every play, pause and stop resets it too. seekToSavedPosition() reads the content's "HH:MM:SS"
 * duration to decide whether a saved position is still worth seeking to.
 */
package app.player

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.util.MimeTypes
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.player.AudioPlayerService
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import com.bratemex.aol.utils.ActivityHolder
import com.bratemex.aol.utils.AppUtils
import app.download2.VideoUtils
import app.download2.DownloadHelper2
import app.ui.settings.MediaNotificationAdapter
import player2.MediaPlayerHelper
import audio.AudioDownloader
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

@SuppressLint("StaticFieldLeak")
object PlayerManager {

    @JvmField
    var player: ExoPlayer? = null
    var content: Content? = null
    var downloadedVideo: DownloadedVideo? = null
    var downloader: AudioDownloader? = null
    var activity: AudioDetailsActivity? = null

    var appContext: Context? = null
    /**
     * Weak reference to the activity passed to play(), used by resume() to start the audio
     * service; stop(true) clears it.
     */
    var contextRef: WeakReference<Context>? = null

    lateinit var prefManager: PrefManager

    var retryJob: Job? = null
    /**
     * Counts retries since the last cancelRetry(); scheduleRetry() stops scheduling once it
     * reaches 3.
     */
    val retryCount = AtomicInteger(0)
    private val mainHandler = Handler(Looper.getMainLooper())

    var listener: (() -> Unit)? = null

    // ── Retry ────────────────────────────────────────────────────────────────

    fun scheduleRetry(
    ) {
        // Once three retries have been scheduled, the failure goes to the activity instead of
        // another attempt.
        if (retryCount.get() >= 3) {
            Timber.tag("PlayerManager").e("Max retries reached, reporting permanent error")
            activity?.logError("Playback failed after multiple attempts")
            return
        }

        val count = retryCount.incrementAndGet()
        // The delay grows linearly with the attempt number: 2000 ms, then 4000 ms, then 6000 ms.
        val delayMs = (2000L * count)

        Timber.tag("PlayerManager").d("Scheduling retry $count/3 in ${delayMs}ms")

        // The job is kept so cancelRetry() can cancel a pending retry.
        retryJob =CoroutineScope(Dispatchers.Main).launch {
            seekCoroutine(delayMs)
        }
    }

    fun cancelRetry() {
        retryJob?.cancel()
        retryJob = null
        retryCount.set(0)
    }

    // ── Downloader ───────────────────────────────────────────────────────────

    fun bindDownloader() {
        // Lazily created shared instance, guarded by the companion's lock
        downloader = appContext?.let { context ->
            AudioDownloader.instance ?: synchronized(AudioDownloader) {
                // Double-checked creation: the instance is checked again inside the lock, so two
                // threads racing here still share one downloader.
                AudioDownloader.instance ?: AudioDownloader(context.applicationContext).also {
                    AudioDownloader.instance = it
                }
            }
        }
        appContext?.let {
            val adapter = MediaNotificationAdapter(it, content, downloadedVideo)
            when {
                // Both branches need player to be non-null, so this must run after play() has
                // created it, or the !! throws.
                content != null -> downloader?.attachPlayer(player!!, adapter)
                downloadedVideo != null -> downloader?.attachPlayer(player!!, adapter)
            }
        }
    }

    // ── Play ─────────────────────────────────────────────────────────────────

    fun play(
        act: AudioDetailsActivity,
        playerView: PlayerView,
        cont: Content,
        licenseServer: String?,
        autoPlay: Boolean,
        firebaseAnalytics: FirebaseAnalytics?
    ) {
        // Order matters: stop() still sees the previous content and player, so it saves that
        // content's progress before the fields below are overwritten.
        cancelRetry()
        // The service is stopped only when this call will not autoplay.
        stop(!autoPlay)

        appContext = act.applicationContext
        contextRef = WeakReference(act)
        content = cont
        downloadedVideo = null
        prefManager = PrefManager(act.applicationContext)

        // Create player if needed
        if (player == null) {
            player = if (VideoUtils.isMpdUrl(cont.url)) {
                MediaPlayerHelper.createExoPlayer(act, playerView, true)
            } else {
                MediaPlayerHelper.createExoPlayer(act, playerView, false)
            }
        }

        // Passing true lets the player handle audio focus itself.
        player?.setAudioAttributes(AudioAttributes.DEFAULT, true)
        player?.setWakeMode(C.WAKE_MODE_LOCAL)

        val mediaItem = MediaItem.fromUri(cont.url.toString())
        val tracker = DownloadHelper2.getDownloadTracker(act)
        val downloadRequest = tracker.getDownloadRequest(mediaItem.localConfiguration?.uri)

        player?.addListener(PlayerEventListener())

        val metadata = MediaMetadata.Builder()
            .setTitle(cont.title)
            .setDescription(cont.des)
            .build()

        val item = if (VideoUtils.isMpdUrl(cont.url)) {
            // A downloaded MPD needs no license URI here because the key set ID from the download
            // is applied further down.
            if (downloadRequest != null) {
                MediaItem.Builder()
                    .setUri(cont.url)
                    .setMediaMetadata(metadata)
                    .setMimeType(MimeTypes.APPLICATION_MPD)
                    .setDrmConfiguration(
                        MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID).build()
                    ).build()
            } else {
                MediaItem.Builder()
                    .setUri(cont.url)
                    .setMediaMetadata(metadata)
                    .setMimeType(MimeTypes.APPLICATION_MPD)
                    .setDrmConfiguration(
                        MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
                            .setLicenseUri(licenseServer)
                            .build()
                    ).build()
            }
        } else {
            MediaItem.Builder()
                .setMediaMetadata(metadata)
                .setUri(cont.url)
                .build()
        }

        // A download request from the tracker switches playback to the local copy instead of the
        // network URL.
        if (downloadRequest != null) {
            if (VideoUtils.isMpdUrl(cont.url)) {
                // The downloaded item keeps the request's cache key and stream keys so only the
                // downloaded tracks are read from the cache, and false keeps the current position.
                player?.setMediaItem(
                    item.buildUpon()
                        .setMediaId(downloadRequest.id)
                        .setUri(downloadRequest.uri)
                        .setCustomCacheKey(downloadRequest.customCacheKey)
                        .setMimeType(downloadRequest.mimeType)
                        .setStreamKeys(downloadRequest.streamKeys)
                        .apply {
                            // The stored offline key set ID lets the DRM session reuse the
                            // downloaded license.
                            item.localConfiguration?.drmConfiguration?.let {
                                setDrmConfiguration(
                                    it.buildUpon().setKeySetId(downloadRequest.keySetId).build()
                                )
                            }
                        }.build(),
                    false
                )
            } else {
                val mediaSource = DownloadHelper.createMediaSource(
                    downloadRequest,
                    DownloadHelper2.getDataSourceFactory(act)
                )
                player?.setMediaSource(mediaSource)
            }
        } else {
            // Streaming path: MPD URLs go through a DASH source, and any other URL goes through
            // the helper's source.
            val mediaSource = cont.url?.let { url ->
                if (VideoUtils.isMpdUrl(cont.url)) {
                    val factory = DefaultDataSource.Factory(act)
                    DashMediaSource.Factory(factory).createMediaSource(item)
                } else {
                    MediaPlayerHelper.createMediaSource(act, item, url)
                }
            }
            player?.prepare(mediaSource!!)
        }

        player?.prepare()

        playerView.player = player
        // Playback starts only if autoPlay is set and the audio service is already playing or
        // starts now; short-circuiting means the service is not started when autoPlay is false.
        player?.playWhenReady = autoPlay && (AudioPlayerService.isPlaying || AppUtils.startAudioServiceWithDefaults(6, act))

        val audioManager = act.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // Analytics
        if (firebaseAnalytics != null) {


            // The position is read right after prepare, so it is logged as the start point of this
            // session.
            val position = player?.let { AppUtils.formatDurationHms(it.currentPosition) }
            val user = AppUtils.getUserData(act)

            // Genre names are joined with ", ", and a null name becomes an empty string; the meta
            // genre is used only when the genre list itself is null. Language falls back from the
            // audio language to the content language to the meta language.
            AnalyticsLogger.logEvent(
                firebaseAnalytics = firebaseAnalytics,
                paramName = "audio_start",
                itemId = cont.id,
                contentTitle = cont.title,
                contentType = cont.contentType,
                user_id = user.id?.toString(),
                currentTime = position,
                genre = cont.genre?.joinToString(", ") { it?.genreName ?: "" }
                    ?: cont.meta?.genre,
                language = cont.audioLanguage ?: cont.language ?: cont.meta?.language,
                duration =cont. duration,
                episode_num = cont.episodeNumber,
                season_num = cont.seasonNumber,
            )
        }
    }

    // ── Detail screen setup ───────────────────────────────────────────────────

    fun setupDetailsScreen() {
        activity?.apply {
            contentProgress.hide()
            updatePlayerControls()
            updateNavigationButtons()

            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.getSpeedControl()
            }
            viewModel.speedControlList.observe(this) { }

            // Saved positions are restored only for content whose access type is "free" (case
            // ignored).
            if (content?.accessType.equals("free", ignoreCase = true)) {
                if (AppClass.lastWatchedContentId == content?.id) {
                    AppClass.lastWatchedPosition?.let { pos ->
                        if (pos > 0) {
                            // Both saved fields are cleared after use, so the position is restored
                            // only once per saved entry.
                            seekToSavedPosition(pos)
                            AppClass.lastWatchedPosition = null
                            AppClass.lastWatchedContentId = null
                        }
                    }
                }
            }

        }
        ActivityHolder.dashboardActivity?.let { act ->
            CoroutineScope(Dispatchers.Main).launch {

            }
        }
    }

    // ── Controls ─────────────────────────────────────────────────────────────

    fun getCurrentPosition(): Long = player?.currentPosition ?: 0L

    @JvmStatic
    fun pause() {
        cancelRetry()
        player?.pause()
    }

    /**
     * Returns whether playback was started; it is false when there is no player, or when the
     * service is not playing and cannot be started because the context reference is gone.
     */
    fun resume(): Boolean {
        player?.let {
            val started = AudioPlayerService.isPlaying ||
                contextRef?.get()?.let { ctx ->
                    AppUtils.startAudioServiceWithDefaults(6, ctx)
                } == true
            if (started) it.play()
            return started
        }
        return false
    }

    fun stop(isStopService: Boolean) {
        cancelRetry()

        // Save progress
        if (content != null) {
            // Progress is recorded before release() because getCurrentPosition() reads from the
            // live player and returns 0 once it is null.
            activity?.trackWatchProgress(getCurrentPosition(), content!!)
        }

        player?.release()
        player = null

        // With isStopService false, the player is still released but the downloader, service and
        // context reference stay in place for the next play().
        if (isStopService) downloader?.cleanup()
        if (isStopService) appContext?.let { AppUtils.stopAudioService(it) }
        if (isStopService) contextRef = null

        // When the dashboard exists, its mini player card is hidden and the downloader is cleaned
        // up, whatever isStopService is.
        ActivityHolder.dashboardActivity?.let {
            it.binding.playsCard.visibility = View.GONE
            downloader?.cleanup()
        }
    }

    fun seekToSavedPosition(position: Long) {
        // Duration in milliseconds from the first HH:MM:SS match, for example "01:02:03" gives
        // (2*60 + 3600 + 3) * 1000 = 3723000; text with no match throws, and a null duration gives
        // 0.
        val duration = content?.duration?.let { time ->
            val match = Regex("(\\d{2}):(\\d{2}):(\\d{2})").find(time)
                ?: throw IllegalArgumentException("Invalid time format")
            val hours = match.groupValues[1].toInt()
            ((match.groupValues[2].toInt() * 60 + hours * 3600 + match.groupValues[3].toInt()) * 1000).toLong()
        } ?: 0L
        // With no known duration, no seek is attempted.
        if (duration <= 0) return

        // A position in the last 5% counts as finished and restarts from 0. For 3723000 ms the
        // cutoff is 3536850 ms.
        if (position >= (duration * 0.95).toLong()) {
            player?.seekTo(0)
        } else if (downloadedVideo != null || (content != null && position < duration - 500)) {
            player?.seekTo(position)
            Log.d("Player", "Seeking to saved position: $position")
        }
    }
}
