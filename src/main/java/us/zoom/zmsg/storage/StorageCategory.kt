package us.zoom.zmsg.storage

/**
 * Enum representing different storage categories.
 */
enum class StorageCategory(
    /**
     * The name of the storage category.
     */
    val categoryName: String,
    /**
     * The description of the storage category.
     */
    val description: String
) {
    /**
     * Category for storing user settings.
     */
    USER_SETTINGS("user_settings", "User settings related"),

    /**
     * Category for storing application configurations.
     */
    APP_CONFIG("app_config", "Application configuration related"),

    /**
     * Category for cached data.
     */
    CACHE_DATA("cache_data", "Cache data related"),

    /**
     * Category for business-related data.
     */
    BUSINESS_DATA("business_data", "Business data related"),

    /**
     * Category for security data.
     */
    SECURITY_DATA("security_data", "Security data related"),

    /**
     * Category for debug data.
     */
    DEBUG_DATA("debug_data", "Debug data related"),

    /**
     * Category for temporary data.
     */
    TEMP_DATA("temp_data", "Temporary data related"),

    /**
     * Category for device data.
     */
    DEVICE_DATA("device_data", "device data related")
}
