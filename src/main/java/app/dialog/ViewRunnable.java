/*
 * Adapts three static methods to a Runnable so they can be posted or scheduled, picking one by the
 * kind given at construction and passing it the stored target.
 */
package app.dialog;

import us.zoom.prism.colorpicker.ZMPrismColorGridView;
import us.zoom.proguard.er_2;
import us.zoom.zmsg.view.GiphyPreviewView;

public final class ViewRunnable implements Runnable {
    public ViewRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // The method receives only the target, so any state it needs must already be held
                // by that target when run executes.
                ZMPrismColorGridView.c((ZMPrismColorGridView) this.target);
                break;
            case 1:
                er_2.r((er_2) this.target);
                break;
            // Any kind other than 0 or 1 comes here and needs a GiphyPreviewView target.
            default:
                GiphyPreviewView.a((GiphyPreviewView) this.target);
                break;
        }
    }

    public final int kind;
    public final Object target;
}
