/*
 * Filters a list of strings by case-insensitive substring match and loads the matches back into a
 * ZDLanguageFilteredArrayAdapter. When nothing matches, it shows a not-found label.
 * performFiltering builds the result list. publishResults then refills the adapter and updates the
 * label.
 */
package com.zoho.desk.conversation.util

import android.view.View
import android.widget.Filter
import java.util.Locale

class LanguageFilter(private val adapter: ZDLanguageFilteredArrayAdapter, private var originalItems : List<String>) : Filter() {

    /**
     * The caller's list is copied into a new ArrayList, and every later pass searches this copy.
     */
    init{
        synchronized ( this ) {
            val items = ArrayList<String>()
            items.addAll(originalItems)
            this.originalItems = items
        }
    }

    override fun performFiltering(chars: CharSequence): FilterResults {
        // The query and each item are lowercased with the default locale, so "ENG" matches
        // "English".
        val filterableString = chars.toString().lowercase(Locale.getDefault())
        val filterResults = FilterResults()

        if(filterableString.isNotEmpty()) {
            val tempList = ArrayList<String>()
            for (string in originalItems) {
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
        // The cast holds because both branches publish an ArrayList.
        val filterList = results.values as ArrayList<String>
        adapter.notifyDataSetChanged()

        adapter.errorInfo.visibility = if (filterList.isEmpty()) View.VISIBLE else View.GONE
        // The label text is set even while hidden. For example, the query "xy" gives the not-found
        // label followed by "xy" in quotes.
        adapter.errorInfo.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.RESULT_NOT_FOUND) + " \"" + constraint.toString() + "\""

        // The adapter is emptied, then refilled one item at a time in result order.
        adapter.clear()
        for (`object` in filterList) {
            val obj: String = `object`
            adapter.add(obj)
        }
        adapter.notifyDataSetInvalidated()
    }
}
