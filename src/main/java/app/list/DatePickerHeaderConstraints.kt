/*
 * ConstraintSet step for a side-by-side layout: the header view spans the parent's height at its
 * start, the container sits to the header's end and stretches to the parent's end, and the body
 * layout is held to the parent's bottom and end.
 */
package app.list

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet

internal class DatePickerHeaderConstraints(
    private val picker: DatePickerDialog,
    private val bodyLayout: LinearLayout
) : Function2<ConstraintSet, View, Unit> {
    override fun invoke(set: ConstraintSet, container: View) {
        val headerView = picker.headerView
        set.connect(
            headerView.id,
            4,
            0,
            4
        )
        set.connect(
            headerView.id,
            3,
            0,
            3
        )
        set.connect(
            headerView.id,
            6,
            0,
            6
        )
        set.connect(
            container.id,
            6,
            headerView.id,
            7
        )
        set.connect(
            container.id,
            7,
            0,
            7
        )
        set.connect(
            container.id,
            3,
            0,
            3
        )
        // The container ends where the body starts, but the body gets no top link here, so its own
        // height decides how far up it reaches.
        set.connect(
            container.id,
            4,
            bodyLayout.id,
            3
        )
        set.connect(
            bodyLayout.id,
            4,
            0,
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
