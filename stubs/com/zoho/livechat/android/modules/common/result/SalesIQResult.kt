package com.zoho.livechat.android.modules.common.result

/** Stand-in for the live-chat SDK's result of a repository call (the SDK's core is not in this tree): the value it gives. */
class SalesIQResult<T>(val data: T?) {
    fun getValueOrNull(): T? = data
}
