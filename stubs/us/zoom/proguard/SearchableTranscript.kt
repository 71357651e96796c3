package us.zoom.proguard

/**
 * Stand-in for a live transcript line that search reads (not in this tree): its original and translated text, and
 * where the current filter matches each (start positions, with the filter's length).
 */
interface SearchableTranscript {
    fun getOriginalText(): String?
    fun getTranslatedText(): String?
    fun setFilterLength(length: Int)
    fun getSearchResult(): MutableList<Int>
    fun getTranslatedSearchResult(): MutableList<Int>
}
