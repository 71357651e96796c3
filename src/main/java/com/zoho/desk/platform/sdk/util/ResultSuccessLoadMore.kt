/*
 * Successful content result that holds a list of content pattern data with a load-more flag. Its
 * toString shares the Success label with ResultSuccess.
 */
package com.zoho.desk.platform.sdk.util

import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData

import java.util.ArrayList

internal data class ResultSuccessLoadMore(val data: ArrayList<ZPlatformContentPatternData>, val isLoadMore: Boolean): ContentResult() {
    override fun toString(): String = "Success(data=$data, isLoadMore=$isLoadMore)"
}
