package images

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import fw.DimenUtil

/** Stand-in for the live-chat SDK's image loader (the SDK's core is not in this tree): images through Glide. */
object ImageLoader {
    /** Loads the image at [url] into [view], its corners rounded by [radiusDp]. */
    @JvmStatic
    fun loadRoundedImage(view: ImageView, url: String?, radiusDp: Float) {
        Glide.with(view).load(url).transform(RoundedCorners(maxOf(1, DimenUtil.dpToPx(radiusDp.toInt())))).into(view)
    }
}
