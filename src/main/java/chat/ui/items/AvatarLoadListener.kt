/*
 * A Glide request listener that puts the loaded avatar, or the given placeholder if the load
 * fails, into a single ImageView. It does this only when the request's model equals one of the two
 * models captured at construction.
 */
package chat.ui.items

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class AvatarLoadListener constructor(
    val imageUrl: String?,
    val fallbackModel: Any?,
    val imageView: ImageView,
    val placeholder: Drawable?,
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        // A request for any other model leaves the view untouched. Returning true stops Glide from
        // also updating the target itself, so this listener is the only thing that writes to the
        // view.
        if (model == imageUrl || model == fallbackModel) {
            imageView.setImageDrawable(placeholder)
        }
        return true
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        if (model == imageUrl || model == fallbackModel) {
            imageView.setImageDrawable(resource)
        }
        return true
    }

}
