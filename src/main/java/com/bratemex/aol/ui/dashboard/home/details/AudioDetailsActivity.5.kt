package com.bratemex.aol.ui.dashboard.home.details

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratemex.aol.R
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.base.BaseActivity2
import com.bratemex.aol.customview.BoldTextView
import com.bratemex.aol.customview.MediumTextView
import com.bratemex.aol.customview.NormalTextView
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.model.ifallowed.IfAllowedResponse
import com.bratemex.aol.model.like.LikeDislikeResponse
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.model.stream.GetStreamResponse
import com.bratemex.aol.ui.dashboard.home.model.AudioDetailPageViewModel
import com.bratemex.aol.utils.ToastUtils
import compat.DrawableHelper
import app.databinding.PlayerBinding
import detail.AudioDetailView
import download.StateListener
import media.MediaManager
import app.download2.VideoUtils
import app.player.PlayerManager

class AudioDetailsActivity : BaseActivity2<AudioDetailPageViewModel>(),
    View.OnClickListener,AudioDetailView, StateListener, MediaManager.LogListener {
    var arguments: Bundle? = null
    var pendingPlayUrl: String? = null
    var pendingAutoPlay: Boolean = false
    var pendingContentId: String? = null


    lateinit var firebaseAnalytics: FirebaseAnalytics
    var currentIndex: Int = 0
    var ifAllowedResponse: IfAllowedResponse? = null

    var closePlayer:AppCompatImageView?=null
    var playerTitle: MediumTextView?=null
    var playerDes: NormalTextView?=null
    lateinit var subscribeNow: LinearLayoutCompat
    lateinit var likeImage: AppCompatImageView
    lateinit var tvLikes: NormalTextView
    var recommendations: BoldTextView? =null
    lateinit var userPlayListBehaviour: BottomSheetBehavior<View>
    lateinit var binding: PlayerBinding
    var viewModel3: AudioDetailPageViewModel?=null
    lateinit var prefManager: PrefManager
    var content: Content? = null
    var categoryRecyclerView: RecyclerView? = null
    var playlistId: String? =null
    var favoriteFlag:Int?=null
    lateinit var exoProgress: DefaultTimeBar
    var likeCount: Int? = null
    var dislikeCount: Int? = null
    val handler = Handler()



    fun applyPlaybackAccess(index: Int,streamUrl:String) {

        try {
            val isAllowed = isContentAllowed(index)

            // Index 1 hides the subscribe prompt and starts playback; any other allowed index is
            // prepared without autoplay.
            if (isAllowed) {

                if (index == 1) {
                    subscribeNow.visibility=View.GONE

                    preparePlayer(streamUrl, true)


                    PlayerManager.resume()

                } else {
                    preparePlayer(streamUrl, false)

                }
            } else {
                // NOT allowed
                if (prefManager.getLogin("login")) {
                    // Subscribed users play even when the access check failed.
                    if (prefManager.getPrefData("user_subscribe") == "1") {
                        subscribeNow.visibility = View.GONE
                        preparePlayer(streamUrl, true)

                        PlayerManager.resume()
                        updateControlsEnabled()
                        // The early returns skip the assignment at the end, so the activity is
                        // registered here too.
                        PlayerManager.activity = this@AudioDetailsActivity
                        return
                    }
                    // Logged-in user but NOT subscribed
                    if (prefManager.getLogin("login") && content?.accessType=="paid") {

                        // Paid content for a logged-in user who is not subscribed is prepared but
                        // not started, and the subscribe prompt is shown.
                        preparePlayer(streamUrl, false)
                        subscribeNow.visibility = View.VISIBLE
                        updateControlsEnabled()
                        PlayerManager.activity = this@AudioDetailsActivity
                        return

                    }
                    // Logged-in user, content is not paid → allow
                    subscribeNow.visibility = View.GONE
                    preparePlayer(streamUrl, true)

                    PlayerManager.resume()
                    updateControlsEnabled()
                }
                else {
                    // NOT logged in → ask to log in
                    preparePlayer(streamUrl, false)
                    showLoginDialog()
                    updateControlsEnabled()

                }
            }
            PlayerManager.activity = this@AudioDetailsActivity
        } catch (e: Exception) {
            // Failures are only printed, so the player and prompt may be left partly updated.
            e.printStackTrace()
        }

    }

    override fun setupViewModel(viewModel: AudioDetailPageViewModel) {
        viewModel3 = viewModel
    }
    fun addScrubListener() {
        exoProgress.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {

                // The position argument is not used; the player's own position is read, or 0 when
                // there is no player.
                val currentPosition = PlayerManager.player?.currentPosition ?: 0L

                // Save the position
                AppClass.resumePosition = currentPosition/1000
                // The content id lets onStreamLoaded restore this position only for the same item.
                AppClass.resumeContentId = content?.id



            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                val currentPosition = PlayerManager.player?.currentPosition ?: 0L

                // Save the position
                AppClass.resumePosition = currentPosition/1000
                AppClass.resumeContentId = content?.id

            }

        })
    }
    override fun expandUserPlayList() {
        hideProgressDialog()
        userPlayListBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onMyListResult(lookUpResponses: LookUpResponses) {
        hideProgressDialog()
        userPlayListBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED)

        // Only a non-null result with favoriteFlag 1 counts as added; every other case, including
        // a null result, shows the removed state.
        if (lookUpResponses.result != null && favoriteFlag != null && favoriteFlag==1){
            ToastUtils.showCustomToast(this, "Added to My List", Toast.LENGTH_SHORT)
            binding.layoutActions.tvMyList.setCompoundDrawablesWithIntrinsicBounds(
                DrawableHelper.getDrawable(this, R.drawable.ic_checked),
                null,
                null,
                null
            )
        } else {
            ToastUtils.showCustomToast(this, "Removed from My List", Toast.LENGTH_SHORT)
            binding.layoutActions.tvMyList.setCompoundDrawablesWithIntrinsicBounds(
                DrawableHelper.getDrawable(this, R.drawable.ic_add_orange),
                null,
                null,
                null
            )
        }
    }


    override fun onLikeUpdated(lookUpResponses: LikeDislikeResponse?, likeCounttt: Int?) {
        hideProgressDialog()

        if (likeCounttt==1){
            likeImage.setImageResource(R.drawable.ic_like_fill)
            likeCount = likeCount?.plus(1)
            tvLikes.text = likeCount.toString()
        } else {
            likeImage.setImageResource(R.drawable.ic_like)
            // A count of 0 is not decremented, so it never goes below zero from 0.
            if (likeCount != 0) {
                likeCount = likeCount?.minus(1)
                tvLikes.text = likeCount.toString()
            }
        }

    }

    override fun onStreamLoaded(streamResponse: GetStreamResponse?) {
        if (isFinishing||isDestroyed) return
        // Drops a response for content other than the one last requested, so a slow earlier
        // request cannot start the wrong item.
        if (pendingContentId != content?.id) return
        // With no pending URL there is nothing to play; the pending fields are cleared below, so a
        // repeated response for the same request stops here.
        val playUrl = pendingPlayUrl ?: return
        val shouldAutoPlay = pendingAutoPlay

        val tokenFromApi = streamResponse?.url
        val finalUrl = if (tokenFromApi.isNullOrEmpty()) {
            streamResponse?.url
        } else {
            playUrl
        }
        content?.kId=streamResponse?.kId
        content?.url = finalUrl
        content?.let {

            // A DRM token is requested only when the URL is DRM-protected.
            val drmToken = if (VideoUtils.isDrmProtected(it.url)) requestDrmToken() else ""
            PlayerManager.play(this, binding.exoPlayerView, it, drmToken, shouldAutoPlay,firebaseAnalytics)
            if (AppClass.resumeContentId != it.id) {
                // Different content → resume from the server's played duration
                streamResponse?.playedDuration?.toInt()?.toLong()?.takeIf { duration -> duration > 0 }
                    ?.let { duration ->
                        PlayerManager.seekToSavedPosition(duration)
                    }
            } else {
                // Same content → restore the saved position once and clear it
                if (AppClass.resumePosition != null && AppClass.resumePosition!! > 0L) {
                    PlayerManager.seekToSavedPosition(AppClass.resumePosition!!)
                    AppClass.resumePosition = null
                    AppClass.resumeContentId = null
                }

            }
        }


        // Resets the request state so only one response is acted on per request.
        pendingPlayUrl = null
        pendingContentId = null
        pendingAutoPlay = false
    }

    override fun getViewModelClass(): Class<AudioDetailPageViewModel> = AudioDetailPageViewModel::class.java


    override fun onIfAllowedResult(response: IfAllowedResponse?, index: Int) {
        // Response and index are stored before the access check runs.
        ifAllowedResponse = response
        currentIndex = index
        applyPlaybackAccess(currentIndex,content?.url.toString())
        bindPlayerContent(content)
    }




}
