/*
 * Suspending callable that does no work and returns Unit when invoked.
 */
package com.zoho.bm.usecases

internal class UnitSuspendLambda(
) {
    suspend operator fun invoke() = Unit
}
