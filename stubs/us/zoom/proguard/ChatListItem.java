package us.zoom.proguard;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Stand-in for the team chat list's row (not in this tree): one conversation as the chat lists show it, copied from
 * the engine's session (its group, or its one contact). Written from its callers: only the members they use.
 */
public class ChatListItem {

    @NonNull private final String sessionId;
    @Nullable private String title;
    @Nullable private String accountName;
    @Nullable private String sessionType;
    @Nullable private ZmBuddyMetaInfo buddyMetaInfo;
    private boolean isGroup;
    private boolean isChannel;
    private boolean isPublicGroup;
    private boolean isArchived;
    private boolean isE2E;
    private boolean isSharedSpace;
    private boolean isMuted;
    private int muteStatus;
    private boolean trackerSent;
    private boolean needRefresh;
    private int unreadCount;
    private int mentionCount;

    private ChatListItem(@NonNull String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * The row of [session]; none for a session without an id. The flag is passed on by every caller as true and
     * nothing here depends on it.
     */
    @Nullable
    public static ChatListItem create(@Nullable ZoomChatSession session, @Nullable ZoomMessenger messenger,
                                      @Nullable Context context, boolean flag, @Nullable MessengerInstance messengerInst,
                                      @Nullable NavContext2 navContext) {
        if (session == null) return null;
        String id = session.getSessionId();
        if (id == null || id.isEmpty()) return null;
        ChatListItem item = new ChatListItem(id);
        item.isGroup = session.isGroup();
        if (item.isGroup) {
            ZoomGroup group = session.getSessionGroup();
            if (group != null) {
                item.title = group.getGroupDisplayName(context);
                item.isChannel = group.isRoom();
                item.isPublicGroup = group.isPublicRoom();
                item.isArchived = group.isArchiveChannel();
                item.isE2E = group.isForceE2EGroup();
                item.isSharedSpace = group.isSharedSpaceChannel();
            }
        } else {
            ZoomBuddy buddy = session.getSessionBuddy();
            item.buddyMetaInfo = ZmBuddyMetaInfo.fromZoomBuddy(buddy, messengerInst);
            if (buddy != null) {
                item.title = buddy.getScreenName();
                item.accountName = buddy.getAccountEmail();
            }
        }
        return item;
    }

    @NonNull
    public String getSessionId() {
        return sessionId;
    }

    /** A channel row's channel id: its session's. */
    @NonNull
    public String getChannelId() {
        return sessionId;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    /** A channel's new name, which its row shows as the title. */
    public void setChannelName(@Nullable String channelName) {
        this.title = channelName;
    }

    @Nullable
    public String getAccountName() {
        return accountName;
    }

    /** The type of a row the list makes up itself (no engine session); a session's row has none. */
    @Nullable
    public String getSessionType() {
        return sessionType;
    }

    @Nullable
    public ZmBuddyMetaInfo getBuddyMetaInfo() {
        return buddyMetaInfo;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public boolean isChannel() {
        return isChannel;
    }

    public boolean isChannelStyle() {
        return isChannel;
    }

    public boolean isPublicGroup() {
        return isPublicGroup;
    }

    public boolean isArchived() {
        return isArchived;
    }

    public boolean isE2E() {
        return isE2E;
    }

    /**
     * A group row's group type, whether it has outside members, and its picture file: the engine's group bean keeps
     * them and in this tree hands out none, so a row has type 0, no outside members and no picture.
     */
    public int getGroupType() {
        return 0;
    }

    public boolean isExternal() {
        return false;
    }

    @Nullable
    public String getAvatarPath() {
        return null;
    }

    public boolean isSharedSpace() {
        return isSharedSpace;
    }

    public void setInSharedSpace(boolean inSharedSpace) {
        this.isSharedSpace = inSharedSpace;
    }

    public boolean isMuted() {
        return isMuted;
    }

    public void setMuted(boolean muted) {
        this.isMuted = muted;
    }

    public int getMuteStatus() {
        return muteStatus;
    }

    public void setMuteStatus(int muteStatus) {
        this.muteStatus = muteStatus;
    }

    public boolean getTrackerSent() {
        return trackerSent;
    }

    public void setTrackerSent(boolean trackerSent) {
        this.trackerSent = trackerSent;
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setMentionCount(int mentionCount) {
        this.mentionCount = mentionCount;
    }
}
