package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's user-command value (not in this tree): what a host or co-host
 * change hands its observers; no caller reads a member of it.
 */
class ZmUserInstTypeInfo
