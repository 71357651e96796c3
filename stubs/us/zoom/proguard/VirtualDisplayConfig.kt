package us.zoom.proguard

/** Stand-in for the meeting SDK's virtual-display settings (not in this tree): its name and DisplayManager flags. */
data class VirtualDisplayConfig(val name: String, val flags: Int)
