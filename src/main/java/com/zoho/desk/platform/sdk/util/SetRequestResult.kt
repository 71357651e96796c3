/*
 * Fragment result event that carries a Bundle to deliver under the given request key.
 */
package com.zoho.desk.platform.sdk.util

import android.os.Bundle

internal data class SetRequestResult(val requestKey: String, val data: Bundle): FragmentResultBase() {
    override fun toString(): String = "Set(requestKey=$requestKey, data=$data)"
}
