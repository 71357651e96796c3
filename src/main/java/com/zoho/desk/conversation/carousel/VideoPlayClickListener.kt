/*
 * Click handler whose behaviour depends on kind. Kind 0 toggles playback of a
 * VideoCarouselFragment's video: it swaps the play/pause icon, starts or stops the chronometer,
 * then shows the controls and refreshes the end-time text. Any other kind treats the target as a
 * banner view holder, mutes the shared ExoPlayerHolder player if one exists, and switches which
 * mute button is visible.
 */
package com.zoho.desk.conversation.carousel

import android.view.View
import app.home.FeatureBannerAdapter
import app.player.ExoPlayerHolder
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.util.ZDUtil

class VideoPlayClickListener(
    value: Any,
    val kind: Int,
) : View.OnClickListener {
    val target = value

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val fragment = target as VideoCarouselFragment
                val videoView = fragment.videoView
                if (videoView!!.isPlaying) {
                    fragment.playIcon!!.setImageResource(R.drawable.zd_baseline_play_circle_filled_24)
                    fragment.videoView!!.pause()
                    fragment.timer!!.stop()
                } else {
                    fragment.playIcon!!.setImageResource(R.drawable.zd_baseline_pause_circle_filled_24)
                    fragment.videoView!!.start()
                    fragment.timer!!.start()
                    // A chronometer keeps a single tick listener, so each resume replaces the
                    // earlier ticker with a new one.
                    fragment.timer!!.setOnChronometerTickListener(VideoProgressTicker(fragment))
                }
                // Runs after both branches, so the controls appear whether the click paused or
                // resumed the video.
                fragment.showControls(view!!)
                val endTimeText = fragment.endTimeText
                val updatedVideoView = fragment.videoView
                endTimeText!!.setText(
                    ZDUtil.getDuration(updatedVideoView!!.getDuration().toLong())
                )
            }
            else -> {
                val holder = target as FeatureBannerAdapter.BannerViewHolder
                ExoPlayerHolder.player
                    ?.setVolume(0.0f)
                holder.unmuteButton.visibility = View.INVISIBLE
                holder.muteButton.visibility = View.VISIBLE
            }
        }
    }
}
