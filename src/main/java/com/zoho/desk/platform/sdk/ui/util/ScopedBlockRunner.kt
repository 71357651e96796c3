/*
 * Adapts a scope-receiver block so it can be called with the scope as an ordinary argument.
 */
package com.zoho.desk.platform.sdk.ui.util

import kotlinx.coroutines.CoroutineScope

internal class ScopedBlockRunner(private val block: suspend CoroutineScope.() -> Unit) {

    suspend operator fun invoke(scope: CoroutineScope) = block.invoke(scope)
}
