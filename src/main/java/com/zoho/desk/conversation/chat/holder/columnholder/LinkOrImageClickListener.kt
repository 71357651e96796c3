package com.zoho.desk.conversation.chat.holder.columnholder

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.conversation.chat.util.ZDUtil
import org.json.JSONObject
import us.zoom.proguard.l14

/**
 * Type 0 needs a JSONObject payload and a ButtonViewHolder2 target; any other type needs an
 * AppCompatImageView payload and a () -> Unit target, or the casts throw.
 */
class LinkOrImageClickListener(private val type : Int, private val payload : Any?, private val target : Any?) : View.OnClickListener {

    override fun onClick(v: View) {

        when(type) {
            0 -> {
                // A null payload or missing "source" gives an empty string, which is still passed
                // on.
                val source = (payload as JSONObject?)?.optString("source") ?: ""
                val view = target as ButtonViewHolder2
                view.itemView.parent.let {
                    val context = (it as RecyclerView).context as Activity
                    ZDUtil.openCustomTab(context, source.toString())
                }
            }
            else -> l14.b(
                payload as AppCompatImageView, target as () -> Unit, v
            )
        }
    }
}
