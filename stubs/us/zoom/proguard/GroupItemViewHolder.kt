package us.zoom.proguard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import us.zoom.videomeetings.databinding.ZmAvayaButtonModuleGroupItemBinding
import us.zoom.zphone.zpsi.ui.avaya.AvayaButtonModuleGroupItem

/** Stand-in for the SDK's Avaya button module group row (not in this tree): shows the group's name. */
class GroupItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(item: AvayaButtonModuleGroupItem) {
        ZmAvayaButtonModuleGroupItemBinding.bind(itemView).tvTitle.text = item.name
    }
}
