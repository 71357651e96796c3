/*
 * Immutable bundle of layout settings for the date picker: header and body LayoutParams, text
 * gravity and alignment, body minimum height, year picker height and margin, calendar size,
 * margins and centring, and a ConstraintSet step applied with a container view. As a data class it
 * offers copy for changing single settings, and the defaults leave sizes and margins at 0 and the
 * year picker at MATCH_PARENT.
 */
package app.list

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Builder for configuring DatePickerDialog layouts
 */
internal data class DatePickerBuilder(
    val headerLayout: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT),
    val datePickerBodyLayoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT),
    val yearTextGravity: Int = Gravity.NO_GRAVITY,
    val yearTextAlignment: Int = View.TEXT_ALIGNMENT_GRAVITY,
    val dateTextAlignment: Int = View.TEXT_ALIGNMENT_GRAVITY,
    val datePickerBodyMinHeight: Int = 0,
    val yearPickerHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT,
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
     * Lists every constructor property in declaration order, each through its own toString. The
     * text begins with ViewBuilder rather than the class name, so anything matching logs on it
     * must use that prefix.
     */
    override fun toString(): String {
        // Both layout params default to WRAP_CONTENT by WRAP_CONTENT. The default constraint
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
