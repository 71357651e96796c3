package us.zoom.proguard

/** Stand-in for the in-meeting apps SDK's service API (not in this tree); no caller in the build names a member. */
interface ServiceApi
