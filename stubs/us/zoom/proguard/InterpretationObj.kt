package us.zoom.proguard

/**
 * Stand-in for the meeting engine's language interpretation object (not in this tree): whether
 * interpretation is on in the meeting and whether this user is an interpreter.
 */
class InterpretationObj(val isEnabled: Boolean, val isInterpreter: Boolean)
