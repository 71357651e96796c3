/*
 * Adds a trim extension; an empty receiver simply returns an empty string.
 */
package com.pritanor.android.appinfo

fun String.trimmed() =
    if (this.isNotEmpty()) {
        this.trim()
    } else {
        ""
    }
