/*
 * A Runnable that calls one of three static posted-action handlers, picked by the kind given at
 * construction, and passes the stored fragment cast to that handler's type.
 */
package us.zoom.feature.annotate.savedialog;

import androidx.fragment.app.Fragment;

import us.zoom.zapp.fragment.ZappFragment;
import us.zoom.zimmsg.teamchat.ManageStarredListFragment;

public final class SaveDialogActionRunnable implements Runnable {
    /**
     * Kinds 0 and 1 select the first two handlers, and any other value goes to the starred-list
     * handler.
     */
    public final int switching_field;
    public final Fragment target;

    @Override
    public final void run() {
        switch (this.switching_field) {
            case 0:
                AnnoSavePageResultDialog.onDismissTimeout((AnnoSavePageResultDialog) this.target);
                return;
            case 1:
                ZappFragment.runPostedAction((ZappFragment) this.target);
                return;
            default:
                ManageStarredListFragment.PostedActions.runPostedAction((ManageStarredListFragment) this.target);
                return;
        }
    }

    public SaveDialogActionRunnable(Fragment target, int kind) {
        this.switching_field = kind;
        this.target = target;
    }
}
