package app.dashboard.cards

import android.view.View
import androidx.databinding.ViewDataBinding
import app.launcher.BindingAdapter
import com.bratemex.aol.model.watchlist.TypeItem

/**
 * A tapped tag becomes the selected one; redrawing the row tells the listener.
 */
class TagItemViewHolder(item: TypeItem, private val position: Int, private val adapter: TagAdapter) :
    BindingAdapter.BindingClickHandler<ViewDataBinding, TypeItem>(item) {

    override fun onClick(view: View) {
        TagAdapter.selectedPosition = position
        adapter.notifyDataSetChanged()
    }
}
