/*
 * Glide request listener that hides a SelectionViewHolder's loading spinner once an image request
 * ends, whether it worked or failed.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.graphics.drawable.Drawable
import android.view.View

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class ImageLoadListener2(private val holder: SelectionViewHolder) : RequestListener<Drawable> {

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        holder.loader.visibility = View.GONE
        // Returning false leaves Glide to deliver the drawable to the target as usual.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        holder.loader.visibility = View.GONE
        // Returning false here lets Glide still notify the target of the failure and apply any
        // error drawable.
        return false
    }

}
