/*
 * Bundles three unrelated deferred actions into one Runnable. The kind fixed at construction
 * chooses which static helper receives the cast receiver when run executes.
 */
package com.belrozo.videobox.newcalling;

import us.zoom.hybridsdk.host.internal.share.HybridSDKScreenShare;
import us.zoom.zphone.zpbx.ui.p2t.PttCreateChannelFragment;

/** Shared Runnable whose body is selected by {@link #kind}. */
public final class NewCallRunnable implements Runnable {
    public final int kind;
    /**
     * The receiver's type must match the case chosen by kind. A mismatch throws ClassCastException
     * only when run is called.
     */
    public final Object receiver;

    public NewCallRunnable(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ZmNewCallInActivity.runPendingAction((ZmNewCallInActivity) this.receiver);
                return;
            case 1:
                HybridSDKScreenShare.callCaptureStoppedCallback((HybridSDKScreenShare) this.receiver);
                return;
            // Every kind other than 0 or 1 reloads the channel members.
            default:
                PttCreateChannelFragment.reloadMembers((PttCreateChannelFragment) this.receiver);
                return;
        }
    }
}
