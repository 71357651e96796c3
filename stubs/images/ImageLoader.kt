package images

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import fw.DimenUtil

/** Stand-in for the live-chat SDK's image loader (the SDK's core is not in this tree): images through Glide. */
object ImageLoader {
    /** The drawable [resId] in [view], tinted with the theme's colour where [applyTint]. */
    @JvmStatic
    fun load(view: ImageView, resId: Int, applyTint: Boolean = false) {
        view.setImageResource(resId)
        if (applyTint) view.setColorFilter(app.livechat.tasks.ThemeUtils.getThemeColor(view.context)) else view.clearColorFilter()
    }

    /**
     * Loads [model] into [view] with [placeholder] shown meanwhile and on failure, [listener] told of
     * the result. The other options are the SDK's (size, crop and cache choices); the stand-in's load
     * takes them as given.
     */
    @JvmStatic
    fun load(view: ImageView, model: Any?, size: Any?, centerCrop: Boolean, circleCrop: Boolean,
        listener: com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>?, error: Any?,
        placeholder: android.graphics.drawable.Drawable?, key: String?) {
        var request = Glide.with(view).load(model).placeholder(placeholder).error(placeholder)
        if (circleCrop) request = request.circleCrop()
        request.listener(listener).into(view)
    }

    /** Loads the image at [url] into [view], its corners rounded by [radiusDp]. */
    @JvmStatic
    fun loadRoundedImage(view: ImageView, url: String?, radiusDp: Float) {
        Glide.with(view).load(url).transform(RoundedCorners(maxOf(1, DimenUtil.dpToPx(radiusDp.toInt())))).into(view)
    }
}
