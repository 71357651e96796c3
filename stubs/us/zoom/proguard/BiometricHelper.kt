package us.zoom.proguard

import android.content.Context
import android.os.Build
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import us.zoom.libtools.utils.BiometricStatusHelper

/**
 * Stand-in for the meeting SDK's biometric sign-in helper (not in this tree), on the served
 * androidx.biometric: whether the device can check strong biometrics or its screen lock, the system
 * prompt, and the count of failed attempts. The number of attempts allowed is not given by any
 * caller; three is taken here.
 */
object BiometricHelper {
    private const val MAX_FAILED_COUNT = 3
    private const val AUTHENTICATORS =
        BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL

    private var failedCount = 0
    private var prompt: BiometricPrompt? = null

    fun canAuthenticate(context: Context): Boolean {
        val status = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            BiometricStatusHelper.getAuthenticationStatus(
                context.getSystemService(android.hardware.biometrics.BiometricManager::class.java)
            )
        } else {
            BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
        }
        return status == BiometricManager.BIOMETRIC_SUCCESS
    }

    /** Shows the system prompt; without a negative button the screen lock is offered too. */
    fun authenticate(
        description: String,
        activity: FragmentActivity,
        listener: BiometricAuthListener,
        negativeButtonText: String?
    ) {
        cancelAuthentication()
        val info = BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.applicationInfo.loadLabel(activity.packageManager))
            .setDescription(description)
        if (negativeButtonText == null) {
            info.setAllowedAuthenticators(AUTHENTICATORS)
        } else {
            info.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .setNegativeButtonText(negativeButtonText)
        }
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                listener.onBiometricAuthenticateError(errorCode, errString.toString())
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                failedCount = 0
                listener.onBiometricAuthenticateSuccess(result)
            }

            override fun onAuthenticationFailed() {
                failedCount++
                listener.onAuthenticationFailed()
            }
        }
        prompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback).also {
            it.authenticate(info.build())
        }
    }

    fun cancelAuthentication() {
        prompt?.cancelAuthentication()
        prompt = null
    }

    /** Whether another attempt is allowed after the failures counted so far. */
    fun canRetry(): Boolean = failedCount < MAX_FAILED_COUNT

    fun setFailedCount(count: Int) {
        failedCount = count
    }
}
