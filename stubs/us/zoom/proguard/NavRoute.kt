package us.zoom.proguard

/** Stand-in for the meeting SDK's navigation-bar route (not in this tree). */
open class NavRoute
