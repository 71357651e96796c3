package us.zoom.proguard

/** Stand-in for the in-meeting apps SDK's configuration (not in this tree); no caller in the build names a member. */
interface AppConfig
