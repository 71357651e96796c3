package app.size

import coil.size.Dimension
import kotlin.jvm.JvmField

/** The height and width of an image. */
data class Size2(val width: Dimension, val height: Dimension) {

    override fun toString() = "Size(width=$width, height=$height)"

    companion object {
        /**
         * Shared instance with both dimensions set to Dimension.Undefined.
         */
        @JvmField val ORIGINAL = Size2(Dimension.Undefined, Dimension.Undefined)
    }
}
