/*
 * Gives BindingAdapter the adapter_singer_layout layout and one SingerItemBinder per created
 * binding, and exposes context, items and listener for the binder and click handler to read.
 */
package app.home

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.launcher.BindingAdapter
import com.bratemex.aol.R
import com.bratemex.aol.model.singer_list.DataItem
import app.databinding.CategoryItemBinding

class SingerListAdapter(
    val context: Context,
    val items: ArrayList<DataItem>,
    val listener: ListDataCallback
) :
    BindingAdapter<CategoryItemBinding, DataItem>(items) {
    override fun getLayoutId(): Int {
        return R.layout.adapter_singer_layout
    }

    override fun createViewHolder(binding: CategoryItemBinding?): BindingAdapter.BindingViewHolder<*, *> {
        return SingerItemBinder(binding as CategoryItemBinding, this)
    }
}
