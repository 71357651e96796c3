package us.zoom.proguard

/** Stand-in for the meeting SDK's UI controller (not in this tree); no caller in the build names a member. */
interface ConfUiController
