/*
 * Creates a ZmFloatingReactionDirector on attach, passing it this view and the emoji provider from
 * createCustomReactionHandler. On detach it stops the director and drops it. startRunning and
 * stopRunning do nothing until the next attach, and startRunning logs an error in that case. Item
 * views come from the overridable createItemView and are added at wrap-content size.
 */
package us.zoom.component.businessline.meeting.feature.reaction.floating.view

import android.view.ViewGroup
import android.widget.FrameLayout

import us.zoom.component.businessline.meeting.feature.reaction.floating.director.ZmFloatingReactionDirector
import us.zoom.proguard.Logger4

/**
 * Hosts floating reaction item views and hands their timing to a director that exists only while
 * the view is attached.
 */
public open class ZmFloatingReactionView @kotlin.jvm.JvmOverloads constructor(context: android.content.Context, attrs: android.util.AttributeSet? = null, defStyleAttr: kotlin.Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var director: ZmFloatingReactionDirector? = null

    public open fun createCustomReactionHandler(): ZmFloatingReactionDirector.EmojiProvider? {
        return null
    }

    public open fun createItemView(): ZmFloatingReactionItemView {
        return ZmFloatingReactionItemView(context)
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new director is built on every attach, so subclass hooks are read again each time.
        ZmFloatingReactionDirector(this).apply {
            emojiProvider = createCustomReactionHandler()
        }.also {
            director = it
        }
    }

    public override fun onDetachedFromWindow() {
        // Stopped before the reference is cleared, so no running director is left without an
        // owner.
        director?.stopRunning()
        director = null
        super.onDetachedFromWindow()
    }

    public fun createAndAddItemView(): ZmFloatingReactionItemView {
        val itemView = createItemView()
        addView(itemView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return itemView
    }

    public fun removeItemView(itemView: ZmFloatingReactionItemView) {
        removeView(itemView)
    }

    public fun startRunning() {
        Logger4.info("ZmFloatingReactionView", "startRunning called")
        director?.startRunning()
        if (director == null) {
            Logger4.error("ZmFloatingReactionView", "startRunning failed, called too early")
        }
    }

    public fun stopRunning() {
        Logger4.info("ZmFloatingReactionView", "stopRunning called")
        director?.stopRunning()
    }

    companion object {
        private const val TAG: kotlin.String = "ZmFloatingReactionView"
    }
}
