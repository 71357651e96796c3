package us.zoom.proguard

/** Stand-in for a navigation filter (not in this tree): while active, only items whose name it lists are shown. */
interface NavigationFilter {
    fun isActive(): Boolean
    fun allowedNames(): Collection<Int>
}
