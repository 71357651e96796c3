/*
 * Builds ExoPlayer players and media sources for streamed and downloaded video, with no shared
 * state between calls. createMediaSource picks HLS or progressive playback from the URL's file
 * extension. createExoPlayer either wires DownloadHelper2's data and licence factories for DRM or
 * caps tracks at SD. buildDownloadedMediaItem reshapes a MediaItem to match a finished
 * DownloadRequest and restores its offline key set.
 */
package player2

import android.content.Context
import android.net.Uri
import android.util.Base64
import android.util.Log

import app.download2.DownloadHelper2

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.source.BaseMediaSource
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.bratemex.aol.R
import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo

object MediaPlayerHelper {

    /**
     * Picks the source from the last path segment's extension. For example, .../index.m3u8 gives
     * HLS and .../clip.mp4 gives OTHER with a progressive source, while .../manifest.mpd gives
     * DASH and reaches the throwing branch.
     */
    fun createMediaSource(
        context: Context,
        mediaItem: MediaItem,
        mediaUrl: String
    ): BaseMediaSource {
        // Determine the type of media based on the URL
        val uri = Uri.parse(mediaUrl)
        // A URI with no path gives a null segment, which toString turns into the text null instead
        // of throwing.
        val lastPathSegment = uri.lastPathSegment.toString()
        val contentType = Util.inferContentType(lastPathSegment)

        val dataSourceFactory = DefaultDataSource.Factory(context)
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()

        return when (contentType) {
            C.CONTENT_TYPE_HLS -> {
                // Handle HLS
                HlsMediaSource.Factory(dataSourceFactory)
                    .setAllowChunklessPreparation(true) // Allow chunkless preparation
                    .createMediaSource(mediaItem)
            }
            // Builds a fresh MediaItem from the URL, so settings on the passed mediaItem, such as
            // DRM, are not used here.
            C.CONTENT_TYPE_OTHER -> {
                // Handle other progressive media sources (mp4, mkv, etc.)
                ProgressiveMediaSource.Factory(httpDataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(mediaUrl))
            }
            else -> {
                Log.e("MediaPlayer", "Unsupported media type: $contentType for URI: $mediaUrl")
                // Callers must catch this for streams that are neither HLS nor progressive.
                throw IllegalStateException("Unsupported media type: $contentType")
            }
        }
    }


    fun createExoPlayer(
        context: Context,
        playerView: PlayerView?,
        isDrmNeeded: Boolean?
    ): ExoPlayer {

        // A null flag takes the non-DRM path. The DRM path sends both licence requests and media
        // reads through DownloadHelper2 factories and keeps the default track selection.
        return if (isDrmNeeded == true) {
            val builder = ExoPlayer.Builder(context)
            val provider = DefaultDrmSessionManagerProvider()
            provider.setDrmHttpDataSourceFactory(DownloadHelper2.getHttpDataSourceFactory(context))
            val mediaSourceFactory = DefaultMediaSourceFactory(context)
                .setDataSourceFactory(DownloadHelper2.getDataSourceFactory(context))
                .setDrmSessionManagerProvider(provider)

            builder.setMediaSourceFactory(mediaSourceFactory)
                .setRenderersFactory(DefaultRenderersFactory(context)).build()
        } else {
            val userAgent =
                Util.getUserAgent(context, context.resources.getString(R.string.app_name))
            val dataSourceFactory = DefaultDataSourceFactory(context, userAgent)

            // Limits chosen video tracks to standard definition, only for players built without
            // DRM.
            val trackSelector = DefaultTrackSelector(context)
            trackSelector.setParameters(
                trackSelector.buildUponParameters()
                    .setMaxVideoSizeSd() // Set maximum resolution to SD
                    .build()
            )

            ExoPlayer.Builder(context)
                .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
                .setTrackSelector(trackSelector)
                .setRenderersFactory(DefaultRenderersFactory(context)).build()
        }

    }

    fun buildDownloadedMediaItem(
        item: MediaItem,
        request: DownloadRequest,
        downloadVideo: DownloadedVideo
    ): MediaItem {

        // Starts from the given item, so fields the request does not set, such as metadata, are
        // kept.
        val builder = item.buildUpon()

        // Without a custom cache key on the download request, the cache keys by URI.
        builder.setMediaId(request.id).setUri(request.uri).setCustomCacheKey(request
            .customCacheKey)
            .setMimeType(request.mimeType)
            .setStreamKeys(request.streamKeys)

        // Only items that already have DRM settings get a key set. A stored keySetId that is
        // empty, null or the literal text null falls back to the request's key set, otherwise the
        // stored Base64 text is decoded into bytes.
        if (item.localConfiguration?.drmConfiguration != null) {
            var keySetId: ByteArray? = null
            if (downloadVideo.keySetId.isNullOrEmpty() || downloadVideo.keySetId == "null") {
                keySetId = request.keySetId
            } else {
                keySetId = Base64.decode(downloadVideo.keySetId, Base64.DEFAULT)
            }

            val drmConfig = item.localConfiguration?.drmConfiguration
            // drmConfig is non-null here because of the check above, and the key set points the
            // DRM session at the stored offline licence.
            builder.setDrmConfiguration(
                drmConfig!!.buildUpon().setKeySetId(keySetId).build()
            )
        }

        return builder.build()
    }

}
