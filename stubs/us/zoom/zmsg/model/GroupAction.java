package us.zoom.zmsg.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the team chat engine's group action record (not in this tree): what a change to a group was (its
 * type, the group, who did it, the request it answers, the members it touched), as the engine reports it to the
 * screens' {@code onGroupAction}. The engine is not rebuilt, so no action is reported; a new record is empty.
 */
public class GroupAction {

    private int actionType;
    private int actionGroupType;
    @Nullable private String groupId;
    @Nullable private String actionOwnerId;
    @Nullable private String reqId;
    @Nullable private String newGroupName;
    private boolean meInBuddies;
    private boolean mucTransferred;
    private int maxAllowed;
    @NonNull private final List<String> subGroupIds = new ArrayList<>();
    @NonNull private final List<String> membersToRemove = new ArrayList<>();

    public int getActionType() {
        return actionType;
    }

    public int getActionGroupType() {
        return actionGroupType;
    }

    @Nullable
    public String getGroupId() {
        return groupId;
    }

    @Nullable
    public String getActionOwnerId() {
        return actionOwnerId;
    }

    @Nullable
    public String getReqId() {
        return reqId;
    }

    @Nullable
    public String getNewGroupName() {
        return newGroupName;
    }

    public boolean isMeInBuddies() {
        return meInBuddies;
    }

    public boolean isMucTransferred() {
        return mucTransferred;
    }

    public int getMaxAllowed() {
        return maxAllowed;
    }

    @NonNull
    public List<String> getSubGroupIds() {
        return subGroupIds;
    }

    @NonNull
    public List<String> getMembersToRemove() {
        return membersToRemove;
    }
}
