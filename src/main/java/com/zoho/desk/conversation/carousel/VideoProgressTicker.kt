/*
 * On each chronometer tick, advances the fragment's pos counter and shows playback progress as a
 * percentage and the current time as text.
 */
package com.zoho.desk.conversation.carousel

import android.widget.Chronometer
import com.zoho.desk.conversation.util.ZDUtil

class VideoProgressTicker(
    private val fragment: VideoCarouselFragment
) : Chronometer.OnChronometerTickListener {

    override fun onChronometerTick(c: Chronometer?) {
        fragment.pos++

        val totalDuration = fragment.videoView!!.duration
        val currentDuration = fragment.videoView!!.currentPosition

        // Multiplying by 1.0 avoids integer division. For example, 15000 of 60000 ms gives 0.25,
        // so the bar shows 25.
        val duration: Double = currentDuration * 1.0 / totalDuration

        fragment.progressBar!!.progress = Math.round(100 * duration).toInt()
        fragment.startTimeText!!.text = ZDUtil.getDuration(fragment.videoView!!.currentPosition.toLong())
    }
}
