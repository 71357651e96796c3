package us.zoom.proguard

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Stand-in for the SDK's decoration layout helper (not in this tree): adds, removes and spaces the
 * children of a ConstraintLayout and applies the constraints their params hold.
 */
object DecorationLayoutHelper {

    fun applyConstraints(layout: ConstraintLayout) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(layout)
        constraintSet.applyTo(layout)
    }

    fun setViewMargins(layout: ConstraintLayout, view: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (view.parent !== layout) return
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(left, top, right, bottom)
        view.layoutParams = params
    }

    /** The layout's own margins in its parent. */
    fun setMargins(layout: ConstraintLayout, left: Int, top: Int, right: Int, bottom: Int) {
        val params = layout.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(left, top, right, bottom)
        layout.layoutParams = params
    }

    fun addView(layout: ConstraintLayout, child: View, index: Int) {
        layout.addView(child, index)
    }

    fun removeView(layout: ConstraintLayout, child: View) {
        layout.removeView(child)
    }
}
