/*
 * Draft sort orders keyed by an integer code; fromValue throws NoSuchElementException for unknown
 * codes.
 */
package us.zoom.zimmsg.teamchat.drafts.model

enum class IMDraftSortType(val value: Int) {
    Resent(0), Oldest(1), AtoZ(2), ZtoA(3);

    companion object {
        fun fromValue(value: Int): IMDraftSortType {
            return entries.first { it.value == value }
        }
    }
}
