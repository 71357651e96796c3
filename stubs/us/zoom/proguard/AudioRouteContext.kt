package us.zoom.proguard

/** Stand-in for the meeting SDK's audio routing context that a route strategy is given (not in this tree). */
interface AudioRouteContext
