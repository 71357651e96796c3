/*
 * Click handler with the same logic as ControlsToggleClickListener: a shown controller layout is
 * hidden along with the play icon, and a hidden one is restored through showControls on the
 * clicked view.
 */
package com.zoho.desk.conversation.carousel

import android.view.View

class OverlayToggleClickListener(
    value: VideoCarouselFragment
) : View.OnClickListener {
    val fragment = value

    /**
     * Hides controls and play icon while shown; otherwise showControls brings them
     * back.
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
