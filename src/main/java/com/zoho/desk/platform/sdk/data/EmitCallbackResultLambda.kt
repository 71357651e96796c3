package com.zoho.desk.platform.sdk.data

import android.webkit.ValueCallback
import com.zoho.desk.platform.sdk.util.GetPlainText
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Emits GetPlainText holding the callback; suspends until collectors receive it. The callback may be
 * null, and GetPlainText's must not be: a null one emits nothing.
 */
suspend fun MutableSharedFlow<Any?>.emitCallbackResult(callback: ValueCallback<String?>?) {
    callback?.let { emit(GetPlainText(it)) }
}
