package us.zoom.proguard

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for the caller ID detail screen's list adapter (not in this tree): one row a detail, its label over its
 * value, in the platform's two-line list row.
 */
class CallerIdDetailAdapter(private val context: Context?) : RecyclerView.Adapter<CallerIdDetailAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(android.R.id.text1)
        val value: TextView = view.findViewById(android.R.id.text2)
    }

    private val items = ArrayList<CallerIdDetailItem>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<CallerIdDetailItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context ?: parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.value.text = item.value
    }

    override fun getItemCount(): Int = items.size
}
