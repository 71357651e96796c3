package us.zoom.proguard

import androidx.fragment.app.Fragment

/**
 * Stand-in for a unify web view page's callback to the native bridge (not in this tree; the hybrid
 * engine registers it by web view id): the fragment hosting the page and whether it is the first page.
 */
interface UnifyWebViewCallback {
    fun isFromFirstPage(): Boolean

    fun getFragment(): Fragment?
}
