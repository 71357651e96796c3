/*
 * Routes a click by kind: 0 calls showMyLocation on the target as ZDMapActivity; any other value
 * passes target and view to TextMenusView.j.
 */
package com.zoho.desk.conversation.map

import android.view.KeyEvent
import android.view.View
import us.zoom.zmsg.fragment.textmenu.TextMenusView

/**
 * The target's real type must match kind, or the cast throws ClassCastException.
 */
class ClickDispatcher(val target: KeyEvent.Callback, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (target as ZDMapActivity).showMyLocation()
            }
            else -> TextMenusView.j(target as TextMenusView, view)
        }
    }
}
