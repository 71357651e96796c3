package us.zoom.proguard

/** Stand-in for the navigation bar's state (not in this tree): whether the device folds. */
class NavigationState(val foldable: Boolean)
