/*
 * Stores a target and a kind at construction; run() then performs one action on the target chosen
 * by kind. Kind 0 treats the target as a VideoDetailsActivity and hands the orientation choice
 * back to the system. Kind 1 and every other kind pass the target to static helpers. The target's
 * class must match its kind, or the cast throws ClassCastException.
 */
package app.details;

import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity;

import us.zoom.proguard.s5_2;
import us.zoom.proguard.ui2;
import us.zoom.zimmsg.teamchat.viewmodel.TabBarViewModel;

// Runnable whose action on the target is selected by kind
public final class DeferredActionRunner implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                TabBarViewModel.t((TabBarViewModel)this.target);
                return;
            }
            case 1: {
                s5_2.e((ui2)this.target);
                return;
            }
            // Case 0 falls out of the switch to the orientation code below.
            case 0: 
        }
        VideoDetailsActivity videoDetailsActivity = (VideoDetailsActivity)this.target;
        int flag = VideoDetailsActivity.DEFAULT_FLAG;
        // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED.
        videoDetailsActivity.setRequestedOrientation(-1);
    }
}
