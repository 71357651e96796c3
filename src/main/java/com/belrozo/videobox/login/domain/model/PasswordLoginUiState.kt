package com.belrozo.videobox.login.domain.model

import com.belrozo.videobox.login.error.AuthError

/** What the password sign-in screen shows: the typed password, whether it shows, loading, and the last error. */
data class PasswordLoginUiState(
    val password: String = "",
    val isPasswordVisible: Boolean = false,
    val isLoading: Boolean = false,
    val error: AuthError? = null
)
