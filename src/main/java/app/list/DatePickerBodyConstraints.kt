/*
 * ConstraintSet step that places the container below the picker's header view and the body layout
 * below the container, with the body's end on the parent's end.
 */
package app.list

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet

internal class DatePickerBodyConstraints(
    private val picker: DatePickerDialog,
    private val bodyLayout: LinearLayout
) : Function2<ConstraintSet, View, Unit> {
    override fun invoke(set: ConstraintSet, container: View) {
        val headerView = picker.headerView
        // Sides follow ConstraintSet: 3 is top, 4 is bottom and 7 is end, and id 0 is the parent.
        set.connect(
            container.id,
            3,
            headerView.id,
            4
        )
        set.connect(
            bodyLayout.id,
            3,
            container.id,
            4
        )
        set.connect(
            bodyLayout.id,
            7,
            0,
            7
        )
    }
}
