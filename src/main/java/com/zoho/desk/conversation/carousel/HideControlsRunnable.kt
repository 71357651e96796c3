/*
 * Runs a deferred action chosen by callType. 0 hides the VideoCarouselFragment's controller and
 * play icon, and any other value passes source to DTMFEditText.runDeferred.
 */
package com.zoho.desk.conversation.carousel

import android.view.View
import us.zoom.zphone.zpbx.ui.DTMFEditText

class HideControlsRunnable(
    private val source: Any,
    private val callType: Int,
) : Runnable {
    override fun run() {
        when (callType) {
            0 -> {
                val fragment = source as VideoCarouselFragment
                // If playback has already stopped, the controls stay visible.
                if (fragment.videoView!!.isPlaying) {
                    fragment.controllerLayout!!.visibility = View.GONE
                    fragment.playIcon!!.visibility = View.GONE
                }
            }

            else -> {
                DTMFEditText.runDeferred(source as DTMFEditText)
            }
        }
    }
}
