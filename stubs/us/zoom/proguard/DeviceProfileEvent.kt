package us.zoom.proguard

/**
 * Stand-in for the SDK's tab change event (not in this tree), posted on the event bus: the name of
 * the tab that is now shown.
 */
class DeviceProfileEvent(val tabName: String?)
