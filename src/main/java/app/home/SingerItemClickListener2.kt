/*
 * Reports a click on a view with id video_thumbnail_iv to the adapter's listener as onListSelect,
 * with an empty first argument, the bound position and the whole item list; clicks on any other
 * view id do nothing.
 */
package app.home

import android.view.View
import app.launcher.BindingAdapter
import com.bratemex.aol.R
import com.bratemex.aol.model.singer_list.DataItem
import app.databinding.CategoryItemBinding

class SingerItemClickListener2(
    item: DataItem?,
    val position: Int,
    val adapter: SingerListAdapter
) : BindingAdapter.BindingClickHandler<CategoryItemBinding, DataItem>(item) {

    override fun onClick(view: View) {
        when (view.id) {
            R.id.video_thumbnail_iv -> {
                val items = adapter.items
                val listener = this.adapter.listener
                listener.onListSelect("", position, items)
            }
        }
    }
}
