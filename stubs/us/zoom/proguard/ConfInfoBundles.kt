package us.zoom.proguard

import android.os.Bundle

/**
 * Stand-in for the meeting SDK's bundle helper for conference-instance info (not in this tree): a
 * dialog's arguments carry the info under a key (its instance type), so that it outlives the dialog's
 * recreation. A key that holds none gives null.
 */
object ConfInfoBundles {
    @JvmStatic
    fun putConfInfo(bundle: Bundle, key: String, info: ConfInstInfo2?) {
        if (info != null) bundle.putInt(key, info.confInstType) else bundle.remove(key)
    }

    /** The info of the conference instance of this type. */
    @JvmStatic
    fun fromInstType(confInstType: Int): ConfInstInfo2 = ConfInstInfo2(confInstType)

    @JvmStatic
    fun getConfInfo(bundle: Bundle, key: String): ConfInstInfo2? =
        if (bundle.containsKey(key)) ConfInstInfo2(bundle.getInt(key)) else null
}
