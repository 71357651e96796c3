package com.zoho.desk.conversation.map

import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.f0_2
import us.zoom.zmsg.fragment.textmenu.TextMenusView

/**
 * The kind value picks the branch, and target must have the matching type or the cast throws.
 */
class ClickDispatcher(val target: KeyEvent.Callback, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as ZDMapActivity
                // The last location arrives asynchronously and is handled in the completion
                // listener.
                activity.fusedLocationProviderClient.lastLocation.addOnCompleteListener(f0_2(activity))
            }
            else -> TextMenusView.j(target as TextMenusView, view)
        }
    }
}
