package us.zoom.ondemand.model

/**
 * Unified status for on demand delivery operations
 */
enum class DeliveryStatus {
    /** Module is not installed */
    NOT_INSTALLED,

    /** Request pending */
    PENDING,

    /** Download in progress */
    DOWNLOADING,

    /** Installing module */
    INSTALLING,

    /** Module is completed/installed */
    COMPLETED,

    /** Installation/download failed */
    FAILED,

    /** Operation canceled */
    CANCELED,

    /** Waiting for Wi-Fi to start download */
    WAITING_FOR_WIFI,

    /** User confirmation required */
    REQUIRES_USER_CONFIRMATION,

    /** Canceling in progress */
    CANCELING,

    /** Module is downloaded */
    DOWNLOADED,

    /** Not implemented for this delivery mode */
    NOT_IMPLEMENTED
}
