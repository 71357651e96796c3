package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's state of the pre-meeting AI-companion icon (not in this tree),
 * which the companion's view model hands to its collectors. No caller reads a member of it.
 */
class IconState
