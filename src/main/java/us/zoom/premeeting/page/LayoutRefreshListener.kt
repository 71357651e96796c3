/*
 * Requests a relayout and redraw after every attach, posted so it runs after the attach pass.
 * Unlike AttachedViewRefresher, it stays registered and does not check attachment before
 * refreshing.
 */
package us.zoom.premeeting.page

import android.view.View

class LayoutRefreshListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        view.post { refreshView(view) }
    }

    override fun onViewDetachedFromWindow(view: View) {
        // No action needed on detach
    }

    companion object {
        private fun requestRelayout(view: View) {
            view.requestLayout()
            view.invalidate()
        }

        fun refreshView(view: View) {
            requestRelayout(view)
        }
    }
}
