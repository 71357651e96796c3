package us.zoom.proguard

/**
 * Stand-in for the SDK build's shrunk type of a bot card's selected option (not in this tree): the message
 * template handler hands a list of them on to the native engine, which is not rebuilt; nothing reads one.
 */
class SelectItem
