/*
 * Turns a tap on a category row into a selection: the adapter's AudioSelectCallback receives the
 * id, categoryType and category of the entry at the stored position in the adapter's list.
 */
package app.home

import android.view.View
import app.databinding.CategoryBinding
import app.launcher.BindingAdapter.BindingClickHandler
import com.bratemex.aol.R.id
import com.bratemex.aol.model.cat_list.CatItem

class CatItemClickListener(
    item: CatItem?,
    val position: Int, val adapter: CatItemAdapter
) :
    BindingClickHandler<CategoryBinding, CatItem>(item) {
    override fun onClick(view: View) {
        val listener = adapter.listener
        val categoryList = adapter.categoryItems
        // Only a view whose id is video_thumbnail_iv reports a selection; taps arriving from any
        // other view do nothing.
        when (view.id) {
            id.video_thumbnail_iv -> listener.onSelect(
                categoryList?.get(position)?.id,
                categoryList?.get(position)?.categoryType,
                categoryList?.get(position)?.category,
            )
        }
    }
}
