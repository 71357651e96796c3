/*
 * Turns a block that takes the scope as its receiver into a scope-taking function that can be
 * passed by reference.
 */
package com.zoho.desk.platform.sdk.ui.util

import kotlinx.coroutines.CoroutineScope

internal class ScopedBlockExecutor(private val block: suspend CoroutineScope.() -> Unit) {

    suspend operator fun invoke(scope: CoroutineScope) = block.invoke(scope)
}
