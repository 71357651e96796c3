/*
 * Routes a click to one of two handlers picked by kind, casting the stored holder and model to the
 * types that handler expects.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View

import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.util.ZDUtil


import us.zoom.proguard.jf3
import us.zoom.proguard.x83

class ActionClickListener2(private val kind: Int, private val holder: Any, private val model: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Kind 0 needs a SelectionViewHolder and a NewChatModel. Any other kind casts to x83
            // and jf3, so a holder or model that does not match its kind throws
            // ClassCastException.
            0 -> (holder as SelectionViewHolder).onActionClick(model as NewChatModel, v)
            else -> { x83.G(holder as x83, model as jf3, v) }
        }
    }
}
