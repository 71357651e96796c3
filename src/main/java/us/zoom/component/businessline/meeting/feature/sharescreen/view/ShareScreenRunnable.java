/*
 * Runs one of three owner-specific actions as a Runnable, chosen by the kind fixed at
 * construction. Each branch casts the stored owner to the subclass that its kind needs and calls
 * one static method on it. Nothing is returned, and any result from those methods is not used.
 */
package us.zoom.component.businessline.meeting.feature.sharescreen.view;

import androidx.lifecycle.h0_2;

import us.zoom.zapp.fragment.ZappFragment;
import us.zoom.zimmsg.teamchat.ManageStarredListFragment;

public final class ShareScreenRunnable implements Runnable {
    public final int kind;
    /**
     * Must be a ShareScreenFuncBar for kind 0, a ZappFragment for kind 1 and a
     * ManageStarredListFragment for any other kind.
     */
    public final h0_2 owner;

    public ShareScreenRunnable(h0_2 owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A kind of 2, 5 or -1 all run the starred-list callback, because only 0 and 1 are matched
        // explicitly.
        switch (this.kind) {
            case 0:
                ShareScreenFuncBar.cancelDelayJobs((ShareScreenFuncBar) this.owner);
                return;
            case 1:
                ZappFragment.runPending((ZappFragment) this.owner);
                return;
            default:
                ManageStarredListFragment.ListCallback.runFor((ManageStarredListFragment) this.owner);
                return;
        }
    }
}
