/*
 * Adapts a plain callback to a Glide CustomTarget, so a loaded drawable can be handed to any
 * lambda.
 */
package com.belrozo.videobox

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class DrawableTarget(private val onReady: (Drawable) -> Unit) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        onReady(resource)
    }

    /**
     * The target keeps no drawable of its own, so there is nothing to clear here; anything onReady
     * stored is its own to release.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}

}
