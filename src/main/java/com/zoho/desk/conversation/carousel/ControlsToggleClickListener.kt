package com.zoho.desk.conversation.carousel

import android.view.View

class ControlsToggleClickListener(
    value: VideoCarouselFragment
) : View.OnClickListener {
    val fragment = value

    /**
     * Same toggle as OverlayToggleClickListener: hides controls and icon (8 = GONE) when shown,
     * else calls showControls.
     */
    override fun onClick(view: View?) {
        val controllerLayout = fragment.controllerLayout
        val playIcon: android.widget.ImageView?
        if (controllerLayout!!.isShown()) {
            controllerLayout.setVisibility(8)
            playIcon = fragment.playIcon
            playIcon!!.setVisibility(8)
        } else {
            fragment.showControls(view!!)
        }
    }
}
