package app.list

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Builder for configuring DatePickerDialog layouts
 */
internal data class DatePickerBuilder(
    val headerLayout: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(-2, -2),
    val datePickerBodyLayoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(-2, -2),
    val yearTextGravity: Int = 0,
    val yearTextAlignment: Int = 1,
    val dateTextAlignment: Int = 1,
    val datePickerBodyMinHeight: Int = 0,
    val yearPickerHeight: Int = -1,
    val yearPickerBottomMargin: Int = 0,
    val calendarViewWidth: Int = 0,
    val calendarViewHeight: Int = 0,
    val calendarMarginLeft: Int = 0,
    val calendarMarginRight: Int = 0,
    val calendarMarginTop: Int = 0,
    val calendarMarginBottom: Int = 0,
    val isCalendarCentered: Boolean = true,
    val constraintSetLambda: Function2<ConstraintSet, View, Unit> = EmptyConstraintSetLambda.EMPTY
) {
    /**
     * Replaces the generated data-class toString. Output starts with "ViewBuilder(" and lists each
     * property by hand, so a new property shows here only if it is added here too.
     */
    override fun toString(): String {
        // Both layout params default to -2 by -2, which is WRAP_CONTENT. The default constraint
        // step adds nothing.
        return "ViewBuilder(headerLayout=" + headerLayout + ", datePickerBodyLayoutParams=" + datePickerBodyLayoutParams +
            ", yearTextGravity=" + yearTextGravity + ", yearTextAlignment=" + yearTextAlignment +
            ", dateTextAlignment=" + dateTextAlignment + ", datePickerBodyMinHeight=" + datePickerBodyMinHeight +
            ", yearPickerHeight=" + yearPickerHeight + ", yearPickerBottomMargin=" + yearPickerBottomMargin +
            ", calendarViewWidth=" + calendarViewWidth +
            ", calendarViewHeight=" + calendarViewHeight + ", calendarMarginLeft=" + calendarMarginLeft +
            ", calendarMarginRight=" + calendarMarginRight + ", calendarMarginTop=" + calendarMarginTop +
            ", calendarMarginBottom=" + calendarMarginBottom + ", isCalendarCentered=" + isCalendarCentered +
            ", constraintSetLambda=" + constraintSetLambda + ")"
    }
}
