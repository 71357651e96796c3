package us.zoom.proguard

/** Stand-in for the meeting SDK's signed-in user profile (not in this tree). */
open class PTUserProfile2
