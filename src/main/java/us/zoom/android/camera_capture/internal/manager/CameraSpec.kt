/*
 * Describes one request for a camera stream and can fold a second request for the same camera into
 * a single spec that serves both. The constructor never rejects values; it only logs a bad size,
 * frame rate or empty id. merge returns null when the two cannot share one session: different
 * cameras, clashing explicit API preferences, or distinct preview targets, as judged by
 * isSameTarget.
 */
package us.zoom.android.camera_capture.internal.manager

import android.graphics.ImageFormat
import us.zoom.android.camera_capture.model.CameraApiPreference
import us.zoom.android.camera_capture.model.CameraCaptureFeatureHint
import us.zoom.proguard.CaptureLogTag
import us.zoom.proguard.CaptureLogger

internal data class CameraSpec(
    val cameraId: String,
    val role: LeaseRole = LeaseRole.OBSERVER,
    val resolutionWidth: Int = 640,
    val resolutionHeight: Int = 480,
    val fps: Int = 30,
    val imageFormat: Int = ImageFormat.YUV_420_888,
    val previewTarget: PreviewTarget? = null,
    val apiPreference: CameraApiPreference = CameraApiPreference.AUTO,
    val featureHints: Set<CameraCaptureFeatureHint> = emptySet(),
    val logTagSuffix: String? = null
) {
    /**
     * Each check only logs, and the spec is still built with the given values.
     */
    init {
        if (resolutionWidth <= 0 || resolutionHeight <= 0) {
            CaptureLogger.instance.w(TAG,
                "[init] non-positive resolution accepted, will be coerced downstream: " +
                    "${resolutionWidth}x$resolutionHeight, cameraId=$cameraId")
        }
        if (fps <= 0) {
            CaptureLogger.instance.w(TAG,
                "[init] non-positive fps accepted, will be treated as default downstream: " +
                    "fps=$fps, cameraId=$cameraId")
        }
        if (cameraId.isEmpty()) {
            // Empty cameraId slipping through to downstream open would surface as
            // an opaque OPEN_FAILED with no obvious root cause.
            CaptureLogger.instance.e(TAG,
                "[init] cameraId is empty — downstream open will fail with OPEN_FAILED; " +
                    "caller must supply non-empty cameraId")
        }
    }

    /**
     * Width, height and fps are each maxed on their own, so 1280x480@15 merged with 640x720@30
     * gives 1280x720@30, a size neither side asked for.
     */
    fun merge(other: CameraSpec): CameraSpec? {
        if (this.cameraId != other.cameraId) return null

        // AUTO yields to the other side, so AUTO with AUTO stays AUTO; two different explicit
        // preferences make the whole merge return null.
        val mergedApi = when {
            this.apiPreference == CameraApiPreference.AUTO -> other.apiPreference
            other.apiPreference == CameraApiPreference.AUTO -> this.apiPreference
            this.apiPreference == other.apiPreference -> this.apiPreference
            else -> return null
        }

        // At most one target survives; if both sides have one, they must point at the same surface
        // or the merge fails.
        val mergedTarget = when {
            this.previewTarget == null -> other.previewTarget
            other.previewTarget == null -> this.previewTarget
            isSameTarget(this.previewTarget, other.previewTarget) -> this.previewTarget
            else -> return null
        }

        // Differing formats do not fail the merge but fall back to YUV_420_888, even if neither
        // side asked for it.
        val mergedFormat = when {
            this.imageFormat == other.imageFormat -> this.imageFormat
            else -> ImageFormat.YUV_420_888
        }

        val mergedRole = when {
            this.role == LeaseRole.CONTROLLER -> LeaseRole.CONTROLLER
            other.role == LeaseRole.CONTROLLER -> LeaseRole.CONTROLLER
            else -> LeaseRole.OBSERVER
        }

        // Hints are unioned, so duplicates collapse, and the log suffix comes from this side
        // first, then the other.
        return CameraSpec(
            cameraId = this.cameraId,
            role = mergedRole,
            resolutionWidth = maxOf(this.resolutionWidth, other.resolutionWidth),
            resolutionHeight = maxOf(this.resolutionHeight, other.resolutionHeight),
            fps = maxOf(this.fps, other.fps),
            imageFormat = mergedFormat,
            previewTarget = mergedTarget,
            apiPreference = mergedApi,
            featureHints = this.featureHints + other.featureHints,
            logTagSuffix = this.logTagSuffix ?: other.logTagSuffix
        )
    }

    /**
     * Compares by reference, not equals; a holder against a bare surface goes through
     * resolveSurface, and a null surface on either side counts as different.
     */
    private fun isSameTarget(a: PreviewTarget, b: PreviewTarget): Boolean {
        return when {
            a is PreviewTarget.FromHolder && b is PreviewTarget.FromHolder ->
                a.holder === b.holder // same SurfaceHolder instance
            a is PreviewTarget.FromSurface && b is PreviewTarget.FromSurface ->
                a.surface === b.surface // same Surface instance
            else -> run {
                val sa = a.resolveSurface()
                val sb = b.resolveSurface()
                sa != null && sb != null && sa === sb
            }
        }
    }

    companion object {
        private val TAG = CaptureLogTag.forComponent("spec")
    }
}
