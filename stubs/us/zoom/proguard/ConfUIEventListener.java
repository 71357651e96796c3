package us.zoom.proguard;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Stand-in for the meeting SDK's conference UI listener (not in this tree): what a screen registered with
 * the view-model registry hears of the conference (UI commands, user events and statuses, chat messages);
 * each answers whether it handled the event. No engine raises events here.
 */
public interface ConfUIEventListener {
    <T> boolean handleUICommand(@NonNull UICommand<T> command);

    boolean onUserEvents(int instType, boolean isLargeGroup, int eventType, List<UserEventInfo> events);

    boolean onUserStatusChanged(int instType, int cmd, long userId, int action);

    boolean onUsersStatusChanged(int instType, boolean isLargeGroup, int userCmd, List<Long> userIds);

    boolean onChatMessagesReceived(int instType, boolean isLargeGroup, List<ChatMessageInfo> messages);
}
