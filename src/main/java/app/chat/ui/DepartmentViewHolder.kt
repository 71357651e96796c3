/*
 * Holds the title and icon views of a department row and styles the row once, when the holder is
 * built. The background comes from a theme attribute, with the same trailing arguments that
 * category rows pass, and the title uses the session's accent typeface. The nullable click
 * callback takes any SalesIQResource, and DepartmentClickListener2 invokes it with the department.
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

class DepartmentViewHolder(
    itemView: View,
    val onDepartmentClick: ((SalesIQResource) -> Unit)?
) : RecyclerView.ViewHolder(itemView) {

    val titleView: MobilistenTextView = itemView.findViewById(R.id.siq_department_title)
    val iconView: ImageView = itemView.findViewById(R.id.siq_department_icon)

    init {

        val parentLayout = itemView.findViewById<ConstraintLayout>(R.id.siq_article_department_parent)
        val backgroundColor = ThemeUtils.resolveColor(R.attr.siq_article_department_list_item_background_color, itemView.context)
        CardBackgroundUtil.applyBackground(parentLayout, backgroundColor, null, null, 0, 30)

        titleView.typeface = ChatSessionState.getFonts().accentTypeface
    }
}
