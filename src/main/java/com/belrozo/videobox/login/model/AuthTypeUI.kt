package com.belrozo.videobox.login.model

/** The sign-in screen's forms: the selector between them, and password, one-time code and passkey sign-in. */
enum class AuthTypeUI {
    LOGIN_SELECTOR,
    PASSWORD_LOGIN,
    GENERAL_CODE_LOGIN,
    PASSKEY_LOGIN
}
