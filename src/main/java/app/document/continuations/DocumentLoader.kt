package app.document.continuations

/**
 * Document loader.
 */
interface DocumentLoader {
    /**
     * Load data.
     */
    suspend fun loadData(): Any?

    /**
     * Load entry.
     */
    suspend fun loadEntry(): Any?
}
