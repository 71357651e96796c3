/*
 * Routes clicks for two unrelated owners through one listener class. onClick casts the stored
 * target according to kind and forwards it, with the clicked view, to that owner's static handler.
 */
package com.zoho.desk.platform.sdk.v2.ui.fragment;

import android.view.View;

import us.zoom.prism.topbar.ZMPrismMainScreenTopBar;

// Shared click listener that dispatches to one of several targets by kind.
public final class ForwardingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ForwardingClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChildScreenFragment.onViewClicked((ChildScreenFragment) this.target, view);
                return;
            // Every kind other than 0 ends here, so the target must be a ZMPrismMainScreenTopBar.
            default:
                ZMPrismMainScreenTopBar.onAvatarClick((ZMPrismMainScreenTopBar) this.target, view);
                return;
        }
    }
}
