package us.zoom.ktx

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * Stand-in for the meeting SDK's fragment extension (not in this tree): the fragment's view lifecycle owner, or null
 * while it has no view.
 */
val Fragment.viewLifecycleOwnerOrNull: LifecycleOwner?
    get() = if (view == null) null else viewLifecycleOwner
