package us.zoom.proguard

import com.belrozo.videobox.login.error.AuthError

/** Stand-in for the code sign-in screen's state (not in this tree): the typed code, the resend countdown and the request's progress. */
data class LoginUiState(
    val inputCode: String = "",
    val error: AuthError? = null,
    val countdownSeconds: Int = 0,
    val canResend: Boolean = true,
    val isCodeSent: Boolean = false,
    val isCodeVerified: Boolean = false,
    val loading: Boolean = false,
)
