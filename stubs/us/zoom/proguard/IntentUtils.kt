package us.zoom.proguard

import android.content.Context
import android.content.Intent

/** Stand-in for the meeting SDK's intent helper (not in this tree): whether some activity handles an intent. */
object IntentUtils {
    @JvmStatic
    fun canResolve(context: Context, intent: Intent): Boolean = intent.resolveActivity(context.packageManager) != null
}
