package us.zoom.proguard

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for the role-change sheet's option list (not in this tree; written from
 * `ZmRoleChangeBottomSheetFragment`): one check box a co-host ability. A tap on an option that may
 * be changed ticks or unticks it; on one that may not, the box keeps its state. Either way the
 * listener is told the option, whether the change was allowed and the option's state after it.
 */
class RoleChangeOptionAdapter : RecyclerView.Adapter<RoleChangeOptionAdapter.OptionHolder>() {
    private var options: List<RoleChangeOptionItem> = emptyList()
    private var onOptionChange: ((RoleChangeOptionItem, Boolean, Boolean) -> Unit)? = null

    class OptionHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    fun getOptions(): List<RoleChangeOptionItem> = options

    fun setOptions(options: List<RoleChangeOptionItem>) {
        this.options = options
        notifyDataSetChanged()
    }

    fun setOnOptionChangeListener(listener: (RoleChangeOptionItem, Boolean, Boolean) -> Unit) {
        onOptionChange = listener
    }

    override fun getItemCount(): Int = options.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder =
        OptionHolder(CheckBox(parent.context))

    override fun onBindViewHolder(holder: OptionHolder, position: Int) {
        val option = options[position]
        holder.checkBox.text = option.text
        holder.checkBox.isChecked = option.isChecked
        // An option that may not be changed still takes the tap (so that the sheet can say why), but looks dimmed.
        holder.checkBox.alpha = if (option.isEnabled) 1f else 0.5f
        holder.checkBox.setOnClickListener {
            if (option.isEnabled) option.isChecked = holder.checkBox.isChecked
            holder.checkBox.isChecked = option.isChecked
            onOptionChange?.invoke(option, option.isEnabled, option.isChecked)
        }
    }
}
