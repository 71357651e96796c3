/*
 * Emits an AddJsInterface built from both arguments, kept in their given order.
 */
package com.zoho.desk.platform.sdk.data

import com.zoho.desk.platform.sdk.util.AddJsInterface
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun MutableSharedFlow<Any?>.emitPair(value1: Any, value2: String) {
    emit(AddJsInterface(value1, value2))
}
