/*
 * Forces a single relayout and redraw of a view the first time it attaches to a window, then
 * removes itself, so later attaches do nothing.
 */
package us.zoom.premeeting.page

import android.view.View

class AttachedViewRefresher : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        // Posting defers the refresh until after the current attach pass, and refreshIfAttached
        // checks again because the view may be detached before the posted task runs.
        view.post { refreshView(view) }
        view.removeOnAttachStateChangeListener(this)
    }

    override fun onViewDetachedFromWindow(view: View) {
        // No op on detach.
    }

    companion object {
        private fun refreshIfAttached(view: View) {
            if (view.isAttachedToWindow) {
                view.requestLayout()
                view.invalidate()
            }
        }

        fun refreshView(view: View) {
            refreshIfAttached(view)
        }
    }
}
