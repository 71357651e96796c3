/*
 * A ConstraintLayout that stacks its children top to bottom, each at full width, and forwards
 * margin and weight settings to its own DecorationController. Stacking starts only after enable()
 * sets constraintsActive. From then on, each addView override re-stacks all children and then
 * constrains the new child below its nearest earlier non-gone sibling, and each removal re-stacks
 * the children that remain. The controller's auto update and listeners run separately from this
 * stacking, and the layout returns itself as the item view.
 */
package us.zoom.zmsg.view.mm.message.bridge

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import us.zoom.proguard.ItemViewProvider

abstract class ViewDecoration : ConstraintLayout, ItemViewProvider {
    
    /**
     * Created with this layout when the view is constructed. Children added through the addView
     * overrides below do not pass through it, so its listeners are not told about them.
     */
    private val controller = DecorationController(this)
    /**
     * Only enable() sets this, and only to true. While it is false, adding or removing children
     * leaves all constraints as they are.
     */
    private var constraintsActive = false

    companion object {
        /**
         * GONE and INVISIBLE carry the same values as View.GONE and View.INVISIBLE, so the GONE
         * check in constrainAllChildren matches View.GONE.
         */
        const val ZERO = 0
        const val GONE = 8
        const val INVISIBLE = 4
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Each call registers one more NoOpDecorationListener, so the controller ends up holding one
     * per call.
     */
    fun enable() {
        controller.setEnabled(true)
        constraintsActive = true
        controller.addListener(NoOpDecorationListener())
    }

    class NoOpDecorationListener : DecorationController.DecorationListener {
        override fun onUpdateStarted() {
            // No-op implementation of onUpdateStarted.
        }

        override fun onViewAdded(view: View) {
            // No-op implementation of onViewAdded.
        }

        override fun onViewRemoved(view: View) {
            // No-op implementation of onViewRemoved.
        }
    }
    
    /**
     * Changes only the controller's flag; child stacking on add and remove still follows
     * constraintsActive.
     */
    fun setAutoUpdateEnabled(enabled: Boolean) {
        controller.setEnabled(enabled)
    }

    fun update() {
        controller.update()
    }
    
    fun batchUpdate(updates: () -> Unit) {
        controller.batchUpdate(updates)
    }

    @JvmOverloads
    fun setViewWeight(view: View, weight: Float, orientation: Int = 1) {
        controller.setViewWeight(view, weight, orientation)
    }

    fun getViewWeight(view: View): Float {
        return controller.getViewWeight(view)
    }
    
    fun removeViewWeight(view: View, orientation: Int = 1) {
        controller.removeViewWeight(view, orientation)
    }

    fun getWeight(orientation: Int): Float {
        return controller.getWeight(orientation)
    }

    fun resetWeights() {
        controller.resetWeights()
    }

    fun clearWeights() {
        controller.clearWeights()
    }

    fun setViewMargins(view: View, left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
        controller.setViewMargins(view, left, top, right, bottom)
    }

    fun setMargins(left: Int, top: Int, right: Int, bottom: Int) {
        controller.setMargins(left, top, right, bottom)
    }

    /**
     * Only GONE siblings are skipped, so an INVISIBLE sibling still counts. With children A, B
     * (gone) and C, the result for C is A and the result for A is null. A view that is not a child
     * gives index -1, an empty loop and null.
     */
    private fun findPreviousVisibleSibling(view: View): View? {
        val index = indexOfChild(view)
        for (i in index - 1 downTo 0) {
            val sibling = getChildAt(i)
            if (sibling.getVisibility() != View.GONE) {
                return sibling
            }
        }
        return null
    }

    // Stacks the child full-width below the previous non-gone sibling.
    private fun constrainChild(child: View) {
        if (!constraintsActive) return
        // All children are re-stacked first. That gives every child without an id a generated one,
        // which clone needs, and moves the siblings after this child below it.
        constrainAllChildren()
        
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        
        val childId = child.id.let { id ->
            if (id == View.NO_ID) {
                View.generateViewId().also { child.id = it }
            } else id
        }

        val previousSibling = findPreviousVisibleSibling(child)

        constraintSet.clear(childId)
        constraintSet.constrainWidth(childId, ConstraintSet.MATCH_CONSTRAINT)
        constraintSet.constrainHeight(childId, ConstraintSet.WRAP_CONTENT)

        // Start and end attach to this layout's edges.
        constraintSet.connect(childId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(childId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

        // Only this child's constraints change here. The siblings were re-stacked above.
        if (previousSibling != null) {
            // previousSibling already has an id because constrainAllChildren gave every child one.
            constraintSet.connect(childId, ConstraintSet.TOP, previousSibling.id, ConstraintSet.BOTTOM)
        } else {
            constraintSet.connect(childId, ConstraintSet.TOP, 0, ConstraintSet.TOP)
        }

        constraintSet.applyTo(this)
    }

    // Re-stacks all non-gone children vertically, each full-width.
    private fun constrainAllChildren() {
        if (!constraintsActive) return
        // ConstraintSet.clone needs an id on every child, so children without one, such as those
        // added before enable(), get a generated id first.
        for (i in 0 until getChildCount()) getChildAt(i).let { if (it.id == View.NO_ID) it.id = View.generateViewId() }
        
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)

        var previousVisibleChild: View? = null
        val childCount = getChildCount()

        // With children A, B (gone) and C, A is tied to the parent's top and C to A's bottom. B is
        // skipped and keeps whatever constraints the clone copied.
        for (i in 0 until childCount) {
            val currentChild = getChildAt(i)
            if (currentChild.getVisibility() == GONE) {
                continue
            }
            
            val childId = currentChild.id.let { id ->
                if (id == View.NO_ID) {
                    View.generateViewId().also { currentChild.id = it }
                } else id
            }

            constraintSet.clear(childId)
            constraintSet.constrainWidth(childId, ConstraintSet.MATCH_CONSTRAINT)
            constraintSet.constrainHeight(childId, ConstraintSet.WRAP_CONTENT)

            constraintSet.connect(childId, ConstraintSet.START, 0, ConstraintSet.START)
            constraintSet.connect(childId, ConstraintSet.END, 0, ConstraintSet.END)

            if (previousVisibleChild != null) {
                constraintSet.connect(childId, ConstraintSet.TOP, previousVisibleChild.id, ConstraintSet.BOTTOM)
            } else {
                constraintSet.connect(childId, ConstraintSet.TOP, 0, ConstraintSet.TOP)
            }

            previousVisibleChild = currentChild
        }

        constraintSet.applyTo(this)
    }

    override fun addView(child: View?, index: Int) {
        // super.addView runs first so that the child is in the layout and indexOfChild can find it
        // when constrainChild looks for its previous sibling.
        super.addView(child, index)
        child?.let { constrainChild(it) }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        child?.let { constrainChild(it) }
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        super.addView(child, params)
        child?.let { constrainChild(it) }
    }

    override fun removeView(view: View?) {
        super.removeView(view)
        // A null view triggers no re-stacking, while removeViewAt always re-stacks.
        view?.let { constrainAllChildren() }
    }

    override fun removeViewAt(index: Int) {
        super.removeViewAt(index)
        constrainAllChildren()
    }

    override fun getItemView(): ViewGroup {
        return this
    }
}
