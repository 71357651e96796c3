/*
 * Fetches the JWT token via the session service, mapping a missing value to empty.
 */
package app.auth

object AuthTokenLambda {
    suspend operator fun invoke(): String {
        return AuthModule.sessionServiceLazy.value.coreContext.getJwtToken().value.orEmpty()
    }
}
