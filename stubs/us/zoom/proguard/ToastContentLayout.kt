package us.zoom.proguard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.videomeetings.databinding.ZmPrismToastBottomSlotLayoutBinding
import us.zoom.videomeetings.databinding.ZmPrismToastLayoutBinding

/**
 * Stand-in for prism's toast content (not in this tree): the toast's icon, title, message, link, action and close
 * button from `zm_prism_toast_layout`, one under the other, and a bottom slot that holds a caller's view.
 */
class ToastContentLayout(context: Context) : LinearLayout(context) {
    private val binding = ZmPrismToastLayoutBinding.inflate(LayoutInflater.from(context), this)
    private var bottomSlot: ZmPrismToastBottomSlotLayoutBinding? = null

    val icon: ZMPrismImageView get() = binding.icon
    val title: ZMPrismTextView get() = binding.title
    val message: ZMPrismTextView get() = binding.message
    val link: ZMPrismButton get() = binding.link
    val action: ZMPrismButton get() = binding.action
    val close: ZMPrismButton get() = binding.close

    init {
        orientation = VERTICAL
    }

    /** Shows [view] in the bottom slot in place of what it held; null empties and hides the slot. */
    fun setBottomSlotView(view: View?) {
        val slot = bottomSlot ?: if (view == null) return else
            ZmPrismToastBottomSlotLayoutBinding.bind(binding.bottomSlotStub.inflate()).also { bottomSlot = it }
        slot.bottomSlotContainer.removeAllViews()
        if (view != null) slot.bottomSlotContainer.addView(view)
        slot.root.visibility = if (view == null) View.GONE else View.VISIBLE
    }
}
