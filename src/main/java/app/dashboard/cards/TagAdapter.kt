package app.dashboard.cards

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.databinding.ButtonLayoutBaseBinding
import app.launcher.BindingAdapter
import com.bratemex.aol.R
import com.bratemex.aol.model.watchlist.TypeItem
import filter.OnItemSelectedListener

/**
 * A row of content-type tags. The selected tag is tinted and its title goes to the listener.
 */
class TagAdapter(
    private val context: Context,
    private val tags: List<TypeItem?>?,
    private val itemSelectedListener: OnItemSelectedListener
) : BindingAdapter<ViewDataBinding, Any>(ArrayList<Any>(tags.orEmpty().filterNotNull())) {

    fun getTags(): List<TypeItem?>? = tags

    fun getContext(): Context = context

    fun getItemSelectedListener(): OnItemSelectedListener = itemSelectedListener

    override fun getLayoutId(): Int = R.layout.adapter_search_category

    override fun createViewHolder(binding: ViewDataBinding): BindingAdapter.BindingViewHolder<*, *> =
        TagItemBinder(binding as ButtonLayoutBaseBinding, this)

    companion object {
        /** The selected tag, shared by every tag row. */
        @JvmField
        var selectedPosition = 0

        /** Reset whenever the home screen is built. */
        @JvmField
        var counter = 0
    }
}
