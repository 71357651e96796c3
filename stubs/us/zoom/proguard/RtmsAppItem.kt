package us.zoom.proguard

/** Stand-in for the RTMS app that a confirmation asks about (not in this tree); its head gives its shown name and icon. */
class RtmsAppItem(val appId: String, val appName: String, val rtmsAbility: Int) {
    var displayName: String = appName
    var iconPath: String? = null
}
