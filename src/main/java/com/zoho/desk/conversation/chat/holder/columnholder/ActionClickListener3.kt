/*
 * Routes a click by its integer type: 0 opens a LocationViewHolder's map, while 1 and other values
 * hand owner and view on. The owner must fit that type's cast or the click throws.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.view.View
import us.zoom.prism.prismswitch.ZMPrismSwitch
import us.zoom.proguard.h97
import us.zoom.zphone.zpbx.ui.SipDialKeyboardFragment

class ActionClickListener3(private val owner : Any?, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {

        when(type) {
            0 -> (this.owner as LocationViewHolder).openMap(v)
            1 -> h97.d(this.owner as h97, v)
            else -> SipDialKeyboardFragment.Y(this.owner as ZMPrismSwitch, v)
        }
    }
}
