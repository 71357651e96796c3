package us.zoom.proguard

/** Stand-in for the meeting SDK's docs/tasks module base (not in this tree). */
open class ConfDocsModule
