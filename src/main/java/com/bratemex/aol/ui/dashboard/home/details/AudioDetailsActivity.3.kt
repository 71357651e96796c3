package com.bratemex.aol.ui.dashboard.home.details

import app.alert.ContentAlertDialog
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayer
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratemex.aol.R
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.base.BaseActivity2
import com.bratemex.aol.customview.BoldTextView
import com.bratemex.aol.customview.MediumTextView
import com.bratemex.aol.customview.NormalTextView
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.model.user_content_data.UserContentDataResponse
import com.bratemex.aol.ui.dashboard.home.model.AudioDetailPageViewModel
import com.bratemex.aol.utils.AppUtils
import contract.AudioDetailView
import app.databinding.PlayerBinding
import download.StateListener
import app.details.ContentChildHelper
import kotlinx.coroutines.launch
import logs.LogManager
import app.player.PlayerManager

/**
 * Audio detail screen: shows one content item or a grouped series, logs view analytics, and
 * decides whether playback starts directly or waits on an access check for PRIME content.
 */
class AudioDetailsActivity : BaseActivity2(), View.OnClickListener, AudioDetailView,
    StateListener, LogManager.LogListener {
    lateinit var binding: PlayerBinding
    lateinit var viewModel: AudioDetailPageViewModel

    @JvmField
    var contentId: String? = null

    lateinit var prefManager: PrefManager

    @JvmField
    var playlistId: String? = null

    @JvmField
    var content: Content? = null

    @JvmField
    var firebaseAnalytics: FirebaseAnalytics? = null

    @JvmField
    var currentIndex: Int = 0

    @JvmField
    var lastTrackedId: String? = null

    @JvmField
    var isDownloading: Boolean = false

    var categoryRecyclerView: RecyclerView? = null

    @JvmField
    var descriptionView: NormalTextView? = null

    @JvmField
    var episode: AppCompatSpinner? = null
    lateinit var llSeasonSelector: LinearLayoutCompat

    @JvmField
    var tvTotalDuration: TextView? = null

    lateinit var btnPlays: AppCompatImageView
    lateinit var playerCollapsed: AppCompatImageView
    lateinit var replayButton: AppCompatImageView
    lateinit var btnPrev: AppCompatImageView
    lateinit var btnNext: AppCompatImageView

    @JvmField
    var downloadButton: AppCompatImageView? = null

    @JvmField
    var playerTitle: MediumTextView? = null

    @JvmField
    var likeCount: Int? = null

    @JvmField
    var dislikeCount: Int? = null

    @JvmField
    var likeState: Int? = null

    @JvmField
    var favoriteFlag: Int? = null
    lateinit var recommendations: BoldTextView
    lateinit var seeAll: MediumTextView

    /**
     * Called with loaded content. A null content or an empty id is treated as not found. The
     * screen then closes and nothing is played.
     */
    override fun showContent(content: Content?) {
        hideProgressDialog()
        val id = content?.id
        if (content == null || id.isNullOrEmpty()) {
            Log.d("ContentNotFound", contentId.toString())
            val viewModelRef: AudioDetailPageViewModel? = viewModel
            val clearContinue = AppUtils.getMasterData(this).result
            // Sends the missing id to lookUpContinue before the dialog appears, so this runs even
            // if the user never dismisses it.
            viewModelRef!!.lookUpContinue(
                clearContinue?.clearContinueWatching.toString(),
                prefManager.getPrefData("token"),
                contentId,
                AppUtils.getUserData(this).id.toString(),
                ApiPathKeys.AUDIO.key
            )
            val dialog = ContentAlertDialog(this)
            // The activity finishes only when the dialog is dismissed, not when it is shown.
            dialog.showDialog(object : ContentAlertDialog.DismissCallback {
                override fun onDismiss() {
                    finish()
                    Log.d("ContentNotFound", "Dialog dismissed")
                }
            })
            return
        }

        this.content = content
        // The view_item event is logged once per id. Reloading the same content does not log it
        // again.
        if (!id.isBlank() && this.lastTrackedId != id) {
            try {
                val userData = AppUtils.getUserData(this)
                val contentName = content.title ?: content.seasonTitle
                val contentType = content.contentType
                val categoryGenresList = content.genre
                // Genre fallback: joined genre names, then meta.genre, then categoryType, with
                // blank values dropped. For example, genres [" Rock ", null, ""] give "Rock", and
                // an empty list falls through to meta.genre.
                val categoryGenres =
                    categoryGenresList
                        ?.mapNotNull { genre ->
                            genre?.genreName
                                ?.let { it.trim().toString() }
                                ?.takeIf { it.isNotEmpty() }
                        }
                        ?.joinToString(", ")
                        ?.takeUnless { it.isBlank() }
                        ?: (
                            content.meta
                                ?.genre
                                ?.let { it.trim().toString() }
                                ?.takeIf { it.isNotEmpty() }
                                ?: (
                                    content.categoryType
                                        ?.let { it.trim().toString() }
                                        ?.takeIf { it.isNotEmpty() }
                                    )
                            )
                // Log the view_item event once per content id
                val params = mapOf(
                    "content_name" to contentName,
                    "content_type" to contentType,
                    "content_category" to categoryGenres)
                AnalyticsLogger.trackEventSimpleDefaults("view_item",params,userData.id?.toString() ,userData.location)
                // This is set only after logging succeeds. If an exception is thrown, it stays
                // unset and the next call for the same id tries again.
                this.lastTrackedId = id
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (content.isGroup == "1") {
            llSeasonSelector.visibility = View.VISIBLE
            recommendations.visibility = View.GONE
            seeAll.visibility = View.GONE

            val groupInfo = content.groupInfo?.child
            if (groupInfo != null && groupInfo.isNotEmpty()) {
                val firstChild = ContentChildHelper.getChildItem(content, 0)
                val arrays = firstChild?.episodeArrays
                if (arrays != null && arrays.isNotEmpty()) {
                    // INVISIBLE keeps the selector's layout space when a playlist is open. GONE
                    // would remove it.
                    llSeasonSelector.visibility = if (playlistId != null) View.INVISIBLE else View.VISIBLE
                    val seasonContentId = this.content?.seasonId
                    val selectedItem = content.groupInfo?.child?.firstOrNull { it?.id == seasonContentId }
                    if (selectedItem != null) {
                        // Move the current season to the top of the list
                        val tmpList = content.groupInfo?.child?.toMutableList() ?: ArrayList()
                        // remove drops the first equal item before it is reinserted at the top.
                        // For example, [A, B, C] with B selected becomes [B, A, C].
                        tmpList.remove(selectedItem)
                        tmpList.add(0, selectedItem)
                        content.groupInfo?.child = tmpList
                        val updatedGroupInfo = content.groupInfo?.child
                        if (updatedGroupInfo != null && updatedGroupInfo.isNotEmpty()) {
                            val titles = arrayOfNulls<String>(updatedGroupInfo.size)
                            // Titles are read after the reorder, so index 0 is always the current
                            // season.
                            for (i in updatedGroupInfo.indices) {
                                titles[i] = ContentChildHelper.getChildItem(content, i)?.title
                            }
                            (viewModel.getViewRef() as AudioDetailView?)?.showSeasons(titles, content)
                        }
                    }
                } else {
                    llSeasonSelector.visibility = View.GONE
                }
            } else {
                llSeasonSelector.visibility = View.GONE
            }
        } else {
            // Single content path
            btnPrev.visibility = View.GONE
            btnNext.visibility = View.GONE

            llSeasonSelector.visibility = View.GONE
            recommendations.visibility = View.VISIBLE
            seeAll.visibility = View.GONE

            // Single content has no season or episode choice, so the list loads at position 0, 0.
            loadContentList(content, 0, 0)
        }

        // Guests and non-PRIME content play content.url straight away. Logged-in PRIME content
        // waits for checkIfAllowed, and isDownloading stays true until then.
        if (!prefManager.getLogin("login")) {
            isDownloading = false
            val fallbackUrl = content.url
            applyPlaybackAccess(currentIndex, fallbackUrl.toString())
            bindPlayerContent(this.content)
        } else if (content.packageMode == null || !(content.packageMode.toString().equals("PRIME", ignoreCase = true))) {
            isDownloading = false
            val fallbackUrl = content.url
            applyPlaybackAccess(currentIndex, fallbackUrl.toString())
            bindPlayerContent(this.content)
        } else {
            isDownloading = true
            viewModel.checkIfAllowed(
                this,
                AppUtils.getMasterData(this).result?.deviceIfallowedSms.toString(),
                prefManager.getPrefData("token").toString(),
                AppUtils.getUserData(this).id.toString(),
                content.id.toString(),
                AppUtils.getCountryData(this).countryCode
            )
        }
    }

    /**
     * Applies like and favorite data for either a season (groupFlag "1") or a single item. It then
     * either starts playback or refetches the details.
     */
    override fun handleUserContentData(response: UserContentDataResponse?, cached: Boolean, contentId: String, groupFlag: String) {
        hideProgressDialog()
        val isGroup = groupFlag == "1"
        if (isGroup) {
            val seasonData = response?.seasonData
            if (seasonData != null) {
                likeCount = seasonData.totalLikes
                dislikeCount = seasonData.totalViews
                likeState = seasonData.isLiked!!
                favoriteFlag = seasonData.isFavorite
                // Any value other than 1, including null, shows the add icon.
                if (favoriteFlag != 1) {
                    binding.exoPlayerView.container.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_add_orange), null, null, null
                    )
                } else {
                    binding.exoPlayerView.container.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_checked), null, null, null
                    )
                }
            }
        } else {
            val contentData = response?.contentData
            // Missing contentData gives zero counts, while like and favorite stay null.
            likeCount = contentData?.totalLikes ?: 0
            dislikeCount = contentData?.totalViews ?: 0
            likeState = contentData?.isLiked
            favoriteFlag = contentData?.isFavorite
            if (favoriteFlag != 1) {
                binding.exoPlayerView.container.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_add_orange), null, null, null
                )
            } else {
                binding.exoPlayerView.container.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_checked), null, null, null
                )
            }
        }

        // A cached response, or content with isGroup "0", skips playback and refetches the details
        // instead. A null content does not equal "0", so it takes this branch.
        if (!cached && content?.isGroup != "0") {
            // Same PRIME rule as showContent, but it checks this call's contentId.
            if (prefManager.getLogin("login") && content?.packageMode != null && content?.packageMode.toString().equals("PRIME", ignoreCase = true)) {
                isDownloading = true
                viewModel.checkIfAllowed(
                    this,
                    AppUtils.getMasterData(this).result?.deviceIfallowedSms.toString(),
                    prefManager.getPrefData("token")!!,
                    AppUtils.getUserData(this).id.toString(),
                    contentId,
                    AppUtils.getCountryData(this).countryCode
                )
            } else {
                isDownloading = false
                val fallbackUrl = content?.url
                applyPlaybackAccess(currentIndex, fallbackUrl.toString())
                bindPlayerContent(content)
            }
            return
        }

        showProgressDialog()
        val detailsViewModel = viewModel
        val detailUrl = AppUtils.getMasterData(this).result?.detail.toString()
        val token = prefManager.getPrefData("token")
        // Builds <detail>/<device>/<platform>/<content id>/<id>
        val builder = Uri.parse(detailUrl).buildUpon()
        builder.appendPath(ApiPathKeys.DEVICE.key)
        builder.appendPath(Platform.ANDROID.value)
        builder.appendPath(ApiPathKeys.CONTENT_ID.key)
        builder.appendPath(contentId)
        val url = builder.toString()
        // The fetch runs in the view model's scope, so it is cancelled when that view model is
        // cleared, not when this activity is.
        detailsViewModel.viewModelScope.launch {
            detailsViewModel.fetchContentDetails(url, token)
        }
    }

    /**
     * Syncs the play/pause controls with the shared player. No player, or a paused one, shows the
     * play icon and hides the collapsed indicator. Replay is always hidden here.
     */
    fun updatePlayerControls() {
        val exoPlayer: ExoPlayer? = PlayerManager.player
        if (exoPlayer == null || !exoPlayer.isPlaying) {
            btnPlays.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_player_play))
            playerCollapsed.visibility = View.GONE
        } else {
            btnPlays.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_player_pause))
            playerCollapsed.visibility = View.VISIBLE
        }
        replayButton.visibility = View.GONE
        btnPlays.visibility = View.VISIBLE
    }
}
