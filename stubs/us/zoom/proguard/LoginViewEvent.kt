package us.zoom.proguard

/** Stand-in for the classic sign-in page's events (not in this tree): what its view model asks the page to show or open. */
sealed class LoginViewEvent {
    sealed class ShowError : LoginViewEvent() {
        data class Message(val message: CharSequence) : ShowError()
        data class ErrorCode(val errorCode: Long, val errorReason: Int, val errorText: String?) : ShowError()
        data class ServerError(val result: AuthResult) : ShowError()
    }
    object ClearError : LoginViewEvent()
    /** Opens the sign-in screen's form: the sign-in type, the account, the types it allows and its default one. */
    data class NavigateToLoginType(val loginType: Int, val userName: String?, val authOptions: Int, val source: Int) : LoginViewEvent()
    object NavigateToSignup : LoginViewEvent()
    object GoBack : LoginViewEvent()
    object ShowWorkspaceSelector : LoginViewEvent()
    object ShowSwitchAccount : LoginViewEvent()
    object NavigateToOtpLogin : LoginViewEvent()
    object NavigateToAllowDevice : LoginViewEvent()
    object ShowNoLoginMethod : LoginViewEvent()
    data class ShowIncompatibleClient(val errorCode: Long) : LoginViewEvent()
    object TriggerSsoLogin : LoginViewEvent()
    object TriggerGoogleLogin : LoginViewEvent()
    object TriggerAppleLogin : LoginViewEvent()
    object TriggerFacebookLogin : LoginViewEvent()
    object TriggerMicrosoftLogin : LoginViewEvent()
    data class SetShowingConnecting(val isShowing: Boolean) : LoginViewEvent()
}
