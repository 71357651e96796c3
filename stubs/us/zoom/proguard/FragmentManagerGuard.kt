package us.zoom.proguard

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/** Stand-in for the meeting SDK's show guard (not in this tree): a fragment or popup shows only while its manager, or its anchor's window, can still take it. */
object FragmentManagerGuard {
    @JvmStatic
    fun canShow(manager: FragmentManager, tag: String): Boolean {
        val ok = !manager.isStateSaved && !manager.isDestroyed
        if (!ok) Logger4.w(tag, "not shown: the fragment manager has saved its state or is destroyed")
        return ok
    }

    @JvmStatic
    fun canShow(anchor: View, tag: String): Boolean {
        val activity = anchor.context as? FragmentActivity
        val ok = anchor.isAttachedToWindow && (activity == null || (!activity.isFinishing && !activity.isDestroyed))
        if (!ok) Logger4.w(tag, "not shown: the anchor is detached or its activity is finishing")
        return ok
    }
}
