/*
 * Forwards a row click to the holder's optional onDepartmentClick callback with the bound
 * department; a null callback makes the click do nothing.
 */
package app.chat.ui

import android.view.View

import com.zoho.livechat.android.modules.knowledgebase.domain.entities.SalesIQResource

class DepartmentClickListener2(
    val holder: DepartmentViewHolder,
    val department: SalesIQResource.Department
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.onDepartmentClick?.invoke(department)
    }
}
