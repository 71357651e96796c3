/*
 * Packs four unrelated deferred actions into one Runnable, selected by type and applied to a
 * single stored target. Each run casts the target to the class its branch expects.
 */
package us.zoom.android.navigation;

import us.zoom.component.businessline.meeting.feature.sharescreen.view.ShareScreenFuncBar;
import us.zoom.proguard.PendingAction;
import us.zoom.videomeetings.databinding.NavigationMoreSheetContentBinding;
import us.zoom.zmsg.imageeditor.ui.ImageEditorCropActivity;

public final class NavigationRunnable implements Runnable {
    public final int type;
    public final Object target;

    public NavigationRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Type 0 applies the more-sheet content binding, 1 hides the ShareScreenFuncBar window, 2
        // executes a PendingAction, and 3 or any other code completes the crop activity's launch
        // transition. A target of the wrong class throws ClassCastException here rather than at
        // construction.
        switch (this.type) {
            case 0:
                ZmNavigationMoreSheet.applyBinding((NavigationMoreSheetContentBinding) this.target);
                return;
            case 1:
                ShareScreenFuncBar.hideWindowOf((ShareScreenFuncBar) this.target);
                return;
            case 2:
                PendingAction.execute((PendingAction) this.target);
                return;
            default:
                ImageEditorCropActivity.completeLaunchTransition((ImageEditorCropActivity) this.target);
                return;
        }
    }
}
