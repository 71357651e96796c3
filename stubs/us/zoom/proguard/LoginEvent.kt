package us.zoom.proguard

/** Stand-in for the code sign-in screen's one-time events (not in this tree). */
sealed class LoginEvent {
    object CodeSent : LoginEvent()
    object NavigateBack : LoginEvent()
    /** The screen is asked to send the code again (nothing here asks it). */
    object ResendCode : LoginEvent()
    object LoginSuccess : LoginEvent()
    data class LoginFailure(val message: String) : LoginEvent()
    data class ShowMessage(val message: String) : LoginEvent()
}
