/*
 * Fragment result event that subscribes to results under the given request key.
 */
package com.zoho.desk.platform.sdk.util

internal data class SubscribeRequestResult(val requestKey: String): FragmentResultBase() {
    override fun toString(): String = "Subscribe(requestKey=$requestKey)"
}
