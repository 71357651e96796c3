package memory

/**
 * Stand-in for the live-chat SDK's store of what is kept only while the app runs (the SDK's core is
 * not in this tree): the conversations engine's boolean preferences by key, and the ids of the
 * conversations the visitor has joined.
 */
object InMemoryStore {
    @JvmStatic fun getInstance(): InMemoryStore = this

    @JvmField val preferences: MutableMap<String, Boolean> = java.util.concurrent.ConcurrentHashMap()

    val activeConversations: Lazy<MutableSet<String>> = lazy { java.util.Collections.synchronizedSet(HashSet<String>()) }
}
