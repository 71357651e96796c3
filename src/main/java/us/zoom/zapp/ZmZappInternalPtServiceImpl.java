/*
 * Routes internal app messages and native push callbacks to the chat, phone and lobby UI.
 * onMessageReceived switches on the ordinal of ZmZappMsgType and checks that the payload is the
 * model that type expects. It then either shows a fragment through the supplied FragmentManager or
 * drives the lobby flow through ZmOnZoomApp and its OnZoomLogic. The lobby paths share
 * showLobbyContextWithDelay, which may bring the IM activity forward and schedule the lobby page
 * for later. Its return value tells callers to wait longer before rebinding the logic, so the page
 * request is scheduled first. Most other overrides forward to the current ZmOnZoomApp, the phone
 * app or the LobbyLogicProvider logic, and do nothing when those are absent.
 */
package us.zoom.zapp;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belrozo.videobox.SimpleActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.annotation.ZmRoute;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.PageAction;
import us.zoom.module.api.zapp.internal.IZmZappInternalPtService;
import us.zoom.module.data.model.ZmChatAppModel;
import us.zoom.module.data.model.ZmPhoneAppModel;
import us.zoom.module.data.types.ZmZappMsgType;
import us.zoom.proguard.DelayedRunner;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.FragmentTransactionHelper;
import us.zoom.proguard.LobbyInfo;
import us.zoom.proguard.LobbyLogicProvider;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.PageRequest;
import us.zoom.proguard.SafeTransaction;
import us.zoom.proguard.ServiceLocator3;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.ToastUtils;
import us.zoom.proguard.ZappAppModule;
import us.zoom.proguard.ZappFragmentFactory;
import us.zoom.proguard.ZappModule;
import us.zoom.proguard.ZappModuleHolder;
import us.zoom.proguard.CommonZappHolder;
import us.zoom.proguard.ZappServiceProvider;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;
import us.zoom.zapp.chatapp.ZmChatAppFragment;
import us.zoom.zapp.chatapp.smartsummary.IMSmartSummaryBottomSheetFragment;
import us.zoom.zapp.chatapp.videoapp.ZmChatVideoAppFragment;
import us.zoom.zapp.internal.jni.ZmOnZoomApp;
import us.zoom.zapp.internal.jni.ZmPhoneApp;
import us.zoom.zapp.internal.jni.onzoom.OnZoomNativeCall;
import us.zoom.zapp.internal.jni.phoneapp.ZappPhoneAppNativeCall;
import us.zoom.zapp.onzoom.OnZoomLogic;
import us.zoom.zapp.onzoom.ZmOnZoomFragment;
import us.zoom.zapp.onzoom.authverify.ZMAuthVerifyFragment;
import us.zoom.zapp.onzoom.common.ZEDefaultFragment;
import us.zoom.zapp.onzoom.eventslist.ZMEventsEntryFragment;
import us.zoom.zapp.phoneapp.sms.PhoneSmsSummaryFragment;
import us.zoom.zapp.protos.ZappProtos;

/**
 * Registered under the zapp-internal route so it can be looked up by path; mBaseModule and
 * onToggleFeature come from ZmAbsZappInternalServiceImpl.
 */
@ZmRoute(group = "zapp-internal", name = "IZmZappInternalPtService", path = "/zapp-internal/ZmZappInternalPtServiceImpl")
public class ZmZappInternalPtServiceImpl extends ZmAbsZappInternalServiceImpl implements IZmZappInternalPtService {

    private static final String TAG = "ZmZappInternalPtServiceImpl";

    /**
     * Resolves the phone app through the module holder from ZappFragmentFactory. Returns null when
     * there is no holder or its module is not a ZappAppModule, so every caller null-checks the
     * result.
     */
    private ZmPhoneApp getPhoneApp() {
        ZappModuleHolder holder = ZappFragmentFactory.getModuleHolder();
        if (holder != null) {
            ZappModule module = holder.getModule();
            if (module instanceof ZappAppModule) {
                return ((ZappAppModule) module).getPhoneApp();
            }
        }
        return null;
    }

    /**
     * Unlike getPhoneApp, this reads the factory's current module directly rather than through the
     * holder. The result is null when that module is null or not a ZappAppModule, since instanceof
     * is false for null.
     */
    private ZmOnZoomApp getZmZoomApp() {
        ZappModule module = ZappFragmentFactory.getCurrentModule();
        if (module instanceof ZappAppModule) {
            return ((ZappAppModule) module).getOnZoomApp();
        }
        return null;
    }

