package us.zoom.proguard

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Stand-in for the SDK's context check (not in this tree): a context may load into views unless its activity is finishing or gone. */
object ContextChecks {
    @JvmStatic
    fun isValid(context: Context?): Boolean {
        var c = context ?: return false
        while (c is ContextWrapper && c !is Activity) c = c.baseContext ?: return true
        return c !is Activity || !(c.isFinishing || c.isDestroyed)
    }

    /** Whether a file stands at [path]. */
    @JvmStatic
    fun fileExists(path: String?): Boolean = !path.isNullOrEmpty() && java.io.File(path).exists()
}
