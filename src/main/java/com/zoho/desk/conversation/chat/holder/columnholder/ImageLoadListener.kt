/*
 * A Glide request listener that switches an ImagePreviewHolder between its loader, error and image
 * views. On failure it hides the image and loader and shows the error layout, returning true so
 * Glide does not also call the target's failure handling. On success it hides the loader and error
 * and shows the image, returning false so Glide still sets the drawable on the target.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class ImageLoadListener(private val holder:ImagePreviewHolder):
    RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        holder.imagePreview.visibility = View.GONE
        holder.errorLayout.visibility = View.VISIBLE
        holder.loader.visibility = View.GONE
        return true
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        holder.loader.visibility = View.GONE
        holder.errorLayout.visibility = View.GONE
        holder.imagePreview.visibility = View.VISIBLE
        return false
    }
}
