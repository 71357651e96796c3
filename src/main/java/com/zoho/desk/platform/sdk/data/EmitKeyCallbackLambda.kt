/*
 * Emits EvaluateJavascript pairing the key and callback; a null callback is still sent, not
 * skipped.
 */
package com.zoho.desk.platform.sdk.data

import android.webkit.ValueCallback
import com.zoho.desk.platform.sdk.util.EvaluateJavascript
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun MutableSharedFlow<Any?>.emitKeyCallback(key: String, callback: ValueCallback<String?>?) {
    emit(EvaluateJavascript(key, callback))
}
