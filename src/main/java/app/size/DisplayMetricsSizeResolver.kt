package app.size

import android.content.Context
import coil.size.Dimension
import coil.size.Size
import coil.size.SizeResolver

/**
 * Resolves the size from the display metrics, using the larger of the display's width and
 * height in pixels for both dimensions.
 */
internal class DisplayMetricsSizeResolver(private val context: Context) : SizeResolver {

    override suspend fun size(): Size {
        val dm = context.resources.displayMetrics
        // Using the larger side for both dimensions gives a square that covers the display in
        // either orientation, e.g. 1080x2400 resolves to 2400x2400.
        val maxSize = maxOf(dm.widthPixels, dm.heightPixels)
        val px = Dimension.Pixels(maxSize)
        return Size(px, px)
    }

    /**
     * Equality depends only on the context, so resolvers built on the same context compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is DisplayMetricsSizeResolver && context == other.context
    }

    override fun hashCode() = context.hashCode()
}
