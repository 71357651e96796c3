package us.zoom.ondemand.telemetry

/**
 * Telemetry failure reason codes for OnDemand operations
 */
enum class OnDemandFailureReason {
    // Dynamic Feature failures
    /** PlayCore request API call failed */
    DYNAMIC_REQUEST_API_FAILED,

    /** PlayCore module installation failed */
    DYNAMIC_INSTALL_FAILED,

    /** Dynamic feature download canceled */
    DYNAMIC_CANCELED,

    /** User confirmation required for download */
    DYNAMIC_REQUIRES_USER_CONFIRMATION,

    /** Google Play Service unavailable */
    DYNAMIC_GOOGLE_SERVICE_UNAVAILABLE,

    /** Service died during installation */
    DYNAMIC_SERVICE_DIED,

    /** Network error during request */
    DYNAMIC_REQUEST_NETWORK_ERROR,

    /** Network error during download */
    DYNAMIC_DOWNLOAD_NETWORK_ERROR,

    /** Insufficient storage space */
    DYNAMIC_INSUFFICIENT_STORAGE,

    // Asset Pack failures
    /** PlayCore asset pack request failed */
    ASSET_REQUEST_API_FAILED,

    /** Asset pack install failed */
    ASSET_INSTALL_FAILED,

    /** Asset pack download canceled */
    ASSET_CANCELED,

    /** Waiting for Wi-Fi */
    ASSET_WAITING_FOR_WIFI,

    /** Google Play Service unavailable for asset pack */
    ASSET_GOOGLE_SERVICE_UNAVAILABLE,

    /** Network error during asset pack download */
    ASSET_DOWNLOAD_NETWORK_ERROR,

    /** Insufficient storage for asset pack */
    ASSET_INSUFFICIENT_STORAGE,

    // Local install failures
    /** Local install failed */
    LOCAL_INSTALL_FAILED,
}
