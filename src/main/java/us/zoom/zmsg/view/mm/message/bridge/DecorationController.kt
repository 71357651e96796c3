/*
 * Wraps a ConstraintLayout so that margin, weight and child changes go to DecorationLayoutHelper
 * and ViewWeightHelper, and, while enabled, each change to weights, view margins or children is
 * followed by update(). update() re-applies the layout's constraints through
 * DecorationLayoutHelper.applyConstraints and then notifies the registered listeners. The enabled
 * flag switches the automatic update() off, which batchUpdate uses to fold many changes into one
 * update. The updating flag marks an update in progress, so re-entrant updates, attaches and
 * removals are dropped.
 */
package us.zoom.zmsg.view.mm.message.bridge

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.concurrent.CopyOnWriteArrayList
import us.zoom.proguard.DecorationLayoutHelper
import us.zoom.proguard.ViewWeightHelper

class DecorationController(private val layout: ConstraintLayout) {

    private val weights = ViewWeightHelper(layout)
    private var enabled = true
    /**
     * Set only for the span of update(), so any update(), attachView or removeView that runs from
     * inside it, for example from a listener's onUpdateStarted, returns without doing anything.
     */
    private var updating = false
    
    /**
     * Copy-on-write, so a listener may add or remove listeners from a callback without breaking
     * the loop, and the change shows from the next notification. The same listener added twice is
     * called twice.
     */
    private val listeners = CopyOnWriteArrayList<DecorationListener>()

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun addListener(listener: DecorationListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: DecorationListener) {
        listeners.remove(listener)
    }

    interface DecorationListener {
        fun onUpdateStarted()
        fun onViewAdded(view: View)
        fun onViewRemoved(view: View)
    }

    fun update() {
        if (updating || !enabled) return

        updating = true
        try {
            DecorationLayoutHelper.applyConstraints(layout)
            // Listeners hear onUpdateStarted only after the constraints are applied, while
            // updating is still true.
            notifyUpdateStarted()
        } finally {
            updating = false
        }
    }

    // Suspends automatic updates while the operations run, then updates once.
    fun batchUpdate(updates: () -> Unit) {
        // Nesting example: the outer call saves true and the inner call saves false, so the inner
        // call restores false and skips update(), and only the outer call runs the single
        // update(). A setEnabled call made inside updates is overwritten by the saved value.
        val wasEnabled = enabled

        enabled = false
        try {
            updates()
        } catch (e: Throwable) {
        enabled = wasEnabled
        if (enabled) {
            update()
        }
        throw e
        }
        enabled = wasEnabled
        if (enabled) {
            update()
        }
    }

    private fun notifyUpdateStarted() {
        listeners.forEach { it.onUpdateStarted() }
    }

    private fun notifyViewAdded(view: View) {
        listeners.forEach { it.onViewAdded(view) }
    }

    private fun notifyViewRemoved(view: View) {
        listeners.forEach { it.onViewRemoved(view) }
    }

    fun setViewMargins(view: View, left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
        DecorationLayoutHelper.setViewMargins(layout, view, left, top, right, bottom)
        if (enabled) {
            update()
        }
    }

    /**
     * Unlike the other setters, this one does not call update().
     */
    fun setMargins(left: Int, top: Int, right: Int, bottom: Int) {
        DecorationLayoutHelper.setMargins(layout, left, top, right, bottom)
    }

    fun setViewWeight(view: View, weight: Float, orientation: Int = 1) {
        weights.setViewWeight(view, weight, orientation)
        if (enabled) {
            update()
        }
    }

    fun getViewWeight(view: View): Float {
        return weights.getViewWeight(view)
    }

    fun removeViewWeight(view: View, orientation: Int = 1) {
        weights.removeViewWeight(view, orientation)
        if (enabled) {
            update()
        }
    }

    fun getWeight(orientation: Int): Float {
        return weights.getWeight(orientation)
    }

    fun resetWeights() {
        weights.resetWeights()
        if (enabled) {
            update()
        }
    }

    fun clearWeights() {
        weights.clearWeights()
        if (enabled) {
            update()
        }
    }

    fun attachView(child: View, index: Int = -1) {
        // While updating, the view is not attached at all. While disabled, including inside
        // batchUpdate, it is attached and update() does nothing.
        if (updating) return
        
        DecorationLayoutHelper.addView(layout, child, index)
        update()
        notifyViewAdded(child)
    }

    fun removeView(child: View) {
        // As in attachView, only updating stops the removal. While disabled, the view is still
        // removed and no update runs.
        if (updating) return
        
        DecorationLayoutHelper.removeView(layout, child)
        if (enabled) {
            update()
        }
        notifyViewRemoved(child)
    }
}
