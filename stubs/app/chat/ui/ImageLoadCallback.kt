package app.chat.ui

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Stand-in for the live-chat SDK's image row load callback (the SDK's core is not in this tree):
 * once the row's image is loaded, the icon over it goes; if the load fails, the icon shows again so
 * that the visitor can tap to retry.
 */
class ImageLoadCallback(val holder: ChatMessageHost) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        holder.imageViewRef?.visibility = View.VISIBLE
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        holder.imageViewRef?.visibility = View.GONE
        return false
    }
}
