/*
 * Defines the one-time actions the password screen reacts to: navigation signals as singletons,
 * plus validation errors carrying their message.
 */
package com.belrozo.videobox.login.domain.model

/**
 * Events
 */
sealed class PasswordLoginEvent {
    object LoginSucceeded : PasswordLoginEvent()
    object SwitchToPasskey : PasswordLoginEvent()
    object PasswordExpired : PasswordLoginEvent()
    object ForgotPassword : PasswordLoginEvent()
    object ShowVerification : PasswordLoginEvent()
    data class ShowValidationErrorEvent(val message: String) : PasswordLoginEvent()
}
