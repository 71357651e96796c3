/*
 * Exposes a scope-receiver block as a plain function, so it can be handed to launch.
 */
package com.zoho.desk.platform.sdk.ui.util

import kotlinx.coroutines.CoroutineScope

internal class ScopedBlockLauncher(private val block: suspend CoroutineScope.() -> Unit) {

    suspend operator fun invoke(scope: CoroutineScope) = block.invoke(scope)
}
