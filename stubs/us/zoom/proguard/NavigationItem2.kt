package us.zoom.proguard

import android.os.Parcelable

/**
 * Stand-in for a navigation item's sort entry (not in this tree): the item's id, its priority, its name, whether it
 * is enabled and whether its place may change, handed on as the order (and to the reorder sheet as a parcel).
 */
interface NavigationItem2 : Parcelable {
    fun uniqueId(): String
    fun getPriority(): Int
    fun setPriority(priority: Int)
    fun getNameRes(): Int
    fun isEnabled(): Boolean
    fun isOrderChangeable(): Boolean
}
