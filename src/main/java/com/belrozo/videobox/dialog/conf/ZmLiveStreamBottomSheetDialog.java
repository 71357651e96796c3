/*
 * Shows a live stream bottom sheet that refreshes its status when certain conference UI commands
 * arrive. onResume registers a listener for four command types with UICommandRegistry, and onPause
 * unregisters it, so commands are only handled while the sheet is in the foreground. The listener
 * holds the dialog through a weak reference and returns false without acting if the dialog is gone
 * or not resumed. Each handler calls the base class's refreshStatus for the codes it cares about,
 * and returns true only in that case.
 */
package com.belrozo.videobox.dialog.conf;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import java.lang.ref.Reference;
import java.util.HashSet;
import java.util.List;

import us.zoom.proguard.UICommand;
import us.zoom.proguard.WeakRefHandler;
import us.zoom.proguard.UserEventInfo;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.ConfStatusEvent;
import us.zoom.proguard.UICommandRegistry;
import us.zoom.uicommon.fragment.ZMBaseBottomSheetFragment;

public class ZmLiveStreamBottomSheetDialog extends ZmBaseLiveStreamBottomSheetDialog {
    private static final String TAG = "ZmLiveStreamBottomSheetDialog";

    /**
     * Created on the first resume and reused afterwards; setTarget points it back at this instance
     * each time.
     */
    private ZmLiveStreamBottomSheetDialog.LiveStreamListener uiListener;
    /**
     * Static and shared by every instance. Register and unregister pass the same set, so the two
     * calls match.
     */
    private final static HashSet<ZmConfUICmdType> uiCommandTypes = new HashSet<>();

    static {
        uiCommandTypes.add(ZmConfUICmdType.CONF_CMD_STATUS_CHANGED);
        uiCommandTypes.add(ZmConfUICmdType.CONF_STATUS_CHANGED);
        uiCommandTypes.add(ZmConfUICmdType.USER_STATUS_CHANGED);
        uiCommandTypes.add(ZmConfUICmdType.USER_EVENTS);
    }

    /**
     * Returns null and creates nothing when shouldShow declines. showNow commits the transaction
     * immediately, so a returned dialog is already added.
     */
    public static ZmLiveStreamBottomSheetDialog show(FragmentManager fragmentManager) {
        if (!ZMBaseBottomSheetFragment.shouldShow(fragmentManager, TAG, null)) {
            return null;
        }
        ZmLiveStreamBottomSheetDialog dlg = new ZmLiveStreamBottomSheetDialog();
        dlg.showNow(fragmentManager, TAG);
        return dlg;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Skipped if onResume never created a listener.
        if (uiListener != null) {
            UICommandRegistry.unregister(this, ZmUISessionType.View, uiListener, uiCommandTypes, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (uiListener == null) {
            uiListener = new ZmLiveStreamBottomSheetDialog.LiveStreamListener(this);
        } else {
            uiListener.setTarget(this);
        }
        UICommandRegistry.register(this, ZmUISessionType.View, uiListener, uiCommandTypes);
    }

    /**
     * Keeps the dialog only through targetRef, so registration in the static registry does not
     * hold the dialog in memory.
     */
    public static class LiveStreamListener extends WeakRefHandler<ZmLiveStreamBottomSheetDialog> {

        public LiveStreamListener(@NonNull ZmLiveStreamBottomSheetDialog liveStreamBottomSheetDialog) {
            super(liveStreamBottomSheetDialog);
        }

        @Override
        public <T> boolean handleUICommand(@NonNull UICommand<T> cmd) {
            Logger4.debug(getClass().getName(), "handleUICommand cmd=%s", cmd.toString());
            Reference ref = this.targetRef;
            if (ref == null) {
                return false;
            }
            ZmLiveStreamBottomSheetDialog dlg = (ZmLiveStreamBottomSheetDialog) ref.get();
            if (dlg == null) {
                return false;
            }
            if (!dlg.isResumed()) {
                return false;
            }
            ZmConfUICmdType type = cmd.getCommandInfo().getType();
            T data = cmd.getData();
            if (type == ZmConfUICmdType.CONF_CMD_STATUS_CHANGED && data instanceof ConfStatusEvent) {
                ConfStatusEvent event = (ConfStatusEvent) data;
                if (event.getCommand() == 55) {
                    dlg.refreshStatus();
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean onUserEvents(int users, boolean isImportant, int type, List<UserEventInfo> list) {
            Logger4.debug(TAG, "onUserEvents() called with: instType = [" + users + "], isLargeGroup = [" + isImportant + "], eventType = [" + type + "], userEvents = [" + list + "]");
            Reference ref = this.targetRef;
            if (ref == null) {
                return false;
            }
            ZmLiveStreamBottomSheetDialog dlg = (ZmLiveStreamBottomSheetDialog) ref.get();
            if (dlg == null) {
                return false;
            }
            if (!dlg.isResumed()) {
                return false;
            }

            // Only user event type 1 triggers a refresh; every other type returns false.
            switch (type) {
                case 1: {
                    dlg.refreshStatus();
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean onUserStatusChanged(int users, int type, long userId, int action) {
            Logger4.debug(TAG, "onUserStatusChanged() called with: instType = [" + users + "], cmd = [" + type + "], userId = [" + userId + "], userAction = [" + action + "]");
            // The base handler gets the command first; if it handles it, no refresh happens here.
            if (super.onUserStatusChanged(users, type, userId, action)) {
                return true;
            }
            Reference ref = this.targetRef;
            if (ref == null) {
                return false;
            }
            ZmLiveStreamBottomSheetDialog dlg = (ZmLiveStreamBottomSheetDialog) ref.get();
            if (dlg == null) {
                return false;
            }
            if (!dlg.isResumed()) {
                return false;
            }
            // Four command codes share one refresh; any other code returns false.
            switch (type) {
                case 106:
                case 54:
                case 55:
                case 1:
                    dlg.refreshStatus();
                    return true;
            }

            return false;
        }
    }


}
