/*
 * Filters TimeZoneAdapter's strings by case-insensitive substring match, then republishes the
 * matches into the adapter. The adapter's emptyView is shown when nothing matches.
 * performFiltering reads a private copy of the list taken in init. That copy stays apart from the
 * list the adapter clears and refills. An empty query publishes the full copy.
 */
package com.zoho.desk.conversation.util

import android.view.View
import android.widget.Filter
import java.util.Locale

class TimeZoneFilter(private val adapter: TimeZoneAdapter,private var originalItems : ArrayList<String>) : Filter() {

    init{
        synchronized ( this ) {
            // Inside init, originalItems in addAll is the constructor parameter, so the caller's
            // items are copied into the new list.
            this.originalItems = ArrayList()
            this.originalItems.addAll(originalItems)
        }
    }

    override fun performFiltering(chars: CharSequence): FilterResults {
        val filterableString = chars.toString()
            .lowercase(Locale.getDefault())
        val filterResults = FilterResults()

        // A blank query skips matching and falls through to the full list.
        if(filterableString.isNotEmpty()) {
            val tempList = ArrayList<String>()
            for (string in originalItems) {
                // Both sides are lowercased, so the query "asia" matches "Asia/Tokyo".
                val filterableStringName = string.toString().lowercase(Locale.getDefault())
                if (filterableStringName.contains(filterableString, false)) {
                    tempList.add(string)
                }
            }

            filterResults.count = tempList.size
            filterResults.values = tempList
        } else {
            synchronized ( this ) {
                filterResults.values = originalItems
                filterResults.count = originalItems.size
            }
        }

        return filterResults
    }

    override fun publishResults(constraint: CharSequence, results: FilterResults) {
        val filterList = results.values as ArrayList<String>
        adapter.notifyDataSetChanged()

        // emptyView appears only when the published list is empty, such as for a query that
        // matches no zone.
        adapter.emptyView.visibility = if (filterList.isEmpty()) View.VISIBLE else View.GONE

        // The adapter is cleared and refilled from the results, then notifyDataSetInvalidated
        // redraws it.
        adapter.clear()
        for (`object` in filterList) {
            val obj: String = `object`
            adapter.add(obj)
        }
        adapter.notifyDataSetInvalidated()
    }
}
