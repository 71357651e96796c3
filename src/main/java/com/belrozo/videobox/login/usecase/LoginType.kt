package com.belrozo.videobox.login.usecase

/**
 * Type: kotlin enum
 * Purpose: Defines the types of login(s) supported
 */
enum class LoginType {
    /**
     * Declaration order fixes each ordinal: WORKEMAIL is 0, MAGIC_CODE is 8.
     */
    WORKEMAIL,
    GOOGLE,
    FACEBOOK,
    APPLE,
    SSO,
    MICROSOFT,
    PHONE,
    PASSKEY,
    MAGIC_CODE
}
