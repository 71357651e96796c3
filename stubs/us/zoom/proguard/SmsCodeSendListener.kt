package us.zoom.proguard

/** Stand-in for the sign-in service's listener of a texted sign-in code's sending (not in this tree). */
interface SmsCodeSendListener {
    fun onSendSMSCodeForLoginDone(result: Int)
}
