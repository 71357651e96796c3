/*
 * Supplies the views and sizes a chat message row needs, through small Function0 objects that each
 * return one value when invoked. The finder classes look up a view by id under the root view they
 * were given, and a few also set it up before returning it: a click listener, a link movement
 * method, or a typeface and background. The size providers convert fixed dp values, or values read
 * from MessageViewHolder, into pixels or floats at the moment they are called.
 * MessageItemDecoration sets the horizontal gaps between items in a RecyclerView.
 */
package app.chat.ui

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView
import com.zoho.livechat.android.utils.ChatLinkMovementMethod
import com.zoho.livechat.android.utils.MobilistenUtil
import session.ChatSessionState
import uiutils.CardBackgroundUtil
import app.livechat.tasks.ThemeUtils

/**
 * Each call runs findViewById again instead of caching the result, and returns null if root has no
 * view with this id.
 */
class SenderNameFinder(private val root: View) : Function0<MobilistenTextView?> {
    override fun invoke(): MobilistenTextView? {
        return root.findViewById(R.id.siq_sender_name)
    }
}

/**
 * The conversion runs on every call, so the pixel value follows whatever density ChatSessionState
 * reports at that moment.
 */
object Dp10Provider : Function0<Int> {
    override fun invoke(): Int {
        return ChatSessionState.dpToPx(10)
    }
}

object FloatWidthProvider : Function0<Float> {
    override fun invoke(): Float {
        return MessageViewHolder.floatWidth().toFloat()
    }
}

object Dp12Provider : Function0<Int> {
    override fun invoke(): Int {
        return ChatSessionState.dpToPx(12)
    }
}

class SkipParentFinder(private val root: View) : Function0<LinearLayout?> {
    override fun invoke(): LinearLayout? {
        return root.findViewById(R.id.siq_skip_parent)
    }
}

object FloatHeightProvider : Function0<Float> {
    override fun invoke(): Float {
        return MessageViewHolder.floatHeight().toFloat()
    }
}

class SkipViewFinder(private val root: View) : Function0<RelativeLayout?> {
    override fun invoke(): RelativeLayout? {
        return root.findViewById(R.id.siq_skip_view)
    }
}

object Dp16Provider : Function0<Int> {
    override fun invoke(): Int {
        return ChatSessionState.dpToPx(16)
    }
}

/**
 * The id is expected to exist under root, because the click listener is set on the result without
 * a null check. Each call attaches a new MessageViewHolderClickListener bound to holder and 0.
 */
class FailedStatusBinder(private val root: View, private val holder: MessageViewHolder) : Function0<ImageView?> {
    override fun invoke(): ImageView? {
        val view = root.findViewById<ImageView>(R.id.siq_message_status_failed)
        view.setOnClickListener(MessageViewHolderClickListener(holder, 0))
        return view
    }
}

object Dp20Provider : Function0<Int> {
    override fun invoke(): Int {
        return ChatSessionState.dpToPx(20)
    }
}

/**
 * Every item except the first gets a 4dp gap on one side, and the last item gets 16dp on the other
 * side. When MobilistenUtil.isRtl() is true, left and right swap.
 */
class MessageItemDecoration : RecyclerView.ItemDecoration() {
    /**
     * Example in left-to-right layout with three items: position 0 gets no offsets, position 1
     * gets left = 4dp, and position 2 gets left = 4dp and right = 16dp. With a single item,
     * position 0 is also the last item, so it gets only the 16dp trailing gap.
     */
    public override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)

        if (itemPosition != 0) {
            if (MobilistenUtil.isRtl()) {
                outRect.right = ChatSessionState.dpToPx(4)
            } else {
                outRect.left = ChatSessionState.dpToPx(4)
            }
        }

        // state.itemCount is the item count for the current layout pass, so the last item is found
        // by comparing against it and not against the child count.
        if (itemPosition == state.itemCount - 1) {
            if (MobilistenUtil.isRtl()) {
                outRect.left = ChatSessionState.dpToPx(16)
            } else {
                outRect.right = ChatSessionState.dpToPx(16)
            }
        }
    }
}

