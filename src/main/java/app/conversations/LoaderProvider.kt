/*
 * Returns the shared Loader, creating it under Loader.lock on first use.
 */
package app.conversations

import coroutines.Loader

internal object LoaderProvider : () -> Loader {
    override fun invoke(): Loader = synchronized(Loader.lock) {
        Loader.instance ?: Loader().also { Loader.instance = it }
    }
}
