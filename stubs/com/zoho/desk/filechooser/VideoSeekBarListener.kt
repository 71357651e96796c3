// Stands in for the file chooser's missing seek-bar listener of ZDMediaPlayer's video: the bar is
// a percentage of the clip (as the player's timer sets it); dragging pauses the clip, and letting
// go seeks to that point and plays on.
package com.zoho.desk.filechooser

import android.widget.SeekBar
import android.widget.VideoView

internal class VideoSeekBarListener(private val player: ZDMediaPlayer, private val videoView: VideoView) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        player.progress = progress
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        player.pause()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        videoView.seekTo((videoView.duration * (player.progress / 100.0)).toInt())
        player.resume()
    }
}
