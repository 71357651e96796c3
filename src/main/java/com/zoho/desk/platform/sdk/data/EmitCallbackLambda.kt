package com.zoho.desk.platform.sdk.data

import android.webkit.ValueCallback
import com.zoho.desk.platform.sdk.util.GetContent
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Emits GetContent; the callback may be null and passes through unchanged.
 */
suspend fun MutableSharedFlow<Any?>.emitCallback(callback: ValueCallback<String?>?) {
    emit(GetContent(callback))
}
