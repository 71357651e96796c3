/*
 * Forwards a click to the owning holder's onCategoryClick callback with this category, and does
 * nothing when that callback is null.
 */
package app.chat.ui

import android.view.View
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.SalesIQResource

class CategoryClickListener(
    val owner: ArticleCategoryViewHolder,
    val category: SalesIQResource.Category
) : View.OnClickListener {

    override fun onClick(view: View) {
        owner.onCategoryClick?.invoke(category)
    }
}
