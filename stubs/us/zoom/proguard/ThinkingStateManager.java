package us.zoom.proguard;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the team chat's store of a bot reply's thought-process header state (not in this tree), written from
 * its one caller, `MMMessageTemplateStreamHeaderView`: it keeps the state the user last chose per request (1 expanded,
 * 2 collapsed) and answers whether a header should show open. A chosen state wins; else the header is open while the
 * bot is still thinking (status 1 or 2) and closed once the stream has ended.
 */
public class ThinkingStateManager {

    public static final int STATE_EXPANDED = 1;
    public static final int STATE_COLLAPSED = 2;

    private static final ThinkingStateManager INSTANCE = new ThinkingStateManager();

    private final Map<String, Integer> expandedStates = new HashMap<>();

    public static ThinkingStateManager getInstance() {
        return INSTANCE;
    }

    public synchronized void saveExpandedState(String requestId, int state) {
        expandedStates.put(requestId, state);
    }

    public synchronized boolean shouldExpand(@Nullable String requestId, int status) {
        Integer saved = requestId == null ? null : expandedStates.get(requestId);
        if (saved != null) {
            return saved == STATE_EXPANDED;
        }
        return status == 1 || status == 2;
    }
}
