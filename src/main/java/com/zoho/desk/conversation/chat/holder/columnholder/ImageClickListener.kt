package com.zoho.desk.conversation.chat.holder.columnholder

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zoho.desk.filechooser.ZDFileChooserImagePreviewActivity
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.SalesIQResource

import app.chat.ui.ArticleResourceHolder

/**
 * kind picks the branch. 0 needs an ImagePreviewHolder and a String path, and any other value
 * needs an ArticleResourceHolder and a SalesIQResource.Data. Other pairings fail the casts.
 */
class ImageClickListener(private val target: RecyclerView.ViewHolder, private val kind: Int, private val payload: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // The holder's context must be an Activity, because the preview is started for a
            // result with request code 100.
            0 -> { val holder = target as ImagePreviewHolder; val imageData = payload as String
                val intent = Intent(holder.itemView.context, ZDFileChooserImagePreviewActivity::class.java)
                intent.putExtra("path", imageData)
                intent.putExtra("isChooser", false)
                intent.putExtra("fileName", "")
                intent.putExtra("isGCEnabled", false)
                (holder.itemView.context as Activity).startActivityForResult(intent, 100)
            }
            else -> { val holder = target as ArticleResourceHolder; val item = payload as SalesIQResource.Data; holder.itemOwner?.invoke(item) }
        }
    }
}
