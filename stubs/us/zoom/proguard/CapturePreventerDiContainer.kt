package us.zoom.proguard

/** Stand-in for the meeting SDK's capture-preventer container (not in this tree). */
interface CapturePreventerDiContainer
