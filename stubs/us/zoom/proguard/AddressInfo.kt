package us.zoom.proguard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An emergency address as the emergency location screens show and send it (in no file; written from those screens):
 * the address entered and the one the engine suggests, carried to the suggestion sheet in a parcel.
 */
@Parcelize
class AddressInfo(
    val countryCode: String?,
    val state: String?,
    val city: String?,
    val zipCode: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val country: String? = null
) : Parcelable
