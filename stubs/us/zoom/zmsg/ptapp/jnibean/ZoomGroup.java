package us.zoom.zmsg.ptapp.jnibean;

import android.content.Context;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Stand-in for the team chat engine's group (channel) bean (not in this tree): a front on one group the native
 * messaging engine holds, reached by its handle. The engine is not rebuilt and hands out no groups, so each query
 * answers as an empty group would (no id, no members, no flags set).
 */
public class ZoomGroup {

    private final long nativeHandle;

    public ZoomGroup(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return nativeHandle;
    }

    @Nullable
    public String getGroupID() {
        return null;
    }

    @Nullable
    public String getXmppGroupID() {
        return null;
    }

    @Nullable
    public String getGroupName() {
        return null;
    }

    @Nullable
    public String getGroupDisplayName(@Nullable Context context) {
        return getGroupName();
    }

    @Nullable
    public String getGroupDesc() {
        return null;
    }

    @Nullable
    public String getGroupOwner() {
        return null;
    }

    @Nullable
    public String getGroupClassificationID() {
        return null;
    }

    @Nullable
    public IMProtos.zGroupProperty getGroupProperty() {
        return null;
    }

    @Nullable
    public IMProtos.ChannelIconInfo getChannelIconInfo() {
        return null;
    }

    public int getBuddyCount() {
        return 0;
    }

    @Nullable
    public ZoomBuddy getBuddyAt(int index) {
        return null;
    }

    public boolean isRoom() {
        return false;
    }

    public boolean isPublicRoom() {
        return false;
    }

    public boolean isBroadcast() {
        return false;
    }

    public boolean isZccChannel() {
        return false;
    }

    public boolean isPersistentMeetingGroup() {
        return false;
    }

    /** The persistent meeting chat's meeting, as the engine holds it: an empty group has none. */
    @Nullable
    public IMProtos.ScheduleMeetingInfo getPersistentMeetingInfo(boolean refresh) {
        return null;
    }

    public boolean isPMCRecurringMeeting() {
        return false;
    }

    public boolean isSubCmc() {
        return false;
    }

    public boolean isArchiveChannel() {
        return false;
    }

    public boolean isPendingDelete() {
        return false;
    }

    public boolean isForceE2EGroup() {
        return false;
    }

    public boolean isSharedSpaceChannel() {
        return false;
    }

    public boolean isSharedSpaceGeneralChannel() {
        return false;
    }

    public boolean isSharedSpaceOpenChannel() {
        return false;
    }

    public boolean isSyncedSharedSpaceChannel() {
        return false;
    }

    public boolean isGroupOperatorable() {
        return false;
    }

    public boolean amIGroupSubAdmin() {
        return false;
    }

    public boolean amIInGroup() {
        return false;
    }

    /** Asks the engine to refresh the group admins' cards; no engine, so nothing is asked. */
    public void refreshAdminVcard() {
    }

    /** Asks the engine to sync the group with the messaging SDK; no engine, so nothing is synced. */
    public void syncGroupWithSDK(@Nullable ZoomMessenger messenger) {
    }
}
