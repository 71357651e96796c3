package com.bratemex.aol.data.local

/**
 * Process-wide flags set while signing in.
 */
object AppLevelChecks {
    /** True once the country lookup names a country other than India. */
    @JvmStatic
    var isForeign: Boolean = false
}
