/*
 * ConstraintSet step that does nothing, shared as the single EMPTY instance and used as
 * DatePickerBuilder's default step.
 */
package app.list

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet

internal class EmptyConstraintSetLambda private constructor() : Function2<ConstraintSet, View, Unit> {
    override fun invoke(constraintSet: ConstraintSet, view: View) {
    }

    companion object {
        public val EMPTY: EmptyConstraintSetLambda = EmptyConstraintSetLambda()
    }
}
