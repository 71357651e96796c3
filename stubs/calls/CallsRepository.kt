package calls

import attributes.ConversationAttributes

/**
 * Stand-in for the live-chat SDK's calls repository (its audio-call module is not in this tree and is
 * not rebuilt): the caller details that the call module keeps; without the module none are set.
 */
class CallsRepository {
    val dataSource = DataSource()

    class DataSource {
        fun getCallerDetails(): Result<ConversationAttributes?> = Result.success(null)
    }
}
