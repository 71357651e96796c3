package us.zoom.proguard

/** Stand-in for the meeting SDK's icon button styles (not in this tree): `Plain` draws the icon alone, no container. */
enum class ZmIconButtonStyle {
    Plain,
}
