/*
 * Builds a month header view: a vertical LinearLayout, padded 16dp top and bottom, holding a row
 * with a bold centred month title 24dp high and, below it, the week-day row. The week-day row is
 * stored on the picker as weekDayHeaderLayout before rebuildWeekDayHeaders is called, and the
 * title carries the id a header binder can look up.
 */
package app.list

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zoho.desk.ui.datetimepicker.R
import util.DimensionUtils

internal class MonthLayoutFactory(private val picker: DatePickerDialog) : Function0<View> {
    override fun invoke(): View {
        val linearLayout = android.widget.LinearLayout(picker.getContext())
        // 16dp converted to pixels, reused for the outer padding and for the week-day row's top
        // gap.
        val intValue = DimensionUtils.dpToPx(Integer.valueOf(16), picker.getContext()).toInt()
        linearLayout.setPadding(0, intValue, 0, intValue)
        linearLayout.setOrientation(LinearLayout.VERTICAL)

        val weekLayout = android.widget.LinearLayout(picker.getContext())
        weekLayout.setOrientation(LinearLayout.HORIZONTAL)
        // Weight sum 7 splits the row into seven equal shares for children of weight 1.
        weekLayout.setWeightSum(7f)
        weekLayout.setPadding(0, intValue, 0, 0)
        picker.weekDayHeaderLayout = weekLayout

        val monthRow = android.widget.LinearLayout(picker.getContext())
        monthRow.setOrientation(LinearLayout.HORIZONTAL)
        // Adding the month row first places the title above the week-day names.
        linearLayout.addView(monthRow)
        linearLayout.addView(picker.weekDayHeaderLayout)

        picker.weekDayHeaderLayout
            ?.setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))

        picker.rebuildWeekDayHeaders()

        val monthTextView = TextView(picker.getContext())
        monthTextView.setId(R.id.z_desk_sdk_dt_picker_month_text_view)
        monthTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
        monthTextView.setTypeface(null, Typeface.BOLD)
        monthTextView.setGravity(Gravity.CENTER)
        monthTextView.setTextColor(picker.arrowTintColor)
        monthRow.addView(monthTextView)

        val monthHeight = DimensionUtils.dpToPx(Integer.valueOf(24), picker.getContext()).toInt()
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, monthHeight)
        layoutParams.gravity = Gravity.CENTER
        monthTextView.setLayoutParams(layoutParams)

        return linearLayout
    }
}
