/*
 * Runs one of two deferred actions on its stored target by type. Code 0 releases a
 * ZmNavigationPage through ZmNavigationParentFragment.invokeReleasePage, and any other code
 * notifies a PBXVoicemailContentView that it was shown.
 */
package us.zoom.android.navigation;

import us.zoom.zphone.zpbx.ui.coverview.PBXVoicemailContentView;

public final class NavigationUpdateRunnable implements Runnable {
    public final int type;
    public final Object target;

    public NavigationUpdateRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // The target is cast at run time, so code 0 needs a ZmNavigationPage target.
                ZmNavigationParentFragment.invokeReleasePage((ZmNavigationPage) this.target);
                return;
            default:
                PBXVoicemailContentView.notifyShown((PBXVoicemailContentView) this.target);
                return;
        }
    }
}
