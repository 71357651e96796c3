/*
 * Shows a scrollable reaction action sheet and keeps it current while it is open. After the view
 * is created, it registers observers for conference commands, conference live data, a
 * chat-deletion UI command, user commands and annotation status, plus a listener on the ZoomQAUI
 * singleton. Each observer ends in either a full sheet update (updateActionSheet) or a narrower
 * raise-hand refresh. The lifecycle-owner-bound observers go through two shared managers, while
 * the Q&A listener is held in a field so onDestroy can unregister it.
 */
package com.belrozo.videobox.conference.ui.reaction;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.confapp.qa.ZmAbsQAUI;
import com.belrozo.videobox.confapp.qa.ZoomQAUI;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.ui.bottomsheet.ZmNewFullEmojiSheet;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmAnnotationLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;

import java.util.HashMap;

import us.zoom.proguard.AddOrRemoveConfLiveData;
import us.zoom.proguard.AnnotationViewModel;
import us.zoom.proguard.ChatMessageList;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.LiveTranscriptionUtil;
import us.zoom.proguard.PollingStatus;
import us.zoom.proguard.UserEvent;
import us.zoom.videomeetings.R;

public class ZmScrollReactionActionSheet extends ZmBaseToolbarReactionSheet {

    private static final String TAG = "ZmNewMoreActionSheet";

    /**
     * Manager for the command, live-data, UI-command and user-command observers. Each is
     * registered with the activity and the lifecycle owner that DisplayUtils returns for this
     * fragment.
     */
    @NonNull
    private final AddOrRemoveConfLiveData confLiveDataManager = new AddOrRemoveConfLiveData();

    @Nullable
    protected AnnotationViewModel annotationLiveDataManager = new AnnotationViewModel();

    /**
     * Kept so onDestroy can remove the exact listener added in registerQAListener; stays null if
     * the view was never created.
     */
    @Nullable
    private ZmAbsQAUI.IZoomQAUIListener qaListener;

    /**
     * Creates a new sheet only when ZmBaseReactionSheet.canShow allows it for TAG with no argument
     * bundle; showNow adds the sheet under TAG synchronously.
     */
    public static void showIfAbsent(@NonNull FragmentManager fragmentManager) {
        if (ZmBaseReactionSheet.canShow(fragmentManager, TAG, null)) {
            new ZmScrollReactionActionSheet().showNow(fragmentManager, TAG);
        }
    }

