package com.zoho.desk.platform.sdk.data

import android.webkit.ValueCallback
import com.zoho.desk.platform.sdk.util.GetPlainText
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Emits GetPlainText holding the possibly null callback; suspends until collectors receive it.
 */
suspend fun MutableSharedFlow<Any?>.emitCallbackResult(callback: ValueCallback<String?>?) {
    emit(GetPlainText(callback))
}
