package us.zoom.proguard

/**
 * Stand-in for the SDK's AI Companion participant record (in no file of this tree; the phone engine hands these
 * out): a caller whom a call's AI Companion summary or questions include, by name and number.
 */
class AicCallerEntry(val name: String?, val number: String?)
