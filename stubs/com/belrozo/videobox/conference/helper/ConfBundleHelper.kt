package com.belrozo.videobox.conference.helper

import android.os.Bundle

/** Stand-in for the meeting SDK's conference bundle helper (not in this tree): a module page's start arguments. */
object ConfBundleHelper {
    /** A bundle with [value] under [key] and the module type under [moduleTypeKey]. */
    @JvmStatic
    fun createModuleBundle(moduleType: Int, key: String, value: String, moduleTypeKey: String): Bundle = Bundle().apply {
        putString(key, value)
        putInt(moduleTypeKey, moduleType)
    }
}
