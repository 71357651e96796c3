/*
 * View event that carries content to set, with a flag telling whether the content is HTML.
 */
package com.zoho.desk.platform.sdk.util

internal data class SetContent(val content: String, val isHtml: Boolean): ViewEvent()
