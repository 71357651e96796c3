/*
 * Shows a record action sheet dialog and keeps its content current while a conference runs. `show`
 * creates the sheet under a fixed tag, and `isShowing` finds it by that tag. When its view is
 * created, the sheet registers observers for conference commands, conference live data, UI
 * commands, user commands and annotation status. Most observers report a null payload through
 * `ErrorReporter` and otherwise redraw via `refreshContent` or `updateRecordStatus`. Every
 * observer is tied to the fragment's lifecycle owner and is also removed in `onDestroyView`
 * through the two holder fields.
 */
package com.belrozo.videobox.conference.ui.record;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmAnnotationLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;

import java.util.HashMap;

import us.zoom.proguard.AddOrRemoveConfLiveData;
import us.zoom.proguard.AnnotationViewModel;
import us.zoom.proguard.ChatMessagesInfo;
import us.zoom.proguard.ConfFeatureUtils;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.PollingStatusInfo;
import us.zoom.proguard.UserCmdInfo;

public class ZmScrollRecordActionSheet extends ZmBaseNewRecordActionSheet {
    /**
     * The one tag used both to look up an existing sheet and to add a new one, so `isShowing` and
     * `show` refer to the same dialog.
     */
    private static final String TAG = "ZmScrollMoreActionSheet";

    /**
     * Holds the conference, UI and user command observers registered below, so `onDestroyView` can
     * remove them all with one `removeObservers` call.
     */
    @NonNull
    private final AddOrRemoveConfLiveData addOrRemoveConfLiveData = new AddOrRemoveConfLiveData();
    /**
     * Separate holder for the annotation observer, which needs its own removal call in
     * `onDestroyView`.
     */
    protected AnnotationViewModel annotationViewModel = new AnnotationViewModel();
    // ------------------------------------- dialog ------------------------------------------

    public static boolean isShowing(FragmentManager fm) {
        // Matches by tag only, so any dialog added to this manager under the same tag counts as
        // showing.
        return ZmBaseRecordActionSheet.isDialogShowing(fm, TAG);
    }

    public static void show(@NonNull FragmentManager fragmentManager) {
        // When the base check refuses, no instance is created and nothing is added to the manager.
        if (!ZmBaseRecordActionSheet.canShowDialog(fragmentManager, TAG, null)) {
            return;
        }

        ZmScrollRecordActionSheet dialog = new ZmScrollRecordActionSheet();
        // `showNow` commits the fragment transaction immediately, so a call to `isShowing` right
        // after `show` returns already sees the sheet.
        dialog.showNow(fragmentManager, TAG);
    }

