package com.zoho.desk.conversation.chat.holder.columnholder

import android.content.Intent
import android.view.View
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.map.ZDMapActivity
import com.zoho.gc.gc_base.Logger
import us.zoom.prism.prismswitch.ZMPrismSwitch
import us.zoom.proguard.h97
import us.zoom.zphone.zpbx.ui.SipDialKeyboardFragment

/**
 * The owner's expected class depends on type: 0 needs a LocationViewHolder, 1 an h97, anything
 * else a ZMPrismSwitch. A mismatch throws ClassCastException.
 */
class ActionClickListener3(private val owner : Any?, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {

        when(type) {
            0 -> {
                val columnViewHolder = this.owner as LocationViewHolder
                val context = v.context
                val apiKey = context.getString(R.string.zoho_gc_places_api_key)
                // The map opens only if the key resource is non-blank and not "wrong_key".
                // Otherwise the message is only logged.
                if(!apiKey.isBlank() && apiKey != "wrong_key") {
                    val startIntent = Intent(context, ZDMapActivity::class.java)
                    // Only the message id is passed on, so chatModel must already be set.
                    startIntent.putExtra("messageId",columnViewHolder.chatModel!!.message.chat.messageId)
                    context.startActivity(startIntent)
                } else {
                    Logger.checkAndLogMessage("Map's API Key Missing, please follow the document https://docs.example/android/display-services-as-modules")
                }
            }
            1 -> h97.d(this.owner as h97, v)
            else -> SipDialKeyboardFragment.Y(this.owner as ZMPrismSwitch, v)
        }
    }
}
