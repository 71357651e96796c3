package us.zoom.proguard

/** Stand-in for the meeting SDK's session settings (not in this tree); no caller in the build names a member. */
interface ConfSettings
