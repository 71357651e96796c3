package com.zoho.desk.platform.sdk.ui.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Stand-in for the screen engine's look-up of the top screen of a fragment manager (the engine, a
 * renderer, is not in the tree): the fragment of the last back-stack entry, found by the entry's name
 * as its tag; null where the back stack is empty or the fragment is not a [T].
 */
inline fun <reified T : Fragment> findTopPlatformFragment(fragmentManager: FragmentManager): T? {
    val count = fragmentManager.backStackEntryCount
    if (count == 0) return null
    return fragmentManager.findFragmentByTag(fragmentManager.getBackStackEntryAt(count - 1).name) as? T
}
