package us.zoom.proguard

/**
 * Stand-in for the SDK's language menu row (not in this tree), written from the live transcript screens: a menu
 * row whose label is a language's shown name and which carries the language's code.
 */
open class ContextMenuItem(val code: String, val name: String) : ChatAppInfo2(0, name)
