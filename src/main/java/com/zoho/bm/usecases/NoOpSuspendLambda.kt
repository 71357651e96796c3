/*
 * A suspend function that does nothing and returns at once.
 */
package com.zoho.bm.usecases

class NoOpSuspendLambda {
    suspend fun invoke() {
    }
}
