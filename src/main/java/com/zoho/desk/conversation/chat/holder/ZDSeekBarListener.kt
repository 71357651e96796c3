/*
 * Connects a 0–100 seek bar to video playback. Each progress change is stored in holder.position.
 * Dragging pauses the video and holder.timer, and releasing restarts both and seeks to that share
 * of the duration.
 */
package com.zoho.desk.conversation.chat.holder

import android.widget.SeekBar
import android.widget.VideoView
import com.zoho.desk.conversation.R

internal class ZDSeekBarListener(
    private val holder: VideoAttachmentViewHolder,
    private val videoView: VideoView
) : SeekBar.OnSeekBarChangeListener{

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        holder.position = progress
        // At 100 the button switches to the zd_play_1 icon, the same one set when a drag starts.
        if(progress == 100){
            holder.downloadButton.setImageResource(R.drawable.zd_play_1)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        holder.downloadButton.setImageResource(R.drawable.zd_play_1)
        holder.timer.stop()

        videoView.pause()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        videoView.start()
        holder.downloadButton.setImageResource(R.drawable.zd_play_2)
        val duration = holder.videoView.duration
        // Float division gives a fraction, for example a duration of 80000 ms at position 25 seeks
        // to 20000 ms.
        videoView.seekTo((duration.toDouble() * (holder.position / 100f)).toInt())
        holder.timer.start()
    }
}
