/*
 * Adds the platform value as a URL path segment and returns the resulting URL string.
 */
package com.bratemex.aol.data.repository

import android.net.Uri
import com.bratemex.aol.extra.Platform

fun Uri.Builder.appendPlatformPath(platform: Platform): String {
    appendPath(platform.value)
    return toString()
}
