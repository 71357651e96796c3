/*
 * Emits a SetBaseUrl that wraps the given string, unchanged, to the flow's subscribers.
 */
package com.zoho.desk.platform.sdk.data

import com.zoho.desk.platform.sdk.util.SetBaseUrl
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun MutableSharedFlow<Any?>.emitValue(value: String) {
    emit(SetBaseUrl(value))
}
