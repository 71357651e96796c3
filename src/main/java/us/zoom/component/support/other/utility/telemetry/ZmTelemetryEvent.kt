/*
 * Each constant binds one telemetry event to its own counter call on
 * ZmTelemetryTimeConsumptionUtils by overriding the abstract record().
 * ZmTelemetryReporter.reportOnce uses the constants as keys in a set, and it calls record() only
 * the first time a given constant is added. So each counter here is bumped at most once per
 * process, on the main thread. The constants hold no state, and record() takes no arguments, so
 * the counting logic lives entirely in the utility methods they call.
 */
package us.zoom.component.support.other.utility.telemetry

import androidx.annotation.Keep

/**
 * 后期打点统计对应的枚举类。
 *
 * 目前所有的埋点事件都是 fire-and-forget，不关心 [record] 的返回值，
 * 仅在 [ZmTelemetryReporter] 中去重。
 */
@Keep
enum class ZmTelemetryEvent {
    MULTI_ACTIVE_CONF_ACTIVITY {
        override fun record() {
            ZmTelemetryTimeConsumptionUtils.countMultiActiveConfActivity()
        }
    },
    CAMERA_V2_IMAGE_READER_SIZE_MISMATCH {
        override fun record() {
            ZmTelemetryTimeConsumptionUtils.countCameraV2ImageReaderSizeMismatch()
        }
    },
    CAMERA_V1_PREVIEW_FRAME_SIZE_MISMATCH {
        override fun record() {
            ZmTelemetryTimeConsumptionUtils.countCameraV1PreviewFrameSizeMismatch()
        }
    },
    CAMERA_BRIDGE_OUTPUT_SIZE_MISMATCH {
        override fun record() {
            ZmTelemetryTimeConsumptionUtils.countCameraBridgeOutputSizeMismatch()
        }
    },
    /**
     * The V1, V2 and X variants are separate constants with separate counters, so one camera path
     * never shows up in another's count.
     */
    CAMERA_BRIDGE_OUTPUT_SIZE_MISMATCH_V1 {
        override fun record() {
            ZmTelemetryTimeConsumptionUtils.countCameraBridgeOutputSizeMismatchV1()
        }
    },
    CAMERA_BRIDGE_OUTPUT_SIZE_MISMATCH_V2 {
        override fun record() {
            ZmTelemetryTimeConsumptionUtils.countCameraBridgeOutputSizeMismatchV2()
        }
    },
    CAMERA_BRIDGE_OUTPUT_SIZE_MISMATCH_X {
        override fun record() {
            ZmTelemetryTimeConsumptionUtils.countCameraBridgeOutputSizeMismatchX()
        }
    },
    /**
     * Exactly one of these three CAMERA_CAPTURE_API_SELECTED events is recorded per selection
     * call; nothing here stops more than one of the three from being reported in a process.
     */
    CAMERA_CAPTURE_API_SELECTED_V1 {
        override fun record() {
            ZmTelemetryTimeConsumptionUtils.countCameraCaptureApiSelectedV1()
        }
    },
    CAMERA_CAPTURE_API_SELECTED_V2 {
        override fun record() {
            ZmTelemetryTimeConsumptionUtils.countCameraCaptureApiSelectedV2()
        }
    },
    CAMERA_CAPTURE_API_SELECTED_X {
        override fun record() {
            ZmTelemetryTimeConsumptionUtils.countCameraCaptureApiSelectedX()
        }
    },
    IMMERSIVE_FRAGMENT_NEW_INSTANCE {
        override fun record() {
            ZmTelemetryTimeConsumptionUtils.countImmersiveFragmentNewInstance()
        }
    },
    SHARE_OUT_SWITCH_TO_CAMERA_CONTENT {
        override fun record() {
            ZmTelemetryTimeConsumptionUtils.countShareOutSwitchToCameraContent()
        }
    };

    /**
     * Each constant must supply a body, so a new constant without one fails to compile.
     */
    abstract fun record()
}
