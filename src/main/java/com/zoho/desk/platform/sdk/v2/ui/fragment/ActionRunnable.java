/*
 * Lets one Runnable class post work for two unrelated targets. The constructor stores a target and
 * a kind, and run casts the target by kind before calling that type's static onPostedRun.
 */
package com.zoho.desk.platform.sdk.v2.ui.fragment;

import us.zoom.zimmsg.teamchat.SecondaryPageController;

// Shared runnable that dispatches to one of several targets by kind.
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ChildScreenFragment.onPostedRun((ChildScreenFragment) this.target);
                return;
            // Every kind other than 0 ends here, so a target of any other type fails the cast.
            default:
                SecondaryPageController.onPostedRun((SecondaryPageController) this.target);
                return;
        }
    }
}
