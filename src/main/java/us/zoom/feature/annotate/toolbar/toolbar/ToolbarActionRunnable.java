/*
 * Runnable that calls one of three static runPostedAction methods, picked by the kind fixed at
 * construction, with the stored target cast to the type that method expects.
 */
package us.zoom.feature.annotate.toolbar.toolbar;

import us.zoom.proguard.DeferredActionRunner;
import us.zoom.proguard.PostedActionTarget;
import us.zoom.zphone.zpbx.ui.efax.PBXFaxHistoryFragment;

public final class ToolbarActionRunnable implements Runnable {
    public final int switching_field;
    public final Object target;

    @Override
    public final void run() {
        // Kinds 0 and 1 are matched explicitly, and any other value goes to the fax history
        // handler, so a target of the wrong type throws ClassCastException when run.
        switch (this.switching_field) {
            case 0:
                AnnoToolbarContainer.runPostedAction((AnnoToolbarContainer) this.target);
                return;
            case 1:
                DeferredActionRunner.runPostedAction((PostedActionTarget) this.target);
                return;
            default:
                PBXFaxHistoryFragment.runPostedAction((PBXFaxHistoryFragment) this.target);
                return;
        }
    }

    public ToolbarActionRunnable(Object target, int kind) {
        this.switching_field = kind;
        this.target = target;
    }
}
