package us.zoom.proguard

/**
 * The contact pickers' memory of their last local search (not in this tree; written from its callers): the keyword
 * it was started for and the jids it found, so a repeated keyword reuses them.
 */
class RecentSearchHelper {
    private var keyword: String? = null
    private var results: List<String> = emptyList()

    fun lastKeyword(): String? = keyword

    fun lastResults(): List<String> = results

    /** Keeps a new keyword; the results of the one before no longer hold. */
    fun saveKeyword(keyword: String?) {
        this.keyword = keyword
        results = emptyList()
    }

    fun saveResults(results: List<String>) {
        this.results = results.toList()
    }
}
