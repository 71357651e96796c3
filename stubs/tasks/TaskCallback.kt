package tasks

/** Stand-in for the live-chat SDK's task callback (the SDK's core is not in this tree): a task's error (code, message, detail), success and end. */
interface TaskCallback<T> {
    fun onError(code: Int, message: String?, uniqueIdentifier: String?)
    fun onComplete()
    fun onSuccess()
}
