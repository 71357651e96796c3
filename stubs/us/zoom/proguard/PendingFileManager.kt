package us.zoom.proguard

/**
 * Stand-in for the team chat's pending file store (not in this tree): the files sent with a message, kept by session
 * and message id.
 */
class PendingFileManager private constructor() {
    private val files = HashMap<String, List<String>>()

    fun bindFiles(sessionId: String?, messageId: String?, pendingFiles: List<String>) {
        synchronized(files) { files["$sessionId/$messageId"] = pendingFiles.toList() }
    }

    companion object {
        private val instance = PendingFileManager()

        @JvmStatic
        fun getInstance(): PendingFileManager = instance
    }
}
