/*
 * Connects native pairing code with the app's screens and services for one process type, keeping
 * one lazily created instance for process type 0 and one shared by every other value. The public
 * request methods check isInitialized, return a fixed default while it is false, and otherwise
 * call a matching native method with the stored process type. nativeInit must run before those
 * calls reach native code, and nativeUnInit turns them off again. The on... handlers log, look up
 * IZmZRService and forward to it, often on the UI thread. Local-assets show or hide requests are
 * queued as keyed tasks in SpacesTaskManager and run only when the screen is ready.
 */
package us.zoom.zspaces.jni;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import com.belrozo.videobox.ServiceProxy;

import java.util.Arrays;
import java.util.List;

import us.zoom.module.api.zr.IZmZRService;
import us.zoom.prism.dialog.PrismDialog;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.ServiceLocator3;
import us.zoom.proguard.SpacesTaskManager;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.ZMSpacesPromptHelper;
import us.zoom.proguard.ZMSpacesUIUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;
import us.zoom.zspaces.model.LocalAssetsUIParam;
import us.zoom.zspaces.model.ZMSpacesTaskItem;
import us.zoom.zspaces.model.ZMSpacesTaskParamGroup;
import us.zoom.zspaces.view.ZRCFragment;

/**
 * Instances come only from getInstance(int) because the constructor is private, so at most two
 * exist at once: one for process type 0 and one for all nonzero process types.
 */
public class ZMSpacesZRMgr {
    /**
     * Serves both as the log tag and as the first argument to ServiceProxy.getService in the
     * handlers that fetch the service through the proxy.
     */
    private static final String TAG = "ZMSpacesZRMgr";

    // pages whose pending local assets tasks are cancelled when the room is unpaired
    private static final List<Integer> PAGES_TO_CANCEL_ON_UNPAIR = Arrays.asList(
            4,
            5,
            6,
            9,
            14,
            13
    );

    /**
     * Set once by the first getInstance(0) or initialize(0) call and never cleared afterwards.
     */
    private static ZMSpacesZRMgr instancePT;
    /**
     * Shared by every nonzero process type: after getInstance(1), a later getInstance(2) returns
     * the same object, whose mProcType stays 1.
     */
    private static ZMSpacesZRMgr instanceConf;

    /**
     * Passed as the first argument to each native call except nativeInitImpl, which takes the
     * caller's argument instead.
     */
    private final int mProcType;
    /**
     * Gates nearly every outgoing request. nativeInit sets it to true, nativeUnInit and
     * setInitialized(false) clear it, and getInstance() reads it to pick an instance.
     */
    private boolean isInitialized = false;

    /**
     * Both native hooks take the process type explicitly, so the instance does not decide which
     * side is set up or torn down.
     */
    private native void nativeInitImpl(int procType);
    private native void nativeUnInitImpl(int procType);

    /**
     * Only creates the instance. It does not call nativeInit, so the instance stays uninitialized
     * and its requests return defaults until nativeInit or setInitialized(true) runs.
     */
    public static synchronized void initialize(int procType) {
        getInstance(procType);
    }
    /**
     * Class-level synchronization keeps two threads from each building an instance for the same
     * slot. Any nonzero value selects the conf slot.
     */
    public static synchronized ZMSpacesZRMgr getInstance(int procType) {
        if (procType == 0) {
            if (instancePT == null) {
                instancePT = new ZMSpacesZRMgr(procType);
            }
            return instancePT;
        } else {
            if (instanceConf == null) {
                instanceConf = new ZMSpacesZRMgr(procType);
            }
            return instanceConf;
        }
    }

    // returns the first initialized instance, preferring the PT one
    public static synchronized ZMSpacesZRMgr getInstance() {
        // Returns null when neither instance exists or neither has its flag set. An existing
        // process-type-0 instance that is not initialized is skipped in favour of an initialized
        // conf instance.
        if (instancePT != null) {
            if (instancePT.isInitialized) {
                return instancePT;
            }
        }
        if (instanceConf != null) {
            if (instanceConf.isInitialized) {
                return instanceConf;
            }
        }
        return null;
    }

    private ZMSpacesZRMgr(int procType) {
        mProcType = procType;
    }

    /**
     * The flag is set only after the native call returns normally. If nativeInitImpl throws, the
     * instance stays uninitialized. The argument is passed as given, even if it differs from
     * mProcType.
     */
    public void nativeInit(int procType) {
        nativeInitImpl(procType);
        isInitialized = true;
    }

    /**
     * Tears down using the stored process type and then clears the flag, so any later request
     * returns its default without reaching native code.
     */
    public void nativeUnInit() {
        nativeUnInitImpl(mProcType);
        isInitialized = false;
    }

