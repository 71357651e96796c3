/*
 * Concrete end-all-breakout-rooms dialog: the base class provides the UI and calls endAllBORooms.
 * This class supplies a tag-guarded show and sends the action to the activity-scoped breakout room
 * view model.
 */
package com.belrozo.videobox.conference.ui.dialog;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import us.zoom.proguard.BreakoutRoomViewModel;
import us.zoom.proguard.ViewModelManager;
import us.zoom.uicommon.fragment.ZMDialogFragment;

public class ZmNewEndAllBORoomsDialog extends ZmBaseEndAllBORoomsDialog {
    private static final String TAG = "ZmNewEndAllBORoomsDialog";

    public static void show(@Nullable FragmentManager fragmentManager) {
        ZmNewEndAllBORoomsDialog dialog = new ZmNewEndAllBORoomsDialog();
        // The shouldShow gate on the TAG decides whether to display. showNow commits
        // synchronously.
        if (ZMDialogFragment.shouldShow(fragmentManager, TAG, null)) {
            dialog.showNow(fragmentManager, TAG);
        }
    }

    @Override
    public void endAllBORooms() {
        // The view model is fetched by class name for this activity. When it is missing,
        // confirming does nothing.
        BreakoutRoomViewModel breakoutRoomHandler = (BreakoutRoomViewModel) ViewModelManager.getInstance()
                .getViewModel(getActivity(), BreakoutRoomViewModel.class.getName());
        if (breakoutRoomHandler != null) {
            breakoutRoomHandler.endAllRooms();
        }
    }
}
