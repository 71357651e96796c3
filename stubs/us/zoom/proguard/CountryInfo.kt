package us.zoom.proguard

import android.os.Parcel
import android.os.Parcelable

/**
 * A country an emergency address or fax cover page may name (in no file; written from the emergency
 * location screens that carry it in a parcel): its code and its name.
 */
class CountryInfo(val code: String?, override val name: String?) : EmergencyCallLocListBean, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryInfo> = object : Parcelable.Creator<CountryInfo> {
            override fun createFromParcel(parcel: Parcel): CountryInfo = CountryInfo(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<CountryInfo?> = arrayOfNulls(size)
        }
    }
}
