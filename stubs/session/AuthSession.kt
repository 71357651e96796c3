package session

/**
 * Stand-in for the live-chat SDK's visitor sign-in session (the SDK's core is not in this tree): the value that
 * `app.auth.AuthModule` authenticates with and reads back as the current session, and that
 * `app.holder.WrapperHolder` holds. Its callers only hold and pass it on, so it has no members.
 */
open class AuthSession
