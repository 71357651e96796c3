/*
 * Static helpers that pick a corner class from an int code, buffer a raw response body into bytes,
 * and set elevation values on view backgrounds. Elevation is set only when the background is an
 * AttachmentClickListener. updateElevationOverlay passes such a background to
 * updateParentElevation, which adds up values from every View ancestor.
 */
package ui.elevation

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.core.view.y0_2
import ui.elevation.d_2
import http.BufferedResponse
import http.RawResponse
import packet.readAllBytes

object CornerTreatmentFactory {
    @JvmStatic
    fun createElevationProvider(keepInScreen: Int): d_2 {
        // Code 1 gives AlternateCorner, and 0 or any other value, such as 7, gives StandardCorner.
        return when (keepInScreen) {
            0 -> StandardCorner()
            1 -> AlternateCorner()
            else -> StandardCorner()
        }
    }

    @JvmStatic
    suspend fun fetchBytesResponse(source: RawResponse): BufferedResponse {
        val body = source.body().channel().j(Long.MAX_VALUE)

        val bytes: ByteArray = body.readAllBytes()

        // The result keeps the source's status, headers and body next to the bytes already read.
        return BufferedResponse(
            source.status,
            source.headers(),
            source.body(),
            bytes
        )
    }

    @JvmStatic
    fun setBackgroundElevation(imageView: ViewGroup, elevation: Float) {
        val backgroundDrawable: Drawable? = imageView.background
        // A null background or any other drawable type leaves the view unchanged.
        if (backgroundDrawable is AttachmentClickListener) {
            backgroundDrawable.setElevation(elevation)
        }
    }

    /** Sets the summed elevation of all ancestor views on the drawable. */
    @JvmStatic
    fun updateParentElevation(searchButton: View, backgroundDrawable: AttachmentClickListener) {
        // With the overlay disabled, nothing is computed or set.
        if (backgroundDrawable.isElevationOverlayEnabled) {
            var elevation = 0f
            var parent = searchButton.parent
            // The loop ends at the first parent that is not a View, so two View ancestors whose
            // y0_2.d_2.e values are 2 and 3 give 5.
            while (parent is View) {
                elevation += y0_2.d_2.e(parent as View)
                parent = parent.parent
            }
            backgroundDrawable.setParentAbsoluteElevation(elevation)
        }
    }

    @JvmStatic
    fun updateElevationOverlay(searchButton: ViewGroup) {
        val background = searchButton.background
        if (background is AttachmentClickListener) {
            updateParentElevation(searchButton, background)
        }
    }
}
