package us.zoom.proguard

import android.content.Context
import android.content.res.Resources

/** Stand-in for the SDK's build-config reader (not in this tree): a boolean config resource, or the default where there is none. */
object ZmConfigUtils {
    @JvmStatic
    fun getBoolean(context: Context, resId: Int, defValue: Boolean): Boolean = try {
        context.resources.getBoolean(resId)
    } catch (e: Resources.NotFoundException) {
        defValue
    }
}
