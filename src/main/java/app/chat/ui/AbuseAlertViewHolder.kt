/*
 * Shows an abuse alert message row. On construction the text view gets the shared long-press
 * handler, and the warning icon is built, added to root and tinted only on first access, then
 * reused.
 */
package app.chat.ui

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import chat.ui.ChatFragment2
import com.zoho.livechat.android.R
import app.livechat.tasks.ThemeUtils

class AbuseAlertViewHolder(itemView: ConstraintLayout, root: ConstraintLayout, chatFragment: ChatFragment2) :
    MessageViewHolder(itemView, chatFragment) {

    var warningIcon: AppCompatImageView? = null

    init {
        // root must be assigned before abuseWarningIcon is read, because the getter adds the icon
        // to it.
        this.root = root
        getMessageTextView()?.setOnLongClickListener(longClickListener)
    }

    val abuseWarningIcon: AppCompatImageView
        get() {
            // The null check keeps repeat reads from adding a second icon to the layout.
            if (warningIcon == null) {
                warningIcon = AppCompatImageView(context).apply {
                    id = R.id.abuse_alert_warning_icon_image_view
                    MessageViewHolder.addToLayout(root, this, null)

                    setImageResource(R.drawable.salesiq_failed_icon)
                    setColorFilter(
                        PorterDuffColorFilter(
                            ThemeUtils.resolveColor(
                                R.attr.siq_chat_abusealert_iconcolor,
                                context
                            ),
                            PorterDuff.Mode.SRC_ATOP
                        )
                    )
                }
            }

            return warningIcon!!
        }
}
