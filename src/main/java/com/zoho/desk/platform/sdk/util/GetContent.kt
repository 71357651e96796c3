/*
 * View event that carries a required callback for receiving the content.
 */
package com.zoho.desk.platform.sdk.util

import android.webkit.ValueCallback

internal data class GetContent(val resultCallback: ValueCallback<*>): ViewEvent()
