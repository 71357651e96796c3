/*
 * Internal enum mirroring Play Asset Delivery's integer AssetPackStatus codes, with UNKNOWN
 * standing for any code it does not map, so callers can switch on a closed type.
 */
package us.zoom.ondemand

import com.google.android.play.core.assetpacks.model.AssetPackStatus

internal enum class AppAssetPackStatus {
    CANCELED,
    COMPLETED,
    DOWNLOADING,
    FAILED,
    NOT_INSTALLED,
    PENDING,
    TRANSFERRING,
    WAITING_FOR_WIFI,
    UNKNOWN;

    companion object {
        /**
         * Maps each recognized AssetPackStatus constant to the enum value of the same name; any
         * other integer becomes UNKNOWN rather than throwing.
         */
        fun fromAssetPackStatus(@AssetPackStatus status: Int): AppAssetPackStatus {
            return when (status) {
                AssetPackStatus.PENDING -> PENDING
                AssetPackStatus.DOWNLOADING -> DOWNLOADING
                AssetPackStatus.TRANSFERRING -> TRANSFERRING
                AssetPackStatus.COMPLETED -> COMPLETED
                AssetPackStatus.FAILED -> FAILED
                AssetPackStatus.CANCELED -> CANCELED
                AssetPackStatus.WAITING_FOR_WIFI -> WAITING_FOR_WIFI
                AssetPackStatus.NOT_INSTALLED -> NOT_INSTALLED
                else -> UNKNOWN
            }
        }
    }
}
