/*
 * Dispatches a click by type. For 0, a ButtonViewHolder2 opens the payload JSON's "source", which
 * is empty when the payload is null or lacks that key. Other types pass payload, target and view
 * on.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import org.json.JSONObject
import us.zoom.proguard.l14

class LinkOrImageClickListener(private val type : Int, private val payload : Any?, private val target : Any?) : View.OnClickListener {

    override fun onClick(v: View) {

        when(type) {
            0 -> {
                (target as ButtonViewHolder2).openSource((payload as JSONObject?)?.optString("source") ?: "")
            }
            else -> l14.b(
                payload as AppCompatImageView, target as () -> Unit, v
            )
        }
    }
}
