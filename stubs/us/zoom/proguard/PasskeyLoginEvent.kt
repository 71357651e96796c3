package us.zoom.proguard

/** Stand-in for the passkey sign-in screen's one-time events (not in this tree). */
sealed class PasskeyLoginEvent {
    data class ShowError(val message: String?) : PasskeyLoginEvent()
    /** The passkey request the service handed out, for the credential manager. */
    data class PasskeySuccess(val value: com.belrozo.videobox.ptapp.PTAppProtos.PasskeyAssertionResultProto) : PasskeyLoginEvent()
    data class LoginResultCode(val code: Int) : PasskeyLoginEvent()
    object LoginSucceeded : PasskeyLoginEvent()
    object SwitchToPassword : PasskeyLoginEvent()
}
