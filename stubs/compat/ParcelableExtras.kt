package compat

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat

/**
 * Stand-in for the SDK build's shrunk parcelable-extra helper (not in this tree): reads a parcelable extra of an
 * intent through androidx's IntentCompat, on every Android version.
 */
object ParcelableExtras {

    @JvmStatic
    fun getParcelable(intent: Intent, key: String): Parcelable? {
        return IntentCompat.getParcelableExtra(intent, key, Parcelable::class.java)
    }
}
