package com.pritanor.android.network.models

/** Stand-in for the push SDK's request outcome (absent from the tree): success, HTTP code and message. */
open class SMTResponse(val isSuccess: Boolean, val httpCode: Int, val message: String)
