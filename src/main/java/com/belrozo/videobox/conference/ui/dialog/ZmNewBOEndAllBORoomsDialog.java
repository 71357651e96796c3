/*
 * Builds a non-cancelable confirmation dialog for ending every breakout room, and closes it by
 * itself once the end-all panel may no longer be shown. Observers for user commands keyed 1 and 54
 * are registered in onAttach and removed in onDetach. Each event re-checks
 * ZmMoreActionMultiInstHelper and dismisses the dialog if the panel is no longer allowed. The
 * positive button goes through onEndAllClicked to the activity-scoped BreakoutRoomViewModel, which
 * ends all the rooms.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.confapp.meeting.moreactionhelper.ZmMoreActionMultiInstHelper;

import us.zoom.proguard.AddOrRemoveConfLiveData;
import us.zoom.proguard.BOTimeUtils;
import us.zoom.proguard.BreakoutRoomViewModel;
import us.zoom.proguard.ConfUICmdEvent;
import us.zoom.proguard.ViewModelManager;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

public class ZmNewBOEndAllBORoomsDialog extends ZMDialogFragment {
    private static final String TAG = "ZmNewBOEndAllBORoomsDialog";

    /**
     * Holds the command observers from registerLiveData so that onDetach can remove them as one
     * group.
     */
    protected AddOrRemoveConfLiveData observerHelper = new AddOrRemoveConfLiveData();

    public static void show(@Nullable FragmentManager fragmentManager) {
        ZmNewBOEndAllBORoomsDialog dialog = new ZmNewBOEndAllBORoomsDialog();
        // The dialog is shown only when shouldShow approves the TAG with no arguments. showNow
        // commits at once, so a second call right away sees the first instance.
        if (shouldShow(fragmentManager, TAG, null)) {
            dialog.showNow(fragmentManager, TAG);
        }
    }

    private void onEndAllClicked(DialogInterface dialog, int which) {
        endAllBORooms();
    }

    private void dismissIfBOPanelHidden() {
        // Both observers call this check, so a single state query decides whether the dialog stays
        // open.
        if (!ZmMoreActionMultiInstHelper.getInstance().isCanShowEndAllBOPanel()) {
            dismiss();
        }
    }

    private void endAllBORooms() {
        // The view model is looked up by class name and scoped to the current activity. If none is
        // registered, the click does nothing.
        BreakoutRoomViewModel breakoutRoomHandler = (BreakoutRoomViewModel) ViewModelManager.getInstance()
                .getViewModel(getActivity(), BreakoutRoomViewModel.class.getName());
        if (breakoutRoomHandler != null) {
            breakoutRoomHandler.endAllRooms();
        }
    }

    private void registerLiveData() {
        SparseArray<Observer> liveDataSparseArray = new SparseArray<>();
        FragmentActivity activity = getActivity();
        // Observers are added only when the host is a ZMActivity. Any other host gets a working
        // dialog that never dismisses itself.
        if (!(activity instanceof ZMActivity)) {
            return;
        }
        liveDataSparseArray.put(1, new Observer<ConfUICmdEvent>() {
            @Override
            public void onChanged(ConfUICmdEvent event) {
                dismissIfBOPanelHidden();
            }
        });
        liveDataSparseArray.put(54, new Observer<ConfUICmdEvent>() {
            @Override
            public void onChanged(ConfUICmdEvent event) {
                dismissIfBOPanelHidden();

            }
        });

        // The activity is both the context and the lifecycle owner, so the observers follow the
        // activity's lifecycle. The explicit removal in onDetach is what stops them when the
        // fragment leaves first.
        observerHelper.addUserCmdObservers(activity, activity, liveDataSparseArray);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registering here pairs with the removal in onDetach. Each attach/detach cycle therefore
        // adds and removes exactly one set of observers.
        registerLiveData();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return createEmptyDialog();
        }


        String title = getResources().getString(R.string.zm_bo_close_dialog_title_331718);
        String message;
        // A countdown of 0 or below selects the plain message. A value such as 30 is formatted
        // into the timed message as its argument.
        int counter = BOTimeUtils.getCloseCountdown();
        if (counter <= 0) {
            message = getResources().getString(R.string.zm_bo_btn_end_all_bo_dialog_msg_331718);
        } else {
            message = getResources().getString(R.string.zm_bo_btn_end_all_bo_dialog_msg_with_time_331718, counter);
        }

        // Back presses and outside touches are disabled, so the user can close the dialog only
        // with a button or through the automatic dismissal. Cancel has no listener.
        return new ZmAlertDialog.Builder(activity)
                .setTitle((CharSequence) title)
                .setMessage(message)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setNegativeButton(R.string.zm_btn_cancel, null)
                .setPositiveButton(R.string.zm_bo_btn_end_all_bo_331718, this::onEndAllClicked)
                .create();
    }

    @Override
    public void onDetach() {
        // Observers are removed before the superclass detaches, so no event can reach a fragment
        // that is no longer attached.
        observerHelper.removeObservers();
        super.onDetach();
    }
}
