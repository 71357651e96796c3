package us.zoom.zphone.zpsi.ui.avaya

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import us.zoom.videomeetings.databinding.ZmAvayaButtonModuleButtonItemBinding

/**
 * Stand-in for the SDK's Avaya button row (not in this tree): the button's label, a switch for a toggle button (on
 * while its status is not 0), an arrow for a button that opens more; a tap goes to the adapter's item click.
 */
class ButtonItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(item: AvayaButtonModuleButtonItem) {
        val binding = ZmAvayaButtonModuleButtonItemBinding.bind(itemView)
        binding.tvTitle.text = item.name
        val toggle = item.uiType == AvayaButtonModuleButtonItem.ButtonUIType.TOGGLE
        binding.itemSwitch.visibility = if (toggle) View.VISIBLE else View.GONE
        binding.itemSwitch.isChecked = toggle && item.status != 0
        binding.ivNext.visibility = when (item.uiType) {
            AvayaButtonModuleButtonItem.ButtonUIType.NEXT_CLICKABLE,
            AvayaButtonModuleButtonItem.ButtonUIType.NEXT_CLICKABLE_WITH_STATUS -> View.VISIBLE
            else -> View.GONE
        }
        itemView.setOnClickListener { (bindingAdapter as? AvayaButtonModuleAdapter)?.dispatchItemClick(it, item) }
    }
}
