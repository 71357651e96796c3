package app.chat.ui

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Shows a result only if its model equals expectedUrl, so a reused holder skips older requests.
 */
class GlideImageListener(
    val errorResId: Int,
    val expectedUrl: String,
    val holder: MessageViewHolder
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // A failure shows errorResId only if the failed model equals expectedUrl.
        if (model == expectedUrl) {
            holder.getImageView()?.setImageResource(errorResId)
        }
        return true // Prevent default fallback behavior
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        if (model == expectedUrl) {
            holder.getImageView()?.setImageDrawable(resource)
        }
        return true // Indicates that Glide should not set the drawable itself
    }
}
