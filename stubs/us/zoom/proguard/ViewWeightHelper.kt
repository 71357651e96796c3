package us.zoom.proguard

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Stand-in for the SDK's view weight helper (not in this tree): keeps the weight of each child of a
 * ConstraintLayout, in its layout params' vertical (orientation 1) or horizontal (0) weight.
 */
class ViewWeightHelper(private val layout: ConstraintLayout) {

    private val weights = LinkedHashMap<View, Pair<Float, Int>>()

    fun setViewWeight(view: View, weight: Float, orientation: Int) {
        weights[view] = weight to orientation
        apply(view, weight, orientation)
    }

    fun getViewWeight(view: View): Float = weights[view]?.first ?: 0f

    fun removeViewWeight(view: View, orientation: Int) {
        weights.remove(view)
        apply(view, UNSET, orientation)
    }

    /** The sum of the weights kept for the given orientation. */
    fun getWeight(orientation: Int): Float =
        weights.values.filter { it.second == orientation }.sumOf { it.first.toDouble() }.toFloat()

    /** Every kept view back to an equal weight of 1. */
    fun resetWeights() {
        for (view in weights.keys.toList()) setViewWeight(view, 1f, weights[view]!!.second)
    }

    /** Forgets every weight and unsets them in the views' params. */
    fun clearWeights() {
        for ((view, entry) in weights.toList()) apply(view, UNSET, entry.second)
        weights.clear()
    }

    private fun apply(view: View, weight: Float, orientation: Int) {
        val params = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
        if (orientation == 1) params.verticalWeight = weight else params.horizontalWeight = weight
        view.layoutParams = params
        layout.requestLayout()
    }

    private companion object {
        const val UNSET = -1f
    }
}
