package us.zoom.proguard

/**
 * Stand-in for the team chat SDK's operation callback (not in this tree): told when a sent message or reaction
 * succeeds or fails, and, where the caller wants it, each time the send's state moves on.
 */
interface MessageOperationCallback {
    fun onSuccess()

    fun onFailure()

    fun onSending() {}
}
