package us.zoom.uicommon.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Stand-in for the SDK's lazy-load helper (not in this tree): a page's data is loaded once, the
 * first time the page is resumed (shown), not when it is made.
 */
class LazyLoadHelper(private val page: LazyLoadAware) {
    /** A page that loads its data lazily. */
    interface LazyLoadAware {
        fun getLazyLoadHelper(): LazyLoadHelper
        fun lazyLoadData()
    }

    private var loaded = false

    init {
        (page as? Fragment)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                if (!loaded) {
                    loaded = true
                    page.lazyLoadData()
                }
            }
        })
    }
}