    /**
     * Observers are registered only after `super.onViewCreated` has run, so any callback that
     * fires on registration finds the base setup done.
     */
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeConfCommands();
        observeConfLiveData();
        observeConfUiCommands();
        observeHostCommands();
        observeAnnotationStatus();
    }

    /**
     * The body is left empty and super is not called, so the base class's permission-result
     * handling never runs for this sheet.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Do nothing for scroll view Record action sheet
    }

    private void observeAnnotationStatus() {
        HashMap<ZmAnnotationLiveDataType, Observer> map = new HashMap<>();
        map.put(ZmAnnotationLiveDataType.ANNOTATE_STATUS_CHANGED, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean changed) {
                // Only null is rejected; either true or false leads to a refresh, because the
                // value marks that the status changed, not what it became.
                if (changed == null) {
                    ErrorReporter.reportNull("ANNOTATE_STATUS_CHANGED");
                    return;
                }
                refreshContent();
            }
        });
        // Uses the same activity and lifecycle owner as the other observer groups, so the
        // annotation observer stops with the fragment's view lifecycle.
        annotationViewModel.addAnnotationObservers(getActivity(), DisplayUtils.getLifecycleOwner(this), map);
    }

    // ------------------------------------- observe start ------------------------------------------

    private void observeConfCommands() {
        // keyed by conference command id
        SparseArray<Observer> liveDataObservers = new SparseArray<>();
        // This observer only reports a null value; a non-null value leads to no refresh, and the
        // same holds for ids 60 and 35 below.
        liveDataObservers.put(121, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isInMeeting) {
                if (isInMeeting == null) {
                    ErrorReporter.reportNull("CMD_ROSTER_ATTRIBUTE_CHANGED_FORALL");
                }
            }
        });
        liveDataObservers.put(96, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean ret) {
                if (ret == null) {
                    ErrorReporter.reportNull("CMD_ROSTER_ATTRIBUTE_CHANGED_FORALL");
                    return;
                }
                // Any non-null value, true or false, redraws the sheet.
                refreshContent();
            }
        });
        liveDataObservers.put(178, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean ret) {
                if (ret == null) {
                    ErrorReporter.reportNull("CMD_CONF_LIVE_TRANSCRIPTION_STATUS_CHANGED");
                    return;
                }
                // While live transcription is disabled, this status change is dropped without a
                // redraw, even though the value was valid.
                if (!ConfFeatureUtils.isLiveTranscriptionEnabled()) {
                    return;
                }
                refreshContent();
            }
        });
        liveDataObservers.put(60, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean ret) {
                if (ret == null) {
                    ErrorReporter.reportNull("CMD_CONF_LOBBY_STATUS_CHANGED");
                }
            }
        });
        liveDataObservers.put(35, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean ret) {
                if (ret == null) {
                    ErrorReporter.reportNull("CMD_CONF_ALLOW_RAISE_HAND_STATUS_CHANGED");
                }
            }
        });
        // Registers all five command observers at once against the activity and the fragment's
        // lifecycle owner.
        addOrRemoveConfLiveData.addConfCmdObservers(getActivity(), DisplayUtils.getLifecycleOwner(this), liveDataObservers);
    }

    private void observeConfLiveData() {
        HashMap<ZmConfLiveDataType, Observer> liveDataObservers = new HashMap<>();
        liveDataObservers.put(ZmConfLiveDataType.ON_POLLING_STATUS_CHANGED, new Observer<PollingStatusInfo>() {
            @Override
            public void onChanged(PollingStatusInfo polling) {
                if (polling == null) {
                    ErrorReporter.reportNull("ON_POLLING_STATUS_CHANGED");
                    return;
                }
                // A polling status change redraws the whole sheet rather than a single item.
                refreshContent();
            }
        });
        liveDataObservers.put(ZmConfLiveDataType.CHAT_MESSAGES_RECEIVED, new Observer<ChatMessagesInfo>() {
            @Override
            public void onChanged(ChatMessagesInfo messageInfo) {
                if (messageInfo == null) {
                    ErrorReporter.reportNull("CHAT_MESSAGES_RECEIVED");
                    return;
                }
                refreshContent();
            }
        });
        // No null check here: the value is ignored, so even a null payload updates the record
        // status and nothing is reported.
        liveDataObservers.put(ZmConfLiveDataType.CENTER_HIDE_RECORD_STATUS_VIEW, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean ignored) {
                updateRecordStatus();
            }
        });
        addOrRemoveConfLiveData.addConfLiveDataObservers(getActivity(), DisplayUtils.getLifecycleOwner(this), liveDataObservers);
    }

    private void observeConfUiCommands() {
        HashMap<ZmConfUICmdType, Observer> liveDataObservers = new HashMap<>();
        // Neither UI command observer checks for null, so any value, null included, triggers its
        // update.
        liveDataObservers.put(ZmConfUICmdType.MY_VIEW_ONLY_TALK_CHANGED, new Observer<Integer>() {
            @Override
            public void onChanged(Integer t) {
                updateRecordStatus();
            }
        });
        liveDataObservers.put(ZmConfUICmdType.CHAT_MESSAGE_DELETED, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean t) {
                refreshContent();
            }
        });
        addOrRemoveConfLiveData.addConfUICmdObservers(getActivity(), DisplayUtils.getLifecycleOwner(this), liveDataObservers);
    }

    private void observeHostCommands() {
        // keyed by user command id
        SparseArray<Observer> liveDataObservers = new SparseArray<>();
        // Host, moderator and co-host changes all lead to a full redraw, since each can change
        // which actions the sheet offers.
        liveDataObservers.put(1, new Observer<UserCmdInfo>() {
            @Override
            public void onChanged(UserCmdInfo hostChangeInfoModel) {
                if (hostChangeInfoModel == null) {
                    ErrorReporter.reportNull("CMD_HOST_CHANGED");
                    return;
                }
                refreshContent();
            }
        });
        liveDataObservers.put(30, new Observer<UserCmdInfo>() {
            @Override
            public void onChanged(UserCmdInfo ret) {
                if (ret == null) {
                    ErrorReporter.reportNull("CMD_BO_MODERATOR_CHANGED");
                    return;
                }
                refreshContent();
            }
        });
        liveDataObservers.put(54, new Observer<UserCmdInfo>() {
            @Override
            public void onChanged(UserCmdInfo ret) {
                if (ret == null) {
                    ErrorReporter.reportNull("CMD_USER_ASSIGNCOHOST");
                    return;
                }
                refreshContent();
            }
        });
        // Ids 44, 45 and 49 only report a null payload; a valid one causes no redraw.
        liveDataObservers.put(44, new Observer<UserCmdInfo>() {
            @Override
            public void onChanged(UserCmdInfo ret) {
                if (ret == null) {
                    ErrorReporter.reportNull("CMD_USER_RAISE_HAND");
                }
            }
        });
        liveDataObservers.put(45, new Observer<UserCmdInfo>() {
            @Override
            public void onChanged(UserCmdInfo ret) {
                if (ret == null) {
                    ErrorReporter.reportNull("CMD_USER_LOWER_HAND");
                }
            }
        });
        liveDataObservers.put(49, new Observer<UserCmdInfo>() {
            @Override
            public void onChanged(UserCmdInfo ret) {
                if (ret == null) {
                    ErrorReporter.reportNull("CMD_USER_FEEDBACK_CHANGED");
                }
            }
        });
        addOrRemoveConfLiveData.addUserCmdObservers(getActivity(), DisplayUtils.getLifecycleOwner(this), liveDataObservers);
    }
    // ------------------------------------- observe end ------------------------------------------

    @Override
    public void onDestroyView() {
        // Observers are removed before `super.onDestroyView`, so no callback can refresh content
        // while the base class tears the view down.
        addOrRemoveConfLiveData.removeObservers();
        annotationViewModel.removeAnnotationObservers();
        super.onDestroyView();
    }

}
