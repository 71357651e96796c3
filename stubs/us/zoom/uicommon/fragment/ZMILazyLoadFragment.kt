package us.zoom.uicommon.fragment

/**
 * Stand-in for the meeting SDK's lazily loading fragment (not in this tree): its subclass loads its data in
 * [lazyLoadData] once a view of it is first shown (resumed and not hidden), not before.
 */
abstract class ZMILazyLoadFragment : ZMFragment() {
    private var loaded = false

    /** The page's load state as its subclasses set it: whether the user is signed in, as the page was last told. */
    protected val lazyLoadHelper = LoadState()

    class LoadState {
        var isLoggedIn = false
    }

    protected abstract fun lazyLoadData()

    /** The page comes on screen: resumed and not hidden. */
    open fun onPageResume() {}

    /** The page goes off screen: paused or hidden. */
    open fun onPagePause() {}

    override fun onResume() {
        super.onResume()
        loadIfShown()
        if (!isHidden) onPageResume()
    }

    override fun onPause() {
        super.onPause()
        if (!isHidden) onPagePause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        loadIfShown()
        if (hidden) onPagePause() else if (isResumed) onPageResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loaded = false
    }

    private fun loadIfShown() {
        if (loaded || !isResumed || isHidden) return
        loaded = true
        lazyLoadData()
    }
}
