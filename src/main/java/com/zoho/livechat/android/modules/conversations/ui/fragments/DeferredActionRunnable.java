package com.zoho.livechat.android.modules.conversations.ui.fragments;

import androidx.fragment.app.Fragment;

import us.zoom.zmsg.view.mm.MMContentFileViewerFragment;

/** Runs a deferred action against the host fragment, chosen by type. */
public final class DeferredActionRunnable implements Runnable {
    public final int type;
    public final Fragment target;

    public DeferredActionRunnable(Fragment target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        // Type 0 requires a DorvenoFormFragment target; any other value requires an
        // MMContentFileViewerFragment, or the cast fails.
        switch (type) {
            case 0:
                ((DorvenoFormFragment) target).retryPendingOperation();
                break;
            default:
                MMContentFileViewerFragment.U((MMContentFileViewerFragment) target);
        }
    }
}
