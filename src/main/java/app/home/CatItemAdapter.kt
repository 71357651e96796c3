/*
 * Supplies category entries to a data-binding list: the base adapter receives the list and this
 * layout, and every row's holder is a CatItemBinder, which reads the context, list and selection
 * callback back from this adapter.
 */
package app.home

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.databinding.CategoryBinding
import app.launcher.BindingAdapter
import app.launcher.BindingAdapter.BindingViewHolder
import com.bratemex.aol.R
import com.bratemex.aol.model.cat_list.CatItem
import app.ui.callbacks2.AudioSelectCallback
import java.util.ArrayList

class CatItemAdapter(
    val context: Context,
    val categoryItems: ArrayList<CatItem>,
    val listener: AudioSelectCallback
) : BindingAdapter<CategoryBinding, CatItem>(categoryItems) {
    override fun getLayoutId(): Int = R.layout.home_adapter_cricle_layout

    override fun createViewHolder(binding: CategoryBinding?): BindingViewHolder<*, *> {
        return CatItemBinder(binding as CategoryBinding, this)
    }
}
