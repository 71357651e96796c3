/*
 * Glide request listener for an image carousel page. It hides the page's progress bar and image
 * type icon once loading ends, whether the image arrived or failed. Both callbacks return false,
 * so Glide still does its own handling: setting the resource on the target or showing the error
 * drawable.
 */
package com.zoho.desk.conversation.carousel

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class PreviewLoadListener(
    private val fragment: ImageCarouselFragment
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {

        fragment.progressBar?.visibility = View.GONE
        fragment.imageTypeView?.visibility = View.GONE

        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {

        fragment.progressBar?.visibility = View.GONE
        fragment.imageTypeView?.visibility = View.GONE

        return false
    }
}