    /**
     * A null annotation-status value is only reported. Any non-null value, true or false, rebuilds
     * the sheet, because the handler never reads the flag itself.
     */
    private void registerAnnotationListeners() {
        HashMap<ZmAnnotationLiveDataType, Observer> liveDataTypeLiveDataObserverMap = new HashMap<>();
        liveDataTypeLiveDataObserverMap.put(ZmAnnotationLiveDataType.ANNOTATE_STATUS_CHANGED, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean == null) {
                    ErrorReporter.report("ANNOTATE_STATUS_CHANGED");
                    return;
                }
                updateActionSheet();
            }
        });
        annotationLiveDataManager.addAnnotationObservers(getActivity(), DisplayUtils.getLifecycleOwner(this), liveDataTypeLiveDataObserverMap);
    }

    /**
     * Observers are keyed by integer command id in a SparseArray, and every handler reports and
     * ignores a null value. Ids 121 and 35 trigger narrow raise-hand refreshes, while 178 and 248
     * rebuild the whole sheet.
     */
    private void registerConfCommandListeners() {
        SparseArray<Observer> conCmdObservers = new SparseArray<>();
        conCmdObservers.put(121, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean == null) {
                    ErrorReporter.report("CMD_ROSTER_ATTRIBUTE_CHANGED_FORALL");
                    return;
                }
                refreshRaiseHandState();
            }
        });
        conCmdObservers.put(178, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean == null) {
                    ErrorReporter.report("CMD_CONF_LIVE_TRANSCRIPTION_STATUS_CHANGED");
                    return;
                }
                // A status change that arrives while live transcription is off is dropped, so the
                // sheet is not rebuilt in that case.
                if (!LiveTranscriptionUtil.isLiveTranscriptionOn()) {
                    return;
                }
                updateActionSheet();
            }
        });
        // Id 60 only reports a null value; a non-null value causes no UI change.
        conCmdObservers.put(60, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean == null) {
                    ErrorReporter.report("CMD_CONF_LOBBY_STATUS_CHANGED");
                    return;
                }
            }
        });

        conCmdObservers.put(35, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean == null) {
                    ErrorReporter.report("CMD_CONF_ALLOW_RAISE_HAND_STATUS_CHANGED");
                    return;
                }
                refreshAllowRaiseHandState();
            }
        });

        conCmdObservers.put(248, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean == null) {
                    ErrorReporter.report("CMD_CONF_ALLOW_WEBINAR_REACTION_STATUS_CHANGED");
                    return;
                }
                updateActionSheet();
            }
        });
        confLiveDataManager.addConfCmdObservers(getActivity(), DisplayUtils.getLifecycleOwner(this), conCmdObservers);
    }

    /**
     * Both polling-status changes and newly received chat messages rebuild the sheet; a null
     * payload is reported and skipped. The parameter named aBoolean actually carries a
     * PollingStatus.
     */
    private void registerConfLiveData() {
        HashMap<ZmConfLiveDataType, Observer> confLiveDataTypeLiveDataObserverMap = new HashMap<>();
        confLiveDataTypeLiveDataObserverMap.put(ZmConfLiveDataType.ON_POLLING_STATUS_CHANGED, new Observer<PollingStatus>() {
            @Override
            public void onChanged(PollingStatus aBoolean) {
                if (aBoolean == null) {
                    ErrorReporter.report("ON_POLLING_STATUS_CHANGED");
                    return;
                }
                updateActionSheet();
            }
        });

        confLiveDataTypeLiveDataObserverMap.put(ZmConfLiveDataType.CHAT_MESSAGES_RECEIVED, new Observer<ChatMessageList>() {
            @Override
            public void onChanged(ChatMessageList chatMessageList) {
                if (chatMessageList == null) {
                    ErrorReporter.report("CHAT_MESSAGES_RECEIVED");
                    return;
                }
                updateActionSheet();
            }
        });
        confLiveDataManager.addConfLiveDataObservers(getActivity(), DisplayUtils.getLifecycleOwner(this), confLiveDataTypeLiveDataObserverMap);
    }

    /**
     * Unlike the other observers, this one has no null check, so any value delivered for a deleted
     * chat message, including null, rebuilds the sheet.
     */
    private void registerChatDeleteListener() {
        HashMap<ZmConfUICmdType, Observer> cmdObservers = new HashMap<>();
        cmdObservers.put(ZmConfUICmdType.CHAT_MESSAGE_DELETED, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                updateActionSheet();
            }
        });
        confLiveDataManager.addConfUICmdObservers(getActivity(), DisplayUtils.getLifecycleOwner(this), cmdObservers);
    }

    /**
     * Both hand events ignore the userId and refresh the whole raise-hand state. The listener is
     * registered on a process-wide singleton rather than a lifecycle owner, which is why onDestroy
     * removes it.
     */
    private void registerQAListener() {
        qaListener = new ZmAbsQAUI.SimpleZoomQAUIListener() {
            @Override
            public void onWebinarAttendeeLowerHand(long userId) {
                refreshRaiseHandState();
            }

            @Override
            public void onWebinarAttendeeRaisedHand(long userId) {
                refreshRaiseHandState();
            }
        };
        ZoomQAUI.getInstance().addListener(qaListener);
    }

    /**
     * User-command observers keyed by integer id: 1, 30 and 54 rebuild the sheet, while 44, 45 and
     * 49 refresh only the raise-hand state. Each handler reports and ignores a null event.
     */
    private void registerRoomStateListeners() {
        SparseArray<Observer> liveDataObservers = new SparseArray<>();
        liveDataObservers.put(1, new Observer<UserEvent>() {
            @Override
            public void onChanged(@Nullable UserEvent eventOrigin) {
                if (eventOrigin == null) {
                    ErrorReporter.report("CMD_HOST_CHANGED");
                    return;
                }
                updateActionSheet();
            }
        });

        liveDataObservers.put(30, new Observer<UserEvent>() {
            @Override
            public void onChanged(@Nullable UserEvent eventOrigin) {
                if (eventOrigin == null) {
                    ErrorReporter.report("CMD_BO_MODERATOR_CHANGED");
                    return;
                }
                updateActionSheet();
            }
        });
        liveDataObservers.put(54, new Observer<UserEvent>() {
            @Override
            public void onChanged(@Nullable UserEvent eventOrigin) {
                if (eventOrigin == null) {
                    ErrorReporter.report("CMD_USER_ASSIGNCOHOST");
                    return;
                }
                updateActionSheet();
            }
        });

        liveDataObservers.put(44, new Observer<UserEvent>() {
            @Override
            public void onChanged(@Nullable UserEvent eventOrigin) {
                if (eventOrigin == null) {
                    ErrorReporter.report("CMD_USER_RAISE_HAND");
                    return;
                }
                refreshRaiseHandState();
            }
        });

        liveDataObservers.put(45, new Observer<UserEvent>() {
            @Override
            public void onChanged(@Nullable UserEvent eventOrigin) {
                if (eventOrigin == null) {
                    ErrorReporter.report("CMD_USER_LOWER_HAND");
                    return;
                }
                refreshRaiseHandState();
            }
        });

        liveDataObservers.put(49, new Observer<UserEvent>() {
            @Override
            public void onChanged(@Nullable UserEvent eventOrigin) {
                if (eventOrigin == null) {
                    ErrorReporter.report("CMD_USER_FEEDBACK_CHANGED");
                    return;
                }
                refreshRaiseHandState();
            }
        });

        confLiveDataManager.addUserCmdObservers(getActivity(), DisplayUtils.getLifecycleOwner(this), liveDataObservers);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.zm_reaction_action_sheet;
    }

    /**
     * Always declines events.
     */
    @Override
    public boolean canHandleEvent(@Nullable Object obj) {
        return false;
    }

    @Override
    public void onContextReady(@Nullable Context context) {
    }

    /**
     * Only the Q&A listener is removed here, because it is the one registration made directly on
     * the singleton.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (qaListener != null) {
            ZoomQAUI.getInstance().removeListener(qaListener);
        }
    }

    /**
     * Dismisses this sheet first and then opens the full emoji sheet on the fragment manager
     * returned by getFragmentManager.
     */
    @Override
    public void onMoreEmojiClick() {
        dismissSheet();
        ZmNewFullEmojiSheet.show(getFragmentManager());
    }

    /**
     * Observers are registered only after super.onViewCreated, once a view exists for the
     * lifecycle owner to be derived from. Updates that arrive before this point are not observed
     * by this sheet.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerConfCommandListeners();
        registerConfLiveData();
        registerChatDeleteListener();
        registerRoomStateListeners();
        registerAnnotationListeners();
        registerQAListener();
    }
}
