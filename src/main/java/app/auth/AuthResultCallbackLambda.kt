package app.auth

import listener.AuthListener

/**
 * Fetches the result from the session service's repository and passes it to [callback].
 */
class AuthResultCallbackLambda(private val callback: AuthListener) {
    suspend operator fun invoke() {
        // The result goes to the callback unchanged, success or failure.
        val result = AuthModule.sessionServiceLazy.value.coreContext.getJwtToken()
        callback.invoke(result)
    }
}
