package us.zoom.proguard

/** Stand-in for the meeting SDK's navigation request (not in this tree). */
open class NavigationRequest
