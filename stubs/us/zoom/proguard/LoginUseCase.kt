package us.zoom.proguard

import com.belrozo.videobox.login.error.AuthError
import com.belrozo.videobox.ptapp.PTAppProtos

/**
 * Stand-in for the SDK's sign-in use case (the sign-in service is not in this build): it signs
 * nobody in, so every attempt and every reported result is a failure, no code is sent and no
 * passkey is available.
 */
open class LoginUseCase {
    /** A sign-in's outcome; each screen tells apart the outcomes its flow can have. */
    abstract class LoginResult {
        object Success : LoginResult()
        /** The service waits for another step; nothing to show yet. */
        object Pending : LoginResult()
        /** The service asks for a further check, by its result code. */
        data class VerificationRequired(val code: Int) : LoginResult()
        /** An error shown in the form. */
        data class Error(val error: AuthError) : LoginResult()
        data class Failure(val error: AuthError) : LoginResult() {
            val message: String get() = error.message
        }
        data class ValidationError(val message: String) : LoginResult()
    }

    /** A request for a sign-in code (by text message or e-mail). */
    sealed class SendCodeResult {
        object Success : SendCodeResult()
        data class Failure(val message: String) : SendCodeResult()
        data class Error(val message: String, val error: AuthError) : SendCodeResult()
    }

    sealed class PasskeyAssertionResult {
        data class Success(val value: PTAppProtos.PasskeyAssertionResultProto) : PasskeyAssertionResult()
        data class Failure(val value: String?) : PasskeyAssertionResult()
    }

    open suspend fun login(password: String): LoginResult = LoginResult.Failure(noService(-1L))

    /** The result of a sign-in that the service reported under [result]. */
    open suspend fun loginResult(result: Long): LoginResult = LoginResult.Failure(noService(result))

    open suspend fun verifyCode(code: String): LoginResult = LoginResult.Failure(noService(-1L))

    open suspend fun sendFirstCode(phoneCode: String): SendCodeResult = SendCodeResult.Failure(NO_SERVICE)

    open suspend fun resendCode(phoneCode: String): SendCodeResult = SendCodeResult.Failure(NO_SERVICE)

    /** The service's answer to a text-message code request, by its result code. */
    open suspend fun handleSmsResult(result: Int): SendCodeResult = SendCodeResult.Failure(NO_SERVICE)

    /** The service's answer to an e-mail code request. */
    open suspend fun sendMagicCode(data: ByteArray?): SendCodeResult = SendCodeResult.Failure(NO_SERVICE)

    open suspend fun isAvailable(): Boolean = false

    open suspend fun verifyAssertion(proto: PTAppProtos.PasskeyAssertionResultProto): PasskeyAssertionResult =
        PasskeyAssertionResult.Failure(NO_SERVICE)

    open suspend fun loginWithPasskey(params: PTAppProtos.PasskeySigninParamsProto): LoginResult =
        LoginResult.Failure(noService(-1L))

    private fun noService(code: Long) = AuthError(AuthError.ErrorType.UNKNOWN_ERROR, NO_SERVICE, code)

    private companion object {
        const val NO_SERVICE = "No sign-in service in this build"
    }
}
