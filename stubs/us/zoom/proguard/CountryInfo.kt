package us.zoom.proguard

import android.os.Parcel
import android.os.Parcelable

/**
 * A country an emergency address or fax cover page may name (in no file; written from the emergency
 * location screens that carry it in a parcel): its code and its name, and how the new-address form asks for its
 * state, city and zip code (an `EmergencyCallLocRequireOption` value: hidden, required, optional or a list).
 */
class CountryInfo(
    val code: String?,
    override val name: String?,
    val stateRequire: Int = 0,
    val cityRequire: Int = 0,
    val zipRequire: Int = 0,
) : EmergencyCallLocListBean, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
        dest.writeInt(stateRequire)
        dest.writeInt(cityRequire)
        dest.writeInt(zipRequire)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryInfo> = object : Parcelable.Creator<CountryInfo> {
            override fun createFromParcel(parcel: Parcel): CountryInfo = CountryInfo(
                parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
            )

            override fun newArray(size: Int): Array<CountryInfo?> = arrayOfNulls(size)
        }
    }
}
