/*
 * Wraps a stored target and case number as one untyped function; invoke casts the target and
 * argument to the types the chosen case expects and forwards to it.
 */
package app.login.callbacks

import android.view.View
import kotlin.jvm.internal.Ref
import us.zoom.proguard.ho1
import us.zoom.proguard.j12
import us.zoom.proguard.ly4
import us.zoom.zphone.zpbx.ui.chatmail.thread.CmmChatMailSessionThreadFragment

// Runs one of several unrelated callbacks, selected by caseIndex.
class ClickDelegate(private val target: Any, private val caseIndex: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any caseIndex other than 0, 1 or 2 falls through to the fragment call, so a mismatched
        // target fails on its cast.
        when (caseIndex) {
            0 -> {
                val function = target as (View) -> Any?
                val view = p1 as View
                function.invoke(view)
                return Unit
            }
            1 -> return ho1.w1(target as androidx.lifecycle.p0_2, p1 as CharSequence?)
            2 -> return ly4.c(target as Ref.BooleanRef, p1 as j12?)
            else -> return CmmChatMailSessionThreadFragment.i0(target as CmmChatMailSessionThreadFragment, p1 as List<*>?)
        }
    }
}
