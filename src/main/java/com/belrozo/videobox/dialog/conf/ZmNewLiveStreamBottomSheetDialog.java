/*
 * Shows the live stream bottom sheet, driven by conference LiveData rather than the UI command
 * registry. onResume registers three groups of observers through AddOrRemoveConfLiveData: conf
 * commands, user UI events and user commands. onPause removes them all in one call, so they are
 * active only while the sheet is resumed. Each observer sends a null payload to ErrorReporter and
 * otherwise calls the base class's refreshStatus.
 */
package com.belrozo.videobox.dialog.conf;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;

import java.util.HashMap;

import us.zoom.proguard.Logger4;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.UserUiEventData;
import us.zoom.proguard.AddOrRemoveConfLiveData;
import us.zoom.proguard.UserCmdData;
import us.zoom.uicommon.fragment.ZMBaseBottomSheetFragment;

public class ZmNewLiveStreamBottomSheetDialog extends ZmBaseLiveStreamBottomSheetDialog {

    private static final String TAG = "ZmNewLiveStreamBottomSheetDialog";
    /**
     * Tracks every observer added here so that onPause can remove them together; each resume adds
     * a fresh set.
     */
    protected AddOrRemoveConfLiveData liveDataObserver = new AddOrRemoveConfLiveData();

    /**
     * Returns null and creates nothing when shouldShow declines; showNow adds the sheet
     * immediately.
     */
    public static ZmNewLiveStreamBottomSheetDialog show(FragmentManager fragmentManager) {
        if (ZMBaseBottomSheetFragment.shouldShow(fragmentManager, TAG, null)) {
            ZmNewLiveStreamBottomSheetDialog zmNewLiveStreamBottomSheetDialog = new ZmNewLiveStreamBottomSheetDialog();
            zmNewLiveStreamBottomSheetDialog.showNow(fragmentManager, TAG);
            return zmNewLiveStreamBottomSheetDialog;
        }
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        liveDataObserver.removeObservers();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // With no activity nothing is registered, and the removal in onPause then has nothing to
        // remove.
        if (activity == null) return;
        //注册对LiveData关心的事件的回调
        observeHostAndAudioCommands(activity);
        observeUserUiEvents(activity);
        observeLiveStreamStatus(activity);
    }

    /**
     * Code 55 here is keyed among conf commands. It goes through a different add method than the
     * user-command 55 below, so the two do not collide.
     */
    private void observeLiveStreamStatus(@NonNull FragmentActivity activity) {
        SparseArray<Observer> array = new SparseArray<>();
        array.put(55, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean == null) {
                    ErrorReporter.reportNullData("CMD_CONF_LIVESTREAM_STATUS_CHANGED");
                    return;
                }
                ZmNewLiveStreamBottomSheetDialog.this.refreshStatus();
            }
        });
        liveDataObserver.addConfCmdObservers(activity, activity, array);
    }

    /**
     * Only UI event type 1 refreshes; other event types are ignored.
     */
    private void observeUserUiEvents(@NonNull FragmentActivity activity) {
        HashMap<ZmConfLiveDataType, Observer> liveDataObserverHashMap = new HashMap<>();
        liveDataObserverHashMap.put(ZmConfLiveDataType.ON_USER_UI_EVENTS, new Observer<UserUiEventData>() {
            @Override
            public void onChanged(UserUiEventData data) {
                if (data == null) {
                    ErrorReporter.reportNullData("ON_USER_UI_EVENTS");
                    return;
                }
                if (data.getEventType() == 1) {
                    ZmNewLiveStreamBottomSheetDialog.this.refreshStatus();
                }
            }
        });

        liveDataObserver.addConfLiveDataObservers(activity, activity, liveDataObserverHashMap);
    }

    /**
     * Each user command code gets its own observer. Code 106 expects a Boolean and the others
     * expect UserCmdData. The raw Observer map gives no compile-time check, so each payload type
     * must match what is posted for that code.
     */
    private void observeHostAndAudioCommands(@NonNull FragmentActivity activity) {
        SparseArray<Observer> liveDataObserverSparseArray = new SparseArray<Observer>();
        liveDataObserverSparseArray.put(106, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean == null) {
                    ErrorReporter.reportNullData("CMD_AUDIO_STATUS");
                    return;
                }
                Logger4.debug(StringUtils.safeString(getTag()), "CMD_USER_LOCAL_LIVE_STREAM_STATUS_CHANGED start");
                ZmNewLiveStreamBottomSheetDialog.this.refreshStatus();
            }
        });
        liveDataObserverSparseArray.put(54, new Observer<UserCmdData>() {
            @Override
            public void onChanged(UserCmdData data) {
                if (data == null) {
                    ErrorReporter.reportNullData("CMD_USER_ASSIGNCOHOST");
                    return;
                }
                ZmNewLiveStreamBottomSheetDialog.this.refreshStatus();
            }
        });
        liveDataObserverSparseArray.put(55, new Observer<UserCmdData>() {
            @Override
            public void onChanged(UserCmdData data) {
                if (data == null) {
                    ErrorReporter.reportNullData("CMD_USER_REVOKECOHOST");
                    return;

                }
                ZmNewLiveStreamBottomSheetDialog.this.refreshStatus();
            }
        });
        liveDataObserverSparseArray.put(1, new Observer<UserCmdData>() {
            @Override
            public void onChanged(UserCmdData data) {
                if (data == null) {
                    ErrorReporter.reportNullData("CMD_HOST_CHANGED");
                    return;

                }
                ZmNewLiveStreamBottomSheetDialog.this.refreshStatus();
            }
        });
        liveDataObserver.addUserCmdObservers(activity, activity, liveDataObserverSparseArray);
    }

}
