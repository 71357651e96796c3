package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's share-source type (not in this tree): a normal share source, told by its conference
 * instance's type, its sharing user and its source id.
 */
sealed class ShareSourceType {
    abstract fun getInstType(): Int

    abstract fun getUserId(): Long

    data class Normal(private val instType: Int, private val userId: Long, private val sourceId: Long) : ShareSourceType() {
        override fun getInstType(): Int = instType

        override fun getUserId(): Long = userId

        fun getSourceId(): Long = sourceId
    }
}
