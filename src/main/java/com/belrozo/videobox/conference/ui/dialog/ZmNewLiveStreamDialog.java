/*
 * Live-stream chooser dialog, cancelable by the user, shown only for an active activity and only
 * when the base reports at least one live-stream item. While the dialog exists, observers for host
 * change and co-host assign/revoke commands call onHostRoleChanged, so the base can react to role
 * changes. Observers are added in onCreateDialog and removed in onDestroyView.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import java.util.Collection;

import us.zoom.proguard.AddOrRemoveConfLiveData;
import util.CollectionUtils;
import us.zoom.proguard.ConfUICmdEvent;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.ErrorReporter;
import us.zoom.uicommon.activity.ZMActivity;

public class ZmNewLiveStreamDialog extends ZmBaseLiveStreamDialog{
    /**
     * Owns the three role observers, so they can be removed together.
     */
    protected AddOrRemoveConfLiveData observerHelper = new AddOrRemoveConfLiveData();

    public ZmNewLiveStreamDialog() {
        // Set in the constructor, so every instance starts cancelable before the base dialog is
        // built.
        setCancelable(true);
    }

    private void registerCohostObservers() {
        SparseArray<Observer> allLiveData = new SparseArray<>();

        // co-host assigned
        allLiveData.put(
                54,
                new Observer<ConfUICmdEvent>() {
                    @Override
                    public void onChanged(ConfUICmdEvent event) {
                        if (event == null) {
                            // A null event is reported and ignored, and only real events update
                            // the role state.
                            ErrorReporter.report("CMD_USER_ASSIGNCOHOST");
                            return;
                        }
                        onHostRoleChanged();
                    }
                }
        );


        // co-host revoked
        allLiveData.put(
                55,
                new Observer<ConfUICmdEvent>() {
                    @Override
                    public void onChanged(ConfUICmdEvent event) {
                        if (event == null) {
                            ErrorReporter.report("CMD_USER_REVOKECOHOST");
                            return;
                        }
                        onHostRoleChanged();
                    }
                }
        );

        // host changed
        allLiveData.put(
                1,
                new Observer<ConfUICmdEvent>() {
                    @Override
                    public void onChanged(ConfUICmdEvent event) {
                        if (event == null) {
                            ErrorReporter.report("CMD_HOST_CHANGED");
                            return;
                        }
                        onHostRoleChanged();
                    }
                }
        );

        // Delivery is bound to the lifecycle owner that DisplayUtils returns for this fragment.
        observerHelper.addUserCmdObservers(getActivity(), DisplayUtils.getLifecycleOwner(this), allLiveData);
    }


    @Nullable
    public static ZmNewLiveStreamDialog show(ZMActivity activity) {
        // A null or inactive activity returns null, and nothing is shown.
        if (activity == null || !activity.isActive()) {
            return null;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (shouldShow(fragmentManager, ZmNewLiveStreamDialog.class.getName(), null)) {
            ZmNewLiveStreamDialog dialog = new ZmNewLiveStreamDialog();
            // A throwaway instance is created only to ask the base for items. An empty or null
            // list returns null and nothing is shown.
            if (CollectionUtils.isEmpty((Collection) dialog.getLiveStreamItems())) {
                return null;
            }
            dialog.show(activity.getSupportFragmentManager(), ZmNewLiveStreamDialog.class.getName());
            // Returns the shown instance, so the caller can keep a handle. Every other path
            // returns null.
            return dialog;
        }
        return null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Observers are registered each time a dialog is created, and onDestroyView removes them
        // again.
        registerCohostObservers();
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        observerHelper.removeObservers();
        super.onDestroyView();
    }

    @Override
    public String getDialogName() {
        return "ZmNewLiveStreamDialog";
    }


}
