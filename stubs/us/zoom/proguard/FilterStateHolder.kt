package us.zoom.proguard

/** Stand-in for a filter model that can be switched off (not in this tree), as a list page does while it is empty. */
interface FilterStateHolder {
    fun setFilterEnabled(enabled: Boolean)
}
