package us.zoom.zimmsg.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import us.zoom.proguard.MessengerInstance;
import us.zoom.proguard.NavContext2;
import us.zoom.proguard.NavContextManager;
import us.zoom.zimmsg.module.MessengerModule;
import us.zoom.zmsg.fragment.composebox.Action;
import us.zoom.zmsg.ptapp.ZoomLogEventTracking;

/**
 * Stand-in for the team chat's compose box (not in this tree, nor its base MMChatInputFragment): the session it
 * composes for, read from its arguments ("sessionId", "sessionName", "threadId"), and the state of a send that its
 * send-state listener ({@link SendStateFactory}) reads, reports and resets. Its panel and its views are not in the
 * tree, so a panel action changes nothing on screen.
 */
public class ZmIMChatInputFragment extends Fragment {

    /** A host told of a failed send. */
    public interface ChatListener {
        void onSendError(@Nullable String sessionId, @Nullable String sessionName);
    }

    /** A tracker of one send phase's failures, by its key and id. */
    public interface SendTracker {
        void onSendFailed(@Nullable String key, @Nullable String id);
    }

    /** A recorder of sent messages, by its key and the message id. */
    public interface SendRecorder {
        void record(@Nullable String key, @Nullable String messageId);
    }

    /** The compose box's panel, which takes the box's actions. */
    public interface InputPanel {
        void dispatch(Action action);
    }

    /** Whether the session's peer is outside the account. */
    public static class SessionInfo {
        private final boolean externalUser;

        public SessionInfo(boolean externalUser) {
            this.externalUser = externalUser;
        }

        public boolean isExternalUser() {
            return externalUser;
        }
    }

    @Nullable public String requestId;
    @Nullable public String perfContext;
    public ChatListener chatListener;
    @Nullable public String chatSessionId;
    @Nullable public String chatSessionName;
    @Nullable public String sessionId;
    @Nullable public String sessionType;
    @Nullable public String threadId;
    @Nullable public String chatSessionKey;
    @Nullable public String draftSessionId;
    @Nullable public String draftText;
    @Nullable public SessionInfo sessionInfo;
    public boolean isBlockedSession;
    public final List<String> pendingFiles = new ArrayList<>();

    /** The load being measured and its report (event, timer and info are the one report); null once reported. */
    @Nullable public Object loadPerfTracker;
    public final ZoomLogEventTracking.PerfEventInfo perfEventInfo = new ZoomLogEventTracking.PerfEventInfo();
    public final ZoomLogEventTracking.PerfEventInfo loadPerfEvent = perfEventInfo;
    public final ZoomLogEventTracking.PerfEventInfo loadPerfTimer = perfEventInfo;

    @Nullable public SendTracker ackTracker;
    @Nullable public String ackKey;
    @Nullable public String ackId;
    @Nullable public SendTracker retryTracker;
    @Nullable public String retryKey;
    @Nullable public String retryId;
    @Nullable public SendTracker fallbackTracker;
    @Nullable public String fallbackKey;
    @Nullable public String fallbackId;
    @Nullable public SendRecorder sendRecorder;
    @Nullable public String recordKey;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Handler delayHandler = mainHandler;
    public InputPanel inputPanel = action -> { };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            sessionId = args.getString("sessionId");
            chatSessionName = args.getString("sessionName");
            threadId = args.getString("threadId");
        }
        chatSessionId = sessionId;
        chatSessionKey = sessionId;
        draftSessionId = sessionId;
    }

    public MessengerInstance getMessengerInst() {
        return MessengerModule.getInstance();
    }

    public NavContext2 getNavContext() {
        return NavContextManager.getInstance();
    }

    /** After a send: the typed text and the files waiting to be sent are cleared. */
    public void resetInputState() {
        draftText = null;
        pendingFiles.clear();
    }

    /** Has the panel show the box's current state. */
    public void refreshInputArea() {
        inputPanel.dispatch(Action.UpdateInputPanel);
    }
}
