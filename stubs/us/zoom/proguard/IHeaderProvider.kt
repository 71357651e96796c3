package us.zoom.proguard

/** Stand-in for the meeting SDK's request-header provider (not in this tree): the extra headers a page's requests carry. */
interface IHeaderProvider {
    fun getExtraRequestHeaders(): Map<String, String>?
}
