/*
 * Builds and prepares a fresh ExoPlayer for the first item of the observed radio response,
 * publishing it through the shared player state so other code can control and release it. run
 * releases any earlier player, sets music audio attributes and a local wake mode, and attaches a
 * PlaybackListener that feeds isPlayingState. For URLs that VideoUtils.isMpdUrl accepts, it adds a
 * Widevine DRM configuration whose license URL is built from a JSON description of the content and
 * user plus a chosen token. Other URLs get their source from MediaPlayerHelper.
 */
package com.bratemex.aol.ui.dashboard.radio

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.util.MimeTypes
import com.bratemex.aol.model.radio.RadioDataResponse
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.DrmLicenseUrlBuilder
import com.bratemex.aol.utils.StringUtils
import app.download2.VideoUtils
import org.json.JSONObject
import player2.MediaPlayerHelper

class PlayerSetupTask(
    private val context: Context,
    private val fragment: RadioFragment,
    private val playerState: MutableState<ExoPlayer?>,
    private val isPlayingState: MutableState<Boolean>,
    private val radioData: State<RadioDataResponse?>,
) {
    fun run() {

        // Release previous player instance if it exists
        playerState.value?.release()
        // Initialize the ExoPlayer instance
        val player = ExoPlayer.Builder(context).build()
        // The prepared player stays paused until something sets playWhenReady or calls play.
        player.playWhenReady = false
        // Set the content type to MUSIC and enable audio focus handling
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .setUsage(C.USAGE_MEDIA)
            .build()
        // Passing true lets ExoPlayer request and manage audio focus itself.
        player.setAudioAttributes(audioAttributes, true)
        @kotlin.Suppress("DEPRECATION")
        player.setWakeMode(C.WAKE_MODE_LOCAL)
        // Set the created player
        playerState.value = player

        // Add listener for player state changes
        player.addListener(PlaybackListener(context, player, isPlayingState))

        // Create a MediaItem for the stream URL
        val urlVideo = radioData.value?.data?.firstOrNull()?.url.toString()
        // urlVideo is never null here: a missing response, an empty list or a null url becomes the
        // text "null" through toString, and that text is parsed.
        val videoUri = Uri.parse(urlVideo)
        val media: MediaItem
        if (VideoUtils.isMpdUrl(urlVideo)) {
            val mdBuilder = MediaItem.Builder()
                .setUri(videoUri)
                .setMimeType(MimeTypes.APPLICATION_MPD)

            val drmBuilder = MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
            val checkPaidContent = radioData.value?.data?.get(0)?.accessType
            // equals with ignoreCase false matches only the exact lowercase "paid", so "Paid" or a
            // null accessType give "0".
            val paid = if (checkPaidContent.equals("paid", false)) "1" else "0"

            val drmDuration = VideoUtils.parseInt("30")

            // Each value is stored as a string; the "" + prefix turns a null id or kId into the
            // text "null" instead of leaving the key out.
            val video = JSONObject()
            video.put("content_id", "" + radioData.value?.data?.get(0)?.id)
            video.put("k_id", "" + (radioData.value?.data?.get(0)?.kId))
            video.put("user_id", "" + AppUtils.getUserData(fragment.requireContext()).id)
            video.put("package_id", "" + fragment.prefManager.getPrefData("package_id"))
            video.put("licence_duration", "" + drmDuration)
            video.put("security_level", "0")
            video.put("rental_duration", "0")
            video.put("content_type", "" + paid)
            video.put("download", "1")

            val loginedUserId =
                DrmLicenseUrlBuilder.encodeUserId(AppUtils.getUserData(fragment.requireContext()).id.toString())
            val url = StringUtils.trimToNull(fragment.prefManager.getPrefData("sms_access_token"))
            var drmToken =
                StringUtils.trimToNull(fragment.prefManager.getPrefData("drm_auth_token"))
            // Fall back to the login token when the DRM token is missing or equals the SMS token
            if ((drmToken == null) || (drmToken == url)) {
                drmToken = StringUtils.trimToNull(fragment.prefManager.getPrefData("token"))
                // Example: if drm_auth_token trims to null and token equals the sms_access_token
                // value, both checks fail and drmToken ends as null, which is still passed to
                // buildDrmLicenseUrl.
                if ((drmToken == null) || (drmToken == url)) {
                    drmToken = null
                }
            }
            val drmUrl = DrmLicenseUrlBuilder.buildDrmLicenseUrl(
                loginedUserId, video, drmToken
            )

            // ExoPlayer requests Widevine keys from this license URI when the manifest declares
            // protected content.
            val tet = drmBuilder.setLicenseUri(drmUrl).build()


            media = mdBuilder.setDrmConfiguration(tet).build()
        } else {
            media = MediaItem.Builder()
                .setUri(videoUri)
                .build()
        }

        // Set the media source
        val mediaSource = if (VideoUtils.isMpdUrl(urlVideo)) {
            // This check must agree with the earlier one, so items given a DRM configuration
            // always go to a DashMediaSource.
            val dataSourceFactory = DefaultDataSource.Factory(context)
            DashMediaSource.Factory(dataSourceFactory)
                .createMediaSource(media)
        } else {
            MediaPlayerHelper.createMediaSource(context, media, urlVideo)
        }


        // setMediaSource replaces any previous source; prepare starts loading without playing
        // because playWhenReady is false.
        player.setMediaSource(mediaSource)
        // Prepare the player to load the media
        player.prepare()


    }
}
