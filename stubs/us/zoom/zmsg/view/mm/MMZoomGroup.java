package us.zoom.zmsg.view.mm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.proguard.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Stand-in for the team chat's group record (not in this tree): what the screens show of one group, copied from the
 * engine's group bean. Written from its callers: only the members they use.
 */
public class MMZoomGroup {

    @NonNull private final ZoomGroup group;
    @Nullable private final MessengerInstance messengerInst;
    @Nullable private String xmppGroupID;
    @Nullable private String groupName;
    @Nullable private String groupOwner;
    private int buddyCount;
    private boolean isRoom;
    private boolean isPublicRoom;
    private boolean isPMCGroup;

    private MMZoomGroup(@NonNull ZoomGroup group, @Nullable MessengerInstance messengerInst) {
        this.group = group;
        this.messengerInst = messengerInst;
        copyFromGroup();
    }

    @NonNull
    public static MMZoomGroup initWithZoomGroup(@NonNull ZoomGroup group, @Nullable MessengerInstance messengerInst) {
        return new MMZoomGroup(group, messengerInst);
    }

    private void copyFromGroup() {
        xmppGroupID = group.getXmppGroupID();
        groupName = group.getGroupName();
        groupOwner = group.getGroupOwner();
        buddyCount = group.getBuddyCount();
        isRoom = group.isRoom();
        isPublicRoom = group.isPublicRoom();
        isPMCGroup = group.isPersistentMeetingGroup();
    }

    /** Has the engine sync the group with the messaging SDK, then copies the group again. */
    public void syncGroupWithSDK(@Nullable ZoomMessenger messenger) {
        group.syncGroupWithSDK(messenger);
        copyFromGroup();
    }

    @Nullable
    public String getXmppGroupID() {
        return xmppGroupID;
    }

    @Nullable
    public String getGroupName() {
        return groupName;
    }

    @Nullable
    public String getGroupOwner() {
        return groupOwner;
    }

    public int getBuddyCount() {
        return buddyCount;
    }

    public boolean isRoom() {
        return isRoom;
    }

    public boolean isPublicRoom() {
        return isPublicRoom;
    }

    public boolean isPMCGroup() {
        return isPMCGroup;
    }
}
