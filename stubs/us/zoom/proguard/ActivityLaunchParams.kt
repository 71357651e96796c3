package us.zoom.proguard

/** Stand-in for the meeting SDK's activity launch parameters (not in this tree). */
open class ActivityLaunchParams
