package us.zoom.proguard

import androidx.biometric.BiometricPrompt

/**
 * Stand-in for the meeting SDK's biometric prompt listener (not in this tree): what
 * [BiometricHelper] hands on from the system's prompt.
 */
interface BiometricAuthListener {
    fun onAuthenticationFailed()

    fun onBiometricAuthenticateError(error: Int, errMsg: String)

    fun onBiometricAuthenticateSuccess(result: BiometricPrompt.AuthenticationResult)
}
