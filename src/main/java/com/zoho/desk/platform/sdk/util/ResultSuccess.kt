/*
 * Successful content result that wraps one content pattern data item, and whose toString labels it
 * Success.
 */
package com.zoho.desk.platform.sdk.util

import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData

internal data class ResultSuccess(val data: ZPlatformContentPatternData) : ContentResult() {
    override fun toString(): String = "Success(data=$data)"
}
