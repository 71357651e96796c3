package us.zoom.proguard

import java.text.Collator
import java.util.Locale

/**
 * Stand-in for the team chat lists' name order (not in this tree): chat rows by title, through a collator of the
 * given locale that ignores case and accents; rows without a title go last. [ascending] false gives Z to A.
 */
class CollatorComparator(locale: Locale, private val ascending: Boolean) : Comparator<ChatListItem> {
    private val collator: Collator = Collator.getInstance(locale).apply { strength = Collator.PRIMARY }

    override fun compare(left: ChatListItem, right: ChatListItem): Int {
        val a = left.title
        val b = right.title
        if (a.isNullOrEmpty() || b.isNullOrEmpty()) return (if (a.isNullOrEmpty()) 1 else 0) - (if (b.isNullOrEmpty()) 1 else 0)
        val order = collator.compare(a, b)
        return if (ascending) order else -order
    }
}
