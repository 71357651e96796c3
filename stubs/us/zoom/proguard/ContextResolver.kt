package us.zoom.proguard

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Stand-in for the meeting SDK's context resolver (not in this tree): the activity that a context wraps, whose theme views built from it take; else the context itself. */
object ContextResolver {
    @JvmStatic
    fun resolve(context: Context): Context {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return context
    }
}
