package us.zoom.proguard

/**
 * Stand-in for the annotation engine's page model of an instance (not in this tree). No caller reads a member.
 */
class AnnoPageState
