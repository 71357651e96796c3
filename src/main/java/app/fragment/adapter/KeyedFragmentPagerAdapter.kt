/*
 * Keeps one Fragment per pager position, cached in an id-keyed collection whose id is the
 * position. instantiateItem reuses a cached fragment or builds one with getItem and seeds it from
 * any saved state, while destroyItem removes it from the cache and keeps or drops its saved state.
 * Both put their work on the shared currentTransaction, which the first of them creates and
 * finishUpdate runs and clears. setPrimaryItem moves menu visibility and the visible hint to a
 * single fragment. saveState and restoreState carry saved states and added fragments through a
 * Bundle, using the numeric id for each state and "f" plus the id for each fragment.
 */
package app.fragment.adapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.b_2
import androidx.fragment.app.r_2
import androidx.fragment.app.z0_2
import collection.AttachmentService
import collection.PipAudioClickListener

@Suppress("DEPRECATION")
abstract class KeyedFragmentPagerAdapter(val fragmentManager: FragmentManager) : z0_2(
    fragmentManager, 1
) {
    /**
     * One pending transaction shared by instantiateItem and destroyItem until finishUpdate sets it
     * back to null.
     */
    var currentTransaction: b_2? = null
    var currentPrimary: Fragment? = null
    /**
     * Live fragments keyed by position; destroyItem writes into the arrays of this collection
     * directly.
     */
    val fragments = AttachmentService<Fragment>()
    /**
     * Saved states of removed fragments, keyed like fragments, so a recreated item at the same
     * position starts from its old state.
     */
    val savedStates = AttachmentService<Fragment.SavedState>()

    /**
     * Rejects a container without an id, since instantiateItem places fragments by container.id.
     */
    final override fun startUpdate(container: ViewGroup) {
        if (container.id == View.NO_ID) {
            throw IllegalStateException(
                "ViewPager with adapter " + this + " requires a view id"
            )
        }
    }

    @SuppressLint("CommitTransaction")
    final override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fid: Long = position.toLong()
        // A cache hit returns before any transaction is created, so the fragment is neither
        // rebuilt nor placed again.
        var f = fragments.get(fid)
        if (f != null) {
            return f
        }

        if (currentTransaction == null) {
            currentTransaction = r_2.a(fragmentManager, fragmentManager)
        }
        f = getItem(position)
        val fss: Fragment.SavedState? = savedStates.get(fid)
        if (fss != null) {
            f.setInitialSavedState(fss)
        }
        // We tell the fragment to never be visible by default, so that it
        // does not cause its view to be visible and shown on screen as the
        // setup transaction is committed.
        f.setMenuVisibility(false)
        f.userVisibleHint = false
        fragments.put(fid, f)
        // The tag "f" plus the id matches the prefix that saveState and restoreState use; position
        // 4 gives "f4".
        currentTransaction!!.h(f, container.id, 1, "f$fid")
        return f
    }

    @SuppressLint("CommitTransaction")
    final override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val f = obj as Fragment
        // Read before the cache is changed; a value of -2 later makes the saved state be dropped.
        val itemPosition: Int = getItemPosition(f)
        val deleted = PipAudioClickListener.DELETED
        // Compact out deleted entries so that indices match the live fragments
        if (fragments.garbage) {
            // Example: values [A, DELETED, B] with keys [0, 1, 2] become [A, B] with keys [0, 2]
            // and count 2, and slot 2 is set to null.
            val count = fragments.count
            val keys = fragments.keys
            val values = fragments.values
            var live = 0
            for (i in 0 until count) {
                val value = values[i]
                if (value !== deleted) {
                    if (i != live) {
                        keys[live] = keys[i]
                        values[live] = value
                        values[i] = null
                    }
                    live++
                }
            }
            fragments.garbage = false
            fragments.count = live
        }
        // Find the fragment's slot by identity
        var index = -1
        for (i in 0 until fragments.count) {
            if (fragments.values[i] === f) {
                index = i
                break
            }
        }
        val fid: Long
        if (index != -1) {
            fid = fragments.keyAt(index)
            val values = fragments.values
            // The slot is marked instead of shifted, so the next destroyItem compacts it away.
            if (values[index] !== deleted) {
                values[index] = deleted
                fragments.garbage = true
            }
        } else {
            // A fragment that is not in the cache uses -1, so its saved state is stored or removed
            // under key -1.
            fid = -1L
        }
        // A state is kept only for an added fragment whose position is not -2; otherwise any old
        // state for that id is removed.
        if (f.isAdded && itemPosition != -2) {
            val savedState: Fragment.SavedState? = fragmentManager.o0(f)
            if (savedState != null) {
                savedStates.put(fid, savedState)
            }
        } else savedStates.remove(fid)
        if (currentTransaction == null) {
            currentTransaction = r_2.a(fragmentManager, fragmentManager)
        }
        currentTransaction!!.j(f)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        val fragment = obj as Fragment
        // Only a change of fragment touches visibility, so repeated calls for the same item do
        // nothing.
        if (fragment !== currentPrimary) {
            if (currentPrimary != null) {
                currentPrimary!!.setMenuVisibility(false)
                currentPrimary!!.userVisibleHint = false
            }
            fragment.setMenuVisibility(true)
            fragment.userVisibleHint = true
            currentPrimary = fragment
        }
    }

    final override fun finishUpdate(container: ViewGroup) {
        if (currentTransaction != null) {
            // Run the pending transaction; later operations create a new one.
            currentTransaction!!.e()
            currentTransaction = null
        }
    }

    final override fun isViewFromObject(view: View, obj: Any) =
        (obj as Fragment).view === view

    final override fun saveState(): Parcelable? {
        var state: Bundle? = null
        // Example: states under ids 0 and 3 give entries "0" and "3" plus "states" = [0, 3]; an
        // added fragment at id 2 adds "f2".
        if (savedStates.size() > 0) {
            // save the fragment states keyed by item id
            state = Bundle()
            val fss = LongArray(savedStates.size())
            for (i in 0 until savedStates.size()) {
                fss[i] = savedStates.keyAt(i)
                state.putParcelable(fss[i].toString(), savedStates.valueAt(i))
            }
            state.putLongArray("states", fss)
        }
        for (i in 0 until fragments.size()) {
            val f = fragments.valueAt(i)
            if (f != null && f.isAdded) {
                // The Bundle is made only when there is something to store, so an empty adapter
                // returns null.
                if (state == null) {
                    state = Bundle()
                }
                val key = "f${fragments.keyAt(i)}"
                fragmentManager.h0(f, state,key)
            }
        }
        return state
    }

    override fun restoreState(parcelable: Parcelable?, loader: ClassLoader?) {
        if (parcelable != null) {
            val bundle = parcelable as Bundle
            bundle.classLoader = loader
            val fss = bundle.getLongArray("states")
            savedStates.clear()
            // Both maps are emptied before reading, so entries from before the restore do not
            // remain.
            fragments.clear()
            if (fss != null) {
                for (aFss in fss) {
                    val id = aFss
                    savedStates.put(id, bundle.getParcelable<Parcelable>(id.toString()) as Fragment.SavedState)
                }
            }
            for (key in bundle.keySet()) {
                // Only fragment entries use this prefix; "states" and the numeric state keys do
                // not, so they are skipped.
                if (key.startsWith("f")) {
                    val f = fragmentManager.P(bundle, key)
                    if (f != null) {
                        // Restored fragments start hidden, matching new ones, until setPrimaryItem
                        // selects one.
                        f.setMenuVisibility(false)
                        fragments.put(java.lang.Long.parseLong(key.substring(1)), f)
                    }
                }
            }
        }
    }
}
