package us.zoom.proguard

/**
 * Stand-in for the meeting engine's sign-language interpretation object (not in this tree): whether
 * sign interpretation is on in the meeting.
 */
class SignInterpretationObj(val isEnabled: Boolean)