    /**
     * Each native method below takes the process type first. The public wrappers further down
     * always pass mProcType.
     */
    private native void onUIDismissedImpl(int procType, int uiType, String uid);

    private native void onUIShownImpl(int procType, int uiType, String uid);

    private native int getPairPurposeImpl(int procType);

    private native int getPairStatusImpl(int procType);

    private native void stopScanZRImpl(int procType);

    private native int startScanZRImpl(int procType);

    private native boolean cancelMeetingNeedConfirmImpl(int procType);

    private native boolean cancelPairImpl(int procType);

    private native boolean cancelJoinMeetingImpl(int procType);

    private native boolean enterMeetingPasswordImpl(int procType,boolean isRemember, String pwd);

    private native boolean isPairedImpl(int procType);

    private native boolean scanQRCodeImpl(int procType,boolean isFromCamera, String url, String docId);

    private native boolean joinWithPersonalLinkImpl(int procType, String strUrl, boolean hasPsKey);

    private native boolean joinWithMeetingIDImpl(int procType, String meetingId, boolean hasNumber);

    private native boolean unpairImpl(int procType, int reason);

    private native boolean isAllowPairInPTImpl(int procType);

    private native boolean isAllowPairInConfBarImpl(int procType);

    private native boolean declineClaimAssetsImpl(int procType);

    private native boolean hasNearbyZRImpl(int procType);

    private native boolean showRoomOptionsImpl(int procType,int optionIndex);

    private native int getNearbyServiceStateImpl(int procType);

    private native void onRequestUltrasoundPermissionDoneImpl(int procType, boolean hasPermission);

    private native boolean declineAICRecordImpl(int procType);

    private native boolean cancelAICRecordImpl(int procType);

    private native void onPageActionImpl(int procType, byte[] body);

    /**
     * The body is dropped silently when the instance is uninitialized, or when the body is null or
     * has zero length, so native code never gets an empty page action.
     */
    public void onPageAction(byte[] body) {
        if (isInitialized && body != null && body.length != 0) {
            onPageActionImpl(mProcType, body);
        }
    }

    /**
     * Encodes the fields into bytes through ZMSpacesUIUtils and sends them through the byte[]
     * overload, so the same initialization and empty-body checks apply.
     */
    public void onPageAction(int page, int action, boolean flag, int value, String text, String extraText,
            String extraInfo, String extraData) {
        onPageAction(ZMSpacesUIUtils.buildPageActionData(page, action, flag, value, text, extraText, extraInfo,
                extraData));
    }

    /**
     * Uses the short encoding for page, action and value, then goes through the same checked
     * byte[] path.
     */
    public void onPageAction(int page, int action, int value) {
        onPageAction(ZMSpacesUIUtils.buildSimplePageActionData(page, action, value));
    }

    /**
     * True only for process type 0. The shared conf instance answers false for any nonzero type.
     */
    public boolean isInPT() {
        return mProcType == 0;
    }

