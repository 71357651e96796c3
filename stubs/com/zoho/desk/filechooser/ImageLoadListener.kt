package com.zoho.desk.filechooser

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Stand-in for the image preview's missing Glide listener (its one caller passes the activity):
 * the loader is hidden once the image has loaded or failed; Glide then sets the image itself.
 */
internal class ImageLoadListener(private val activity: ZDFileChooserImagePreviewActivity) :
    RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        activity.loader?.visibility = View.GONE
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        activity.loader?.visibility = View.GONE
        return false
    }
}
