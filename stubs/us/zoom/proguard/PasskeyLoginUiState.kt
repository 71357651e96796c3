package us.zoom.proguard

import com.belrozo.videobox.login.error.AuthError

/** Stand-in for the passkey sign-in screen's state (not in this tree). */
data class PasskeyLoginUiState(
    val isLoading: Boolean = false,
    val error: AuthError? = null,
)
