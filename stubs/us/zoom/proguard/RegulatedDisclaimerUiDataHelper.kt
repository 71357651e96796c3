package us.zoom.proguard

import android.os.Bundle
import androidx.core.os.BundleCompat

/** Stand-in for the SDK's helper (not in this tree) that keeps a regulated-user disclaimer's data in a dialog's arguments. */
object RegulatedDisclaimerUiDataHelper {
    @JvmStatic
    fun writeUiData(args: Bundle, key: String, data: RegulatedDisclaimerUiData) {
        args.putParcelable(key, data)
    }

    @JvmStatic
    fun readUiData(args: Bundle, key: String): RegulatedDisclaimerUiData? =
        BundleCompat.getParcelable(args, key, RegulatedDisclaimerUiData::class.java)
}
