/*
 * Creates one day cell: a square FrameLayout with layout weight 1 holding a centred 12sp TextView.
 * The label carries the id that DayViewHolder looks up, and both cell and label are 30dp when the
 * picker's orientation is 2, otherwise 48dp.
 */
package app.list

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.zoho.desk.ui.datetimepicker.R
import util.DimensionUtils

internal class DayViewFactory(
    private val calendarView: CalendarView,
    private val picker: DatePickerDialog
) : Function1<View, View> {
    /**
     * The container argument is not used, and each call builds a new cell from the calendar view's
     * context.
     */
    override fun invoke(container: View): View {
        val linearLayout = FrameLayout(this.calendarView.getContext())
        // Smaller day cells when the orientation value is 2
        val number = if (this.picker.orientation == 2) {
            DimensionUtils.dpToPx(30, linearLayout.getContext())
        } else {
            DimensionUtils.dpToPx(48, linearLayout.getContext())
        }
        val intValue = number.toInt()
        // Weight 1 makes cells in a horizontal row share leftover width evenly; for example, 48dp
        // at density 2 is 96 px in each direction.
        val layoutParams = LinearLayout.LayoutParams(intValue, intValue, 1f)
        linearLayout.setLayoutParams(layoutParams)
        val textView = TextView(this.calendarView.getContext())
        textView.setId(R.id.z_desk_sdk_dt_picker_day_view)
        val intValue2 = DimensionUtils.dpToPx(6, textView.getContext()).toInt()
        textView.setPadding(intValue2, intValue2, intValue2, intValue2)
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text follows the user's font scale.
        textView.setTextSize(2, 12f)
        textView.setGravity(Gravity.CENTER)
        val number4 = if (this.picker.orientation == 2) {
            DimensionUtils.dpToPx(30, textView.getContext())
        } else {
            DimensionUtils.dpToPx(48, textView.getContext())
        }
        val intValue5 = number4.toInt()
        val layoutParams2 = FrameLayout.LayoutParams(intValue5, intValue5)
        // Centres the label inside the cell.
        layoutParams2.gravity = Gravity.CENTER
        textView.setLayoutParams(layoutParams2)
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
        linearLayout.addView(textView)
        return linearLayout
    }
}
