package com.zoho.desk.conversation.carousel

import android.view.View

class OverlayToggleClickListener(
    value: VideoCarouselFragment
) : View.OnClickListener {
    val fragment = value

    /**
     * Hides controls and play icon (8 = GONE) while shown; otherwise showControls brings them
     * back.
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