    /**
     * Changes the flag without any native init or uninit call. Setting it to true makes every
     * wrapper call into native code from then on.
     */
    public void setInitialized(boolean initialized) {
        isInitialized = initialized;
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    /**
     * Hides the waiting UI for this instance's process type only.
     */
    public void onHideWaitingUI() {
        Logger4.log(TAG, "onHideWaitingUI");
        ZMSpacesPromptHelper.hideWaitingUI(mProcType);
    }

    /**
     * Only logs the state. Nothing is stored, so getNearbyServiceState still asks native code.
     */
    public void onNSStateChanged(int state) {
        Logger4.log(TAG, "onNSStateChanged state: " + state);
    }

    /**
     * Only logs. hasNearbyZR does not use this value and still queries native code.
     */
    public void onNearbyZRChanged(boolean hasNearbyZR) {
        Logger4.log(TAG, "onNearbyZRChanged hasNearbyZR: " + hasNearbyZR);
    }

    public void onCancelPair() {
    }

    public void onCancelJoinMeeting() {
    }

    /**
     * The service is fetched through ServiceProxy with TAG and this method's name. A null result
     * means the change is not forwarded.
     */
    public void onPairOptionChanged() {
        IZmZRService service = (IZmZRService) ServiceProxy.getService(TAG, "onPairOptionChanged",
                new Object[0], IZmZRService.class);
        if (service == null) {
            return;
        }
        service.onPairOptionChanged();
    }

    /**
     * The fragment is dismissed right away on the calling thread, while the service notice is
     * posted to the UI thread. The service is therefore told only after the dismissal. It is also
     * looked up when the posted code runs, not when this method is called.
     */
    public void onPairForbidden(int reason) {
        Logger4.log(TAG, "onPairForbidden entrance: " + reason);
        ZRCFragment.dismissFragment(mProcType);
        ZMSpacesUIUtils.runOnUIThread(() -> {
            IZmZRService service = ServiceLocator3.getInstance().getService(IZmZRService.class);
            if (service == null) {
                return;
            }
            service.onPairForbidden(reason);
        }, "onPairForbidden", mProcType);
    }

    /**
     * Runs on the calling thread with no UI-thread posting, both for removing tasks and for the
     * service call.
     */
    public void onPairStatusChanged(int status) {
        Logger4.log(TAG, "OnPairStatusChanged status: " + status);
        // Status 0 removes the tasks keyed "showLocalAssetsUI_" followed by the process type and
        // each listed page number, and only then tells the service. Any other status is passed on
        // without touching the task manager.
        if (status == 0) {
            SpacesTaskManager taskManager = SpacesTaskManager.getInstance();
            // With mProcType 1 and status 0, this removes showLocalAssetsUI_1_4, _1_5, _1_6, _1_9,
            // _1_14 and _1_13. These match the keys onShowLocalAssetsUI builds for those pages,
            // and tasks for other pages stay queued.
            for (int key : PAGES_TO_CANCEL_ON_UNPAIR) {
                taskManager.removeTask("showLocalAssetsUI_" + mProcType + "_" + key);
            }
        }

        // Removing the tasks first means that, for status 0, the service is told only after the
        // pending local-assets tasks for those pages are gone.
        IZmZRService service = ServiceLocator3.getInstance().getService(IZmZRService.class);
        if (service == null) {
            return;
        }
        service.onPairStatusChanged(status);
    }

    /**
     * The descriptive string passed to ServiceProxy is built from all four arguments. The call
     * forwarded to the service adds mProcType.
     */
    public void onOpenZoomAppsFailed(String url, String desc, boolean isInMeeting, int action) {
        IZmZRService service = (IZmZRService) ServiceProxy.getService(TAG,
                "OnOpenZoomAppsFailed appId: " + url + ", appName:" + desc + ", inInMeeting:" + isInMeeting + ", errorCode:" + action,
                new Object[0], IZmZRService.class);
        if (service == null) {
            return;
        }
        service.onOpenZoomAppsFailed(url, desc, isInMeeting, action, mProcType);
    }

    /**
     * finishActivityAfterPair runs on the calling thread before the dialog is posted to the UI
     * thread. When no service is found, neither step happens.
     */
    public void onOpenWBResult(String result, int titleId, boolean isHTMLUrl) {
        IZmZRService service = (IZmZRService) ServiceProxy.getService(TAG,
                "OnOpenWBResult result: " + titleId, new Object[0], IZmZRService.class);
        if (service == null) {
            return;
        }
        service.finishActivityAfterPair();
        ZMSpacesUIUtils.runOnUIThread(() -> showOpenWBResultDialog(isHTMLUrl, result, titleId), "onOpenWBResult",
                mProcType);
    }

    /**
     * The service lookup and notice are deferred to the UI thread through dispatchScanQRCode.
     */
    public void onScanQRCode() {
        Logger4.log(TAG, "onScanQRCode");
        ZMSpacesUIUtils.runOnUIThread(() -> dispatchScanQRCode(), "onScanQRCode", mProcType);
    }

    public void onShowParseQRCodeAlert(String titleOrMessageId, String messageOrMessageId, boolean titleOrMessageIsBuffer, String buffer) {
        Logger4.log(TAG, "onShowParseQRCodeAlert");
        // An empty message id ends the method even when titleOrMessageIsBuffer is true and buffer
        // holds text, because this check comes first.
        if (StringUtils.isEmptyOrNull(messageOrMessageId)) {
            return;
        }
        String title = "";
        // When the flag is true, buffer is shown as is and messageOrMessageId only serves as the
        // non-empty check above. Otherwise the id is resolved as a string name.
        String message = titleOrMessageIsBuffer ? buffer : ZMSpacesUIUtils.getStringByName(messageOrMessageId);
        if (!StringUtils.isEmptyOrNull(titleOrMessageId)) {
            title = ZMSpacesUIUtils.getStringByName(titleOrMessageId);
        }

        ZMActivity activity = ZMSpacesUIUtils.getFrontZMActivity();
        // The alert also needs a front ZMActivity and a non-empty resolved message. If either is
        // missing, nothing is shown.
        if (activity == null || StringUtils.isEmptyOrNull(message)) {
            return;
        }
        // Both dialog forms cannot be cancelled, so only the OK button, which has no listener,
        // closes them.
        if (!StringUtils.isEmptyOrNull(title)) {
            // title exists, show title/message
            new PrismDialog(activity).setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.zm_btn_ok, null)
                    .show();
        } else {
            // no title exists, show message only
            new PrismDialog(activity).setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.zm_btn_ok, null)
                    .show();
        }
    }

    /**
     * Forwards the space name and id unchanged once ServiceProxy returns a service.
     */
    public void onSaveWBConsent(String spaceName, String spaceId) {
        IZmZRService service = (IZmZRService) ServiceProxy.getService(TAG,
                "OnSaveWBConsent roomName: " + spaceName + ", docId:" + spaceId, new Object[0],
                IZmZRService.class);
        if (service == null) {
            return;
        }
        service.onSaveWBConsent(spaceName, spaceId);
    }

    /**
     * Both strings are resolved before the service lookup, so a missing service discards them.
     */
    public void onSaveWBResult(String titleId, String messageId, boolean isSuccess, String spaceName, String spaceId) {
        Logger4.log(TAG,
                "OnSaveWBResult isSuccess: " + isSuccess + ", roomName:" + spaceName + ", docId:" + spaceId);
        // An empty or null titleId gives an empty title instead of a name lookup.
        String title = StringUtils.isEmptyOrNull(titleId)
                ? ""
                : ZMSpacesUIUtils.getStringByName(titleId);
        // On success, the message name is formatted with spaceName as its single argument, so a
        // space named "Lab" fills the first placeholder. On failure, the name is resolved without
        // arguments.
        String message = isSuccess
                ? ZMSpacesUIUtils.getFormattedStringByName(messageId, new Object[]{spaceName})
                : ZMSpacesUIUtils.getStringByName(messageId);

        IZmZRService service = ServiceLocator3.getInstance().getService(IZmZRService.class);
        if (service == null) {
            return;
        }
        service.onSaveWBResult(title, message);
    }

    /**
     * A false show flag is only logged. Nothing is dismissed here.
     */
    public void onShowConfirmPersonalLinkUI(boolean show, String url) {
        Logger4.log(TAG, "onShowConfirmPersonalLinkUI show: " + show);
        if (show) {
            ZMSpacesUIUtils.runOnUIThread(() -> {
                IZmZRService service = ServiceLocator3.getInstance().getService(IZmZRService.class);
                if (service != null) {
                    service.onShowConfirmPersonalLinkUI(url, mProcType);
                }
            }, "onShowConfirmPersonalLinkUI", mProcType);
        }
    }

    /**
     * Unlike the two neighbouring handlers, this calls the service directly on the calling thread.
     * A false show flag is only logged.
     */
    public void onShowInputMeetingPasswordUI(boolean show, boolean wrongPassword) {
        Logger4.log(TAG, "onShowInputMeetingPasswordUI show: " + show);
        if (show) {
            IZmZRService service = ServiceLocator3.getInstance().getService(IZmZRService.class);
            if (service != null) {
                service.onShowInputMeetingPasswordUI(wrongPassword, mProcType);
            }
        }
    }


    /**
     * The service call is posted to the UI thread. A false show flag is only logged.
     */
    public void onShowInputPersonalLinkUI(boolean show) {
        Logger4.log(TAG, "onShowInputPersonalLinkUI show: " + show);
        if (show) {
            ZMSpacesUIUtils.runOnUIThread(() -> {
                IZmZRService service = ServiceLocator3.getInstance().getService(IZmZRService.class);
                if (service != null) {
                    service.onShowInputPersonalLinkUI(mProcType);
                }
            }, "onShowInputPersonalLinkUI", mProcType);
        }
    }


    public void onShowLocalAssetsUI(byte[] args) {
        // Unparseable or null input returns before anything is logged or queued.
        LocalAssetsUIParam param = ZMSpacesUIUtils.parseLocalAssetsUIParam(args);
        if (param == null) {
            return;
        }
        boolean isShow = param.getShow();
        String assetsPath = param.getAssetsPath();
        int page = param.getPage();
        int roomAction = param.getRoomAction();
        // isStartMeeting is only logged. It is not stored with the task below.
        boolean isStartMeeting = param.isStartMeeting();
        StringBuilder sb = new StringBuilder("onShowLocalAssetsUI show: ");
        sb.append(isShow);
        sb.append(", page=");
        sb.append(page);
        sb.append(", roomAction=");
        sb.append(roomAction);
        sb.append(", isStartMeeting=");
        sb.append(isStartMeeting);
        sb.append(", procType=");
        sb.append(mProcType);
        Logger4.log(TAG, sb.toString());
        SpacesTaskManager taskManager = SpacesTaskManager.getInstance();
        // For process type 0 and page 5, the key is "showLocalAssetsUI_0_5". A newer request for
        // the same page and process type reuses that key.
        String mTaskId = mProcType + "_" + page;
        StringBuilder sb2 = new StringBuilder("showLocalAssetsUI_");
        sb2.append(mTaskId);
        String taskKey = sb2.toString();
        // Hiding removes any pending task for the key, dismisses the page and asks the service to
        // dismiss its pair-room activity. It then still queues a show=false task below, so the
        // service also hears about the hide through applyLocalAssetsUIParams.
        if (!isShow) {
            taskManager.removeTask(taskKey);
            ZRCFragment.dismissPage(page, mProcType);
            IZmZRService service = ServiceLocator3.getInstance().getService(IZmZRService.class);
            if (service != null) {
                service.dismissPairRoomActivityByPage(page, mProcType);
            }
        }

        // procType is stored in the params because applyLocalAssetsUIParams is static and reads
        // everything it forwards from the group.
        ZMSpacesTaskParamGroup params = new ZMSpacesTaskParamGroup()
                .put("show", Boolean.valueOf(isShow))
                .put("assetsPath", assetsPath)
                .put("page", Integer.valueOf(page))
                .put("roomAction", Integer.valueOf(roomAction))
                .put("procType", Integer.valueOf(mProcType));

        // The first lambda is the action, then come the params and the key, then the check below
        // and finally the handler passed to applyLocalAssetsBlocked.
        taskManager.addTask(taskResult -> applyLocalAssetsUIParams(taskResult), params, taskKey,
                item -> {
                    // The check returns false while this process type's fragment is being
                    // destroyed.
                    if (ZRCFragment.isDestroying(mProcType)) {
                        return false;
                    }
                    IZmZRService service = ServiceLocator3.getInstance().getService(IZmZRService.class);
                    // A missing service does not block the task. Only a present service whose
                    // pair-room activity is not ready does.
                    if (service != null && !service.isPairRoomActivityReady(mProcType)) {
                        return false;
                    }
                    Activity activity = ZMSpacesUIUtils.getFrontZMActivity();
                    // A missing front activity also lets the task pass. Only an activity that is
                    // finishing blocks it.
                    if (activity != null && activity.isFinishing()) {
                        return false;
                    }
                    return true;
                },
                item -> applyLocalAssetsBlocked(item));
        // The priority is attached through the same key as the task just added, and then the
        // shared manager is asked to run its tasks.
        taskManager.setTaskPriority(taskKey, 5);
        taskManager.runTasks();
    }

    /**
     * Dropped while uninitialized, which also covers calls routed here from
     * applyLocalAssetsBlocked.
     */
    public void onLocalAssetsBlocked(boolean isBlocked, int page, int roomAction) {
        if (!isInitialized) {
            return;
        }
        ZRCFragment.onLocalAssetsBlocked(isBlocked, page, roomAction, mProcType);
    }

    public void onClaimAssetsOwnerShipResult(String message, String title, boolean isSuccess, int successNum, int failFlag, int failNum) {
        StringBuilder sb = new StringBuilder();
        sb.append("onClaimAssetsOwnerShipResult isSuccessOnZR: ");
        sb.append(isSuccess);
        sb.append(", failedAssetsAmount:");
        sb.append(successNum);
        sb.append(", failedAssetsFlag:");
        sb.append(failFlag);
        // finishActivityAfterPair runs here on the calling thread. The dialog work is posted
        // afterwards, and none of it happens when ServiceProxy returns null.
        IZmZRService service = (IZmZRService) ServiceProxy.getService(TAG, sb.toString(), new Object[0],
                IZmZRService.class);
        if (service == null) {
            return;
        }
        service.finishActivityAfterPair();
        ZMSpacesUIUtils.runOnUIThread(() -> {
            ZMActivity activity = ZMSpacesUIUtils.getFrontZMActivity();
            if (activity == null) {
                return;
            }
            String title2;
            String message2;
            if (isSuccess) {
                // On success with successNum 0 or below, the result message is built from failNum
                // through showResultMessage, using the name in title, and no dialog follows.
                if (successNum < 1) {
                    ZMSpacesUIUtils.showResultMessage(ZMSpacesUIUtils.getStringByName(title),
                            ZMSpacesUIUtils.getClaimResultMessage(failNum), mProcType);
                    return;
                }
                // With exactly one success, the count text comes from failFlag. The string named
                // by message becomes the dialog title with that text, and the string named by
                // title becomes the body with the text given twice.
                if (successNum == 1) {
                    String successNumStr = ZMSpacesUIUtils.formatAssetsCount(failFlag, false);
                    title2 = ZMSpacesUIUtils.getFormattedStringByName(message, new Object[]{successNumStr});
                    message2 = ZMSpacesUIUtils.getFormattedStringByName(title,
                            new Object[]{successNumStr, successNumStr});
                } else {
                    // With several successes, for example 3, formatAssetsResult(3, failFlag)
                    // supplies the single format argument. The message name gives an unformatted
                    // title.
                    Object[] args = {ZMSpacesUIUtils.formatAssetsResult(successNum, failFlag)};
                    title2 = ZMSpacesUIUtils.getStringByName(message);
                    message2 = ZMSpacesUIUtils.getFormattedStringByName(title, args);
                }
            } else {
                // On failure with no message name but a title name, showResultMessage handles it
                // instead of the dialog. Otherwise both names are resolved without formatting.
                if (StringUtils.isEmptyOrNull(message) && !StringUtils.isEmptyOrNull(title)) {
                    ZMSpacesUIUtils.showResultMessage(ZMSpacesUIUtils.getStringByName(title),
                            ZMSpacesUIUtils.getClaimResultMessage(failNum), mProcType);
                    return;
                }
                title2 = ZMSpacesUIUtils.getStringByName(message);
                message2 = ZMSpacesUIUtils.getStringByName(title);
            }
            // The dialog appears only when both resolved strings are non-empty. It cannot be
            // cancelled, and its OK button has no listener.
            if (!StringUtils.isEmptyOrNull(title2) && !StringUtils.isEmptyOrNull(message2)) {
                new PrismDialog(activity).setTitle(title2)
                        .setMessage(message2)
                        .setCancelable(false)
                        .setPositiveButton(R.string.zm_btn_ok, null)
                        .show();
            }
        }, "onClaimAssetsOwnerShipResult", mProcType);
    }

    public void onShowMeetingActionResultAlert(byte[] args) {
        Logger4.log(TAG, "onShowMeetingActionResultAlert");
        // The raw bytes are passed on undecoded, along with mProcType.
        ZMSpacesPromptHelper.showMeetingActionResultAlert(args, mProcType);
    }

    public void onShowWaitingUI(String param, int mPage) {
        Logger4.log(TAG, "onShowWaitingTransferringUI msgResId=" + param + ", page=" + mPage);
        // Forwards the text and page with mProcType. Hiding goes through onHideWaitingUI.
        ZMSpacesPromptHelper.showWaitingUI(param, mProcType, mPage);
    }

    public void onRequestUltrasoundPermission() {
        Logger4.log(TAG, "onRequestUltrasoundPermission");
        // RECORD_AUDIO is requested with code 1001 only when the front activity is a ZMActivity.
        // Otherwise the request is dropped with no further call.
        Activity activity = ZMSpacesUIUtils.getFrontActivity();
        if (activity instanceof ZMActivity) {
            ((ZMActivity) activity).zm_requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, 1001);
        }
    }

    public void onUpdateRoomInfo(byte[] args) {
        Logger4.log(TAG, "onUpdateRoomInfo");
        // Only the process-type-0 instance forwards room info. The conf instance logs and ignores
        // it.
        if (isInPT()) {
            IZmZRService service = ServiceLocator3.getInstance().getService(IZmZRService.class);
            if (service != null) {
                service.onUpdateRoomInfo(args);
            }
        }
    }

    public void onResizeContentSize(String index, int width, int height) {
        Logger4.log(TAG,
                "OnResizeContentSize webViewId: " + index + ", width: " + width + ", height: " + height);
        // Only the id and height are forwarded. The width is logged and then unused.
        ZRCFragment.setHeightForUrl(index, height, mProcType);
    }

    public void onZMCNotSupportAICRecordMeeting() {
        Logger4.log(TAG, "onZMCNotSupportAICRecordMeeting");
        // The service lookup and notice run later on the UI thread through
        // dispatchNotSupportAICRecordMeeting.
        ZMSpacesUIUtils.runOnUIThread(() -> dispatchNotSupportAICRecordMeeting(), "onZMCNotSupportAICRecordMeeting",
                mProcType);
    }

    public void onShowToast(byte[] body) {
        Logger4.log(TAG, "onShowToast");
        // The bytes go to the prompt helper undecoded, along with mProcType.
        ZMSpacesPromptHelper.showToast(body, mProcType);
    }

    /**
     * Like the other boolean request wrappers below, this returns false without touching native
     * code while uninitialized, and otherwise returns the native result unchanged.
     */
    public boolean unpair(int reason) {
        if (!isInitialized) {
            return false;
        }
        return unpairImpl(mProcType, reason);
    }

    public boolean isPaired() {
        if (!isInitialized) {
            return false;
        }
        return isPairedImpl(mProcType);
    }

    public boolean isAllowPairInPT() {
        if (!isInitialized) {
            return false;
        }
        return isAllowPairInPTImpl(mProcType);
    }

    public boolean isAllowPairInConfBar() {
        if (!isInitialized) {
            return false;
        }
        return isAllowPairInConfBarImpl(mProcType);
    }

    public boolean enterMeetingPassword(boolean isRemember, String pwd) {
        if (!isInitialized) {
            return false;
        }
        return enterMeetingPasswordImpl(mProcType, isRemember, pwd);
    }

    public boolean cancelMeetingNeedConfirm() {
        if (!isInitialized) {
            return false;
        }
        return cancelMeetingNeedConfirmImpl(mProcType);
    }

    public boolean cancelPair() {
        if (!isInitialized) {
            return false;
        }
        return cancelPairImpl(mProcType);
    }

    public boolean joinWithMeetingID(String meetingId, boolean hasNumber) {
        if (!isInitialized) {
            return false;
        }
        return joinWithMeetingIDImpl(mProcType, meetingId, hasNumber);
    }

    public boolean joinWithPersonalLink(String strUrl, boolean hasPinInfo) {
        if (!isInitialized) {
            return false;
        }
        return joinWithPersonalLinkImpl(mProcType, strUrl, hasPinInfo);
    }

    public boolean cancelJoinMeeting() {
        if (!isInitialized) {
            return false;
        }
        return cancelJoinMeetingImpl(mProcType);
    }

    /**
     * Returns -1 while uninitialized instead of querying native code.
     */
    public int getPairStatus() {
        if (!isInitialized) {
            return -1;
        }
        return getPairStatusImpl(mProcType);
    }

    /**
     * Returns -1 while uninitialized, the same default as getPairStatus.
     */
    public int getPairPurpose() {
        if (!isInitialized) {
            return -1;
        }
        return getPairPurposeImpl(mProcType);
    }

    /**
     * Returns 1 while uninitialized instead of calling native code.
     */
    public int startScanZR() {
        if (!isInitialized) {
            return 1;
        }
        return startScanZRImpl(mProcType);
    }

    /**
     * A no-op while uninitialized, so no native stop call is made.
     */
    public void stopScanZR() {
        if (!isInitialized) {
            return;
        }
        stopScanZRImpl(mProcType);
    }

    public boolean scanQRCode(boolean isFromCamera, String url, String docId) {
        if (!isInitialized) {
            return false;
        }
        return scanQRCodeImpl(mProcType, isFromCamera, url, docId);
    }

    /**
     * The page value is passed as the native uiType argument, and source as the uid.
     */
    public void onUIDismissed(int page, String source) {
        if (!isInitialized) {
            return;
        }
        onUIDismissedImpl(mProcType, page, source);
    }

    /**
     * Mirrors onUIDismissed, with the same argument mapping and initialization gate.
     */
    public void onUIShown(int page, String source) {
        if (!isInitialized) {
            return;
        }
        onUIShownImpl(mProcType, page, source);
    }

    /**
     * Not gated on isInitialized. The answer comes from the service, and false is returned when no
     * service is registered.
     */
    public boolean isAppInBackground() {
        IZmZRService service = ServiceLocator3.getInstance().getService(IZmZRService.class);
        if (service == null) {
            return false;
        }
        return service.isAppInBackground();
    }

    public boolean hasNearbyZR() {
        if (!isInitialized) {
            return false;
        }
        return hasNearbyZRImpl(mProcType);
    }

    public boolean showRoomOptions(int roomOption) {
        if (!isInitialized) {
            return false;
        }
        return showRoomOptionsImpl(mProcType, roomOption);
    }

    /**
     * Returns 1 while uninitialized, matching the default of startScanZR.
     */
    public int getNearbyServiceState() {
        if (!isInitialized) {
            return 1;
        }
        return getNearbyServiceStateImpl(mProcType);
    }

    /**
     * The permission result is dropped while uninitialized, so native code never learns of it.
     */
    public void onRequestUltrasoundPermissionDone(boolean hasPermission) {
        if (!isInitialized) {
            return;
        }
        onRequestUltrasoundPermissionDoneImpl(mProcType, hasPermission);
    }

    public boolean isUltrasoundPermissionAssigned() {
        // Not gated on isInitialized. The front ZMActivity is used as the Context for a check
        // against this process's own pid and uid.
        Context context = ZMSpacesUIUtils.getFrontZMActivity();
        if (context == null) {
            return false;
        }
        boolean audioPermission;
        try {
            int res1 = context.checkPermission("android.permission.RECORD_AUDIO", Process.myPid(),
                    Process.myUid());
            // Any exception, or having no front ZMActivity, counts as not granted.
            audioPermission = res1 == PackageManager.PERMISSION_GRANTED;
        } catch (Throwable e) {
            return false;
        }
        Logger4.log(TAG, "isAudioPermissionAssigned=" + audioPermission);
        return audioPermission;
    }

    public boolean declineClaimAssets() {
        if (!isInitialized) {
            return false;
        }
        return this.declineClaimAssetsImpl(mProcType);
    }

    public boolean declineAICRecord() {
        if (!isInitialized) {
            return false;
        }
        return declineAICRecordImpl(mProcType);
    }

    public boolean cancelAICRecord() {
        if (!isInitialized) {
            return false;
        }
        return cancelAICRecordImpl(mProcType);
    }

    /**
     * Shows the resolved text as the dialog title with no body. Unlike the other dialogs here, it
     * can be cancelled.
     */
    private static void showOpenWBResultDialog(boolean isHTMLUrl, String messageRes, int titleRes) {
        ZMActivity activity = ZMSpacesUIUtils.getFrontZMActivity();
        if (activity == null) {
            return;
        }
        String message;
        // For an HTML URL, the string is formatted with titleRes as its only argument, so titleRes
        // 3 fills the first placeholder with 3. Otherwise titleRes is ignored.
        if (isHTMLUrl) {
            message = ZMSpacesUIUtils.getActivityFormattedString(activity, messageRes,
                    new Object[]{Integer.valueOf(titleRes)});
        } else {
            message = ZMSpacesUIUtils.getActivityString(activity, messageRes);
        }

        // An empty or null resolved string shows nothing.
        if (StringUtils.isEmptyOrNull(message)) {
            return;
        }
        new PrismDialog(activity).setTitle(message)
                .setCancelable(true)
                .setPositiveButton(R.string.zm_btn_ok, null)
                .show();
    }

    /**
     * Static, so it relies only on the stored params. Missing entries fall back to false, "", and
     * 0.
     */
    private static void applyLocalAssetsUIParams(SpacesTaskManager.MessengerFactory taskResult) {
        ZMSpacesTaskParamGroup params = taskResult.getParams();
        boolean isShow = params.get("show", (Boolean) false).booleanValue();
        String assetPath = params.get("assetsPath", (String) "");
        int page = params.get("page", (Integer) 0).intValue();
        int roomAction = params.get("roomAction", (Integer) 0).intValue();
        int procType = params.get("procType", (Integer) 0).intValue();
        // Page 0, which is also the default when "page" is absent, skips the service call
        // entirely.
        if (page != 0) {
            IZmZRService service = ServiceLocator3.getInstance().getService(IZmZRService.class);
            if (service != null) {
                service.onShowLocalAssetsUI(isShow, assetPath, page, roomAction, procType);
            }
        }
    }

    /**
     * The stored show flag is passed as the isBlocked argument. Page 0 is skipped, and the call
     * goes through onLocalAssetsBlocked, so it is dropped while uninitialized.
     */
    private void applyLocalAssetsBlocked(ZMSpacesTaskItem taskResult) {
        ZMSpacesTaskParamGroup params = taskResult.getParamGroup();
        boolean isShow = params.get("show", (Boolean) false).booleanValue();
        int page = params.get("page", (Integer) 0).intValue();
        int roomAction = params.get("roomAction", (Integer) 0).intValue();
        if (page != 0) {
            onLocalAssetsBlocked(isShow, page, roomAction);
        }
    }

    /**
     * The service is looked up when the posted code runs. A null service means no notice.
     */
    private static void dispatchScanQRCode() {
        IZmZRService service = ServiceLocator3.getInstance().getService(IZmZRService.class);
        if (service == null) {
            return;
        }
        service.onScanQRCode();
    }

    /**
     * Same run-time lookup as dispatchScanQRCode. Nothing happens when no service is registered.
     */
    private static void dispatchNotSupportAICRecordMeeting() {
        IZmZRService service = ServiceLocator3.getInstance().getService(IZmZRService.class);
        if (service == null) {
            return;
        }
        service.onZMCNotSupportAICRecordMeeting();
    }

}
