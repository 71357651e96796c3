package result

/** Stand-in for the live-chat SDK's request error (the SDK's core is not in this tree): its code and message. */
open class ApiError(val code: Int, val message: String?) {
    companion object {
        @JvmField val GENERIC = ApiError(600, "Something went wrong")
        @JvmField val CONVERSATION_NOT_FOUND = ApiError(604, "Conversation not found")
        @JvmField val LAUNCH_FAILED = ApiError(605, "Unable to open the chat")
        @JvmField val FORM_SUBMITTED = ApiError(606, "The form is submitted")
    }
}
