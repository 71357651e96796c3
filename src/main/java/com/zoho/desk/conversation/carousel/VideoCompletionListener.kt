/*
 * Completion callback for a VideoCarouselFragment's video. It switches the icon back to the play
 * image, stops the elapsed-time chronometer, shows the total duration in the start-time text, and
 * makes the controls and play icon visible.
 */
package com.zoho.desk.conversation.carousel

import android.media.MediaPlayer
import android.view.View
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.util.ZDUtil

class VideoCompletionListener(
    val fragment: VideoCarouselFragment
) : MediaPlayer.OnCompletionListener {
    /**
     * Restores the paused look and leaves controls and play icon visible so the user
     * can replay.
     */
    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        val playIcon = fragment.playIcon
        playIcon!!.setImageResource(R.drawable.zd_baseline_play_circle_filled_24)
        fragment.timer!!.stop()
        val startTimeText = fragment.startTimeText
        val videoView = fragment.videoView
        startTimeText!!.setText(
            ZDUtil.getDuration(videoView!!.getDuration().toLong())
        )
        fragment.controllerLayout!!.setVisibility(View.VISIBLE)
        fragment.playIcon!!.setVisibility(View.VISIBLE)
    }
}
