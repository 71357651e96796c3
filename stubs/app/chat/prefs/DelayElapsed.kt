package app.chat.prefs

/**
 * Stand-in for the live-chat SDK's flag (the SDK's core is not in this tree) that
 * `DelayedFlagSetter` sets once its three seconds have passed; nothing in the tree reads it.
 */
@Volatile
var delayElapsed = false
