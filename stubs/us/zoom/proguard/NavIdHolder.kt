package us.zoom.proguard

import us.zoom.android.navigation.PackedNavId

/** Stand-in for the navigation's id holder (not in this tree): what carries a packed navigation id that can be replaced. */
interface NavIdHolder {
    fun getPackedNavId(): PackedNavId
    fun setPackedNavId(id: PackedNavId)
}
