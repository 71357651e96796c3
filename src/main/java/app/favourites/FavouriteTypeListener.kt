/*
 * Reacts when a watchlist type tag is picked. It first clears the fragment's checked ids, unticks
 * the select-all box and resets the adapter's selection flags. It then redraws the rows, records
 * the new type, picks the card layout for it and reloads the list.
 */
package app.favourites

import android.view.View
import app.dashboard.cards.ContentListAdapter
import filter.OnItemSelectedListener

class FavouriteTypeListener(private val fragment: FavouritesFragment) : OnItemSelectedListener {
    override fun onTypeSelected(contentType: String) {
        fragment.selectedIds.clear()
        if (fragment.selectedIds.isNotEmpty()) {
            fragment.binding.containerText.visibility = View.VISIBLE
        } else {
            fragment.binding.containerText.visibility = View.VISIBLE
        }


        fragment.binding.deleteCheckbox.isChecked = false
        // These flags are read through the class name, so every ContentListAdapter shares them;
        // rows rebind unselected while selection stays switched on.
        ContentListAdapter.selecting = false
        ContentListAdapter.selectionMode = true

        // The rows are redrawn before the reload so that visible cards drop their old ticks at
        // once.
        fragment.adapter.notifyDataSetChanged()
        fragment.contentType = contentType
        // "Ebook" gets the portrait 9x16 card; any other title, for example "Video", falls back to
        // "square".
        if (contentType == "Ebook") {
            fragment.layoutType = "vertical_9x16"
            fragment.loadFavourites(contentType)
        } else {
            fragment.layoutType = "square"
            fragment.loadFavourites(contentType)
        }
    }
}
