/*
 * Wraps a preview destination, either a SurfaceHolder or a bare Surface, and yields its Surface
 * through resolveSurface.
 */
package us.zoom.android.camera_capture.internal.manager

import android.view.Surface
import android.view.SurfaceHolder

internal sealed interface PreviewTarget {

    data class FromHolder(val holder: SurfaceHolder) : PreviewTarget

    data class FromSurface(val surface: Surface) : PreviewTarget

    fun resolveSurface(): Surface? = when (this) {
        is FromHolder -> holder.surface
        is FromSurface -> surface
    }
}
