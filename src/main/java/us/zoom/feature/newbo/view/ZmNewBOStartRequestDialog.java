/*
 * A dialog asking the user to join one breakout room, naming the sender and the room. showDialog
 * puts the room id and name into the arguments; onCreateDialog reads them and picks the message
 * and join button text based on whether a share is active. The positive button calls joinBO. While
 * resumed, the dialog observes room attribute updates on the activity-scoped NewBOViewModel and
 * rewrites its message when an update matches its room id.
 */
package us.zoom.feature.newbo.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import us.zoom.feature.newbo.NewBOViewModel;
import us.zoom.proguard.BORoom;
import us.zoom.proguard.ConfInfoBundles;
import us.zoom.proguard.ConfInjector;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.AnalyticsTracker;
import us.zoom.proguard.BOSessionMgr;
import us.zoom.proguard.BORoomUtils;
import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

public class ZmNewBOStartRequestDialog extends ZMDialogFragment {
    private static final String TAG = "ZmNewBOStartRequestDialog";

    protected static final String BUNDLE_KEY_MASTER_NAME = "bo_master_name";
    protected static final String ROOM_ID_KEY = "room_id";
    /**
     * Stays -1 until onCreateDialog reads the arguments; onRoomUpdated and isSameRoom compare
     * against it.
     */
    private long roomId = -1;

    public static void showDialog(@NonNull FragmentManager fragmentManager, long roomId, String assistantName) {
        Logger4.log(TAG, " showDialog: ");
        ZmNewBOStartRequestDialog dialog = new ZmNewBOStartRequestDialog();
        Bundle bundle = new Bundle();
        bundle.putLong(ROOM_ID_KEY, roomId);
        bundle.putString(BUNDLE_KEY_MASTER_NAME, assistantName);
        dialog.setArguments(bundle);
        // Tagged with the class name. No check for an already shown instance is made here.
        dialog.show(fragmentManager, ZmNewBOStartRequestDialog.class.getName());
    }

    /**
     * Ignores other rooms; for a match, the message is rebuilt from the current room name and
     * sharing state, but only while an alert dialog is showing.
     */
    public void onRoomUpdated(BORoom data) {
        if (data.getId() != roomId) {
            return;
        }
        Logger4.log(TAG, "checkIfNeedUpdate room.getId()" + data.getId() + " roomId==" + roomId);
        Dialog dialog = getDialog();
        if (dialog instanceof ZmAlertDialog && dialog.isShowing()) {
            ((ZmAlertDialog) dialog).setMessage(getStartRequestMessage());
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public boolean isSameRoom(long id) {
        return id == roomId;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Without arguments there is no room, so a blank dialog from the base class is returned.
        if (arguments == null) {
            return createEmptyDialog();
        }
        // getLong returns 0 when the key is missing.
        roomId = arguments.getLong(ROOM_ID_KEY);
        String assistantName = arguments.getString(BUNDLE_KEY_MASTER_NAME);
        String roomName = BORoomUtils.getRoomName(roomId);
        String alertMsg;
        int positiveBtnTextRes;
        // While sharing, both the message and the positive button text switch to the stop-sharing
        // variants.
        if (ConfInjector.INSTANCE.getDi().getShareController().isSharing(ConfInfoBundles.fromInstType(1))) {
            alertMsg = getString(R.string.zm_bo_msg_start_request_with_stop_share_222609, assistantName, roomName);
            positiveBtnTextRes = R.string.zm_btn_stop_and_join_222609;
        } else {
            alertMsg = getString(R.string.zm_bo_msg_start_request_183819, assistantName, roomName);
            positiveBtnTextRes = R.string.zm_bo_btn_join_bo;
        }

        return new ZmAlertDialog.Builder(getActivity())
                .setCancelable(true)
                .setTitle(R.string.zm_bo_btn_breakout)
                .setMessage(alertMsg)
                .setNegativeButton(R.string.zm_btn_not_now_87408, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only records an analytics event; the dialog closes without joining.
                        AnalyticsTracker.track(42, 73);
                    }
                })
                .setPositiveButton(positiveBtnTextRes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The result of joinBO is not checked here; the dialog closes either way.
                        BOSessionMgr.getInstance().joinBO(roomId);
                        AnalyticsTracker.track(72, 73);
                    }
                })
                .create();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Room attribute updates are observed through the activity-scoped ViewModel, using the
        // fragment as the lifecycle owner.
        observeViewModel();
    }

    private void handleRoomAttrUpdate(BORoom zmBOData) {
        Logger4.log(TAG, "OnBORoomAttrUpdate onChanged: ");
        // A null update is reported and dropped.
        if (zmBOData == null) {
            ErrorReporter.reportNull("OnBORoomAttrUpdate");
            return;
        }
        onRoomUpdated(zmBOData);
    }
    /**
     * Repeats the message choice from onCreateDialog using the stored roomId, so a rename shows up
     * in the text. The button text is not updated. Returns an empty string without arguments.
     */
    private String getStartRequestMessage() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return "";
        }
        String assistantName = arguments.getString(BUNDLE_KEY_MASTER_NAME);
        String roomName = BORoomUtils.getRoomName(roomId);
        String alertMsg = getString(ConfInjector.INSTANCE.getDi().getShareController().isSharing(ConfInfoBundles.fromInstType(1))
                ? R.string.zm_bo_msg_start_request_with_stop_share_222609
                : R.string.zm_bo_msg_start_request_183819, assistantName, roomName);
        return alertMsg;
    }

    private void observeViewModel() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        NewBOViewModel viewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory())
                .get(NewBOViewModel.class);
        // Clearing first keeps repeated onResume calls from stacking observers, since nothing
        // removes them on pause. LiveData drops them itself when the fragment is destroyed.
        viewModel.getmOnBORoomAttrUpdate().removeObservers(this);
        viewModel.getmOnBORoomAttrUpdate().observe(this, room -> {
            handleRoomAttrUpdate(room);
        });

    }

}
