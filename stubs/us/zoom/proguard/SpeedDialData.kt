package us.zoom.proguard

/**
 * Stand-in for the SDK's shared-line speed dial record (in no file of this tree; the engine hands these out): the
 * label a user gave the entry and the number it dials.
 */
class SpeedDialData(val alias: String?, val number: String?)
