/*
 * A Function0 that hands its stored target to PListController.handleAction or
 * MMFoldersFragment.handleFoldersAction, chosen by kind, and returns the result.
 */
package us.zoom.component.businessline.meeting.feature.plist;

import kotlin.jvm.functions.Function0;

import us.zoom.zimmsg.folder.MMFoldersFragment;

public final class FoldersFragmentProvider implements Function0 {
    public final Object target;
    // Selects which lambda body invoke() runs.
    public final int kind;

    public FoldersFragmentProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PListController.handleAction((PListController) this.target);
            // Reached for any kind except 0, so the target must be an MMFoldersFragment.
            default:
                return MMFoldersFragment.handleFoldersAction((MMFoldersFragment) this.target);
        }
    }
}
