package us.zoom.proguard

/** Stand-in for the meeting's reaction options as telemetry reports them (not in this tree): whether reactions are on. */
class ReactOptions(var isEnabled: Boolean = false)
