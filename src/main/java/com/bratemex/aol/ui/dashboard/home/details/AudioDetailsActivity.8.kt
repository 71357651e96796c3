package com.bratemex.aol.ui.dashboard.home.details

import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.PlayerBinding
import app.details.AudioActivityHolder
import app.details.AudioDialogDismissListener
import app.details.AudioSettingsDialogClick
import app.download2.AolManager
import app.home.PlaylistAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bratemex.aol.R
import com.bratemex.aol.base.BaseActivity2
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.model.create_play_list.CreatePlayListResponse
import com.bratemex.aol.model.user_list.UserPlayListResponse
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.ui.dashboard.home.model.AudioDetailPageViewModel
import com.bratemex.aol.utils.fabbutton.FabButton
import download.StateListener
import callback.AudioDetailView

class AudioDetailsActivity : BaseActivity2(), View.OnClickListener, AudioDetailView, StateListener,
    AolManager.LogListener {

    lateinit var binding: PlayerBinding
    lateinit var viewModel3: AudioDetailPageViewModel

    var contentKind: String = "content"
    var content: Content? = null
    var playlistId: String? =null
    var source: String? = null

    lateinit var btnNext: AppCompatImageView
    lateinit var btnPrev: AppCompatImageView
    lateinit var playerCollapsed: AppCompatImageView
    lateinit var closePlayer: AppCompatImageView
    lateinit var btnPlays: AppCompatImageView
    lateinit var userPlayListBehaviour: BottomSheetBehavior<View?>
    lateinit var ivForwardBack: AppCompatImageView
    lateinit var replayButton: AppCompatImageView
    lateinit var ivForward: AppCompatImageView
    lateinit var subscribeNowButton: AppCompatTextView
    var isSharing = false
    lateinit var addPlaylist: AppCompatImageView
    lateinit var share: AppCompatImageView
    lateinit var ivSpeed: AppCompatImageView
    lateinit var likeImage: AppCompatImageView
    lateinit var downloadButton: AppCompatImageView
    lateinit var downloadImageViewProgress: FabButton

    fun checkBackgroundPlaybackRestriction() {
        // isBackgroundRestricted only exists from API 28 (P), so older devices skip the check and
        // never show the dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val am = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            // The dialog is not shown while the activity is finishing or destroyed, because
            // attaching a window to a dead activity throws a bad-token error. The user must press
            // a button to close it, since it is not cancelable.
            if (am != null && am.isBackgroundRestricted && !this.isFinishing && !this.isDestroyed) {
                AlertDialog.Builder(this)
                    .setTitle("Background Usage Restricted")
                    .setMessage("Your phone has background usage restricted for this app. Audio may stop when the screen locks. To allow background playback, please disable battery optimization for this app.")
                    .setCancelable(false)
                    .setPositiveButton("Open Settings", AudioSettingsDialogClick(this))
                    .setNegativeButton("Dismiss", AudioDialogDismissListener())
                    .show()
            }
        }
    }

    override fun onUserPlayListLoaded(response: UserPlayListResponse) {
        hideProgressDialog()
        // Only the exact kind "content" uses the content title; any other kind, including an empty
        // one, gets the album title.
        if (contentKind.isNotEmpty() && contentKind == "content") {
            binding.exoPlayerView.titleText.text = getString(R.string.add_content_to_playlist)
        } else {
            binding.exoPlayerView.titleText.text = getString(R.string.add_album_to_playlist)
        }
        // The sheet expands even when the user has no playlists. In that case the recycler keeps
        // whatever adapter it had before.
        userPlayListBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        if (response.content != null && response.content.isNotEmpty() && response.content.size > 0) {
            val adapter =
                PlaylistAdapter(java.util.ArrayList(), AudioActivityHolder(this))
            if (response.content != null && response.content.isNotEmpty()) {
                // Replace the adapter's items in place with the loaded playlists
                val items = adapter.items
                items?.clear()
                items?.addAll(response.content)

                adapter.notifyDataSetChanged()

            }
            this.binding.exoPlayerView.playlistRecyclerView.setLayoutManager(
                LinearLayoutManager(
                    this
                )
            )
            this.binding.exoPlayerView.playlistRecyclerView.setItemAnimator(
                DefaultItemAnimator()
            )
            this.binding.exoPlayerView.playlistRecyclerView.setAdapter(adapter)
        }
    }

    override fun onPlayListCreated(response: CreatePlayListResponse) {
        hideProgressDialog()
        // The content is added straight to the playlist that was just created, using the id the
        // server returned.
        addToPlaylist(response.id.toString())
    }

    /**
     * Every lateinit view must be assigned before this runs, or access throws
     * UninitializedPropertyAccessException. All clicks go to this activity's onClick.
     */
    fun setClickListeners() {
        addPlaylist.setOnClickListener(this)
        binding.exoPlayerView.newPlaylistButton.setOnClickListener(this)
        binding.exoPlayerView.doneButton.setOnClickListener(this)

        share.setOnClickListener(this)
        binding.exoPlayerView.cancelButton.setOnClickListener(this)

        btnNext.setOnClickListener(this)
        btnPrev.setOnClickListener(this)
        btnPlays.setOnClickListener(this)
        replayButton.setOnClickListener(this)
        ivForwardBack.setOnClickListener(this)
        ivForward.setOnClickListener(this)
        ivSpeed.setOnClickListener(this)
        playerCollapsed.setOnClickListener(this)
        closePlayer.setOnClickListener(this)
        likeImage.setOnClickListener(this)
        downloadButton.setOnClickListener(this)
        downloadImageViewProgress.setOnClickListener(this)
        subscribeNowButton.setOnClickListener(this)
    }

    /**
     * Named genres win over meta.genre, e.g. names "Pop" and "Jazz" give "Pop, Jazz". An empty
     * genre list returns "" rather than falling back.
     */
    fun getGenreText(): String? {
        content?.genre?.let {
            val tellString = it.joinToString(", "){g->
                g.name }
            return tellString
        }
        return content?.meta?.genre
    }

    /**
     * Precedence is audioLanguage, then language, then meta.language; null only if all three are
     * null.
     */
    fun getLanguageText(): String? {
        content?.audioLanguage?.let { return it }
        return content?.language ?: content?.meta?.language
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // isSharing is cleared for any result on request 123, including a cancel.
        if (requestCode == 123) {
            isSharing=false
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // When opened from a "shareUrl" source, back starts DashboardActivity before closing.
        if (source!=null && source!!.isNotEmpty() && source.equals("shareUrl")) {
            startActivity(Intent(this, DashboardActivity::class.java))
            finish()
        } else {
            finish()
            // The exit animation is set right after finish() so it applies to this close.
            overridePendingTransition(0, R.anim.slide_out_top_to_bottom)
        }
        super.onBackPressed()
    }

}
