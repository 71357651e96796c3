package us.zoom.proguard

/** Stand-in for the meeting SDK's capture-preventer meeting queries (not in this tree). */
interface CapturePreventerApi
