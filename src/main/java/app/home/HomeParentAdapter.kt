/*
 * Builds the home screen as a list of category rows and picks a binder class for each row from its
 * categoryType. getItemViewType maps that string to a number from 0 to 9. onCreateViewHolder turns
 * the number into a binder inflated from one of three layouts and passes this adapter to it. The
 * rows come from homeCategories, which is handed to BindingAdapter, while the other lists and
 * callbacks are kept as fields for the binders. buildMultipleLayout turns a category's layout
 * settings into a MultipleLayoutItem.
 */
package app.home

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.launcher.BindingAdapter
import app.ui.callbacks2.AudioSelectCallback
import app.ui.callbacks2.CatCntnCallback
import app.ui.callbacks2.HomeCategoryCallback
import app.ui.callbacks2.ListCallback
import com.bratemex.aol.R
import app.databinding.CategoryBaseBinding as AdapterCategoryBinding
import app.databinding.CarouselBinding as HomeAdapterFeatureBannerBinding
import app.databinding.ContentRowBinding as HomeParentsAdapterBinding
import com.bratemex.aol.model.cat_list.CatItem
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.model.home.HomeCategoryItem
import com.bratemex.aol.model.home.MultipleLayoutItem
import com.bratemex.aol.model.singer_list.DataItem

/**
 * homeCategories supplies the rows. The remaining lists and listeners are exposed as public
 * fields.
 */
class HomeParentAdapter(
    @JvmField val context: Context,

    @JvmField val homeCategories: ArrayList<HomeCategoryItem>?,
    @JvmField val catItems: ArrayList<CatItem>?,
    @JvmField val singerItems: ArrayList<DataItem>?,
    @JvmField val podcastItems: ArrayList<DataItem>?,
    @JvmField val contentItems: ArrayList<Content>?,
    @JvmField val continueItems: ArrayList<Content>?,
    @JvmField val ebookItems: ArrayList<Content>?,

    @JvmField val menuListener: CatCntnCallback,
    @JvmField val singerListener: AudioSelectCallback,
    val contentListener: ListCallback,
    @JvmField val categoryListener: HomeCategoryCallback
) :
    BindingAdapter<ViewDataBinding, HomeCategoryItem>(homeCategories) {

    var headerCallback: FeatureBannerAdapter?=null


    override fun getLayoutId(): Int {
        return R.layout.home_parents_adapter
    }


    /**
     * Used when the base class builds a holder itself, and it treats the binding as a content-row
     * binding.
     */
    override fun createViewHolder(binding: ViewDataBinding): BindingAdapter.BindingViewHolder<*, *> {
        return BingeitCategoryBinder(this, binding as HomeParentsAdapterBinding)

    }
    @JvmField var lastPosition = 0
    /**
     * extraViewType equals the menu row type 1, so a trailing item is built as
     * CategoryRowViewHolder2.
     */
    val extraViewType = 1
    var hasTrailingItem = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingAdapter.BindingViewHolder<*, *> {
        // Types 4, 5 and 6 (default, ebook and audio) share BingeitCategoryBinder. Types 1 and 2
        // use adapter_category, type 0 uses the feature banner layout, and the rest use
        // home_parents_adapter. Any other number goes to the base class.
        return when (viewType) {
            0 -> {
                CarouselBinder(
                    inflateBinding(
                        parent,
                        R.layout.home_adapter_feature_banner
                    ) as HomeAdapterFeatureBannerBinding, this
                )
            }

            1 -> {
                CategoryRowViewHolder2(
                    inflateBinding(
                        parent,
                        R.layout.adapter_category
                    ) as AdapterCategoryBinding, this
                )
            }

            2 -> {
                HomeCategoryRowBinder(
                    inflateBinding(
                        parent,
                        R.layout.adapter_category
                    ) as AdapterCategoryBinding, this
                )
            }

            3 -> {
                CategoryRowBinder(
                    this, inflateBinding(
                        parent,
                        R.layout.home_parents_adapter
                    ) as HomeParentsAdapterBinding
                )
            }

            4 -> {
                BingeitCategoryBinder(
                    this, inflateBinding(
                        parent, R.layout.home_parents_adapter
                    ) as HomeParentsAdapterBinding
                )

            }

            5 -> {
                BingeitCategoryBinder(
                    this, inflateBinding(
                        parent,
                        R.layout.home_parents_adapter
                    ) as HomeParentsAdapterBinding

                )
            }

            6 -> {
                BingeitCategoryBinder(
                    this, inflateBinding(
                        parent,R.layout.home_parents_adapter
                    ) as HomeParentsAdapterBinding
                )
            }

            7 -> {
                CategoryRowViewHolder(
                    this, inflateBinding(
                        parent,R.layout.home_parents_adapter
                    ) as HomeParentsAdapterBinding
                )
            }

            8 -> {
                HomeCategoryBinder(
                    this, inflateBinding(
                        parent, R.layout.home_parents_adapter
                    ) as HomeParentsAdapterBinding

                )
            }

            9 -> {
                ContentRowBinder(
                    this, inflateBinding(parent, R.layout.home_parents_adapter) as HomeParentsAdapterBinding
                )


            }

            else -> super.onCreateViewHolder(parent, viewType)

        }


    }

    override fun getItemViewType(position: Int): Int {

        // Matching is case-sensitive, so "Menu" does not match "menu".
        when (items?.get(position)?.categoryType) {

            "feature_banner" -> return 0

            "menu" -> return 1

            "singer" -> return 2

            "continue_watching" -> return 3

            "default" -> return 4

            "ebook" -> return 5

            "audio" -> return 6

            "language" -> return 7

            "podcast" -> return 8

            "continue_listening" -> return 9
        }
        // An unknown categoryType yields extraViewType when hasTrailingItem is set and the
        // position is in range. Otherwise it yields 0, which builds a feature banner row. A null
        // list throws here.
        if (position < items!!.size && hasTrailingItem) return extraViewType
        return 0
    }

    companion object  {

        // Platforms other than tablet and android fall back to a 16:9 row of three
        @JvmStatic
        fun buildMultipleLayout(model: HomeCategoryItem?): MultipleLayoutItem {
            // A null model or multipleLayout returns empty strings for both layout and slider.
            var layout: String? = ""
            var slider: String? = ""
            if (model?.multipleLayout != null) {
                // Tablet and android values are copied the same way, and the platform match
                // ignores case.
                if (model.multipleLayout?.platform.equals("Tablet", true)) {
                    layout = model.multipleLayout?.layout
                    slider = model.multipleLayout?.slider
                } else if (model.multipleLayout?.platform.equals("android", true)) {
                    layout = model.multipleLayout?.layout
                    slider = model.multipleLayout?.slider
                } else {
                    layout = "rectangle_16x9"
                    slider = "3"
                }
            }


            // The third constructor argument is always null here.
            return MultipleLayoutItem(layout, slider, null)
        }

    }


}
