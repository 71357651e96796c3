/*
 * Shows a category's content items as banner slides, where only the active slide is fully bound.
 * That slide either plays its trailer in a single ExoPlayer kept in ExoPlayerHolder or shows a
 * thumbnail with lock, prime and media-type badges. activePosition and playingPosition choose the
 * path in onBindViewHolder, and a CarouselScrollListener registered in init is handed this
 * adapter. Binding any other position, or a slide leaving the window, pauses the shared player.
 */
package app.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat.getDrawable
import androidx.recyclerview.widget.RecyclerView
import app.download2.VideoUtils.isMpdUrl
import app.ui.callbacks2.CatCntnCallback
import app.player.EmptyPlayerListener
import app.player.ExoPlayerHolder
import app.player.PlayerManager
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.util.MimeTypes
import com.bratemex.aol.R
import com.bratemex.aol.R.id
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.model.home.HomeCategoryItem
import com.bratemex.aol.utils.ActivityHolder
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.ImageUrlResolver.getThumbUrl
import player2.MediaPlayerHelper

class FeatureBannerAdapter(
    @JvmField val context: Context,
    val category: HomeCategoryItem? = null,
    val categoryId: String? = null,
    recyclerView: RecyclerView?,
    val listener: CatCntnCallback,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // The scroll listener is added only when a RecyclerView is passed in; with null, none is
        // registered.
        recyclerView?.addOnScrollListener(CarouselScrollListener(this))
    }

    // keep track of which ViewHolder is playing
    var playingPosition: Int = -1

    // to keep track of which Item is currently Active
    var activePosition: Int = -1

    override fun getItemCount(): Int = category?.catCntn?.size ?: 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Making slide 0 active and rebinding it runs the setup path for the first banner as soon
        // as the list is attached; while activePosition is -1, every bind falls into the pausing
        // branch.
        activePosition = 0
        notifyItemChanged(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.feature_banner, parent, false)
        return BannerViewHolder(view)
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val videoThumbnail: AppCompatImageView = itemView.findViewById(id.video_thumbnail_iv)
        val mediaTypeImage: AppCompatImageView = itemView.findViewById(id.mediaTypeImage)
        val muteButton: AppCompatImageView = itemView.findViewById(id.muteButton)
        val unmuteButton: AppCompatImageView = itemView.findViewById(id.unMuteButton)
        @JvmField val playButton: AppCompatImageView = itemView.findViewById(id.btnPlays)
        @JvmField val replayButton: AppCompatImageView = itemView.findViewById(id.btnReplay)
        val frameLayout: FrameLayout = itemView.findViewById(id.frameLayout)
        val playerView: PlayerView = itemView.findViewById(id.exoPlayerView)
        @JvmField val progressBar: ProgressBar = itemView.findViewById(id.progressBar)
        val packageModeImage: AppCompatImageView = view.findViewById(id.packageMode)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mediaTypeImage = (holder as BannerViewHolder).mediaTypeImage
        val packageModeImage = holder.packageModeImage
        val videoThumbnail = holder.videoThumbnail
        val replayButton = holder.replayButton
        val frameLayout = holder.frameLayout
        val playerView = holder.playerView
        val playButton = holder.playButton
        val muteButton = holder.muteButton
        val unmuteButton = holder.unmuteButton
        // Example: after attach, activePosition is 0 and playingPosition is -1, so binding 0
        // enters here and sets playingPosition to 0; a later rebind of 0, or a bind of 1, only
        // pauses a running player.
        if (position == activePosition && position != playingPosition) {
            val items = category?.catCntn?.get(position)
            items?.let { item ->
                val videoUrl = item.trailerUrl
                val hasVideo = videoUrl.isNullOrEmpty().not()
                val isAd = item.isAd
                val autoPlay = category?.autoPlay
                // Autoplay needs all four: not an ad, a non-empty trailer URL, the category's
                // autoPlay equal to "1", and no video details activity held in ActivityHolder. For
                // example, autoPlay "0" leads to the thumbnail branch.
                val isPlay = isAd != 1 && hasVideo
                    && !autoPlay.isNullOrEmpty()
                    && autoPlay == "1"
                    && ActivityHolder.videoDetailsActivity == null

                if (isPlay) {
                    unmuteButton.visibility = View.VISIBLE
                    muteButton.visibility = View.INVISIBLE
                    playerView.visibility = View.VISIBLE
                    frameLayout.visibility = View.GONE
                    replayButton.visibility = View.GONE
                    // The old player is released and cleared before a new one is built, so this
                    // adapter replaces whatever ExoPlayerHolder held rather than running two
                    // players.
                    ExoPlayerHolder.player?.release()
                    ExoPlayerHolder.player = null
                    PlayerManager.pause()

                    if (ExoPlayerHolder.player == null) {
                        val isMps = isMpdUrl(item.trailerUrl)
                        // The flag passed to createExoPlayer is whether isMpdUrl recognises the
                        // trailer URL.
                        ExoPlayerHolder.player = if (isMps) {
                            MediaPlayerHelper.createExoPlayer(context, playerView, true)
                        } else {
                            MediaPlayerHelper.createExoPlayer(context, playerView, false)
                        }
                    }

                    // This listener and the PlayerStateListener below attach to the newly built
                    // instance, because playerView.player is later set to the same player.
                    ExoPlayerHolder.player?.addListener(EmptyPlayerListener())

                    val metadata = MediaMetadata.Builder()
                        .setTitle(item.title)
                        .setDescription(item.des)
                        .build()

                    // MPD trailers become DASH items with Widevine DRM, using the item's drm value
                    // as the license URI; other URLs carry only the URI and metadata.
                    val mediaItem = if (isMpdUrl(item.trailerUrl)) {
                        MediaItem.Builder()
                            .setUri(item.trailerUrl)
                            .setMediaMetadata(metadata)
                            .setMimeType(MimeTypes.APPLICATION_MPD)
                            .setDrmConfiguration(
                                MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
                                    .setLicenseUri(item.drm)
                                    .build()
                            )
                            .build()
                    } else {
                        MediaItem.Builder()
                            .setMediaMetadata(metadata)
                            .setUri(item.trailerUrl)
                            .build()
                    }
                    ExoPlayerHolder.player?.setMediaItem(mediaItem)
                    ExoPlayerHolder.player?.prepare()
                    playerView.player = ExoPlayerHolder.player
                    // playWhenReady starts playback once preparation finishes, which is why the
                    // play button shows the pause icon right away.
                    ExoPlayerHolder.player?.playWhenReady = true

                    playButton.setImageDrawable(getDrawable(context, R.drawable.ic_player_pause))

                    // Attach the listener
                    playerView.player?.addListener(PlayerStateListener(holder))
                } else {
                    // Without autoplay, any shared player is released and the thumbnail frame
                    // takes the player view's place.
                    ExoPlayerHolder.player?.release()
                    ExoPlayerHolder.player = null
                    unmuteButton.visibility = View.GONE
                    muteButton.visibility = View.GONE
                    playerView.visibility = View.GONE
                    frameLayout.visibility = View.VISIBLE

                    val isGroup = if (item.isGroup == "1") "1" else "0"
                    // Load the thumbnail image
                    val thumbnailUrl = getThumbUrl(
                        item,
                        item.contentType,
                        categoryId,
                        isGroup
                    )
                    AppUtils.loadImage(
                        context = context,
                        url = thumbnailUrl,
                        imageView = videoThumbnail,
                        placeHolderImg = categoryId
                    )

                    //Have Package Mode Icon
                    val accessType = item.accessType
                    val packageMode = item.packageMode
                    // A paid PRIME item shows the lock icon. A paid item in any other mode shows
                    // the prime icon when user_subscribe is not "1". Anything else hides the
                    // badge; for example, "BASIC", "paid" and user_subscribe "0" give the prime
                    // icon.
                    val isPrime = packageMode == "PRIME"
                    val isPaid = accessType == "paid"
                    val primeChecker = if (isPrime) {
                        false
                    } else {
                        val prefManager = PrefManager(packageModeImage.context)
                        isPaid && prefManager.getPrefData("user_subscribe") != "1"
                    }
                    val packageModeImageVisibility =
                        if ((isPrime && isPaid) || (primeChecker && isPaid)) View.VISIBLE else View.GONE
                    packageModeImage.visibility = packageModeImageVisibility

                    val packageModeImageDrawable = if (isPrime && isPaid) {
                        getDrawable(
                            packageModeImage.context,
                            R.drawable.ic_lock_24
                        )
                    } else if (primeChecker && isPaid) {
                        getDrawable(packageModeImage.context, R.drawable.ic_prime_icon)
                    } else {
                        null
                    }
                    // When the badge is hidden, no drawable is set; the view keeps its old image
                    // but stays GONE.
                    packageModeImageDrawable?.let {
                        packageModeImage.setImageDrawable(packageModeImageDrawable)
                    }

                    //Content Mode TypeImage
                    mediaTypeImage.visibility = View.VISIBLE
                    // Any content type other than "audio" or "video", including null, gets the
                    // book icon.
                    mediaTypeImage.setImageDrawable(
                        when (item.contentType) {
                            "audio" -> getDrawable(
                                mediaTypeImage.context,
                                R.drawable.fluent_headphones_sound_wave_32_regular
                            )

                            "video" -> getDrawable(
                                mediaTypeImage.context,
                                R.drawable.ic_trailer
                            )

                            else -> getDrawable(
                                mediaTypeImage.context,
                                R.drawable.majesticons_book_open_line
                            )
                        }
                    )
                }

                // Ads always take the thumbnail branch, because isPlay needs isAd != 1, so this
                // hides the badges that branch set, along with the play button.
                if (isAd == 1) {
                    mediaTypeImage.visibility = View.GONE
                    packageModeImage.visibility = View.GONE
                    playButton.visibility = View.GONE
                }

                videoThumbnail.setOnClickListener { listener.onCatContentSelect(item) }
                playButton.setOnClickListener(PlayPauseClickListener(holder, this))
                replayButton.setOnClickListener(ReplayClickListener(holder, this))
                // These two buttons swap with each other: muteButton sets volume to 1 and shows
                // unmuteButton, and unmuteButton sets volume to 0 and shows muteButton.
                muteButton.setOnClickListener {
                    ExoPlayerHolder.player?.volume = 1f
                    unmuteButton.visibility = View.VISIBLE
                    muteButton.visibility = View.INVISIBLE
                }
                unmuteButton.setOnClickListener {
                    ExoPlayerHolder.player?.volume = 0f
                    muteButton.visibility = View.VISIBLE
                    unmuteButton.visibility = View.INVISIBLE
                }
            }
            // This is set even when no item exists at the position, so the same position is not
            // set up twice in a row.
            playingPosition = position
        } else {
            if (ExoPlayerHolder.player?.isPlaying == true)
                ExoPlayerHolder.player?.pause()
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val playerView = (holder as BannerViewHolder).playerView
        playerView.showController()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // The player is shared rather than tied to one holder, so any slide leaving the window
        // pauses whatever is playing.
        if (ExoPlayerHolder.player?.isPlaying == true)
            ExoPlayerHolder.player?.pause()
    }
}
