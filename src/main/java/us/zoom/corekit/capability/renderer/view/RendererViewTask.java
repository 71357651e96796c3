/*
 * Runnable that acts on its target by type: type 0 releases the target as a ZmAbsRendererView
 * through the GL lifecycle listener, and any other type performs it as a RendererAction. A target
 * whose class does not match its type fails the cast with ClassCastException.
 */
package us.zoom.corekit.capability.renderer.view;

import us.zoom.proguard.RendererAction;

public final class RendererViewTask implements Runnable {
    public final int type;
    public final Object target;

    public RendererViewTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ZmAbsRendererView.GlLifecycleListener.releaseView((ZmAbsRendererView) this.target);
                return;
            default:
                RendererAction.perform((RendererAction) this.target);
                return;
        }
    }
}
