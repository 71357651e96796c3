package us.zoom.proguard

/** Stand-in for the meeting SDK's zapp module base (not in this tree): the apps engine's module of one process. */
open class ZappModule
