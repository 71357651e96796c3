/*
 * Stores a target and a kind at construction; run() then performs one action on the target chosen
 * by kind. Kind 0 treats the target as a VideoDetailsActivity and resets its requested
 * orientation. Other kinds pass the target to static helpers. A target of the wrong class for its
 * kind throws ClassCastException.
 */
package app.details;

import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity;

import us.zoom.proguard.s53;
import us.zoom.zimmsg.chats.IMThreadsFragment;

// Runnable whose action on the target is selected by kind
public final class DeferredUiRunner implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredUiRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                IMThreadsFragment.V1((IMThreadsFragment)this.target);
                return;
            }
            case 1: {
                s53.k((s53)this.target);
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
