/*
 * Handles a tap on the load-more text of a bound holder: tints the loader with the accent colour,
 * hides the text, and requests more transcript for the holder's message.
 */
package app.chat.ui

import android.content.res.ColorStateList
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import listeners.ChatActionListener2
import app.livechat.tasks.ThemeUtils

class LoadMoreClickListener(
    private val holder: LoadMoreViewHolder,
    private val callback: ChatActionListener2?
) : View.OnClickListener {

    override fun onClick(v: View) {
        val position = holder.bindingAdapterPosition
        // Unbound or removed holders report NO_POSITION, and the tap then does nothing.
        if (position != RecyclerView.NO_POSITION) {
            val ctx = holder.rootView.context
            val accent = ThemeUtils.resolveColor(androidx.appcompat.R.attr.colorAccent, ctx)
            holder.loader.indeterminateTintList = ColorStateList.valueOf(accent)

            holder.loadMoreText.visibility = View.INVISIBLE

            holder.message?.let { message ->
                callback?.loadMoreTranscript(message)
            }
        }
    }
}
