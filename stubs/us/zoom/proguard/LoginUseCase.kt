package us.zoom.proguard

import com.belrozo.videobox.login.error.AuthError

/**
 * Stand-in for the SDK's sign-in use case (the sign-in service is not in this build): it signs
 * nobody in, so every attempt and every reported result is a failure.
 */
open class LoginUseCase {
    sealed class LoginResult {
        object Success : LoginResult()
        object VerificationRequired : LoginResult()
        data class Failure(val error: AuthError) : LoginResult()
        data class ValidationError(val message: String) : LoginResult()
    }

    open suspend fun login(password: String): LoginResult = LoginResult.Failure(noService(-1L))

    /** The result of a sign-in that the service reported under [result]. */
    open suspend fun loginResult(result: Long): LoginResult = LoginResult.Failure(noService(result))

    private fun noService(code: Long) =
        AuthError(AuthError.ErrorType.UNKNOWN_ERROR, "No sign-in service in this build", code)
}
