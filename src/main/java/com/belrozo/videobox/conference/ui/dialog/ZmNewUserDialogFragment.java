/*
 * Base for participant dialogs that must react when a participant changes role or leaves.
 * onCreateDialog registers two groups of observers through one live-data helper before the base
 * class builds the dialog. User UI events call dismissIfUserListed, and a set of numbered user
 * commands all call onUserRemoved. onDestroyView removes every registration the helper holds. A
 * subclass that overrides onCreateDialog gets these observers only if it calls this
 * implementation.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;

import java.util.HashMap;
import java.util.List;

import us.zoom.proguard.AddOrRemoveConfLiveData;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.HostEvent;
import us.zoom.proguard.UserUiEvent;

public abstract class ZmNewUserDialogFragment extends ZmBaseUserDialogFragment {

    /**
     * One helper owns both groups of registrations, so a single removeObservers call detaches them
     * all.
     */
    private AddOrRemoveConfLiveData liveDataHelper = new AddOrRemoveConfLiveData();

    private void observeUserUiEvents() {
        HashMap<ZmConfLiveDataType, Observer> listenerList = new HashMap<>();
        listenerList.put(ZmConfLiveDataType.ON_USER_UI_EVENTS, new Observer<UserUiEvent>() {
            @Override
            public void onChanged(UserUiEvent uiEvent) {
                if (uiEvent == null) {
                    ErrorReporter.reportNull("ON_USER_UI_EVENTS");
                } else {
                    int eventType = uiEvent.getEventType();
                    // The event's single user id is read into the int cause and passed along with
                    // the full id list. Only events of type 1 reach dismissIfUserListed, and all
                    // other types are ignored.
                    int cause = uiEvent.getUserId();
                    List<Long> users = uiEvent.getUserIds();
                    if (eventType == 1) {
                        dismissIfUserListed(cause, users);
                    }
                }
            }
        });

        liveDataHelper.addConfLiveDataObservers(getActivity(), DisplayUtils.getLifecycleOwner(this), listenerList);
    }

    private void observeHostEvents() {
        // The keys are the numeric command types 1, 54, 55 and 30. Each observer forwards the
        // event's own command type and user id to onUserRemoved, so the subclass decides by type.
        // The labels given to reportNull only tag a null event.
        SparseArray<Observer> evetList = new SparseArray<>();
        evetList.put(1, new Observer<HostEvent>() {
            @Override
            public void onChanged(HostEvent data) {
                if (data == null) {
                    ErrorReporter.reportNull("CMD_HOST_CHANGED");
                } else {
                    onUserRemoved(data.getCmdType(), data.getUserId());
                }
            }
        });
        evetList.put(54, new Observer<HostEvent>() {
            @Override
            public void onChanged(HostEvent data) {
                if (data == null) {
                    ErrorReporter.reportNull("CMD_USER_ASSIGNCOHOST");
                } else {
                    onUserRemoved(data.getCmdType(), data.getUserId());
                }
            }
        });
        evetList.put(55, new Observer<HostEvent>() {
            @Override
            public void onChanged(HostEvent data) {
                if (data == null) {
                    ErrorReporter.reportNull("CMD_USER_REVOKECOHOST");
                } else {
                    onUserRemoved(data.getCmdType(), data.getUserId());
                }
            }
        });
        evetList.put(30, new Observer<HostEvent>() {
            @Override
            public void onChanged(HostEvent data) {
                if (data == null) {
                    ErrorReporter.reportNull("CMD_BO_MODERATOR_CHANGED");
                } else {
                    onUserRemoved(data.getCmdType(), data.getUserId());
                }
            }
        });
        // The command observers are registered against the hosting activity and the lifecycle
        // owner DisplayUtils returns for this fragment.
        liveDataHelper.addUserCmdObservers(getActivity(), DisplayUtils.getLifecycleOwner(this), evetList);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Both groups are registered before super builds the dialog, so events can be observed as
        // soon as the dialog exists.
        observeHostEvents();
        observeUserUiEvents();

        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Removing the observers before super means no host or user event reaches a fragment whose
        // view is being destroyed.
        liveDataHelper.removeObservers();
        super.onDestroyView();
    }

}
