/*
 * View event that carries the base URL to use, and whose toString labels it BaseUrl.
 */
package com.zoho.desk.platform.sdk.util

internal data class SetBaseUrl(val url: String): ViewEvent() {
    override fun toString(): String = "BaseUrl(url=$url)"
}
