/*
 * Plays a downloaded audio item through the shared PlayerManager. It picks the record matching
 * contentId, stops any playback and points PlayerManager at that record, and creates a player only
 * if none exists. It then builds a media item, DASH with Widevine DRM for MPD URLs and plain
 * otherwise. If the download tracker holds a request for that URI, the offline copy is played,
 * otherwise the URL itself. Last, the player is attached to the view, prepared and told whether to
 * start when ready.
 */
package com.bratemex.aol.ui.dashboard.home.details

import android.content.Context
import android.media.AudioManager
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.util.MimeTypes
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo
import com.bratemex.aol.player.AudioPlayerService
import com.bratemex.aol.utils.AppUtils
import app.download2.DownloadHelper2
import app.download2.VideoUtils
import app.player.PlayerEventListener
import app.player.PlayerManager
import player2.MediaPlayerHelper
import java.lang.ref.WeakReference

internal suspend fun playDownloadedAudio(
    activity: AudioDetailsActivity,
    list: ArrayList<DownloadedVideo>,
    contentId: String
) {
    // Returns without touching the player when the activity is finishing or destroyed, and below
    // when no record matches contentId. When several records match, the first one wins.
    if (activity.isFinishing || activity.isDestroyed) {
        return
    }

    val localModel = list.firstOrNull { it.contentId == contentId }
    if (localModel == null) {
        return
    }

    val playerView = activity.binding.exoPlayerView
    val videoUrl = localModel.url

    // Stop any existing playback and bind the player manager to the downloaded item
    PlayerManager.stop(false)
    AudioPlayerService.isPlaying = false
    // The activity is held through a WeakReference, so PlayerManager does not keep it alive, while
    // the application context is stored directly.
    PlayerManager.prefManager = PrefManager(activity.applicationContext)
    PlayerManager.downloadedVideo = localModel
    // content is cleared so the manager holds only the downloaded entry as its current
    // item.
    PlayerManager.content = null
    PlayerManager.appContext = activity.applicationContext
    PlayerManager.contextRef = WeakReference(activity)

    // An existing player is reused as is, so the MPD flag passed to createExoPlayer only takes
    // effect when the player is first created.
    if (PlayerManager.player == null) {
        PlayerManager.player = if (VideoUtils.isMpdUrl(videoUrl)) {
            MediaPlayerHelper.createExoPlayer(activity, playerView, true)
        } else {
            MediaPlayerHelper.createExoPlayer(activity, playerView, false)
        }
    }
    val player = PlayerManager.player
    player?.setAudioAttributes(AudioAttributes.DEFAULT, /* handleAudioFocus= */ true)
    player?.setWakeMode(C.WAKE_MODE_LOCAL)
    PlayerManager.player?.addListener(PlayerEventListener())
    // Create media item
    // Set metadata
    val mediaMetadata = MediaMetadata.Builder()
        .setTitle(PlayerManager.downloadedVideo?.title)
        .setDescription(PlayerManager.downloadedVideo?.description)
        .build()

    val streamUrl: MediaItem = if (VideoUtils.isMpdUrl(videoUrl)) {
        // DASH with DRM
        val drmConfig = MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID).build()
        MediaItem.Builder()
            .setUri(videoUrl)
            .setMediaMetadata(mediaMetadata)
            .setMimeType(MimeTypes.APPLICATION_MPD)
            .setDrmConfiguration(drmConfig)
            .build()
    } else {
        MediaItem.Builder()
            .setMediaMetadata(mediaMetadata)
            .setUri(videoUrl)
            .build()
    }

    // Get download request
    val downloadTracker = DownloadHelper2.getDownloadTracker(activity)
    // The tracker is looked up by the media item's URI, which is the record's url.
    val downloadRequest = downloadTracker.getDownloadRequest(streamUrl.localConfiguration?.uri)

    if (downloadRequest != null) {
        // Use offline media item
        if (VideoUtils.isMpdUrl(videoUrl)) {
            val newStreamUrl = MediaPlayerHelper.buildDownloadedMediaItem(streamUrl, downloadRequest, localModel)
            PlayerManager.player?.setMediaItem(newStreamUrl, /* resetPosition= */ false)
        } else {
            val downloadedMediaItem = DownloadHelper.createMediaSource(
                downloadRequest,
                DownloadHelper2.getDataSourceFactory(activity)
            )
            PlayerManager.player?.setMediaSource(downloadedMediaItem)
        }
    } else {
        PlayerManager.player?.setMediaItem(streamUrl)
    }

    // Set player view
    playerView.player = PlayerManager.player

    // Prepare and configure player
    PlayerManager.player?.prepare()

    // AudioPlayerService.isPlaying was set to false above, so here only the result of
    // startAudioServiceWithDefaults decides whether playback starts when ready.
    PlayerManager.player?.setPlayWhenReady(
        AudioPlayerService.isPlaying || AppUtils.startAudioServiceWithDefaults(6, activity)
    )

    val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
}
