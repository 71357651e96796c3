/*
 * Failed content result that also carries a load-more flag. Its toString uses the same Failure
 * label as ResultFailure, so only the extra field tells the two apart in logs.
 */
package com.zoho.desk.platform.sdk.util

import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

internal data class ResultFailureLoadMore(val errorState: ZPlatformUIProtoConstants.ZPUIStateType, val isLoadMore: Boolean): ContentResult() {
    override fun toString(): String = "Failure(errorState=$errorState, isLoadMore=$isLoadMore)"
}