object FloatResizeProvider : Function0<Float> {
    override fun invoke(): Float {
        // The value is cast to Number, so it must be numeric. It is truncated to Int before
        // becoming a Float, which drops any fraction: 12.7 becomes 12f.
        return (MessageViewHolder.resizeValue.value as Number).toInt().toFloat()
    }
}

class TextMovementBinder(private val root: View, holder: MessageViewHolder) : Function0<TextView?> {
    override fun invoke(): TextView? {
        // This lookup may return null, and the safe call then skips the setup. When the view
        // exists, link taps are handled by the movement method from ChatLinkMovementMethod.
        val view = root.findViewById<TextView?>(R.id.siq_message_text)
        view?.movementMethod = ChatLinkMovementMethod.a()
        return view
    }
}

object Dp8Provider : Function0<Int> {
    override fun invoke(): Int {
        return ChatSessionState.dpToPx(8)
    }
}

class TimeGroupFinder(private val root: View) : Function0<Group?> {
    override fun invoke(): Group? {
        return root.findViewById(R.id.time_group)
    }
}

object FloatArrayProvider : Function0<FloatArray> {
    override fun invoke(): FloatArray {
        // Returns eight floats: the first four are floatOffset() and the last four are zero.
        // FloatArrayProviderAlt follows the same layout with floatOffsetAlt().
        return floatArrayOf(MessageViewHolder.floatOffset(), MessageViewHolder.floatOffset(), MessageViewHolder.floatOffset(), MessageViewHolder.floatOffset(), 0f, 0f, 0f, 0f)
    }
}

class TimeMiddleTextBinder(private val root: View) : Function0<MobilistenTextView?> {
    override fun invoke(): MobilistenTextView? {
        val view = root.findViewById<MobilistenTextView>(R.id.siq_time_middle_layout_textview)
        val timeMiddleText = view
        timeMiddleText.typeface = ChatSessionState.getTypefaces().primary
        // The background uses a 32dp corner radius and a separator grey resolved from the view's
        // own theme, so it follows that context's theme.
        val cornerRadius = ChatSessionState.dpToPx(32)
        CardBackgroundUtil.applyBackground(
                timeMiddleText,
                cornerRadius,
                ThemeUtils.resolveColor(R.attr.siq_separator_grey, timeMiddleText.context),
                28)
        // Clearing the long-click listener means no long-press handler remains on the middle time
        // label.
        timeMiddleText.setOnLongClickListener(null)
        return view
    }
}

object FloatArrayProviderAlt : Function0<FloatArray> {
    override fun invoke(): FloatArray {
        return floatArrayOf(MessageViewHolder.floatOffsetAlt(), MessageViewHolder.floatOffsetAlt(), MessageViewHolder.floatOffsetAlt(), MessageViewHolder.floatOffsetAlt(), 0f, 0f, 0f, 0f)
    }
}

class TimeTextFinder(private val root: View) : Function0<TextView?> {
    override fun invoke(): TextView? {
        return root.findViewById(R.id.siq_message_time_text_view)
    }
}

class SenderAvatarFinder(private val root: View) : Function0<ImageView?> {
    override fun invoke(): ImageView? {
        return root.findViewById(R.id.siq_sender_avatar)
    }
}

class EditedTextFinder(private val root: View) : Function0<TextView?> {
    override fun invoke(): TextView? {
        return root.findViewById(R.id.siq_message_edited)
    }
}

class BaseLayoutFinder(private val root: View, private val holder: MessageViewHolder) : Function0<ConstraintLayout?> {
    override fun invoke(): ConstraintLayout? {
        val layout = root.findViewById<ConstraintLayout?>(R.id.siq_base_message_layout)
        // When the id is absent, a new, empty ConstraintLayout built from the holder's context is
        // returned, so callers get a non-null layout. That layout is not attached to root.
        return layout ?: ConstraintLayout(holder.getHolderContext())
    }
}

class StatusIconFinder(private val root: View) : Function0<ImageView?> {
    override fun invoke(): ImageView? {
        return root.findViewById(R.id.siq_message_status_icon)
    }
}
