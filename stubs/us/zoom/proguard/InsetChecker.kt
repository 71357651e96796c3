package us.zoom.proguard

import android.content.Context

/** Stand-in for the meeting SDK's inset check (not in this tree): whether something (a bar, the keyboard) stands at the window's edge, so the given inset is one to keep clear of. */
object InsetChecker {
    @JvmStatic
    fun fits(context: Context, inset: Int): Boolean = inset > 0
}
