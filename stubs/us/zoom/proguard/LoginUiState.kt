package us.zoom.proguard

import com.belrozo.videobox.login.error.AuthError

/**
 * Stand-in for the sign-in screens' state (not in this tree): for the code screen, the typed code, the resend countdown
 * and the request's progress; for the classic sign-in page, the typed account, the error line and the sign-in ways shown.
 */
data class LoginUiState(
    val inputCode: String = "",
    val error: AuthError? = null,
    val countdownSeconds: Int = 0,
    val canResend: Boolean = true,
    val isCodeSent: Boolean = false,
    val isCodeVerified: Boolean = false,
    val loading: Boolean = false,
    val userName: String = "",
    val userNameHint: Int = us.zoom.videomeetings.R.string.zm_register_email_hint,
    val isLoginButtonEnabled: Boolean = false,
    val isErrorMessageVisible: Boolean = false,
    val errorMessage: CharSequence? = null,
    val isSwitchAccountVisible: Boolean = false,
    val isAccountInputHidden: Boolean = false,
    val isAccountLoginSupported: Boolean = false,
    val isInternationalLoginVisible: Boolean = false,
    val isGoogleLoginVisible: Boolean = false,
    val isFacebookLoginVisible: Boolean = false,
    val isAppleLoginVisible: Boolean = false,
    val isSsoLoginVisible: Boolean = false,
    val isMicrosoftLoginVisible: Boolean = false,
    val autoLogoffInfo: com.belrozo.videobox.login.model.AutoLogoffInfo? = null,
)
