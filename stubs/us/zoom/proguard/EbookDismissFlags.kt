package us.zoom.proguard

import android.os.Bundle
import androidx.core.os.BundleCompat
import java.io.Serializable

/**
 * Stand-in for the meeting SDK's bundle helper (not in this tree): reads back a value that was
 * put in a fragment's arguments under a key, and puts one there.
 */
object EbookDismissFlags {
    @JvmStatic
    fun put(bundle: Bundle, key: String, value: Serializable) = bundle.putSerializable(key, value)

    @JvmStatic
    inline fun <reified T : Serializable> read(bundle: Bundle, key: String): T? =
        BundleCompat.getSerializable(bundle, key, T::class.java)
}
