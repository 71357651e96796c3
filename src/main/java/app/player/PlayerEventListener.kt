/*
 * Reacts to player events by driving the shared PlayerManager state and the activity it holds.
 * Errors either trigger a delayed retry through PlayerManager.scheduleRetry or are reported to the
 * activity. A play request starts the audio service first, or pauses the player if the service
 * cannot start. State changes refresh the controls and then do extra work by state: buffering
 * shows progress, ending records progress and chooses the next episode or the replay button, and
 * ready sets up downloads and the details screen and warns about low volume.
 */
package app.player

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.util.Log
import android.view.View
import android.widget.Toast
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.bratemex.aol.R
import com.bratemex.aol.player.AudioPlayerService
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import com.bratemex.aol.utils.AppUtils
import timber.log.Timber
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class PlayerEventListener : Player.Listener {

    /**
     * Timber.tag only applies to the next log call, so it must come right before Timber.e.
     */
    override fun onPlayerError(error: PlaybackException) {
        Timber.tag("onPlayerError")
        Timber.e(error, "Player error: %s", error.message)
        // When a downloaded video plays without online content, the error is only reported and
        // never retried.
        if (PlayerManager.downloadedVideo != null && PlayerManager.content == null) {
            PlayerManager.activity?.logError(error.message.toString())
            return
        }
        val causeEx = error.cause
        // The message is read only when the cause is a ConnectException, so the ENETUNREACH check
        // below never sees other exception types.
        val causeMsg = (causeEx as? ConnectException)?.message
        // Network-related failures are retried instead of being reported
        when (error.errorCode) {
            PlaybackException.ERROR_CODE_TIMEOUT,
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT,
            PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS,
            PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND -> {
                PlayerManager.scheduleRetry()
                return
            }
        }
        // Errors whose codes are not in the list above can still be retried when the underlying
        // cause is an unknown host, a socket timeout, or a ConnectException whose message contains
        // ENETUNREACH. Every other error is reported to the activity.
        if (
            causeEx is UnknownHostException ||
            causeEx is SocketTimeoutException ||
            (causeEx is ConnectException &&
                causeMsg != null &&
                causeMsg.contains("ENETUNREACH"))
        ) {
            PlayerManager.scheduleRetry()
        } else {
            PlayerManager.activity?.logError(error.message.toString())
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        // Only a request to start playing while the audio service is not yet playing needs
        // handling here.
        if (playWhenReady && !AudioPlayerService.isPlaying) {
            val appCtx = PlayerManager.appContext
            if (appCtx != null && AppUtils.startAudioServiceWithDefaults(2, appCtx)) {
                // After the service starts, a callback that turns playWhenReady back on is stored
                // in PlayerManager.listener.
                PlayerManager.listener = { PlayerManager.player?.playWhenReady = true }
            } else {
                Log.w("PlayerManager", "Playback paused because the media service could not start.")
                // Pausing undoes the play request when there is no context or the service fails to
                // start.
                PlayerManager.player?.pause()
            }
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        PlayerManager.activity?.updatePlayerControls()
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                val appCtx = PlayerManager.appContext
                if (appCtx != null && AudioPlayerService.isPlaying) {
                    // If the service is already playing, it is started again on each buffering
                    // state.
                    appCtx.startService(
                        Intent(
                            appCtx,
                            AudioPlayerService::class.java
                        )
                    )
                }
                PlayerManager.activity?.contentProgress?.show()
            }

            Player.STATE_ENDED -> {
                val totalDuration = PlayerManager.player?.contentDuration
                if (totalDuration != null) {
                    // Progress is recorded as five less than the reported duration, and only when
                    // both a duration and online content are present.
                    PlayerManager.content?.let { PlayerManager.activity?.trackWatchProgress(totalDuration - 5, it) }
                }
                val activity = PlayerManager.activity ?: return
                try {
                    // Offline playback moves on only when the downloaded item's is_group is "1".
                    // Online playback moves on for any playlist, or else when the content's
                    // isGroup is "1". In every other case the play button is hidden and the replay
                    // button is shown.
                    if (activity.source == "offline") {
                        if (!activity.currentDownloadedVideo?.is_group.isNullOrBlank() && activity.currentDownloadedVideo?.is_group == "1") {
                            activity.playNextEpisode()
                        } else {
                            activity.btnPlays.visibility = View.GONE
                            activity.replayButton.visibility = View.VISIBLE
                        }
                    } else {
                        if (activity.playlistId != null) {
                            activity.playNextEpisode()
                        } else {
                            if (!activity.content?.isGroup.isNullOrBlank() && activity.content?.isGroup == "1") {
                                activity.playNextEpisode()
                            } else {
                                activity.btnPlays.visibility = View.GONE
                                activity.replayButton.visibility = View.VISIBLE
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            Player.STATE_READY -> {
                if (PlayerManager.prefManager.getLogin("login")) {
                    val content = PlayerManager.content
                    when {
                        // Logged-in users get the downloader and details screen in three cases:
                        // paid OTT content with user_subscribe set to "1", free OTT content, or
                        // content with no access type. Any other content is left alone.
                        content?.accessType.equals("paid", true) && content?.packageMode.equals("OTT", true) && PlayerManager.prefManager.getPrefData("user_subscribe") == "1" -> {
                            PlayerManager.bindDownloader()
                            PlayerManager.setupDetailsScreen()
                        }

                        content?.accessType.equals("free", true) && content?.packageMode.equals("OTT", true) -> {
                            PlayerManager.bindDownloader()
                            PlayerManager.setupDetailsScreen()
                        }

                        content?.accessType.isNullOrEmpty() -> {
                            PlayerManager.bindDownloader()
                            PlayerManager.setupDetailsScreen()
                        }

                        else -> {}
                    }
                }
                PlayerManager.activity?.updatePlayerControls()
                val appCtx = PlayerManager.appContext
                val audioManager =
                    appCtx?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                // For example, a volume of 3 out of 15 gives 20 percent, which is low enough to
                // show the warning.
                val volumePercent = (currentVolume.toFloat() / maxVolume) * 100

                if (volumePercent <= 20 && !AudioDetailsActivity.isInForeground) {
                    // Setting the flag before showing the toast means the warning appears once and
                    // does not come back while the flag stays true.
                    AudioDetailsActivity.isInForeground = true
                    val message =
                        appCtx!!.getString(R.string.please_turn_the_volume_up)
                    Toast.makeText(appCtx, message, Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

}
