/*
 * Builds CameraSpec values from capture and preview configurations. A capture config gives a spec
 * whose role follows the capture mode and whose format is mapped to a streaming one, with no
 * preview target. A preview config gives an OBSERVER spec with fixed fps and format that must
 * carry a holder or surface. Both return null, after logging an error, when a camera id or preview
 * destination is missing, and an explicit logTagSuffix argument overrides the config's own.
 */
package us.zoom.android.camera_capture.internal.manager

import android.graphics.ImageFormat
import us.zoom.android.camera_capture.internal.CaptureMode
import us.zoom.proguard.CaptureConfig
import us.zoom.proguard.CaptureLogger
import us.zoom.proguard.PreviewConfig
import us.zoom.proguard.SpecMapperLogTag

internal object SpecMapper {

    fun fromCaptureConfig(
        config: CaptureConfig,
        initialCameraId: String?,
        captureMode: CaptureMode,
        logTagSuffix: String? = null
    ): CameraSpec? {
        // A null id stops mapping here, so no spec is ever built without a camera id.
        val cameraId = config.cameraIdOr(initialCameraId)
        if (cameraId == null) {
            CaptureLogger.instance.e(SpecMapperLogTag.tag(), "[fromCaptureConfig()] cameraId is null and no initialCameraId fallback, " +
                "returning null — caller should treat as OPEN_FAILED")
            return null
        }
        // Modes that take photos claim CONTROLLER; recording alone only observes, and a merge with
        // any CONTROLLER spec still yields CONTROLLER.
        val role = when (captureMode) {
            CaptureMode.PHOTO -> LeaseRole.CONTROLLER
            CaptureMode.RECORDING_AND_PHOTO -> LeaseRole.CONTROLLER
            CaptureMode.RECORDING -> LeaseRole.OBSERVER
        }
        // Size and fps pass through unchecked; CameraSpec's init only logs non-positive values.
        return CameraSpec(
            cameraId = cameraId,
            role = role,
            resolutionWidth = config.width(),
            resolutionHeight = config.height(),
            fps = config.fps(),
            imageFormat = mapFormat(config.imageFormat()),
            previewTarget = null,
            apiPreference = config.apiPreference(),
            featureHints = config.featureHints(),
            logTagSuffix = logTagSuffix ?: config.logTagSuffix()
        )
    }

    fun fromPreviewConfig(
        config: PreviewConfig,
        logTagSuffix: String? = null
    ): CameraSpec? {
        val cameraId = config.cameraId()
        if (cameraId == null) {
            CaptureLogger.instance.e(SpecMapperLogTag.tag(), "[fromPreviewConfig()] cameraId is null, returning null — caller should treat as SURFACE_INVALID")
            return null
        }

        val holder = config.surfaceHolder()
        val surface = config.surface()
        // When the config has both a holder and a surface, the holder wins and the surface is
        // ignored.
        val target = when {
            holder != null -> PreviewTarget.FromHolder(holder)
            surface != null -> PreviewTarget.FromSurface(surface)
            else -> {
                CaptureLogger.instance.e(SpecMapperLogTag.tag(), "[fromPreviewConfig()] no preview surface or holder set, " +
                    "cameraId=$cameraId, returning null — caller should treat as SURFACE_INVALID")
                return null
            }
        }

        // Preview specs always ask for 30 fps and YUV_420_888, so when merged with a capture spec,
        // the capture side's fps counts only if it is higher.
        return CameraSpec(
            cameraId = cameraId,
            role = LeaseRole.OBSERVER,
            resolutionWidth = config.width(),
            resolutionHeight = config.height(),
            fps = 30, // fixed fps for preview specs
            imageFormat = ImageFormat.YUV_420_888, // fixed format for preview specs
            previewTarget = target,
            apiPreference = config.apiPreference(),
            featureHints = config.featureHints(),
            logTagSuffix = logTagSuffix ?: config.logTagSuffix()
        )
    }

    /**
     * Map a configured image format to the format used for streaming, falling
     * back to YUV_420_888 for JPEG and for an unset (0) format.
     */
    private fun mapFormat(value: Int): Int = when (value) {
        // JPEG is a still capture format, not a streaming format; JPEG requests
        // go through `takePicture`.
        ImageFormat.JPEG -> {
            CaptureLogger.instance.w(SpecMapperLogTag.tag(), "[SpecMapper] JPEG is a stills format, not a streaming format — " +
                "rejecting and falling back to YUV_420_888 (use takePicture for JPEG)")
            ImageFormat.YUV_420_888
        }
        // Zero is the value of ImageFormat.UNKNOWN; every other format except JPEG is passed
        // through as given.
        0 -> {
            CaptureLogger.instance.w(SpecMapperLogTag.tag(), "[SpecMapper] streaming imageFormat is unset/UNKNOWN, falling back to YUV_420_888")
            ImageFormat.YUV_420_888
        }
        else -> value
    }
}