    /**
     * Dispatches on the message type ordinal, and each branch checks the payload's runtime type
     * before casting. Types not listed here are ignored. The whole method returns early while
     * mBaseModule is null, even for branches that never read it.
     */
    @Override
    public <T> void onMessageReceived(T message, int type) {
        if (mBaseModule == null) {
            return;
        }
        // The three chat message types share one model; a payload of any other class is reported
        // and dropped rather than cast.
        if (type == ZmZappMsgType.OPEN_CHATAPP_CONTEXT.ordinal() || type == ZmZappMsgType.OPEN_CHATAPP_SMART_SUMMARY.ordinal()
                || type ==ZmZappMsgType.OPEN_CHAT_VIDEO_APP.ordinal()) {
            if (!(message instanceof ZmChatAppModel)) {
                ErrorReporter.report("ZmZappInternalPtServiceImpl Wrong Data Model");
                return;
            }
            ZmChatAppModel model = (ZmChatAppModel) message;
            FragmentManager fragmentManager = model.getFragmentManager();
            Bundle bundle = model.getArguments();
            // Without both a FragmentManager and arguments there is nothing to show, so the
            // message is ignored without a report.
            if (fragmentManager != null && bundle != null) {
                if(type == ZmZappMsgType.OPEN_CHATAPP_SMART_SUMMARY.ordinal()){
                    IMSmartSummaryBottomSheetFragment.showSummary(fragmentManager,bundle);
                }else if(type == ZmZappMsgType.OPEN_CHAT_VIDEO_APP.ordinal()) {
                    ZmChatVideoAppFragment.show(fragmentManager, bundle);
                }else {
                    // UI_type defaults to 1 when absent. Only the value 3 takes the embedded path
                    // below; every other value, including the default, goes to
                    // ZmChatAppFragment.show.
                    int uiType = bundle.getInt("UI_type", 1);
                    if (uiType == 3) {
                        final Fragment fragment;
                        // Reusing the fragment found under the shared tag keeps a single instance
                        // in the manager. A found instance keeps its old arguments; the new bundle
                        // is applied only to a freshly created fragment.
                        final String fragmentTag = ZappFragmentFactory.getFragmentTag(ZmZappMsgType.OPEN_CHATAPP_CONTEXT);
                        Fragment chatAppCommonFragment = fragmentManager.findFragmentByTag(fragmentTag);
                        if (chatAppCommonFragment == null) {
                            fragment = new ZmChatAppFragment();
                            fragment.setArguments(bundle);
                        } else {
                            fragment = chatAppCommonFragment;
                        }
                        new FragmentTransactionHelper(fragmentManager).execute(new FragmentTransactionHelper.Callback() {
                            @Override
                            public void onTransaction(SafeTransaction transaction) {
                                transaction.setReorderingAllowed(true);
                                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                                // A fragment that is already added is only shown, because adding
                                // it to the container again would fail. A new one is added to the
                                // model's container under the tag, so the next lookup finds it.
                                if (fragment.isAdded()) {
                                    transaction.show(fragment);
                                } else {
                                    transaction.add(model.getContainerId(), fragment, fragmentTag);
                                }
                            }
                        });
                    } else {
                        ZmChatAppFragment.show(fragmentManager, bundle);
                    }
                }

            }
        } else if (type == ZmZappMsgType.OPEN_LOBBY_CONTEXT.ordinal()) {
            // The feature toggle runs before any payload checks, so it still happens when the
            // payload is later rejected or no activity is found.
            onToggleFeature(8, true);
            // Falls back to the first in-process activity in the stack when no front activity
            // exists. The later steps need an activity to host delays and to open pages.
            ZMActivity activity = ZMActivity.getFrontActivity();
            if (activity == null) {
                activity = ZMActivity.getInProcessActivityInStackAt(0);
            }
            if (activity != null && message instanceof LobbyInfo.LobbyParams) {
                LobbyInfo.LobbyParams lobbyParams = (LobbyInfo.LobbyParams) message;
                String appId = lobbyParams.getAppId();
                String targetUrl = lobbyParams.getTargetUrl();
                long appFeatureOptions = lobbyParams.getAppFeatureOptions();
                // Both identifiers are needed to load the lobby. If either is null or empty, a
                // generic error toast is shown and nothing is bound.
                if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(targetUrl)) {
                    Logger4.error(TAG,"Open Lobby => appId or targetUrl is null");
                    ToastUtils.showToast(R.string.zm_alert_unknown_error, Toast.LENGTH_LONG);
                    return;
                }
                ZappModule module = mBaseModule.getModule();
                if (module instanceof ZappAppModule) {
                    final ZmOnZoomApp zoomApp = ((ZappAppModule) module).getOnZoomApp();
                    final OnZoomLogic onZoomLogic = zoomApp.getLogic();
                    // Navigation runs before any binding. A true result means the page request was
                    // deferred behind the IM activity, which decides whether the binding below is
                    // delayed too.
                    boolean delayLoading = showLobbyContextWithDelay(activity, lobbyParams);
                    // An existing logic is reused. When it is still active, its lobby UI is
                    // reloaded with the new app, URL and options; the new params are then stored
                    // and the logic is rebound.
                    if (onZoomLogic != null) {
                        if (delayLoading) {
                            // The 600 wait is longer than the 500 used for the deferred page
                            // request in showLobbyContextWithDelay, so the page request is
                            // scheduled to run before the logic is rebound.
                            DelayedRunner.runDelayed(activity, 600, () -> {
                                if (onZoomLogic.isActive()) {
                                    zoomApp.loadOnZoomLobbyUI(appId, targetUrl, appFeatureOptions);
                                }
                                onZoomLogic.setLobbyParams(lobbyParams);
                                zoomApp.bind(onZoomLogic);
                            });
                        } else {
                            if (onZoomLogic.isActive()) {
                                zoomApp.loadOnZoomLobbyUI(appId, targetUrl, appFeatureOptions);
                            }
                            onZoomLogic.setLobbyParams(lobbyParams);
                            zoomApp.bind(onZoomLogic);
                        }
                    } else {
                        // With no existing logic, a fresh one is bound with the params. No lobby
                        // UI load is requested on this path.
                        OnZoomLogic onZoomLogic2 = new OnZoomLogic();
                        onZoomLogic2.setLobbyParams(lobbyParams);
                        zoomApp.bind(onZoomLogic2);
                    }
                }
            }
        } else if (type == ZmZappMsgType.OPEN_NEW_LOBBY_WITH_DIFF_CONTEXT.ordinal()) {
            onToggleFeature(8, true);
            ZMActivity currentActivity = ZMActivity.getFrontActivity();
            // currentActivity is kept separately because a null front activity later decides
            // whether the IM activity must be raised before asking for confirmation.
            ZMActivity activity = currentActivity != null ? currentActivity : ZMActivity.getInProcessActivityInStackAt(0);
            if (activity != null && message instanceof LobbyInfo.LobbyParams) {
                LobbyInfo.LobbyParams lobbyParams = (LobbyInfo.LobbyParams) message;
                String appId = lobbyParams.getAppId();
                String targetUrl = lobbyParams.getTargetUrl();
                if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(targetUrl)) {
                    Logger4.error(TAG,"Open New Lobby => appId or targetUrl is null");
                    ToastUtils.showToast(R.string.zm_alert_unknown_error, Toast.LENGTH_LONG);
                    return;
                }
                ZappModule module = mBaseModule.getModule();
                if (module instanceof ZappAppModule) {
                    final ZmOnZoomApp zoomApp = ((ZappAppModule) module).getOnZoomApp();
                    final OnZoomLogic onZoomLogic = zoomApp.getLogic();
                    if (onZoomLogic != null) {
                        // With no front activity, the IM activity is shown and confirmation waits
                        // 500 so it has a host. With a front activity, confirmation is asked at
                        // once. In both cases joinNewLobby is handed to confirmJoinNewLobby as its
                        // callback rather than called here.
                        if (currentActivity == null) {
                            IMainService iMainService = ServiceLocator3.getInstance().getService(IMainService.class);
                            if (iMainService != null) {
                                iMainService.showIMActivity(activity);
                            }
                            ZMActivity finalActivity = activity;
                            DelayedRunner.runDelayed(activity, 500, () -> {
                                onZoomLogic.confirmJoinNewLobby(finalActivity, () -> joinNewLobby(finalActivity, lobbyParams, onZoomLogic, zoomApp));
                            });
                        } else {
                            ZMActivity finalActivity = activity;
                            onZoomLogic.confirmJoinNewLobby(activity, () -> joinNewLobby(finalActivity, lobbyParams, onZoomLogic, zoomApp));
                        }
                    } else {
                        // With no current logic there is no lobby to replace, so a fresh one is
                        // bound without confirmation and without opening any page.
                        OnZoomLogic onZoomLogic2 = new OnZoomLogic();
                        onZoomLogic2.setLobbyParams(lobbyParams);
                        zoomApp.bind(onZoomLogic2);
                    }
                }
            }
        } else if (type == ZmZappMsgType.OPEN_MINIMIZE_LOBBY_CONTEXT.ordinal()) {
            ZMActivity activity = ZMActivity.getFrontActivity();
            // The front activity may be null and is passed unchanged as the one tested for being
            // the IM activity. The stack fallback is used only to raise the IM activity and to
            // host the delay.
            showLobbyFromMinimizeStateWithDelay(activity, (activity != null) ? activity : ZMActivity.getInProcessActivityInStackAt(0));
        } else if (type == ZmZappMsgType.OPEN_EVENTS_ENTRANCE.ordinal()) {
            // Only a Bundle payload is accepted; it becomes the arguments of the events entry
            // page. Nothing happens when IMainService is not registered.
            if (message instanceof Bundle) {
                Bundle bundle = (Bundle) message;
                IMainService iMainService = ServiceLocator3.getInstance().getService(IMainService.class);
                if (iMainService != null) {
                    PageRequest pageRequest = new PageRequest(PageAction.SHOW, ZMEventsEntryFragment.class, ZMEventsEntryFragment.class.getName());
                    pageRequest.setArguments(bundle);
                    iMainService.sinkNavigateFragmentPage(pageRequest);
                }
            }
        } else if (type == ZmZappMsgType.OPEN_PHONE_APP_SMS_SUMMARY.ordinal()) {
            // The SMS summary uses its own model type. A mismatch is reported and dropped, and a
            // missing FragmentManager or arguments skips the sheet without a report.
            if (!(message instanceof ZmPhoneAppModel)) {
                ErrorReporter.report("ZmZappInternalPtServiceImpl Wrong Data Model");
                return;
            }
            ZmPhoneAppModel model = (ZmPhoneAppModel) message;
            FragmentManager fragmentManager = model.getFragmentManager();
            Bundle bundle = model.getArguments();
            if (fragmentManager != null && bundle != null) {
                PhoneSmsSummaryFragment.show(fragmentManager, bundle);
            }
        }
    }

    /**
     * Parses a JSON push payload and acts on its category. notify raises an in-app notification
     * from title, subtitle, body and join_link; command only logs its action; other categories are
     * ignored. optString gives an empty string for missing fields, not null. Null or empty
     * payloads are skipped, and malformed JSON is reported instead of thrown.
     */
    @Override
    public void notify_Zpns_OnZoomEventsNotication(String msgPayload) {
        if (!StringUtils.isEmptyOrNull(msgPayload)) {
            try {
                JSONObject jsonObject = new JSONObject(msgPayload);
                if (jsonObject.has("category")) {
                    String category = jsonObject.optString("category");
                    switch (category) {
                        case "notify":
                            String title = jsonObject.optString("title");
                            String subTitle = jsonObject.optString("subtitle");
                            String message = jsonObject.optString("body");
                            String joinLink = jsonObject.optString("join_link");
                            IMainService iMainService = ServiceLocator3.getInstance().getService(IMainService.class);
                            if (iMainService != null) {
                                iMainService.inAppZEPushNotification(title, subTitle, message, joinLink);
                            }
                            break;
                        case "command":
                            String action = jsonObject.optString("action");
                            Logger4.info(TAG, "action = " + action);
                            break;
                        default:
                            //not support yet.
                    }
                }
            } catch (JSONException e) {
                ErrorReporter.reportException(e);
            }
        }
    }

    /**
     * Returns false when no ZmOnZoomApp is current, otherwise whatever the app itself returns for
     * the data.
     */
    @Override
    public boolean Notify_Zpns_OnPushSetOfflineZESettingData(String data, long length) {
        final ZmOnZoomApp zmZoomApp = getZmZoomApp();
        if (zmZoomApp == null) return false;
        return zmZoomApp.Notify_Zpns_OnPushSetOfflineZESettingData(data, length);
    }

    /**
     * Same contract as the set variant, with lSeq passed through unchanged.
     */
    @Override
    public boolean Notify_Zpns_OnPushGetOfflineZESettingData(String data, long length, long lSeq) {
        final ZmOnZoomApp zmZoomApp = getZmZoomApp();
        if (zmZoomApp == null) return false;
        return zmZoomApp.Notify_Zpns_OnPushGetOfflineZESettingData(data, length, lSeq);
    }

    /**
     * Dropped without notice when no app is current.
     */
    @Override
    public void jsSdkCallResultForZoomEvents(String elementId, String compressedBase64CmdData, String jsSDKCommand) {
        final ZmOnZoomApp zmZoomApp = getZmZoomApp();
        if (zmZoomApp != null) {
            zmZoomApp.jsSdkCallResultForZoomEvents(elementId, compressedBase64CmdData, jsSDKCommand);
        }
    }

    @Override
    public void notifyOnCommonNotificationToLobby(String fileBuf) {
        // The native sink gets the buffer first. Only when it returns false is the current app
        // notified directly, with a null or empty buffer replaced by "{}" so the app never
        // receives an empty string.
        boolean ret = OnZoomNativeCall.getInstance().sinkOnCommonNotificationToLobby(fileBuf);
        if (!ret) {
            final String msgBuf = StringUtils.isEmptyOrNull(fileBuf) ? "{}" : fileBuf;
            final ZmOnZoomApp zmZoomApp = getZmZoomApp();
            if (zmZoomApp != null) {
                zmZoomApp.notifyOnCommonNotificationToLobby(msgBuf);
            }
        }
    }


    /**
     * Marks the current lobby logic as foreground before its page is shown; a no-op when there is
     * no app or logic.
     */
    private void setLobbyStateInForeground() {
        final ZmOnZoomApp zmZoomApp = getZmZoomApp();
        if (zmZoomApp != null) {
            final OnZoomLogic logic = zmZoomApp.getLogic();
            if (logic != null) {
                logic.setState(OnZoomLogic.State.FOREGROND);
            }
        }
    }

    /**
     * Navigates to the lobby fragment inside the IM page. With null params the page gets no
     * arguments, which is how the minimize-restore path calls it. Otherwise the bundle carries the
     * lobby fields plus isLoadLobbyUI. When IMainService is missing, nothing happens, not even the
     * foreground state change.
     */
    private void showLobbyContextInIMPage(LobbyInfo.LobbyParams lobbyParams, boolean isLoadLobbyUI) {
        IMainService iMainService = ServiceLocator3.getInstance().getService(IMainService.class);
        if (iMainService != null) {
            setLobbyStateInForeground();
            PageRequest pageRequest = new PageRequest(PageAction.SHOW, ZmOnZoomFragment.class, ZmOnZoomFragment.class.getName());
            if (lobbyParams != null) {
                Bundle bundle = new Bundle();
                bundle.putString("title", lobbyParams.getTitle());
                final String url = lobbyParams.getTargetUrl();
                bundle.putString("targetUrl", lobbyParams.getTargetUrl());
                bundle.putString("appId", lobbyParams.getAppId());
                bundle.putLong("appFeatureOptions", lobbyParams.getAppFeatureOptions());
                bundle.putBoolean("isLoadLobbyUI", isLoadLobbyUI);
                // iplobby is true only for a non-empty target URL containing /e/iplobby/. For
                // example, a URL ending in /e/iplobby/abc gives true, and a null URL gives false.
                bundle.putBoolean("iplobby", !StringUtils.isEmptyOrNull(url) && url.contains("/e/iplobby/"));
                pageRequest.setArguments(bundle);
            }
            iMainService.sinkNavigateFragmentPage(pageRequest);
        }
    }

    /**
     * True only when the service exists and reports that it dismissed other pages; the caller
     * treats true as the lobby already being present.
     */
    private boolean sinkOndismissOtherPage() {
        IMainService iMainService = ServiceLocator3.getInstance().getService(IMainService.class);
        return (iMainService != null) && iMainService.sinkOndismissOtherPage();
    }

    /**
     * Opens the lobby in a standalone SimpleActivity, but only when no active lobby logic exists,
     * so an active lobby is not opened a second time. The route comes from the main zapp fragment
     * class for OPEN_LOBBY_CONTEXT. With null params an empty bundle is passed.
     */
    private void showLobbyContextInSimpleActivityPage(ZMActivity activity, LobbyInfo.LobbyParams lobbyParams, boolean isLoadLobbyUI) {
        boolean isActiveLobby = false;
        final ZmOnZoomApp zoomApp = getZmZoomApp();
        if (zoomApp != null) {
            OnZoomLogic logic = zoomApp.getLogic();
            if (logic != null) {
                isActiveLobby = logic.isActive();
            }
        }
        if (!isActiveLobby) {
            setLobbyStateInForeground();
            Bundle bundle = new Bundle();
            if (lobbyParams != null) {
                bundle.putString("title", lobbyParams.getTitle());
                String url = lobbyParams.getTargetUrl();
                bundle.putString("targetUrl", lobbyParams.getTargetUrl());
                bundle.putString("appId", lobbyParams.getAppId());
                bundle.putLong("appFeatureOptions", lobbyParams.getAppFeatureOptions());
                bundle.putBoolean("isLoadLobbyUI", isLoadLobbyUI);
                bundle.putBoolean("iplobby", !StringUtils.isEmptyOrNull(url) && url.contains("/e/iplobby/"));
            }
            String routePageForIM = getMainZappFragmentClass(ZmZappMsgType.OPEN_LOBBY_CONTEXT);
            SimpleActivity.show(activity, routePageForIM, bundle, -1, 3, false, 1);
        }
    }

    /**
     * Chooses where the lobby is shown: the IM page, the IM page after dismissing other pages, or
     * a SimpleActivity. Returns true only when the IM activity had to be raised and the page was
     * deferred by 500, and callers then delay their own binding. For example, isShowInIM with no
     * front activity returns true; with a front activity it shows the page at once and returns
     * false.
     */
    private boolean showLobbyContextWithDelay(ZMActivity activity, LobbyInfo.LobbyParams lobbyParams) {
        if (lobbyParams.isShowInIM()) {
            ZMActivity currentActivity = ZMActivity.getFrontActivity();//current activity is non zoom app page.
            if (currentActivity == null) {
                IMainService iMainService = ServiceLocator3.getInstance().getService(IMainService.class);
                if (iMainService != null) {
                    iMainService.showIMActivity(activity);
                }
                DelayedRunner.runDelayed(activity, 500, () -> showLobbyContextInIMPage(lobbyParams, true));
                return true;
            } else {
                //set to foreground state.
                //onZoomApp gets required params.
                showLobbyContextInIMPage(lobbyParams, true);
            }
        } else if (lobbyParams.isShowInIMWithDismiss()) {
            // If dismissing did not report the lobby as already present, the IM activity is raised
            // and the page is deferred, as in the first branch.
            boolean isAleradyInLobby = (sinkOndismissOtherPage());
            if (!isAleradyInLobby) {
                IMainService iMainService = ServiceLocator3.getInstance().getService(IMainService.class);
                if (iMainService != null) {
                    iMainService.showIMActivity(activity);
                }
                DelayedRunner.runDelayed(activity, 500, () -> showLobbyContextInIMPage(lobbyParams, true));
                return true;
            } else {
                showLobbyContextInIMPage(lobbyParams, true);
            }
        } else {
            // Neither IM option is set, so the SimpleActivity path is used. It never defers, so
            // this branch falls through to return false.
            final ZMActivity activityForCall = activity;
            showLobbyContextInSimpleActivityPage(activityForCall, lobbyParams, true);
        }
        return false;
    }

    /**
     * Restores a minimized lobby with null params and isLoadLobbyUI false. If the current activity
     * is already the IM activity, the page is shown at once. Otherwise the IM activity is raised
     * on finalActivity and the page follows after 500. Nothing happens with no IMainService, or
     * with neither check passing and finalActivity null.
     */
    private void showLobbyFromMinimizeStateWithDelay(ZMActivity currentActivity, ZMActivity finalActivity) {
        IMainService iMainService = ServiceLocator3.getInstance().getService(IMainService.class);
        if (iMainService != null) {
            if (iMainService.isIMActivity(currentActivity)) {
                //set to foreground state.
                //onZoomApp gets required params.
                showLobbyContextInIMPage(null, false);
            } else if (finalActivity != null) {
                iMainService.showIMActivity(finalActivity);
                DelayedRunner.runDelayed(finalActivity, 500, () -> showLobbyContextInIMPage(null, false));
            }
        }
    }

    /**
     * Shows the page and then, on an active logic, re-requests the lobby with the new params. It
     * then stores the params, rebinds, and tells the native side through sinkOnJoinNewLobby with
     * empty strings. This work waits 600 when the page was deferred, matching the
     * OPEN_LOBBY_CONTEXT branch, so the page request is scheduled first.
     */
    private void joinNewLobby(ZMActivity activity, LobbyInfo.LobbyParams lobbyParams, OnZoomLogic onZoomLogic, ZmOnZoomApp zoomApp) {
        if (showLobbyContextWithDelay(activity, lobbyParams)) {
            DelayedRunner.runDelayed(activity, 600, () -> {
                if (onZoomLogic.isActive()) {
                    zoomApp.continueRequestLobby(lobbyParams);
                }
                onZoomLogic.setLobbyParams(lobbyParams);
                zoomApp.bind(onZoomLogic);
                OnZoomNativeCall.getInstance().sinkOnJoinNewLobby("", "");
            });
        } else {
            if (onZoomLogic.isActive()) {
                zoomApp.continueRequestLobby(lobbyParams);
            }
            onZoomLogic.setLobbyParams(lobbyParams);
            zoomApp.bind(onZoomLogic);
            OnZoomNativeCall.getInstance().sinkOnJoinNewLobby("", "");
        }
    }


    /**
     * 获取当前的jsreqId
     */
    @Override
    public Pair<String, String> getCurrentJsReqIdAndChannelId() {
        // Delegates to the ZappPhoneAppNativeCall singleton; sendResultToWeb removes the entry for
        // a request id through checkRemovePair on the same singleton.
        return ZappPhoneAppNativeCall.getInstance().getJsReqIdWithChannelId();
    }

    @Override
    public void notifyOnHybridScanQrCode(String scanUrl) {
        // Dropped when no app is current.
        final ZmOnZoomApp zoomApp = getZmZoomApp();
        if (zoomApp != null) {
            zoomApp.onHybridScanQRCode(scanUrl);
        }
    }


    @Override
    public void checkAndCreateZappCommonModule(final ZmMainboardType mainboardType) {
        // This method and getCommonZappModule both go through the ZappServiceProvider singleton.
        ZappServiceProvider.getInstance().checkAndCreateCommonModule(mainboardType);
    }
    @Override
    public CommonZappHolder getCommonZappModule() {
        return ZappServiceProvider.getInstance().getCommonZappHolder();
    }

    @Override
    public Fragment getZEAuthFragmentInstance() {
        // Returns a new ZMAuthVerifyFragment on every call; attaching it is left to the caller.
        return new ZMAuthVerifyFragment();
    }

    @Override
    public void makeZEForceFinished() {
        // Uses the logic from LobbyLogicProvider rather than the current app's, and does nothing
        // when none exists.
        OnZoomLogic logic = LobbyLogicProvider.getLogic();
        if (logic != null) {
            logic.setForceFinished(true);
        }
    }

    @Override
    public boolean isZoomLobbyWindowOpened() {
        // True only when a lobby logic is active or in the background and the lobby user matches
        // the logged-in user. A lobby left open under a different user id counts as not opened.
        final ZmOnZoomApp zoomApp = getZmZoomApp();
        if (zoomApp != null) {
            OnZoomLogic logic = zoomApp.getLogic();
            if (logic != null) {
                boolean isActiveLobby = logic.isActive();
                boolean isInBackgroundLobby = logic.isInBackground();
                if ((isActiveLobby || isInBackgroundLobby) && zoomApp.isLobbyUserIdSameAsLoginUserId()) {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public LobbyInfo.LobbyParams getCurrentLobbyParams() {
        OnZoomLogic logic = LobbyLogicProvider.getLogic();

        // Null when there is no lobby logic; otherwise the logic's stored params.
        if (logic == null) {
            return null;
        }

        return logic.getLobbyParams();
    }

    @Override
    public List<LobbyInfo.LobbyParams> getMinimizeLobbyParams() {
        // Wraps the current params in a new single-element list. Returns null, not an empty list,
        // when no logic exists.
        OnZoomLogic logic = LobbyLogicProvider.getLogic();
        if (logic != null) {
            List<LobbyInfo.LobbyParams> minimizeParams = new ArrayList<>();
            minimizeParams.add(logic.getLobbyParams());
            return minimizeParams;
        }
        return null;
    }

    @Override
    public void onNotifyJoinLobbyResult(long elementId, String status, String code) {
        if ("fail".equals(status)) {
            final OnZoomLogic logic = LobbyLogicProvider.getLogic();
            if (logic != null) {
                logic.getLobbyParams();
            }
        }
    }

    @Override
    public void onZECommonBizOpenInWebView(String url, String action) {
        // Opens the URL in a SimpleActivity on the front activity under the key url.
        // ZMAuthVerifyFragment is used for action noAccount or an empty action, and
        // ZEDefaultFragment for any other action. An empty URL or no front activity drops the
        // request after logging the action.
        Logger4.info(TAG, "onZECommonBizOpenInWebView => webViewAction: " + action);
        if (!StringUtils.isEmptyOrNull(url)) {
            ZMActivity activity = ZMActivity.getFrontActivity();
            if (activity != null) {
                Bundle bundle = androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("url", url));
                SimpleActivity.show(activity, ("noAccount".equals(action) || StringUtils.isEmptyOrNull(action)) ? ZMAuthVerifyFragment.class.getName() : ZEDefaultFragment.class.getName(), bundle,
                        -1, 3, false, 1);
            }
        }
    }

    @Override
    public void notifyParingStatusChange(String pairChange) {
        // Forwarded to the current app; dropped when none exists.
        final ZmOnZoomApp zoomApp = getZmZoomApp();
        if (zoomApp != null) {
            zoomApp.notifyParingStatusChange(pairChange);
        }
    }

    @Override
    public void onGetZETokenWithFileIdDone(String changePayload, String closePayload, String openPayload) {
        // All three payloads are forwarded unchanged; dropped when no app is current.
        final ZmOnZoomApp zoomApp = getZmZoomApp();
        if (zoomApp != null) {
            zoomApp.onGetZETokenWithFileIdDone(changePayload, closePayload, openPayload);
        }
    }

    @Override
    public void notifyOnZoomJoinStatusChange(String eid, String result) {
        // Forwarded to the current app; dropped when none exists.
        final ZmOnZoomApp zoomApp = getZmZoomApp();
        if (zoomApp != null) {
            zoomApp.notifyOnZoomJoinStatusChange(eid, result);
        }
    }

    /**
     * 发送给JS端消息
     *
     * @param reqId    reqId
     * @param data     通道 ID
     * @param errorMsg 一般是错误信息
     * @param errCode  错误码
     */
    @Override
    public void sendResultToWeb(String reqId, String data, String errorMsg, int errCode) {
        //移除不需要了的数据
        ZappPhoneAppNativeCall.getInstance().checkRemovePair(reqId);

        // The entry was already removed above, outside the try, so it is gone even if building
        // fails or no phone app exists. The data argument goes into the channel id field. Any
        // exception, such as a protobuf builder setter rejecting a null string, is only logged.
        try {
            ZmPhoneApp phoneApp = getPhoneApp();
            ZappProtos.JsSdkApiResultProto.Builder protoBuff = ZappProtos.JsSdkApiResultProto.newBuilder();
            protoBuff.setErrorCode(errCode);
            protoBuff.setErrorMsg(errorMsg);
            protoBuff.setChannelId(data);
            if (phoneApp != null) {
                phoneApp.sendJsResult(reqId, protoBuff.build());
            }
        } catch (Exception e) {
            Logger4.error(TAG, "sendEventToWeb Exception :" + e);
        }
    }

    /**
     * 发送事件到JS
     *
     * @param reqId     reqId
     * @param channelId channelId
     * @param result    result
     * @param time      time
     * @param userName  userName
     * @param userJid   userJid
     */
    @Override
    public void sendEventToWeb(int reqId, String channelId, int result, long time, String userName, String userJid) {
        // Builds a JSON event from the arguments and sends its text to the phone app; nothing is
        // sent when no phone app exists. A null userName or userJid leaves that key out, since
        // JSONObject.put with a null value removes the key. Errors are only logged.
        try {
            JSONObject data = new JSONObject();
            data.put("channel_id", channelId);
            data.put("status", result);
            data.put("timestamp", time);
            data.put("user_name", userName);
            data.put("user_jid", userJid);
            ZmPhoneApp phoneApp = getPhoneApp();
            if (phoneApp != null) {
                phoneApp.sendJsEvent(reqId, data.toString());
            }
        } catch (Exception e) {
            Logger4.error(TAG, e, "[sendEventToWeb]");
        }
    }
}
