/*
 * Turns a chosen category into the fragment's selected type.
 */
package app.search.ui

import com.bratemex.aol.ui.dashboard.search.SearchNewFragment

class CategorySelectedListener(
    private val fragment: SearchNewFragment
) : (String) -> Unit {
    override fun invoke(category: String) {
        // Empty or any-case "All" becomes the empty string, meaning no filter.
        val normalized = if (category.isEmpty() || category.equals("All", ignoreCase = true)) "" else category
        fragment.selectedType.value = normalized
    }
}
