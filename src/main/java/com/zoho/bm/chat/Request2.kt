/*
 * Queue entry pairing an id with a suspend success action and a suspend suspension callback.
 */
package com.zoho.bm.chat

data class Request(
    val id: String,
    val onRequestSuccess: suspend () -> Any?,
    val onRequestSuspended : suspend () -> Unit

)
