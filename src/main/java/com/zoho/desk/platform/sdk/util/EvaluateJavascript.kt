/*
 * View event that asks for a script to run, with an optional callback for the result.
 */
package com.zoho.desk.platform.sdk.util

import android.webkit.ValueCallback

internal data class EvaluateJavascript(val script: String, val resultCallback: ValueCallback<*>?): ViewEvent()
