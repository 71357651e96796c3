package com.zoho.livechat.android.modules.common.result

/**
 * Stand-in for the live-chat SDK's result of a repository call (the SDK's core is not in this tree):
 * the value it gives, or its error.
 */
class SalesIQResult<T>(val data: T?, val error: Error? = null) {
    /** Why a call failed: the server's status code and its message. */
    class Error(val code: Int, val message: String?)

    val isSuccess get() = error == null

    val value get() = data

    fun getValueOrNull(): T? = data

    /** The value; a failed call throws its error's message. */
    fun getOrThrow(): T = data ?: throw IllegalStateException(error?.message)
}
