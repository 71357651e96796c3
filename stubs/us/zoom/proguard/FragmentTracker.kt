package us.zoom.proguard

import androidx.fragment.app.Fragment
import java.util.Collections
import java.util.WeakHashMap

/**
 * Stand-in for the meeting SDK's fragment tracker (not in this tree): the fragments registered while
 * they live, held weakly.
 */
class FragmentTracker {
    private val fragments: MutableSet<Fragment> = Collections.newSetFromMap(WeakHashMap())

    fun register(fragment: Fragment) {
        fragments.add(fragment)
    }

    fun unregister(fragment: Fragment) {
        fragments.remove(fragment)
    }
}
