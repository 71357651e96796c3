/*
 * Sends the EmptyEvent marker through the receiving shared flow.
 */
package com.zoho.desk.platform.sdk.data

import com.zoho.desk.platform.sdk.util.EmptyEvent
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun MutableSharedFlow<Any?>.emitEmpty() {
    emit(EmptyEvent)
}
