package us.zoom.ondemand

/**
 * Outcome of an on-demand availability check, one value per case.
 */
internal enum class CheckResult {
    ARCH_NO_SUPPORT,      // Architecture not supported
    APK_PASS,
    AAB_INSTALLED,        // Already installed
    AAB_RUN_INSTALLED,
    NEED_USER_DIALOG      // User dialog needed
}
