package us.zoom.proguard

import android.view.View

/**
 * Stand-in for the annotation toolbar's business-line callback type (not in this tree): whether
 * annotation is enabled and visible, the view it binds, the notices sent before the toolbar turns
 * into the bar, nothing or the entry point, and a reset. The meeting's business line implements it
 * (`AnnoToolbarBizCallbakcImpl`) and registers it with [AnnoManager]; the entry point's click and
 * move notices, which that implementation does not write, do nothing by default.
 */
interface AnnoBizCallback {
    fun isEnabled(): Boolean
    fun isVisible(): Boolean
    fun bindView(view: View)
    fun notifyBeforeToBar(viewInstInfo: AnnoViewInstInfo?)
    fun notifyBeforeToNone(viewInstInfo: AnnoViewInstInfo?)
    fun notifyBeforeToPoint(viewInstInfo: AnnoViewInstInfo?)
    fun reset()
    fun onEntryPointClick() {}
    fun onEntryPointMoved(view: View) {}
}
