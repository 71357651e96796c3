package us.zoom.proguard

/** Stand-in for the engine's conference command event (not in this tree): the value a user command's observer is handed; no caller reads a member. */
class ConfUICmdEvent
