/*
 * Routes a posted callback by its kind code: kind 0 runs the hide-progress step of a
 * ZoomDocsUniteUI, and every other kind runs one auto-scroll step of a ZMPrismPageControlView.
 */
package us.zoom.docs.ui;

import us.zoom.prism.pagecontrol.ZMPrismPageControlView;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The target is cast to the class that the kind selects, so a target of the wrong class
        // throws ClassCastException when run.
        switch (this.kind) {
            case 0:
                ZoomDocsUniteUI.hideProgressTask((ZoomDocsUniteUI) this.target);
                return;
            default:
                ZMPrismPageControlView.stepAutoScroll((ZMPrismPageControlView) this.target);
                return;
        }
    }
}
