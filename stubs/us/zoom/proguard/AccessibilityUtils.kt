package us.zoom.proguard

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

/** Stand-in for the meeting SDK's accessibility helpers (not in this tree): asks the system's AccessibilityManager. */
object AccessibilityUtils {
    /** A number as a screen reader should read it: digit by digit, a space between each. */
    @JvmStatic fun formatNumberForSpeech(number: CharSequence?): CharSequence =
        number?.filterNot { it.isWhitespace() }?.toList()?.joinToString(" ").orEmpty()

    @JvmStatic fun isAccessibilityEnabled(context: Context?): Boolean =
        (context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isEnabled == true
    @JvmStatic fun isSpokenFeedbackEnabled(context: Context?): Boolean =
        (context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isTouchExplorationEnabled == true
    /** Has the screen reader say [text], first cutting off what it says now when [interrupt] asks it. */
    @JvmStatic fun announce(context: Context?, text: CharSequence?, interrupt: Boolean) {
        val manager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return
        if (!manager.isEnabled || text.isNullOrEmpty()) return
        if (interrupt) manager.interrupt()
        @Suppress("DEPRECATION")
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        event.text.add(text)
        manager.sendAccessibilityEvent(event)
    }
    /** Has the screen reader say [text] from [view], as the view's own announcement. */
    @JvmStatic fun announce(view: View?, text: CharSequence?) {
        if (!text.isNullOrEmpty()) view?.announceForAccessibility(text)
    }
    /** Has the screen reader say the string [resId] as [view]'s announcement. */
    @JvmStatic fun announce(view: View?, @androidx.annotation.StringRes resId: Int) {
        view?.let { announce(it.context, it.context.getString(resId), false) }
    }
    @JvmStatic fun sendAccessibilityEvent(view: View?, eventType: Int) {
        view?.sendAccessibilityEvent(eventType)
    }
    /** Moves the screen reader's focus to [view] after [delayMs]. */
    @JvmStatic fun requestFocusDelayed(view: View?, delayMs: Long) {
        view?.postDelayed({ requestAccessibilityFocus(view) }, delayMs)
    }
    /** Moves the screen reader's focus to [view]. */
    @JvmStatic fun requestAccessibilityFocus(view: View?) {
        view?.performAccessibilityAction(android.view.accessibility.AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
    }
}
