package us.zoom.proguard

/** Stand-in for the host tools pages' one-off events (not in this tree); no built caller names a member. */
interface HostToolsEvent
