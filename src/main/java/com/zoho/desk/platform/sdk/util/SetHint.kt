/*
 * View event that carries the hint text to show.
 */
package com.zoho.desk.platform.sdk.util

internal data class SetHint(val hint: String): ViewEvent()
