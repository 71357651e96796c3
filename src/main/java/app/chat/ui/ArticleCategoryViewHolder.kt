/*
 * Holds the views of one knowledge-base category row and styles them once, when the holder is
 * built. Child views are looked up a single time here, so binding code only sets their contents.
 * The row background comes from a theme attribute, and the three text views share the session's
 * regular typeface. The click callback is stored for the code that binds the row.
 */
package app.chat.ui

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.SalesIQResource

import uiutils.CardBackgroundUtil
import session.ChatSessionState
import app.livechat.tasks.ThemeUtils

class ArticleCategoryViewHolder(
    itemView: View,
    val onCategoryClick: (SalesIQResource.Category) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    val titleView: MobilistenTextView = itemView.findViewById(R.id.siq_category_title)
    val articlesCountView: MobilistenTextView = itemView.findViewById(R.id.siq_articles_count)
    val subCategoriesCountView: MobilistenTextView = itemView.findViewById(R.id.siq_articles_sub_categories_count)

    val spacerView: View = itemView.findViewById(R.id.siq_article_and_sub_category_spacer)
    val separatorView: View = itemView.findViewById(R.id.siq_article_and_sub_category_separator)

    val iconView: ImageView = itemView.findViewById(R.id.siq_article_or_category_icon)

    /**
     * Styling happens in init rather than at bind time, so it runs once per inflated row and is
     * not repeated when RecyclerView reuses the holder.
     */
    init {

        val parentLayout = itemView.findViewById<ConstraintLayout>(R.id.siq_article_category_parent)
        val context = parentLayout.context
        // The colour is resolved against the parent layout's context, so a themed context changes
        // the row colour without touching this code.
        val backgroundColor = ThemeUtils.resolveColor(R.attr.siq_article_category_list_item_background_color, context)
        CardBackgroundUtil.applyBackground(parentLayout, backgroundColor, null, null, 0, 30)

        // Title, article count and sub-category count all take the same regular typeface from
        // ChatSessionState.
        val typeface = ChatSessionState.getFonts().regularTypeface
        subCategoriesCountView.typeface = typeface
        titleView.typeface = typeface
        articlesCountView.typeface = typeface
    }
}
