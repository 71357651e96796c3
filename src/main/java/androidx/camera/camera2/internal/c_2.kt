/*
 * Drives a camera zoom ratio through a pending-completer handshake. c() records the target ratio
 * and replaces the waiting completer, and e() writes that ratio into each capture request. a()
 * then completes the completer once a capture result's request carries the same ratio, while d()
 * resets the ratio to 1.0 and fails whatever is pending. The ratio range and the settings-override
 * support are read once from the camera characteristics at construction.
 */
package androidx.camera.camera2.internal

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.util.Range
import androidx.camera.core.impl.Config
import compat.CharacteristicsWrapper
import futures.CallbackFutures
import options.CaptureOptions

class c_2(cameraCharacteristics: CharacteristicsWrapper) : s5_2.b_2 {
    /**
     * Completer waiting for a matching capture result; it is null when nothing is pending.
     */
    @JvmField
    var c: CallbackFutures.Completer<Void>? = null

    /**
     * Ratio written into capture requests by e(); d() sets it back to 1.0.
     */
    @JvmField
    var b: Float = 1.0f

    /**
     * Target ratio that a capture request must carry exactly to complete c.
     */
    @JvmField
    var d: Float = 1.0f

    @JvmField
    var e: Boolean

    /**
     * Supported zoom ratio range; b() returns its lower bound and getMaxZoom() its upper bound.
     */
    @JvmField
    val a: Range<Float>

    init {
        var hasZoomOverride = false
        e = false
        a = cameraCharacteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE)
        if (Build.VERSION.SDK_INT >= 34) {
            val impl = cameraCharacteristics.impl
            val overrides = impl.characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES) as IntArray?
            if (overrides != null) {
                // 1 marks support for the zoom settings override.
                for (mode in overrides) {
                    if (mode == 1) {
                        hasZoomOverride = true
                        break
                    }
                }
            }
        }
        e = hasZoomOverride
    }

    override fun a(result: TotalCaptureResult) {
        if (c != null) {
            val request = result.request
            val zoomRatio: Float? = request?.get(CaptureRequest.CONTROL_ZOOM_RATIO)
            if (zoomRatio != null) {
                // Uses exact float equality: after c(2.0f, x), only a result whose request has
                // 2.0f completes x, and a request with 1.5f leaves it pending.
                if (d == zoomRatio) {
                    c?.set(null)
                    c = null
                }
            }
        }
    }

    override fun b(): Float {
        return a.lower
    }

    override fun c(zoomRatio: Float, completer: CallbackFutures.Completer<Void>) {
        this.b = zoomRatio
        val previous = c
        // Fails the old completer before replacing it, so a caller is never left waiting on a
        // ratio that has been superseded.
        previous?.setException(androidx.camera.core.p_2.a_2("There is a new zoomRatio being set"))
        d = this.b
        c = completer
    }

    override fun d() {
        b = 1.0f
        val current = c
        if (current != null) {
            current.setException(androidx.camera.core.p_2.a_2("Camera is not active."))
            c = null
        }
    }

    override fun e(builder: CaptureOptions.Builder) {
        val priority = Config.OptionPriority.REQUIRED
        builder.setOption(CaptureRequest.CONTROL_ZOOM_RATIO, b, priority)
        // Adds the override option only when init found support, and only on API 34 or higher.
        if (e) {
            if (Build.VERSION.SDK_INT >= 34) {
                builder.setOption(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1, priority)
            }
        }
    }

    override fun getMaxZoom(): Float {
        return a.upper
    }
}
