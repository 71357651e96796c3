package com.bratemex.aol.ui.dashboard.home.details

import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import audiodetail.AudioDetailView
import com.bratemex.aol.R
import com.bratemex.aol.base.BaseActivity
import com.bratemex.aol.customview.BoldTextView
import com.bratemex.aol.customview.MediumTextView
import com.bratemex.aol.customview.NormalTextView
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.utils.AppUtils
import databinding.AudioDetailsBinding
import app.details.AudioDescriptionExpandListener
import app.details.AudioDescriptionToggleListener
import app.details.ContentDesExpandClickListener
import app.details.ContentPlayerUpdater
import app.details.DescriptionLayoutListener
import app.details.DescriptionLayoutListener2
import app.details.DescriptionLayoutListener3
import app.details.DescriptionLineCountListener
import app.details.PlaybackTimeUpdater
import app.details.SeeMoreLessClickListener
import app.details.SeeMoreToggleListener
import app.details.SeeMoreVisibilityListener
import download.StateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import manager.ContentManager
import app.player.PlayerManager
import app.thumb.ThumbnailSelector

class AudioDetailsActivity : BaseActivity(), View.OnClickListener,
    AudioDetailView,
    StateListener, ContentManager.LogListener {

    /**
     * This is read only when source is "offline". It may be null, and every access goes through
     * safe calls.
     */
    var currentDownloadedVideo: DownloadedVideo? = null
    lateinit var constraint: ConstraintLayout
    lateinit var playerThumbnail: AppCompatImageView
    lateinit var playerTitle: MediumTextView
    lateinit var playerDes: NormalTextView
    lateinit var seeMoreLessButton: NormalTextView
    lateinit var likeImage: AppCompatImageView
    lateinit var tvLikes: NormalTextView
    lateinit var viewImage: AppCompatImageView
    lateinit var tvViews: NormalTextView
    lateinit var recommendations: BoldTextView
    lateinit var binding: AudioDetailsBinding
    lateinit var prefManager: PrefManager
    var pendingUpdate: Runnable? = null
    lateinit var tvTotalDuration: TextView

    /**
     * A value of 1 selects the filled like icon. Null and all other values show the outline icon.
     */
    var likeState: Int? = null
    var likeCount: Int? = null
    var dislikeCount: Int? = null
    var source: String? = null
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity, so
     * posted runnables run on that thread.
     */
    val handler = Handler()


    /**
     * Binds the current item (an offline download or online content) to the player views:
     * aspect ratio, thumbnail, title, description, like and view counts, and duration.
     */
    fun bindPlayerContent(content: Content?) {
        // Only the exact value "offline" takes this branch and reads from currentDownloadedVideo.
        // Any other or missing source binds from the content parameter instead.
        if (!source.isNullOrBlank() && source == "offline") {
            binding.let {
                // A null or unrecognised layoutType falls to the else case, so circle, square and
                // unknown types all get a 1:1 ratio. For example, "vertical_9x16" gives width 9 to
                // height 16.
                when (currentDownloadedVideo?.layoutType) {
                    "vertical_9x16" -> AppUtils.setAspectRatio(this, constraint, 9, 16)
                    "rectangle_16x9" -> AppUtils.setAspectRatio(this, constraint, 16, 9)
                    "circle" -> AppUtils.setAspectRatio(this, constraint, 1, 1)
                    "square" -> AppUtils.setAspectRatio(this, constraint, 1, 1)
                    else -> AppUtils.setAspectRatio(this, constraint, 1, 1)
                }
            }
            AppUtils.loadThumbnail(
                this,
                currentDownloadedVideo?.mediaThumb,
                playerThumbnail,
                currentDownloadedVideo?.layoutType
            )
            // In a group, a non-empty title wins over seasonTitle. When both are null or empty,
            // the title and description views are left as they were from any earlier bind.
            if (currentDownloadedVideo?.is_group != null && currentDownloadedVideo?.is_group == "1") {
                if (!currentDownloadedVideo?.title.isNullOrEmpty()) {
                    // The title is known to be non-empty here, but it can still be only
                    // whitespace, which hides the view.
                    if (currentDownloadedVideo?.title?.isBlank() == true) {
                        playerTitle.visibility = View.GONE
                    } else {
                        playerTitle.visibility = View.VISIBLE
                        playerTitle.text =
                            currentDownloadedVideo?.title
                    }
                    if (!currentDownloadedVideo?.description.isNullOrBlank()) {
                        playerDes.visibility = View.VISIBLE
                        playerDes.text =
                            currentDownloadedVideo?.description
                        // maxLines is set to 2 before it is read, so collapsedMaxLines is always 2
                        // for this listener and its toggle.
                        playerDes.maxLines = 2
                        seeMoreLessButton.text = getString(R.string.see_more)
                        val collapsedMaxLines = playerDes.maxLines

                        // The line count is only known after layout, so the See more decision is
                        // made in a global layout callback. A new listener is added on every bind.
                        playerDes.viewTreeObserver.addOnGlobalLayoutListener(
                            DescriptionLineCountListener(
                                this,
                                collapsedMaxLines
                            )
                        )
                        seeMoreLessButton.setOnClickListener(
                            AudioDescriptionToggleListener(
                                this,
                                collapsedMaxLines
                            )
                        )

                    } else {
                        playerDes.visibility = View.GONE
                    }
                } else if (currentDownloadedVideo?.seasonTitle.isNullOrEmpty().not()) {
                    if (currentDownloadedVideo?.seasonTitle?.isBlank() == true
                    ) {
                        playerTitle.visibility = View.GONE
                    } else {
                        playerTitle.visibility = View.VISIBLE
                        playerTitle.text =
                            currentDownloadedVideo?.seasonTitle
                    }
                    if (!currentDownloadedVideo?.description.isNullOrBlank()) {
                        playerDes.visibility = View.VISIBLE
                        playerDes.text =
                            currentDownloadedVideo?.description
                        playerDes.maxLines = 2
                        seeMoreLessButton.text = getString(R.string.see_more)
                        val collapsedMaxLines = playerDes.maxLines
                        playerDes.viewTreeObserver.addOnGlobalLayoutListener(
                            DescriptionLayoutListener2(
                                this,
                                collapsedMaxLines
                            )
                        )
                        seeMoreLessButton.setOnClickListener(
                            AudioDescriptionExpandListener(
                                this,
                                collapsedMaxLines
                            )
                        )
                    } else {
                        playerDes.visibility = View.GONE
                    }
                }

            } else {
                if (!currentDownloadedVideo?.title.isNullOrEmpty()) {
                    playerTitle.visibility = View.VISIBLE
                    playerTitle.text =
                        currentDownloadedVideo?.title
                } else {
                    playerTitle.visibility = View.GONE
                }
                if (!currentDownloadedVideo?.description.isNullOrBlank()) {
                    playerDes.visibility = View.VISIBLE
                    playerDes.text =
                        currentDownloadedVideo?.description
                    playerDes.maxLines = 2
                    seeMoreLessButton.text = getString(R.string.see_more)
                    val collapsedMaxLines = playerDes.maxLines
                    playerDes.viewTreeObserver.addOnGlobalLayoutListener(
                        SeeMoreVisibilityListener(
                            this,
                            collapsedMaxLines
                        )
                    )
                    seeMoreLessButton.setOnClickListener(
                        SeeMoreToggleListener(
                            this,
                            collapsedMaxLines
                        )
                    )
                } else {
                    playerDes.visibility = View.GONE
                }
            }

            // Like and view counts are shown only to a logged-in user. Otherwise all four views
            // are hidden.
            if (prefManager.getLogin("login")) {
                likeImage.visibility = View.VISIBLE
                tvLikes.visibility = View.VISIBLE
                viewImage.visibility = View.VISIBLE
                tvViews.visibility = View.VISIBLE
                // Only likeState 1 shows the filled icon. Null and every other value show the
                // outline icon.
                if (likeState != 1) {
                    likeImage.setImageResource(R.drawable.ic_like)
                } else {
                    likeImage.setImageResource(R.drawable.ic_like_fill)
                }

                tvLikes.text = likeCount.toString()
                tvViews.text = dislikeCount.toString()

            } else {
                likeImage.visibility = View.GONE
                tvLikes.visibility = View.GONE
                viewImage.visibility = View.GONE
                tvViews.visibility = View.GONE
            }

            tvTotalDuration.text =
                currentDownloadedVideo?.mediaDuration

            // A zero delay still queues the runnable behind the current message, so it runs after
            // this bind returns. pendingUpdate keeps the posted instance.
            handler.postDelayed(PlaybackTimeUpdater(this).also { pendingUpdate = it }, 0)

        } else {
            binding.let {
                when (ThumbnailSelector.layoutTypeOf(content)) {
                    "vertical_9x16" -> AppUtils.setAspectRatio(this, constraint, 9, 16)
                    "rectangle_16x9" -> AppUtils.setAspectRatio(this, constraint, 16, 9)
                    "circle" -> AppUtils.setAspectRatio(this, constraint, 1, 1)
                    "square" -> AppUtils.setAspectRatio(this, constraint, 1, 1)
                    else -> AppUtils.setAspectRatio(this, constraint, 1, 1)
                }
            }

            // Episodes ask ThumbnailSelector for the "episode" thumbnail. Everything else passes a
            // null type.
            val type: String? = if (content?.isEpisode == true) "episode" else null
            AppUtils.loadThumbnail(
                this, ThumbnailSelector.thumbnailUrl(content, type),
                playerThumbnail, ThumbnailSelector.layoutTypeOf(content)
            )

            // equals on a nullable String is false when content or isGroup is null, so a null
            // content takes the non-group path.
            if (content?.isGroup.equals("1")) {
                // Online groups use seasonTitle and seasonDes, not title and des. If seasonTitle
                // is null or empty, neither view is touched.
                if (!content?.seasonTitle.isNullOrEmpty()) {
                    if (content?.seasonTitle.isNullOrBlank()) {
                        playerTitle.visibility = View.GONE
                    } else {
                        playerTitle.visibility = View.VISIBLE
                        playerTitle.text = content?.seasonTitle
                    }
                    if (!content?.seasonDes.isNullOrBlank()) {
                        playerDes.visibility = View.VISIBLE
                        playerDes.text = content?.seasonDes
                        playerDes.maxLines = 2
                        seeMoreLessButton.text = getString(R.string.see_more)
                        val collapsedMaxLines = playerDes.maxLines

                        playerDes.viewTreeObserver.addOnGlobalLayoutListener(
                            DescriptionLayoutListener(
                                this,
                                collapsedMaxLines
                            )
                        )
                        seeMoreLessButton.setOnClickListener(
                            SeeMoreLessClickListener(
                                this,
                                collapsedMaxLines
                            )
                        )

                    } else {
                        playerDes.visibility = View.GONE
                    }
                }
            } else {
                if (!content?.title.isNullOrEmpty()) {
                    playerTitle.visibility = View.VISIBLE
                    playerTitle.text = content?.title
                } else {
                    playerTitle.visibility = View.GONE
                }
                // Online content that is not a group goes by des, not seasonDes.
                if (!content?.des.isNullOrBlank()) {
                    playerDes.visibility = View.VISIBLE
                    playerDes.text = content?.des
                    // Unlike the other branches, maxLines is not reset here, and neither is the
                    // button text. collapsedMaxLines is whatever the view already has, from the
                    // layout or an earlier bind.
                    val collapsedMaxLines = playerDes.maxLines

                    playerDes.viewTreeObserver.addOnGlobalLayoutListener(
                        DescriptionLayoutListener3(
                            this,
                            collapsedMaxLines
                        )
                    )
                    seeMoreLessButton.setOnClickListener(
                        ContentDesExpandClickListener(
                            this,
                            collapsedMaxLines
                        )
                    )
                } else {
                    playerDes.visibility = View.GONE
                }
            }

            if (prefManager.getLogin("login")) {
                likeImage.visibility = View.VISIBLE
                tvLikes.visibility = View.VISIBLE
                viewImage.visibility = View.VISIBLE
                tvViews.visibility = View.VISIBLE
                if (likeState != 1) {
                    likeImage.setImageResource(R.drawable.ic_like)
                } else {
                    likeImage.setImageResource(R.drawable.ic_like_fill)
                }

                tvLikes.text = likeCount.toString()
                tvViews.text = dislikeCount.toString()

            } else {
                likeImage.visibility = View.GONE
                tvLikes.visibility = View.GONE
                viewImage.visibility = View.GONE
                tvViews.visibility = View.GONE
            }

            // The duration comes from PlayerManager.content, not from the content argument, so the
            // two can differ.
            tvTotalDuration.text =
                PlayerManager.content?.duration

            handler.postDelayed(ContentPlayerUpdater(this).also { pendingUpdate = it }, 0)

            // The download state refresh runs on the IO dispatcher and only for online content.
            CoroutineScope(Dispatchers.IO).launch {
                refreshDownloadState()
            }
        }
    }
}
