package us.zoom.uicommon.fragment;

/**
 * Stand-in for the meeting SDK's scene page fragment (not in this tree): a page is really running from
 * its resume until it stops or is hidden; {@link #onRealResume} and {@link #onRealPause} run once at
 * each change, also when a holder resumes or stops the page itself through
 * {@link #performResumeCustom} and {@link #performStopCustom}.
 */
public class ZmMvvmViewPageFragment extends ZMFragment {
    protected boolean mResumed;

    /** The page's log tag. */
    public String getTAG() {
        return getClass().getSimpleName();
    }

    /** Runs the page; false when it already runs. */
    public boolean performResumeCustom() {
        if (mResumed) return false;
        mResumed = true;
        onRealResume();
        return true;
    }

    /** Stops the page; false when it is not running. */
    public boolean performStopCustom() {
        if (!mResumed) return false;
        mResumed = false;
        onRealPause();
        return true;
    }

    public void onRealResume() {
    }

    public void onRealPause() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) performResumeCustom();
    }

    @Override
    public void onStop() {
        performStopCustom();
        super.onStop();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            performStopCustom();
        } else if (isResumed()) {
            performResumeCustom();
        }
    }
}
