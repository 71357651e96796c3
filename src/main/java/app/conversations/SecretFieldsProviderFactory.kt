package app.conversations

import app.conversations.usecases.SecretFieldsProvider

/**
 * Each call builds a new SecretFieldsProvider; no instance is shared between calls.
 */
internal object SecretFieldsProviderFactory : () -> SecretFieldsProvider {
    override fun invoke() = SecretFieldsProvider()
}
