/*
 * Opens the expel-user bottom sheet either from a conference user id or from a chat attendee. Both
 * entry points wrap the target in an ExpelAndReportUserInfo, passed as a parcelable argument to
 * the base sheet. While the sheet's dialog exists, observers for host change and co-host
 * assign/revoke commands call refreshState, so the base can re-check what the current user may do.
 * Observers are added in onCreateDialog and removed in onDestroyView.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.meeting.report.ExpelAndReportUserInfo;
import com.belrozo.videobox.conference.service.MessengerFactory;

import us.zoom.common.ConfChatAttendeeItem;
import us.zoom.proguard.AddOrRemoveConfLiveData;
import us.zoom.proguard.ConfUICmdEvent;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.ErrorReporter;
import us.zoom.uicommon.fragment.ZMBaseBottomSheetFragment;

public class ZmNewExpelUserBottomSheet extends ZmBaseExpelUserBottomSheet {

    private static final String TAG = "ZmNewExpelUserBottomSheet";

    /**
     * Owns the command observers registered in registerHostObservers.
     */
    private AddOrRemoveConfLiveData observerHelper = new AddOrRemoveConfLiveData();

    public static void showForUserId(@NonNull FragmentManager fragmentManager, final long userId) {
        // An unknown user id ends the call without showing anything.
        CmmUser user = MessengerFactory.getUserById(userId);
        if (user == null) {
            return;
        }

        String name = user.getScreenName();
        // A user-id target carries an empty jid and type 1. The attendee path below uses type 2
        // with the attendee's jid and node id.
        showWithInfo(fragmentManager, new ExpelAndReportUserInfo(name, "", userId, 1));
    }

    public static void showForAttendee(@NonNull FragmentManager fragmentManager, ConfChatAttendeeItem item) {
        // A null attendee is ignored.
        if (item == null) {
            return;
        }

        showWithInfo(fragmentManager, new ExpelAndReportUserInfo(item.name, item.jid, item.nodeID, 2));
    }

    private static void showWithInfo(@NonNull FragmentManager fragmentManager, @NonNull ExpelAndReportUserInfo info) {
        // The info object is passed to shouldShow, so the duplicate check can take the target into
        // account and not just the tag.
        if (ZMBaseBottomSheetFragment.shouldShow(fragmentManager, TAG, info)) {
            Bundle bundle = new Bundle();
            // The base sheet reads the target from this argument key.
            bundle.putParcelable("bottom_sheet_fragment_parameters", info);
            ZmNewExpelUserBottomSheet dialog = new ZmNewExpelUserBottomSheet();
            dialog.setArguments(bundle);
            dialog.showNow(fragmentManager, TAG);
        }
    }

    private void registerHostObservers() {

        SparseArray<Observer> allLiveData = new SparseArray<>();
        // host changed
        allLiveData.put(
                1,
                new Observer<ConfUICmdEvent>() {
                    @Override
                    public void onChanged(ConfUICmdEvent event) {
                        // A null event is reported and ignored, so refreshState runs only for real
                        // events.
                        if (event == null) {
                            ErrorReporter.report("CMD_HOST_CHANGED");
                            return;
                        }

                        refreshState();
                    }
                }
        );


        // co-host assigned
        allLiveData.put(
                54,
                new Observer<ConfUICmdEvent>() {
                    @Override
                    public void onChanged(ConfUICmdEvent event) {
                        if (event == null) {
                            ErrorReporter.report("CMD_USER_ASSIGNCOHOST");
                            return;
                        }

                        refreshState();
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

                        refreshState();
                    }
                }
        );


        // The lifecycle owner comes from DisplayUtils, which ties observer delivery to this
        // fragment's lifecycle.
        observerHelper.addUserCmdObservers(getActivity(), DisplayUtils.getLifecycleOwner(this), allLiveData);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Registration happens each time a dialog is created. The removal in onDestroyView keeps
        // recreated dialogs from piling up observers.
        registerHostObservers();
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        observerHelper.removeObservers();
        super.onDestroyView();
    }

}
