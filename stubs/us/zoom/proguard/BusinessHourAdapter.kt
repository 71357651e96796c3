package us.zoom.proguard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import us.zoom.uicommon.widget.recyclerview.SimpleRecyclerAdapter
import us.zoom.videomeetings.R

/**
 * Stand-in for the phone's custom business hours list (not in this tree): a row a weekday, its check box named by the
 * day and checked when the day is open, beside its opening and closing times. Checking or clearing a day hands the
 * changed day to the listener.
 */
class BusinessHourAdapter(context: Context?) : SimpleRecyclerAdapter<CustomTimeData>(context) {
    private var listener: BusinessHourListener? = null

    fun setBusinessHourListener(listener: BusinessHourListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.zm_fragment_pbx_setting_sub_business_hours, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val day = getItem(position) ?: return
        holder.itemView.findViewById<TextView>(R.id.pickerAmView)?.text = day.openHourText
        holder.itemView.findViewById<TextView>(R.id.pickerPmView)?.text = day.closeHourText
        holder.itemView.findViewById<CheckBox>(R.id.timeCheckBox)?.apply {
            setOnCheckedChangeListener(null)
            text = day.dayName
            isChecked = day.isEnabled
            setOnCheckedChangeListener { _, checked ->
                val index = holder.bindingAdapterPosition
                val changed = getItem(index)?.copy(isEnabled = checked) ?: return@setOnCheckedChangeListener
                mData[index] = changed
                listener?.updateCustomHours(changed)
            }
        }
    }

    /** Hears a weekday's hours change. */
    interface BusinessHourListener {
        fun updateCustomHours(customTimeData: CustomTimeData)
    }
}
