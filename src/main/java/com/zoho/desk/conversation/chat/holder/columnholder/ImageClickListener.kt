/*
 * Dispatches a click by kind. Kind 0 opens the image preview for a source string on an
 * ImagePreviewHolder. Any other kind hands a SalesIQResource.Data to an ArticleResourceHolder's
 * itemOwner callback.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zoho.livechat.android.modules.knowledgebase.domain.entities.SalesIQResource

import app.chat.ui.ArticleResourceHolder

class ImageClickListener(private val target: RecyclerView.ViewHolder, private val kind: Int, private val payload: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // The target and payload must match the kind, or the casts throw. In the other branch,
            // a null itemOwner makes the click do nothing.
            0 -> (target as ImagePreviewHolder).openPreview(payload as String)
            else -> { val holder = target as ArticleResourceHolder; val item = payload as SalesIQResource.Data; holder.itemOwner?.invoke(item) }
        }
    }
}
