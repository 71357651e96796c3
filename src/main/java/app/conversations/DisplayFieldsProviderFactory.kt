/*
 * Function object that builds a new DisplayFieldsProvider on every call.
 */
package app.conversations

import app.conversations.usecases.DisplayFieldsProvider

internal object DisplayFieldsProviderFactory : () -> DisplayFieldsProvider {
    override fun invoke() = DisplayFieldsProvider()
}
