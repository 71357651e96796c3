/*
 * Failed content result that holds the UI state type to show, and whose toString labels it
 * Failure.
 */
package com.zoho.desk.platform.sdk.util

import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

internal data class ResultFailure(val errorState: ZPlatformUIProtoConstants.ZPUIStateType) : ContentResult() {
    override fun toString(): String = "Failure(errorState=$errorState)"
}
