/*
 * Defines three Parcelable selection variants. Each one writes its fields in a fixed order, and
 * its own CREATOR reads them back in the same order. CountrySelection carries a country code, and
 * StateSelection adds an optional state id. DataListSelection carries a list of CountryInfo,
 * written as a count followed by each element's own parcel data. Since each subclass has its own
 * CREATOR, a parcel must be read with the CREATOR of the subclass that wrote it.
 */
package us.zoom.zphone.zpbx.ui.emergencycall

import android.os.Parcel
import android.os.Parcelable
import us.zoom.proguard.CountryInfo

/**
 * 地址选择类型
 */
sealed class LocationSelection : Parcelable {

    class CountrySelection(val countryCode: String) : LocationSelection() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // countryCode is non-null, so the !! on read holds for parcels written here.
            dest.writeString(countryCode)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CountrySelection> = object : Parcelable.Creator<CountrySelection> {
                override fun createFromParcel(parcel: Parcel): CountrySelection {
                    return CountrySelection(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<CountrySelection?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class DataListSelection(val dataList: ArrayList<CountryInfo>) : LocationSelection() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The size goes first so the reader knows how many elements follow. For example, two
            // countries are written as the int 2 and then two element records, and an empty list
            // as just 0.
            dest.writeInt(dataList.size)
            for (i in dataList) {
                i.writeToParcel(dest, flags)

            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DataListSelection> = object : Parcelable.Creator<DataListSelection> {
                override fun createFromParcel(parcel: Parcel): DataListSelection {
                    val len = parcel.readInt()
                    // The list is presized to len, and the loop reads exactly len elements; len 0
                    // gives an empty list.
                    val arrayList = ArrayList<CountryInfo>(len)
                    var index = 0
                    while (index != len) {
                        arrayList.add(CountryInfo.CREATOR.createFromParcel(parcel))
                        index++
                    }
                    return DataListSelection(arrayList)
                }

                override fun newArray(size: Int): Array<DataListSelection?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class StateSelection(val countryCode: String, val stateId: String?) : LocationSelection() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(countryCode)
            // writeString accepts null and readString returns it, so a null stateId round-trips.
            dest.writeString(stateId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StateSelection> = object : Parcelable.Creator<StateSelection> {
                override fun createFromParcel(parcel: Parcel): StateSelection {
                    // Kotlin evaluates arguments left to right, which matches the write order:
                    // countryCode, then stateId.
                    return StateSelection(parcel.readString()!!, parcel.readString())
                }

                override fun newArray(size: Int): Array<StateSelection?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
