package us.zoom.proguard

/**
 * Stand-in for the phone's verification-code event (not in this tree), posted on the event bus when the user
 * submits a code: the code as typed and how it was sent (0 text, 1 call).
 */
class VerifyCodeEvent(val verifyCode: String, val verifyContext: Int)
