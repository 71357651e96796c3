/*
 * While the user drags the seek bar, the video and timer pause. On release they resume, and
 * playback jumps to the stored percentage of the duration.
 */
package com.zoho.desk.conversation.carousel

import android.widget.SeekBar
import com.zoho.desk.conversation.R

class VideoSeekBarListener(private val videoFragment: VideoCarouselFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // fromUser is ignored, so progress set from code also overwrites pos.
        videoFragment.pos = progress
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        videoFragment.playIcon!!.setImageResource(R.drawable.zd_baseline_play_circle_filled_24)
        videoFragment.timer!!.stop()
        videoFragment.videoView!!.pause()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        videoFragment.videoView!!.start()
        videoFragment.playIcon!!.setImageResource(R.drawable.zd_baseline_pause_circle_filled_24)
        // progress is a percentage of the video duration
        videoFragment.videoView!!.seekTo((videoFragment.videoView!!.duration * (videoFragment.pos / 100.0f).toDouble()).toInt())
        videoFragment.timer!!.start()
    }
}
