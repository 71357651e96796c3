package us.zoom.zmsg.viewmodel

/**
 * Common error definition
 */
enum class CommonErrorType(val errorCode: Int) {
    /**
     * Codes must stay distinct, because fromErrorCode returns the first declared entry that
     * matches.
     */
    NO_NETWORK(-50),
    DELETE_ERROR(-25),
    NO_ERROR(0),
    UNKNOWN_ERROR(-1),

    NO_PERMISSION(4011),
    APP_DISABLED_BY_ADMIN(4038), // app disabled by administrator
    APP_DISABLED_BY_ZOOM(4039), // app disabled by the vendor
    APP_NOT_FOUND(4041), // app not exist
    RESOURCE_NOT_EXIST(4044),
    RESOURCE_CONFLICTS(4091),
    SYSTEM_BUSY(10011),
    FILE_INTEGRATION_ERROR_NEED_OAUTH(40300),
    FILE_INTEGRATION_ERROR_APP_IS_DISABLED(40301),


    // File Integration error
    FILE_INTEGRATION_ERROR_FILE_NOT_FOUND(30003),
    FILE_INTEGRATION_ERROR_NAME_EXISTED(30004),
    FILE_INTEGRATION_ERROR_RESOURCE_NOT_READY(30005),

    FILE_INTEGRATION_ERROR_FILE_IS_OPENING(30006);

    companion object {
        /**
         * Find CommonErrorType from errorCode. Use 'UNKNOWN_ERROR' for non-match errorCode.
         */
        fun fromErrorCode(errorCode: Int): CommonErrorType {
            // This scans every entry on each call. For example, 0 maps to NO_ERROR, while an
            // unlisted code such as 12345 falls back to UNKNOWN_ERROR.
            val errorType = CommonErrorType.values().firstOrNull {
                it.errorCode == errorCode
            }
            if (errorType == null) {
                return CommonErrorType.UNKNOWN_ERROR
            }
            return errorType
        }
    }
}
