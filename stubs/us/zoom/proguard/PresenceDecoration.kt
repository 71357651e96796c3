package us.zoom.proguard

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

/**
 * Stand-in for the meeting SDK's presence decoration (not in this tree): draws a badge drawable in
 * a container's overlay, over the corner of the avatar view it is attached to, so that the badge
 * may reach past the avatar's clipped outline.
 */
class PresenceDecoration {
    private var anchor: View? = null
    private var container: ViewGroup? = null
    private var drawable: Drawable? = null
    private var shown = false

    /** The badge's bounds in the anchor's own coordinates. */
    private val badgeBounds = Rect()

    /** Whether the anchor is on screen, so that the badge may be. */
    val isShowing: Boolean
        get() = anchor?.isShown == true

    fun attach(anchor: View, container: ViewGroup) {
        detach()
        this.anchor = anchor
        this.container = container
    }

    fun detach() {
        hide()
        anchor = null
        container = null
    }

    fun decorationDrawable(): Drawable? = drawable

    fun setDecorationDrawable(drawable: Drawable) {
        hide()
        this.drawable = drawable
    }

    fun setBadgeBounds(left: Int, top: Int, right: Int, bottom: Int) {
        badgeBounds.set(left, top, right, bottom)
        if (shown) refresh()
    }

    /** Places the badge over the anchor as it now stands in the container and shows it. */
    fun refresh() {
        val anchor = anchor ?: return
        val container = container ?: return
        val anchorLocation = IntArray(2).also(anchor::getLocationInWindow)
        val containerLocation = IntArray(2).also(container::getLocationInWindow)
        drawable?.bounds = Rect(badgeBounds).apply {
            offset(anchorLocation[0] - containerLocation[0], anchorLocation[1] - containerLocation[1])
        }
        show()
    }

    fun show() {
        val drawable = drawable ?: return
        val container = container ?: return
        if (!shown) {
            container.overlay.add(drawable)
            shown = true
        }
        container.invalidate()
    }

    fun hide() {
        if (shown) {
            drawable?.let { container?.overlay?.remove(it) }
            shown = false
        }
    }
}
