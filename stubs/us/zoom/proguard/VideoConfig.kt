package us.zoom.proguard

/**
 * Stand-in for the meeting engine's video configuration (not in this tree): what a meeting's
 * renderer session is made with. No caller reads a member of it.
 */
class VideoConfig
