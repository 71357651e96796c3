package common

/**
 * Stand-in for the live-chat SDK's common repository (the SDK's core is not in this tree): the one
 * shared instance that the chat view model's debug-log use case holds.
 */
class CommonRepository private constructor() {
    companion object {
        private val shared by lazy { CommonRepository() }

        @JvmStatic
        fun getInstance(): CommonRepository = shared
    }
}
