package com.zoho.desk.platform.sdk.data

import android.webkit.ValueCallback
import com.zoho.desk.platform.sdk.util.GetContent
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Emits GetContent; the callback may be null, and GetContent's must not be: a null one emits nothing.
 */
suspend fun MutableSharedFlow<Any?>.emitCallback(callback: ValueCallback<String?>?) {
    callback?.let { emit(GetContent(it)) }
}
