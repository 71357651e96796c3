/*
 * Scheduled-message sort orders keyed by an integer code; fromValue throws NoSuchElementException
 * for unknown codes.
 */
package us.zoom.zimmsg.teamchat.drafts.model

enum class IMScheduleSortType(val value: Int) {
    FirstToSend(0), LastToSend(1), AtoZ(2), ZtoA(3);

    companion object {
        fun fromValue(value: Int): IMScheduleSortType {
            return entries.first { it.value == value }
        }
    }
}
