package us.zoom.proguard

import android.graphics.Bitmap

/**
 * Stand-in for the SDK build's image save options (not in this tree), written from the image editor's markup
 * engine: the picture's format and quality, whether it keeps transparency, and whether the markup is cleared
 * after the save. Made with its Builder.
 */
class SaveOptions private constructor(
    private val compressFormat: Bitmap.CompressFormat,
    private val quality: Int,
    private val transparency: Boolean,
    private val clearViews: Boolean,
) {

    fun compressFormat(): Bitmap.CompressFormat = compressFormat

    fun quality(): Int = quality

    fun keepTransparency(): Boolean = transparency

    fun clearAfterSave(): Boolean = clearViews

    class Builder {
        private var compressFormat = Bitmap.CompressFormat.PNG
        private var quality = 100
        private var transparency = false
        private var clearViews = false

        fun setCompressFormat(format: Bitmap.CompressFormat): Builder = apply { compressFormat = format }

        fun setQuality(quality: Int): Builder = apply { this.quality = quality }

        fun setTransparencyEnabled(enabled: Boolean): Builder = apply { transparency = enabled }

        fun setClearViewsEnabled(enabled: Boolean): Builder = apply { clearViews = enabled }

        fun build(): SaveOptions = SaveOptions(compressFormat, quality, transparency, clearViews)
    }
}
