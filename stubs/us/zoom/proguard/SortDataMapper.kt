package us.zoom.proguard

import android.os.Parcel
import android.os.Parcelable

/**
 * Stand-in for the navigation's sort-entry mapper (not in this tree): an item's id, the priority in its sort id,
 * its name, whether it is enabled, and whether it may move (a fixed item may not).
 */
object SortDataMapper {
    fun map(item: NavigationItem): NavigationItem2 =
        SortData(item.uniqueId, item.sortStrategy.priority(), item.name, item.enabled(), !isFixedItem(item))

    class SortData(
        private val uniqueId: String,
        private var priority: Int,
        private val nameRes: Int,
        private val enabled: Boolean,
        private val orderChangeable: Boolean,
    ) : NavigationItem2 {
        override fun uniqueId(): String = uniqueId
        override fun getPriority(): Int = priority
        override fun setPriority(priority: Int) {
            this.priority = priority
        }
        override fun getNameRes(): Int = nameRes
        override fun isEnabled(): Boolean = enabled
        override fun isOrderChangeable(): Boolean = orderChangeable

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(uniqueId)
            dest.writeInt(priority)
            dest.writeInt(nameRes)
            dest.writeInt(if (enabled) 1 else 0)
            dest.writeInt(if (orderChangeable) 1 else 0)
        }

        override fun toString(): String = "$uniqueId:$priority"

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SortData> {
                override fun createFromParcel(source: Parcel): SortData =
                    SortData(source.readString().orEmpty(), source.readInt(), source.readInt(), source.readInt() != 0, source.readInt() != 0)

                override fun newArray(size: Int): Array<SortData?> = arrayOfNulls(size)
            }
        }
    }
}
