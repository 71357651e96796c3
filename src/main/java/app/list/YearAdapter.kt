/*
 * Supplies a RecyclerView with one centred TextView row per year from minYear to maxYear, drawing
 * the selectedYear row larger, bold and in selectedTextColor. Each bind attaches a
 * MonthItemClickListener that captures the row's year and adapter position, where year = minYear +
 * position. The listener reads selectedYear to rebind the old row, then overwrites it, and it only
 * updates the dialog once controller is set.
 */
package app.list

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import util.toDp

class YearAdapter(var selectedYear: Int) : RecyclerView.Adapter<YearAdapter.YearViewHolder>() {

    val minYear = 1900
    val maxYear = 2100
    var controller: LayoutHolderPair? = null
    /**
     * Both colors stay 0 until assigned.
     */
    var selectedTextColor: Int = 0
    var textColor: Int = 0

    /**
     * Counts both ends: 2100 − 1900 + 1 = 201 rows.
     */
    override fun getItemCount(): Int = maxYear - minYear + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YearViewHolder {
        val toReturn = TextView(parent.context).apply {
            this.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            isClickable = true
            isFocusable = true
            val padding = 16.toDp(context)
            setPadding(0, padding, 0, padding)
        }
        return YearViewHolder(toReturn)
    }

    override fun onBindViewHolder(holder: YearViewHolder, position: Int) {
        val textView = holder.yearTextView
        val year = minYear + position

        if (year == selectedYear) {
            holder.highlightYear(year)
        } else {
            textView.setTextColor(textColor)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            textView.setTypeface(null, Typeface.NORMAL)
            textView.text = year.toString()
            textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
        // A fresh listener per bind keeps the captured year and position in step with the recycled
        // view.
        textView.setOnClickListener(MonthItemClickListener(this, holder, year, position))
    }


    inner class YearViewHolder(val yearTextView: TextView) : RecyclerView.ViewHolder(yearTextView) {
        fun highlightYear(year: Int) {
            yearTextView.setTextColor(selectedTextColor)
            yearTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            yearTextView.setTypeface(null, Typeface.BOLD)
            yearTextView.text = year.toString()
            yearTextView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
    }

}
