/*
 * Handles both outcomes of a Glide drawable request for the FAB with the same three updates, so
 * the button looks alike whether the image arrives or the placeholder stands in.
 */
package app.livechat.fab

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB
import com.zoho.livechat.android.ui.customviews.SalesIQFloatingActionButton
import com.zoho.livechat.android.utils.LiveChatUtil

/**
 * Glide listener for the FAB's custom image: the loaded drawable, or [placeholder] when the
 * load fails, becomes the base FAB image and the button's foreground.
 */
class FabImageLoadListener(
    val placeholder: Drawable,
    val fab: MobilistenToggleFAB,
    val icon: SalesIQFloatingActionButton,
) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        fab.setBaseFabCustomImageDrawable(resource)
        // Clears the source image so that only the foreground set next is shown.
        icon.setImageDrawable(null)
        icon.foreground = resource
        // Returning true tells Glide the result is consumed, so it does not also put the drawable
        // into the target.
        return true
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        // When e is null, the logged message ends in the text null.
        LiveChatUtil.log("MobilistenCustomCoreFAB onLoadFailed: ${e?.localizedMessage}")
        fab.setBaseFabCustomImageDrawable(placeholder)
        icon.setImageDrawable(null)
        icon.foreground = placeholder
        // True again keeps Glide from running the target's own failure handling.
        return true
    }
}
