/*
 * Click listener switching on kind: 0 runs a DayViewHolder target's onClick, and any other value
 * passes the target, cast to Context, and the view to ChatMailThreadViewHolder2.handleClick.
 */
package app.list

import android.content.Context
import android.view.View
import com.zoho.desk.ui.datetimepicker.date.DayType
import us.zoom.zphone.zpbx.ui.chatmail.thread.ChatMailThreadViewHolder2

class DayClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (target as DayViewHolder).onClick()
            }
            else -> ChatMailThreadViewHolder2.handleClick(target as Context, view)
        }
    }
}
