package result

/** Stand-in for the live-chat SDK's request error (the SDK's core is not in this tree): its code and message. */
open class ApiError(val code: Int, val message: String?)
