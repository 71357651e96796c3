package us.zoom.proguard

/** Stand-in for a tab action's JSON parameter (not in this tree), which a frontline page hands to its page logic. */
class TabActionPayload(val jsonParam: String?) : TabActionData
