package us.zoom.proguard

import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity

/**
 * Stand-in for the meeting SDK's activity helper (not in this tree): the fragment activity a view
 * lives in, found through its context's wrappers.
 */
object ActivityUtils {
    fun findFragmentActivity(view: View): FragmentActivity? {
        var context = view.context
        while (context is ContextWrapper) {
            if (context is FragmentActivity) return context
            context = context.baseContext
        }
        return null
    }
}
