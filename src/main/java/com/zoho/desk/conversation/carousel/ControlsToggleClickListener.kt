/*
 * Click handler that toggles a VideoCarouselFragment's playback controls: if the controller layout
 * is showing, it hides that layout and the play icon, otherwise it calls the fragment's
 * showControls with the clicked view.
 */
package com.zoho.desk.conversation.carousel

import android.view.View

class ControlsToggleClickListener(
    value: VideoCarouselFragment
) : View.OnClickListener {
    val fragment = value

    /**
     * Same toggle as OverlayToggleClickListener: hides controls and icon when shown,
     * else calls showControls.
     */
    override fun onClick(view: View?) {
        val controllerLayout = fragment.controllerLayout
        val playIcon: android.widget.ImageView?
        if (controllerLayout!!.isShown()) {
            controllerLayout.setVisibility(View.GONE)
            playIcon = fragment.playIcon
            playIcon!!.setVisibility(View.GONE)
        } else {
            fragment.showControls(view!!)
        }
    }
}
