/*
 * View event that carries a required callback for receiving the plain text.
 */
package com.zoho.desk.platform.sdk.util

import android.webkit.ValueCallback

internal data class GetPlainText(val resultCallback: ValueCallback<*>): ViewEvent()
