package us.zoom.proguard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import us.zoom.videomeetings.databinding.LayoutQuickFixItemBinding

/** The quick fix list's adapter (in no file; written from its screen): numbered `layout_quick_fix_item` rows, one a step. */
class QuickFixAdapter(private val fixes: List<QuickFixItem>) : RecyclerView.Adapter<QuickFixAdapter.Holder>() {

    class Holder(val binding: LayoutQuickFixItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutQuickFixItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = fixes.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.tvNumber.text = (position + 1).toString()
        holder.binding.tvQuickFixText.text = fixes[position].text
    }
}
