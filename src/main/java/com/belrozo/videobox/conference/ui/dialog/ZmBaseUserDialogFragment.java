package com.belrozo.videobox.conference.ui.dialog;

import com.belrozo.videobox.confapp.CmmUser;


import java.util.List;

import us.zoom.proguard.ConfContext;
import us.zoom.proguard.ConfUserInfo;
import us.zoom.proguard.ConfUserMatcher;
import us.zoom.proguard.CaptionUtils2;
import us.zoom.uicommon.fragment.ZMDialogFragment;

/**
 * Base of dialog that shows information of a user.
 *
 * When a user is removed from meeting, the dialog should be dismissed, too.
 */
public abstract class ZmBaseUserDialogFragment extends ZMDialogFragment {

    private static final int MAX_USER_COUNT = 100;

    /**
     * Key to obtain user id from fragment's arguments.
     */
    protected static final String USER_ID_KEY = "userId";

    /**
     * -1 turns off the user-matching dismiss checks below. The initial 0 does not, so those checks
     * run until a subclass assigns an id.
     */
    protected long currentUserId = 0L;

    /**
     * Closes when the removed node matches either this device's user in the conference's user list or
     * currentUserId. A null user or null matcher returns without closing.
     */
    public void onUserRemoved(int userSessionId, long nodeId) {

        CmmUser user = ConfContext.getInstance().getUserList().getMyself();
        if (user == null) {
            return;
        }

        ConfUserMatcher confUserMatcher = ConfContext.getInstance().getUserMatcher(userSessionId);
        if (confUserMatcher == null) {
            return;
        }
        int mySessionId = userSessionId;
        // The own-user match is tried first and closes through dismissDialog, so the currentUserId
        // check only runs when it fails.
        if (confUserMatcher.isSameUser(userSessionId, user.getNodeId(), mySessionId, nodeId)) {
            dismissDialog();
        } else if (confUserMatcher.isSameUser(userSessionId, currentUserId, mySessionId, nodeId)) {
            dismissIfNeeded(true);
        }
    }

    /**
     * Closes on the first id matching currentUserId and returns true. An empty list, a null
     * matcher or currentUserId of -1 returns false.
     */
    public boolean dismissIfUserListed(int mySessionId, List<Long> userIds) {
        ConfUserMatcher confUserMatcher = ConfContext.getInstance().getUserMatcher(mySessionId);
        if (currentUserId != -1L && confUserMatcher != null) {
            for (Long id : userIds) {
                if (confUserMatcher.isSameUser(1, currentUserId, mySessionId, id)) {
                    dismiss();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same rule as dismissIfUserListed, comparing each entry's node id.
     */
    public boolean dismissIfNodeListed(int mySessionId, List<ConfUserInfo> nodes) {
        ConfUserMatcher confUserMatcher = ConfContext.getInstance().getUserMatcher(mySessionId);
        if (currentUserId != -1L && confUserMatcher != null) {
            for (ConfUserInfo node : nodes) {
                if (confUserMatcher.isSameUser(1, currentUserId, mySessionId, node.getNodeId())) {
                    dismiss();
                    return true;
                }
            }
        }
        return false;
    }

    public void dismissIfNeeded(boolean needed) {
        if (needed) {
            dismiss();
        }
    }

    /**
     * Returns true only after dismissing. currentUserId of -1 never matches.
     */
    public boolean dismissIfSameUser(long pllId) {
        if (currentUserId != -1L && CaptionUtils2.isSameUser(1, currentUserId, 1, pllId)) {
            dismiss();
            return true;
        }
        return false;
    }

    public void dismissDialog() {
        dismiss();
    }
}
