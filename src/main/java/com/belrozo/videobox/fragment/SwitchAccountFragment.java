package com.belrozo.videobox.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.cmmlib.MemLogEx;
import com.belrozo.cmmlib.ZoomAppPropData;
import com.belrozo.videobox.LoginActivity;
import com.belrozo.videobox.SwitchAccountActivity;
import com.belrozo.videobox.fragment.adapter.SwitchAccountListAdapter;
import com.belrozo.videobox.login.AuthFailedDialog;
import com.belrozo.videobox.ptapp.LogoutHandler;
import com.belrozo.videobox.signin.BiometricLogoutListener;
import com.belrozo.videobox.util.ZMPolicyDataHelper;

import java.util.ArrayList;
import java.util.List;

import us.zoom.intunelib.ZmIntuneLoginManager;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.chat.IIMChatService;
import us.zoom.module.api.pbx.IPBXService;
import us.zoom.module.api.sign.IZmSignService;
import us.zoom.module.api.sign.model.UserAccount;
import us.zoom.module.api.zr.IZmZRService;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.proguard.PTAppEventListener;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.DeviceUtil;
import us.zoom.proguard.AlertDialogHelper;
import us.zoom.proguard.LoginApp;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.FragmentTransactionHelper;
import us.zoom.proguard.ToastUtils;
import us.zoom.proguard.MeetingApp;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.EventTask;
import us.zoom.proguard.NetworkUtil;
import us.zoom.proguard.ActivityAnimator;
import us.zoom.proguard.SafeTransaction;
import us.zoom.proguard.ServiceLocator3;
import us.zoom.proguard.EventTarget;
import us.zoom.proguard.LeaveHelper;
import us.zoom.proguard.LoginFailListener;
import us.zoom.proguard.FragmentCloseHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.uicommon.fragment.WaitingDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Registers itself as app event listener and login-fail listener on the main service in
 * onCreateView and unregisters in onDestroy; clicks on the add, sign-out and select-all buttons
 * all come back through onClick.
 */
public class SwitchAccountFragment extends ZMDialogFragment
        implements View.OnClickListener, PTAppEventListener, LoginFailListener {

    private static final String TAG = "SwitchAccountFragment";
    /**
     * Bundle keys under which onSaveInstanceState stores the full list and the selection, read
     * back in onCreateView on recreation.
     */
    private static final String ALL_ACCOUNT_LIST_KEY = "all_account_list";
    private static final String SELECT_ACCOUNT_LIST_KEY = "select_account_list";
    /**
     * String resource id used both as the title and as the page switch:
     * R.string.zm_btn_switch_account means the switch page, any other value the batch sign-out
     * page.
     */
    private int pageName;
    /**
     * False forces the History page type and hides both the bottom and the selection layouts in
     * updateViews.
     */
    private boolean showBottom = true;

    /**
     * Accounts shown by the adapter; filterAccounts drops entries with an empty uid and moves the
     * active account to index 0, so the first row is the active account whenever it is in the
     * list.
     */
    private List<UserAccount> userAccounts;
    /**
     * Either null or the current selection; replace it through setSelectedAccounts so the sign-out
     * button label and enabled state follow.
     */
    private ArrayList<UserAccount> selectedAccounts;
    private Button addAccountButton;
    private RecyclerView accountRecyclerView;
    private SwitchAccountListAdapter accountAdapter;
    private LinearLayout selectAccountLayout;
    private LinearLayout bottomLayout;
    private Button selectAllButton;
    private Button signOutButton;

    private IMainService mainService;
    private IZmZRService zrService;

    /**
     * 等待注销事件的超时时间
     **/
    private static final long SWITCH_TIMEOUT_MS = 5000L;

    /**
     * Pending switch target, written by doSwitchAccount and read later by handleBeforeLogout or
     * the timeout; 102 with empty strings is the reset state, and handleBeforeLogout switches only
     * when snsType differs from 102 and both strings are non-empty.
     */
    private String switchUid = "";
    private int switchSnsType = 102;
    private String switchUrl = "";
    /**
     * Tells the deferred handlers whether the pending request is an add (go to the login screen)
     * or a switch (sign into the stored target).
     */
    private boolean isAddingAccount = false;
    /**
     * Set in onCreateView and also read by the item decoration, filterAccounts and the logout
     * event handler.
     */
    SwitchAccountListAdapter.SwitchAccountPageType pageType = SwitchAccountListAdapter.SwitchAccountPageType.SwitchAccount;
    /**
     * Flipped by toggleSelectAll and then recomputed by updateSelectAllText from list sizes.
     */
    private boolean allSelected = false;
    boolean activeAccountSelected = false;
    private LoginApp loginApp;
    /**
     * Posts switchTimeoutRunnable on the main thread; onDestroy clears every pending callback on
     * it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 显示该页面内容
     *
     * @param activity       activity
     * @param pageName       显示的标题名称
     * @param showBottomView 选择账号后是否需要显示下方的view
     */
    public static void show(ZMActivity activity, int pageName, boolean showBottomView) {
        // Puts the page name and bottom-view flag into the arguments so onCreateView can read
        // them, then adds the fragment over the activity content through a transaction helper.
        SwitchAccountFragment fragment = new SwitchAccountFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageName", pageName);
        bundle.putBoolean("showBottom", showBottomView);
        Logger4.debug(TAG, "showInActivity pageName = " + pageName + " showBottomView = " + showBottomView);
        fragment.setArguments(bundle);
        new FragmentTransactionHelper(activity.getSupportFragmentManager())
                .execute(transaction -> addSignupFragment(fragment, transaction));
    }


    /**
     * 选择账号之后，设置选中的对象，更新selectAllButton 的文字
     *
     * @param selectedList 选中的账号
     */
    private void onAccountsSelected(ArrayList selectedList) {
        // The adapter hands back the whole current selection, so the stored selection is replaced
        // rather than merged.
        setSelectedAccounts(selectedList);
        updateSelectAllText();
    }

    /**
     * Does nothing when the main service was not found; only the action id and result vary between
     * calls, the leading three values are fixed.
     */
    private void trackSigninInteract(int actionId, int result) {
        if (mainService != null) {
            mainService.trackingSigninInteract(67, 68, 2, result, actionId);
        }
    }

    /**
     * isCurrentUI true switches accounts in place; false hands the chosen account back to the
     * calling activity as result extras snsType, sUid and sUrl and finishes it. Both paths stop
     * early when the network is down.
     */
    private void onSwitchAccountClicked(boolean isCurrentUI, String selectUid, int selectSnsType, String selectUrl) {
        Logger4.debug(TAG, "click switch account item " + selectSnsType + " snsType=" + isCurrentUI);
        if (checkNetworkUnavailable()) {
            return;
        }
        if (isCurrentUI) {
            IPBXService service = ServiceLocator3.getInstance().getService(IPBXService.class);
            // When the IPBXService needs a confirmation first, the switch runs only from its
            // callback, so a declined confirmation leaves the current account signed in.
            if (service != null && service.needConfirmCQOptBeforeLogout()) {
                service.checkAutoOptOutCQBeforeLogout(getActivity(), () -> doSwitchAccount(selectUid, selectSnsType, selectUrl));
            } else {
                doSwitchAccount(selectUid, selectSnsType, selectUrl);
            }
        } else {
            // Before returning the result, the current session data is cleared and the
            // IZmZRService told of the logout.
            trackSigninInteract(299, 87);
            Logger4.debug(TAG, "switch account logout");
            if (zrService != null) {
                zrService.onLogout();
            }
            if (loginApp != null) {
                loginApp.clearInternalData();
            }
            if (getActivity() != null) {
                Intent intent = new Intent();
                intent.putExtra("snsType", selectSnsType);
                intent.putExtra("sUid", selectUid);
                intent.putExtra("sUrl", selectUrl);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        }
    }

    /**
     * 处理退出事件
     *
     * @param result 结果值
     */
    public void handleLogoutEvent(long result) {
        // The work is queued as an event task named "sinkLogout" and touches the UI only when the
        // task is given a SwitchAccountFragment target; pages other than Signout only hide the
        // connecting dialog.
        getNonNullEventTaskManagerOrThrowException().push("sinkLogout", new EventTask("sinkLogout") {
            @Override
            public void run(EventTarget target) {
                if (target instanceof SwitchAccountFragment) {
                    showConnecting(false);
                    if (pageType == SwitchAccountListAdapter.SwitchAccountPageType.Signout) {
                        // A null selection iterates over an empty list, so nothing is removed from
                        // loginApp or the list.
                        for (UserAccount userAccount : selectedAccounts != null ? selectedAccounts : new ArrayList<UserAccount>()) {
                            if (loginApp != null) {
                                loginApp.removeAccount(userAccount.snsType, userAccount.zoomUid, userAccount.url);
                            }
                            List list = userAccounts;
                            if (list != null) {
                                list.remove(userAccount);
                            }
                        }
                        // Refreshes the list, then clears the selection so the sign-out button
                        // returns to its disabled plain label.
                        updateViews(false);
                        setSelectedAccounts((ArrayList<UserAccount>) null);
                        updateAdapterSelection(pageType == SwitchAccountListAdapter.SwitchAccountPageType.Signout ? true : false);
                        // Ends in handleOnWebLogout, which dismisses any waiting dialog and goes
                        // back to the welcome screen.
                        onWebLogout(result);
                    }
                }
            }
        });
    }

    private static void addSignupFragment(SwitchAccountFragment fragment, SafeTransaction tran) {
        // Adds the fragment on top of android.R.id.content rather than replacing it, so the host
        // layout stays underneath.
        tran.setReorderingAllowed(true);
        tran.add(android.R.id.content, fragment, SignupFragment.class.getName());
    }

    /**
     * Cancel only closes the dialog and records action 308; the selection is left as it was.
     */
    private void onSignOutDialogCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
        trackSigninInteract(308, 88);
    }

    /**
     * Confirm goes through the same IPBXService check as switching, so sign-out waits for its
     * callback when a confirmation is needed.
     */
    private void onSignOutDialogConfirm(DialogInterface dialog, int which) {
        IPBXService service = ServiceLocator3.getInstance().getService(IPBXService.class);
        if (service != null && service.needConfirmCQOptBeforeLogout()) {
            service.checkAutoOptOutCQBeforeLogout(getActivity(), () -> signOutSelectedAccounts());
        } else {
            signOutSelectedAccounts();
        }
    }

    /**
     * 确认后执行添加账号
     */
    private void addAccountAfterCheck() {
        addAccount();
    }

    private static void clearCommonAreaToken() {
        // Removes the stored token key only if present, so calling it repeatedly is harmless.
        if (PreferenceUtil.containsKey("zm_common_area_token")) {
            PreferenceUtil.removeValue("zm_common_area_token");
        }
    }

    private void leaveZoom() {
        LeaveHelper.leave(1, false);
    }

    private void onAddAccountClicked() {
        if (checkNetworkUnavailable()) {
            return;
        }
        Logger4.debug(TAG, "onClickAddAccount");
        // At most five accounts: with 4 saved the add proceeds, with 5 the "unable to add" dialog
        // is shown; a null list also lands in the dialog branch.
        if (userAccounts != null && userAccounts.size() < 5) {
            isAddingAccount = true;
            IPBXService service = ServiceLocator3.getInstance().getService(IPBXService.class);
            // The add is deferred to the IPBXService callback when it requires a confirmation
            // before logout.
            if (service != null && service.needConfirmCQOptBeforeLogout()) {
                service.checkAutoOptOutCQBeforeLogout(getActivity(), () -> {
                    addAccountAfterCheck();
                });
            } else {
                addAccount();
            }
        } else {
            if (getContext() != null) {
                new ZmAlertDialog.Builder(getContext())
                        .setTitle(R.string.zm_signin_unable_add_account_title_546560)
                        .setMessage(R.string.zm_signin_unable_add_account_desc_546560)
                        .setPositiveButton(R.string.zm_btn_close, (dialog, which) -> {
                        }).create().show();
            }
        }
        // The add action is recorded whether the add went ahead or the limit dialog appeared, but
        // not when the network check stopped it.
        trackSigninInteract(298, 87);
    }

    private void dismissFragment() {
        dismiss();
    }

    public static void resetCommonAreaToken() {
        clearCommonAreaToken();
    }

    /**
     * 点击全选、取消全选逻辑
     */
    private void toggleSelectAll() {
        // Without a login app the active account cannot be identified, so the toggle does nothing.
        if (loginApp == null) {
            return;
        }
        allSelected = !allSelected;
        // The active account is looked up so the switch-account page can leave it out of a
        // select-all.
        UserAccount activeAcc = loginApp.getActiveAccount();
        ArrayList<UserAccount> selectedAccounts = new ArrayList<UserAccount>();
        // The active account is matched by uid and url together and skipped only on the
        // switch-account page; on the sign-out page every account is marked.
        if (allSelected) {
            if (userAccounts != null && activeAcc != null) {
                for (UserAccount acc : userAccounts) {
                    if (!(TextUtils.equals(acc.zoomUid, activeAcc.zoomUid) && TextUtils.equals(acc.url, activeAcc.url)
                            && pageName == R.string.zm_btn_switch_account)) {
                        acc.isSelected = true;
                        selectedAccounts.add(acc);
                    }
                }
            }
        } else {
            //取消全选
            if (userAccounts != null) {
                // Deselecting clears the isSelected flag on every row, and the empty list passed
                // below disables the sign-out button.
                for (UserAccount acc : userAccounts) {
                    acc.isSelected = false;
                }
            }
            this.selectedAccounts = null;
        }
        setSelectedAccounts(selectedAccounts);
        // updateViews pushes the changed isSelected flags to the adapter; updateSelectAllText then
        // resets allSelected from list sizes.
        updateViews(false);
        updateSelectAllText();
    }

    /**
     * 点击签出，弹出确认框
     */
    private void onSignOutClicked() {
        if (checkNetworkUnavailable()) {
            return;
        }
        // No dialog opens for an empty or null selection; with one account the singular title and
        // text are used, with two or more the plural ones.
        if (selectedAccounts != null && selectedAccounts.size() > 0) {
            if (selectedAccounts.size() == 1) {
                showSignOutDialog(getString(R.string.zm_signout_account_546560),
                        getString(R.string.zm_signout_account_desc_546560));
            } else {
                showSignOutDialog(getString(R.string.zm_signout_accounts_546560),
                        getString(R.string.zm_signout_accounts_desc_546560));
            }
        }
        trackSigninInteract(306, 88);
    }

    /**
     * 对选中的账号进行注销处理，判断是否包含当前活动用户分别进行处理
     */
    private void signOutSelectedAccounts() {
        // Returns without tracking when there is no selection, no login app or no active account.
        if (selectedAccounts != null && loginApp != null) {
            UserAccount activeAcc = loginApp.getActiveAccount();
            if (activeAcc == null) {
                return;
            }
            // The active account is matched by uid and url together, and an empty uid never counts
            // as a match. The flag is reset before each batch is checked.
            activeAccountSelected = false;
            // The active account counts as selected only when uid and url both match and the uid
            // is not empty.
            for (UserAccount acc : selectedAccounts) {
                if (!TextUtils.isEmpty(acc.zoomUid)
                        && TextUtils.equals(activeAcc.zoomUid, acc.zoomUid)
                        && TextUtils.equals(activeAcc.url, acc.url)) {
                    activeAccountSelected = true;
                }
            }
            // Selecting the active account needs a full logout; the list is updated later by
            // handleLogoutEvent when logout event 1 arrives, not here.
            if (activeAccountSelected) {
                signOutAndStartLogout();
            } else {
                // Only inactive accounts are removed from loginApp, but every selected account is
                // dropped from the shown list.
                for (UserAccount userAccount : selectedAccounts) {
                    //非活跃账号直接注销&移除
                    if (!TextUtils.equals(activeAcc.zoomUid, userAccount.zoomUid)
                            || !TextUtils.equals(activeAcc.url, userAccount.url)) {
                        if (loginApp != null) {
                            loginApp.removeAccount(userAccount.snsType, userAccount.zoomUid, userAccount.url);
                        }
                    }
                    if (userAccounts != null) {
                        userAccounts.remove(userAccount);
                    }
                }
                // Refreshes the list and clears the selection, then updates the select-all text
                // and puts the adapter into sign-out mode.
                updateViews(false);
                setSelectedAccounts((ArrayList<UserAccount>) null);
                updateAdapterSelection(pageType == SwitchAccountListAdapter.SwitchAccountPageType.Signout ? true : false);
            }
            // Tracked for both the in-place removal and the full logout path.
            trackSigninInteract(307, 88);
        }
    }

    /**
     * 判断网络连接情况
     *
     * @return true： 网络断开连接
     */
    private boolean checkNetworkUnavailable() {
        // With no main service the network is treated as available and the caller goes on.
        if (mainService == null) {
            return false;
        }
        // When the network is down, true is returned in every branch; the error dialog appears
        // only when the context is a ZMActivity, otherwise the mismatch is reported to
        // ErrorReporter.
        if (!NetworkUtil.isNetworkAvailable(mainService.getGlobalContext())) {
            String message = getResources().getString(R.string.zm_alert_network_disconnected);
            if (getContext() == null) {
                return true;
            }
            if (!(getContext() instanceof ZMActivity)) {
                ErrorReporter.report(new ClassCastException("SwitchAccountFragment-> loginZoom: "
                        + getContext()));
                return true;
            }
            AuthFailedDialog.show((ZMActivity) getContext(), message, getString(R.string.zm_mm_msg_network_unavailable));
            return true;
        }
        return false;
    }

    private void signOutAndStartLogout() {
        // Nothing happens without a host activity; a host that is not a ZMActivity is reported and
        // the logout is not started.
        if (getActivity() != null) {
            if (!(getActivity() instanceof ZMActivity)) {
                ErrorReporter.report(new ClassCastException("SwitchAccountFragment-> signOut: "
                        + getActivity()));
                return;
            }
            ZMActivity zmActivity = (ZMActivity) getActivity();
            // A MeetingApp is created if none exists so its account info can be cleared before
            // logout starts.
            MeetingApp meetingApp = MeetingApp.getInstance();
            if (meetingApp == null) {
                meetingApp = new MeetingApp();
            }
            meetingApp.setAccountInfo("", "");
            // Starts the logout with a BiometricLogoutListener; its result later arrives as app
            // events 70 and 1, handled by handleBeforeLogout and handleLogoutEvent.
            LogoutHandler.getInstance().startLogout(zmActivity, new BiometricLogoutListener(), 2);

            // The saved first-view tab is copied into the app property data; when none is saved,
            // tablets get "TabletTabHome" and other devices "Meetings".
            String viewTab = PreferenceUtil.readStringValue("im_view_first_tab", "");
            if (StringUtils.isEmptyOrNull(viewTab)) {
                if (ZmDeviceUtils.isTabletNew(getContext())) {
                    viewTab = "TabletTabHome";
                } else {
                    viewTab = "Meetings";
                }
            }
            ZoomAppPropData inst = ZoomAppPropData.getInstance();
            if (inst != null) {
                inst.setString("android.prop.key.im.view.user.selected.tab", viewTab);
            }
            // The extra ZmIntuneLoginManager logout runs only when the device reports the "intune"
            // feature and boolean policy 12 is read successfully with a false value.
            if (DeviceUtil.hasFeature("intune")) {
                ZMPolicyDataHelper.BooleanQueryResult result = ZMPolicyDataHelper.getInstance().queryBooleanPolicy(12);
                if (result.isSuccess() && !result.getResult()) {
                    ZmIntuneLoginManager.getInstance().doLogout();
                }
            }
        }
    }

    /**
     * 更新全选按钮的状态
     */
    private void updateSelectAllText() {
        // Compares sizes only: with 3 accounts shown and all 3 selected the button reads "unselect
        // all" and allSelected becomes true; 2 of 3, an empty or a null selection gives "select
        // all" and false.
        if (selectedAccounts != null) {
            if (userAccounts != null && selectedAccounts.size() == userAccounts.size()) {
                selectAllButton.setText(R.string.zm_sip_unselect_all_169819);
                allSelected = true;
            } else {
                selectAllButton.setText(R.string.zm_sip_select_all_61381);
                allSelected = false;
            }
        } else {
            selectAllButton.setText(R.string.zm_sip_select_all_61381);
            allSelected = false;
        }
    }

    /**
     * 添加账号的逻辑
     */
    private void addAccount() {
        // Returns silently when the main service, the login app or the chat service is missing.
        IIMChatService inMeetingService = ServiceLocator3.getInstance().getService(IIMChatService.class);
        if (mainService == null || loginApp == null || inMeetingService == null) {
            return;
        }
        // While logged in with a messenger, the add is deferred: the connecting dialog shows and
        // the timeout is armed, and handleBeforeLogout or switchTimeoutRunnable opens the login
        // screen.
        if (loginApp.isLoggedIn() && inMeetingService.hasZoomMessenger()) {
            // Any earlier timeout is removed first so only one is pending at a time.
            if (switchTimeoutRunnable != null) {
                mainHandler.removeCallbacks(switchTimeoutRunnable);
            }
            showConnecting(true);
            mainHandler.postDelayed(switchTimeoutRunnable, SWITCH_TIMEOUT_MS);
        } else {
            // Otherwise it logs out at once; the login screen opens and this screen closes only
            // when doLogout returned true.
            boolean isLogined = LogoutHandler.getInstance().doLogout(1);
            loginApp.clearInternalData();
            if (zrService != null) {
                zrService.onLogout();
            }
            if (isLogined) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("need_show_fingerprint", false);
                bundle.putString("prefill_name", "");
                bundle.putBoolean("need_load_cache", false);
                LoginActivity.show(getContext(), false, bundle);
                finishAndExit();
            }
        }

    }

    /**
     * 切换到选中的账号，需要时等待注销事件
     *
     * @param uid     uid
     * @param snsType sns type
     * @param url     url
     */
    private void doSwitchAccount(String uid, int snsType, String url) {
        // The target is stored before any check so the deferred handlers can read it, and
        // isAddingAccount is cleared so they switch instead of adding.
        Logger4.debug(TAG, "doSwitchAccount");
        trackSigninInteract(299, 87);
        switchUid = uid;
        switchSnsType = snsType;
        switchUrl = url;
        isAddingAccount = false;
        IIMChatService inMeetingService = ServiceLocator3.getInstance().getService(IIMChatService.class);
        if (mainService == null || loginApp == null || inMeetingService == null) {
            return;
        }
        // Same deferral as addAccount: show connecting and arm the five-second timeout while
        // logged in with a messenger.
        if (loginApp.isLoggedIn() && inMeetingService.hasZoomMessenger()) {
            if (switchTimeoutRunnable != null) {
                mainHandler.removeCallbacks(switchTimeoutRunnable);
            }
            showConnecting(true);
            mainHandler.postDelayed(switchTimeoutRunnable, SWITCH_TIMEOUT_MS);
        } else {
            // Immediate path: log out, clear data, notify the IZmZRService and switch only if
            // doLogout returned true.
            boolean isLogined = LogoutHandler.getInstance().doLogout(1);
            loginApp.clearInternalData();
            IZmZRService service = ServiceLocator3.getInstance().getService(IZmZRService.class);
            if (service != null) {
                service.onLogout();
            }
            if (isLogined) {
                switchAccount(switchSnsType, switchUid, switchUrl);
            }
            // The target is reset here whether or not the switch ran, so a later event 70 finds
            // nothing to switch to.
            switchSnsType = 102;
            switchUid = "";
            switchUrl = "";
        }
    }

    //返回登录首页
    private void finishToWelcome() {
        // Does nothing while the main service reports a stream conflict before logout; otherwise
        // the other activities close and the welcome screen replaces this one.
        if (mainService != null && !mainService.isStreamConflictPreLogout()) {
            finishOtherActivities();
            if (getActivity() != null) {
                mainService.showWelcomeActivity(getActivity(), false, false);
                getActivity().finish();
            }
        }
    }

    //关闭其他activity
    private void finishOtherActivities() {
        // Goes from the top of the in-process stack down to index 0, keeping the front activity
        // and any activity whose shouldFinishWhenLoginLoginOut returns false.
        ZMActivity activeActivity = ZMActivity.getFrontActivity();
        int size = ZMActivity.getInProcessActivityCountInStack();
        // finish the activities
        if (size > 0) {
            for (int i = size - 1; i >= 0; i--) {
                ZMActivity activity = ZMActivity.getInProcessActivityInStackAt(i);
                if (activity == null || activeActivity == activity || !activity.shouldFinishWhenLoginLoginOut()) {
                    continue;
                }
                activity.finish();
            }
        }
    }

    /**
     * Cancel and sign-out buttons route to onSignOutDialogCancel and onSignOutDialogConfirm.
     */
    private void showSignOutDialog(String title, String content) {
        AlertDialogHelper.showDialog(getActivity(), title,
                content,
                R.string.zm_btn_cancel_160917, (dialog, which) -> {
                    onSignOutDialogCancel(dialog, which);
                },
                R.string.zm_btn_signout, (dialog, which) -> {
                    onSignOutDialogConfirm(dialog, which);
                });
    }


    private void finishAndExit() {
        // Only acts when hosted in a SwitchAccountActivity: closes the other activities, finishes
        // the host and plays the slide-in-right, slide-out-left transition.
        if (getContext() instanceof SwitchAccountActivity) {
            finishOtherActivities();
            SwitchAccountActivity activity = (SwitchAccountActivity) getContext();
            activity.finish();
            ActivityAnimator.overridePendingTransition(activity, R.anim.zm_slide_in_right, R.anim.zm_slide_out_left);
        }
    }

    /**
     * Connecting means a fragment tagged "Switch_Connecting" exists in the host's fragment
     * manager; a host that is not a ZMActivity is reported and counts as not connecting.
     */
    public boolean isConnecting() {
        if (getContext() == null) {
            return false;
        }
        if (!(getContext() instanceof ZMActivity)) {
            ErrorReporter.report(new ClassCastException("SwitchAccountFragment-> isConnecting: "
                    + getContext()));
            return false;
        }
        ZMActivity activity = (ZMActivity) getContext();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager == null) {
            return false;
        }
        WaitingDialog dialog = (WaitingDialog) fragmentManager.findFragmentByTag("Switch_Connecting");
        return dialog != null;
    }

    public void showConnecting(boolean show) {
        // Returns early when the dialog is already in the requested state, so repeated show or
        // hide calls add no second dialog.
        if (isConnecting() == show) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        if (!(getContext() instanceof ZMActivity)) {
            ErrorReporter.report(new ClassCastException("SwitchAccountFragment-> Switch_Connecting: "
                    + getContext()));
            return;
        }
        ZMActivity zmActivity = (ZMActivity) getContext();
        // An inactive host neither shows nor dismisses the dialog; a warning is logged instead.
        if (!zmActivity.isActive()) {
            //in case it happens
            Logger4.warn(TAG, "Switch_Connecting, why it is called while the activity is not active?");
            return;
        }
        FragmentManager fragmentManager = zmActivity.getSupportFragmentManager();
        if (fragmentManager == null) {
            return;
        }

        if (show) {
            // The connecting dialog uses the same tag that isConnecting searches for.
            WaitingDialog dialog = WaitingDialog.newInstance(R.string.zm_msg_connecting, true);
            dialog.show(fragmentManager, "Switch_Connecting");
        } else {
            WaitingDialog dialog = (WaitingDialog) fragmentManager.findFragmentByTag("Switch_Connecting");
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * 不调用父类的 dismiss，而是通过所在的 SwitchAccountActivity 返回来关闭本界面
     */
    @Override
    public void dismiss() {
        // Lets FragmentCloseHelper act on a ZMActivity host, then closes the screen through the
        // SwitchAccountActivity back press instead of the base dismiss.
        if (getActivity() instanceof ZMActivity) {
            FragmentCloseHelper.handleDismiss((ZMActivity) getActivity());
        }
        if (getContext() instanceof SwitchAccountActivity) {
            ((SwitchAccountActivity) getContext()).onBackPressed();
        }
    }

    /**
     * 处理之前执行注销事件的结果
     *
     * @param result 结果值
     */
    public void handleBeforeLogout(long result) {
        // Queued as event task "sinkBeforeLogout"; it hides the connecting dialog and removes the
        // pending timeout first so the timeout cannot also run the request.
        getNonNullEventTaskManagerOrThrowException().push("sinkBeforeLogout", new EventTask("sinkBeforeLogout") {
            @Override
            public void run(EventTarget target) {
                if (target instanceof SwitchAccountFragment) {
                    showConnecting(false);
                    Runnable switchRunnable = switchTimeoutRunnable;
                    if (switchRunnable != null) {
                        mainHandler.removeCallbacks(switchRunnable);
                    }
                    // Add request: a non-zero result shows a login-failed toast and stays here;
                    // zero logs out and, if doLogout returned true, opens the login screen and
                    // closes this screen.
                    if (isAddingAccount) {
                        isAddingAccount = false;
                        if (result != 0) {
                            ToastUtils.showToast(R.string.zm_alert_login_failed, 1);
                        } else {
                            boolean isLogined = LogoutHandler.getInstance().doLogout(1);
                            if (loginApp != null) {
                                loginApp.clearInternalData();
                            }
                            if (zrService != null) {
                                zrService.onLogout();
                            }
                            if (isLogined) {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("need_show_fingerprint", false);
                                bundle.putString("prefill_name", "");
                                bundle.putBoolean("need_load_cache", false);
                                LoginActivity.show(getContext(), false, bundle);
                                finishAndExit();
                            }
                        }
                    } else if (switchSnsType != 102 && !StringUtils.isEmptyOrNull(switchUid) && !StringUtils.isEmptyOrNull(switchUrl)) {
                        // Switch request, reached only when a target is stored: result 0 logs out
                        // and signs into the target, any other result shows the login-failed
                        // toast.
                        if (result == 0) {
                            // 用之前获取的uid，url等信息进行重登
                            boolean isLogined = LogoutHandler.getInstance().doLogout(1);
                            // 清理内部数据
                            if (loginApp != null) {
                                loginApp.clearInternalData();
                            }
                            if (zrService != null) {
                                zrService.onLogout();
                            }
                            if (isLogined) {
                                switchAccount(switchSnsType, switchUid, switchUrl);
                            }
                            // Reset only on the success path; after a failure toast the target
                            // stays stored.
                            switchSnsType = 102;
                            switchUid = "";
                            switchUrl = "";
                        } else {
                            ToastUtils.showToast(R.string.zm_alert_login_failed, 1);
                        }
                    }
                }
            }
        });
    }

    /**
     * 处理点击事件
     *
     * @param v 点击的view
     */
    @Override
    public void onClick(View v) {
        // Dispatches by view id to the add, sign-out and select-all handlers; other ids and a null
        // view are ignored.
        if (v != null) {
            int id = v.getId();
            if (id == R.id.zm_signin_history_add_account) {
                onAddAccountClicked();
            } else if (id == R.id.zm_switch_account_signout) {
                onSignOutClicked();
            } else if (id == R.id.zm_signin_history_select_all) {
                toggleSelectAll();
            }
        }
    }

    /**
     * Inner class so it can read the fragment's context and pageType.
     */
    public class SwitchAccountLinearDecoration extends DividerItemDecoration {
        private final float offset;

        public SwitchAccountLinearDecoration(Context context, int orientation) {
            super(context, orientation);
            // Uses the fragment's context for the zm_margin_largest dimension, or 0 when there is
            // no context or resources.
            offset = getContext() != null
                    && getContext().getResources() != null ?
                    getContext().getResources().getDimension(R.dimen.zm_margin_largest) : 0;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // 获取当前item在recyclerView中的itemPosition
            int itemPosition = parent.getChildAdapterPosition(view);
            // Without an adapter no offsets are changed.
            if (parent.getAdapter() != null) {
                // 获取recyclerView中item的最后一个itemPosition
                int lastPosition = parent.getAdapter().getItemCount() - 1;
                // On the switch and sign-out pages the first row, which filterAccounts makes the
                // active account, gets extra space below it; the last row gets no offset and so no
                // divider space.
                if (itemPosition == 0 && (pageType == SwitchAccountListAdapter.SwitchAccountPageType.SwitchAccount
                        || pageType == SwitchAccountListAdapter.SwitchAccountPageType.Signout)) {
                    outRect.bottom += offset;
                } else if (itemPosition == lastPosition) {
                    // 最后一个item不绘制分割线
                    outRect.setEmpty();
                } else {
                    // Middle rows are indented on the left and then get the divider's own offset
                    // from the superclass.
                    outRect.left += offset;
                    super.getItemOffsets(outRect, view, parent, state);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Bundle bundle;
        // First creation reads the page name and bottom flag from the arguments; recreation reads
        // them and both account lists from the saved state, so the selection survives rotation.
        if (savedInstanceState == null) {
            bundle = getArguments();
            if (bundle != null) {
                pageName = bundle.getInt("pageName", R.string.zm_btn_switch_account);
                showBottom = bundle.getBoolean("showBottom", true);
            }
        } else {
            pageName = savedInstanceState.getInt("pageName", R.string.zm_btn_switch_account);
            showBottom = savedInstanceState.getBoolean("showBottom", true);
            userAccounts = savedInstanceState.getParcelableArrayList(ALL_ACCOUNT_LIST_KEY);
            selectedAccounts = savedInstanceState.getParcelableArrayList(SELECT_ACCOUNT_LIST_KEY);
        }
        // Services are looked up on every view creation; any of them may be null and the rest of
        // the class checks for that.
        mainService = ServiceLocator3.getInstance().getService(IMainService.class);
        zrService = ServiceLocator3.getInstance().getService(IZmZRService.class);
        IZmSignService zmSignService = ServiceLocator3.getInstance().getService(IZmSignService.class);
        if (zmSignService != null) {
            this.loginApp = zmSignService.getLoginApp();
        }
        View view = inflater.inflate(R.layout.zm_sign_in_switch_account_layout, container, false);
        ZMPrismDefaultTopBar panelTitleBar = view.findViewById(R.id.panelTitleBar);
        if (panelTitleBar != null) {
            panelTitleBar.setActionListener(new ZMPrismDefaultTopBar.ActionListener() {
                @Override
                public void onBack() {
                    dismissFragment();
                }
            });
            // A page name of 0 or less leaves the title bar title unset.
            if (pageName > 0) {
                panelTitleBar.setTitle(getString(pageName));
            }
        }

        addAccountButton = view.findViewById(R.id.zm_signin_history_add_account);
        accountRecyclerView = view.findViewById(R.id.zm_signin_history_recyclerview);
        selectAccountLayout = view.findViewById(R.id.zm_signin_history_select_account_layout);
        bottomLayout = view.findViewById(R.id.zm_signin_history_bottom_layout);
        selectAllButton = view.findViewById(R.id.zm_signin_history_select_all);
        selectAllButton.setOnClickListener(this);
        signOutButton = view.findViewById(R.id.zm_switch_account_signout);
        // The decoration is added only when a context exists, so without one the list has no
        // dividers.
        accountRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (getContext() != null) {
            SwitchAccountLinearDecoration dividerItemDecoration = new SwitchAccountLinearDecoration(getContext(), DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.zm_divider_line_decoration));
            accountRecyclerView.addItemDecoration(dividerItemDecoration);
        }
        //判断显示页面类型，默认切换账号页面
        if (!showBottom) {
            // Page type order: a hidden bottom view wins, then the switch-account title, and every
            // other title means batch sign-out.
            pageType = SwitchAccountListAdapter.SwitchAccountPageType.History;
        } else if (pageName == R.string.zm_btn_switch_account) {
            pageType = SwitchAccountListAdapter.SwitchAccountPageType.SwitchAccount;
        } else {
            //批量注销Signout
            pageType = SwitchAccountListAdapter.SwitchAccountPageType.Signout;
        }
        Logger4.debug(TAG, "pageType = " + pageType.name() + " mPageName =" + getString(pageName)
                + " showBottomView=" + showBottom);
        accountAdapter = new SwitchAccountListAdapter(getActivity(), pageType);
        accountRecyclerView.setAdapter(accountAdapter);
        // Selection changes and switch taps from the adapter are routed to onAccountsSelected and
        // onSwitchAccountClicked.
        accountAdapter.setOnSelectAccountListener(selected -> onAccountsSelected(selected));
        accountAdapter.setOnSwitchAccountListener((data, uid, snsType, url) ->
                onSwitchAccountClicked(data, uid, snsType, url));
        addAccountButton.setOnClickListener(this);
        signOutButton.setOnClickListener(this);
        // True only when no list was restored, which lets filterAccounts preselect the active
        // account on the sign-out page.
        boolean firstUpdate = false;
        if (mainService != null) {
            mainService.addPTUIListener(this);
            mainService.addLoginFailListener(this);
        }
        //用户是否禁用多账号互信
        final boolean isMultipleAccountsSwitchDisabled = zmSignService == null
                || zmSignService.isMultipleAccountsSwitchDisabled();
        // firstUpdate is set even when the list then stays null because multi-account switching is
        // disabled.
        if (userAccounts == null) {
            firstUpdate = true;
        }
        // The list is loaded from loginApp only on first creation and only when multi-account
        // switching is enabled; a missing sign service counts as disabled.
        if (!isMultipleAccountsSwitchDisabled && userAccounts == null && loginApp != null) {
            userAccounts = loginApp.getUserAccounts();
        }
        Logger4.debug(TAG, "isMultipleAccountsSwitchDisabled = " + isMultipleAccountsSwitchDisabled + " userAccounts size="
                + (userAccounts == null ? 0 : userAccounts.size()));
        updateViews(firstUpdate);

        // restore select state if possible
        if (selectedAccounts != null) {
            // Restored selection is reapplied after updateViews so the sign-out button and
            // select-all text match it.
            setSelectedAccounts(selectedAccounts);
            updateSelectAllText();
        }
        return view;
    }


    @Override
    public void onDataNetworkStatusChanged(boolean dataAvailable) {

    }

    @Override
    public void onDestroy() {
        // Clearing every handler callback stops a pending switch timeout from running after the
        // fragment is gone.
        super.onDestroy();
        Logger4.debug(TAG, "onDestroy");
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        // Removes the listeners added in onCreateView so no further app events reach this
        // fragment.
        if (mainService != null) {
            mainService.removePTUIListener(this);
            mainService.removeLoginFailListener(this);
        }
    }

    @Override
    public void onPTAppCustomEvent(int customEvent, long result) {

    }

    @Override
    public void onPTAppEvent(int event, long result) {
        Logger4.debug(TAG, "onPTAppEvent event = " + event + " result = " + result);
        // Only event 70 (before logout) and event 1 (logout) are handled; other events are just
        // logged.
        switch (event) {
            case 70:
                //注销前事件
                handleBeforeLogout(result);
                break;
            case 1:
                //注销事件
                handleLogoutEvent(result);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("pageName", pageName);
        outState.putBoolean("showBottom", showBottom);
        // The account list is stored only when present, and is cast to ArrayList for the bundle.
        if (userAccounts != null) {
            outState.putParcelableArrayList(ALL_ACCOUNT_LIST_KEY, (ArrayList<UserAccount>) userAccounts);
        }
        outState.putParcelableArrayList(SELECT_ACCOUNT_LIST_KEY, selectedAccounts);
    }

    /**
     * 处理退出登录事件
     *
     * @param result 结果值
     */
    private void handleOnWebLogout(long result) {
        // Dismisses a dialog tagged "WaitingDialog" in the parent fragment manager, allowing state
        // loss, before going to the welcome screen.
        Logger4.info(TAG, "handleOnWebLogout, result=%d", result);
        Fragment fragment = getParentFragmentManager().findFragmentByTag("WaitingDialog");
        if (fragment instanceof ZMDialogFragment) {
            ((ZMDialogFragment) fragment).dismissAllowingStateLoss();
        }
        finishToWelcome();
    }

    private void onWebLogout(long result) {
        handleOnWebLogout(result);
    }

    /**
     * 切换账号操作
     *
     * @param snsType sns type
     * @param uid     uid
     * @param url     url
     */
    private void switchAccount(int snsType, String uid, String url) {
        // Runs only with a login app and non-empty uid and url; otherwise it just logs the values.
        if (loginApp != null && !StringUtils.isEmptyOrNull(uid) && !StringUtils.isEmptyOrNull(url)) {
            MemLogEx.memlog("2Fno99GVGls", 1006, 1, "switchAccount");
            // A non-zero result removes that account from loginApp and opens the login screen;
            // zero opens it with need_load_cache false. This screen closes in both cases.
            int ret = loginApp.switchToAccount(snsType, uid, url);
            Logger4.debug(TAG, "switchAccount res = " + ret);
            showConnecting(false);
            if (ret != 0) {
                loginApp.removeAccount(snsType, uid, url);
                LoginActivity.show(getContext(), false, true);
            } else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("need_load_cache", false);
                LoginActivity.show(getContext(), false, null, false, -1, false, true, bundle);
            }
            finishAndExit();
        } else {
            Logger4.debug(TAG, "switchAccount return uid=" + uid + " url=" + url);
        }
    }

    /**
     * 更新布局
     *
     * @param firstUpdate 是否首次更新，批量注销页面首次更新时默认选中当前账号
     */
    private void updateViews(boolean firstUpdate) {
        // Filtering comes first so the adapter gets the cleaned, reordered list; an empty or null
        // list leaves the adapter as it was.
        Logger4.debug(TAG, "updateViews isFirst = " + firstUpdate);
        filterAccounts(firstUpdate);
        if (userAccounts != null && userAccounts.size() > 0 && accountAdapter != null) {
            accountAdapter.setAccounts(userAccounts);
            accountAdapter.setSignOutMode(pageType == SwitchAccountListAdapter.SwitchAccountPageType.Signout ?
                    true : false);
        }
        // History hides both layouts, the switch page shows only the bottom layout, and the
        // sign-out page shows only the selection layout.
        if (!showBottom) {
            bottomLayout.setVisibility(View.GONE);
            selectAccountLayout.setVisibility(View.GONE);
        } else {
            if (pageName == R.string.zm_btn_switch_account) {
                bottomLayout.setVisibility(View.VISIBLE);
                selectAccountLayout.setVisibility(View.GONE);
            } else {
                bottomLayout.setVisibility(View.GONE);
                selectAccountLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Needs both the login app and its active account; otherwise the list is left as it is.
     */
    private void filterAccounts(boolean firstUpdate) {
        if (loginApp != null) {
            UserAccount useraccount = loginApp.getActiveAccount();
            Logger4.debug(TAG, "filerAccount getActiveAccountUID = " + (useraccount != null ? useraccount.zoomUid : ""));
            if (userAccounts != null && useraccount != null) {
                Logger4.debug(TAG, "filerAccount userAccounts size= " + userAccounts.size());
                List<UserAccount> remove = new ArrayList<>();
                UserAccount activeAccount = null;
                // One pass finds the active account by uid and url and collects rows with an empty
                // uid for removal.
                for (UserAccount userAccount : userAccounts) {
                    if (TextUtils.equals(userAccount.zoomUid, useraccount.zoomUid) && TextUtils.equals(userAccount.url, useraccount.url)) {
                        //批量注销，默认选中当前账号
                        if (pageType == SwitchAccountListAdapter.SwitchAccountPageType.Signout && firstUpdate) {
                            // First update on the sign-out page marks the active account and adds
                            // it to the selection, which enables the sign-out button with a count
                            // of 1.
                            userAccount.isSelected = true;
                            if (selectedAccounts == null) {
                                selectedAccounts = new ArrayList<>();
                            }
                            selectedAccounts.add(userAccount);
                            setSelectedAccounts(selectedAccounts);
                        }
                        activeAccount = userAccount;
                    }
                    //过滤空数据
                    if (TextUtils.isEmpty(userAccount.zoomUid)) {
                        remove.add(userAccount);
                    }
                }

                // Example: [B, A active, C, empty uid] becomes [B, A, C] and then [A, B, C] with
                // the active account moved to the front.
                userAccounts.removeAll(remove);
                //添加当前账号并放在首位
                if (activeAccount != null) {
                    userAccounts.remove(activeAccount);
                    userAccounts.add(0, activeAccount);
                }
                Logger4.debug(TAG, "filerAccount userAccounts after filer size= " + userAccounts.size());
            }

        }
    }

    /**
     * The select-all text is refreshed only in sign-out state; the adapter mode is set either way,
     * so accountAdapter must already exist.
     */
    private void updateAdapterSelection(boolean isSignOutState) {
        if (isSignOutState) {
            updateSelectAllText();
        }
        accountAdapter.setSignOutMode(isSignOutState);
    }

    private void setSelectedAccounts(ArrayList<UserAccount> selectedAccounts) {
        // Null and empty selections both give the plain disabled button; a selection of 2 gives
        // the sign-out text followed by "(2)" and a spoken description with the plural accounts
        // string.
        if (selectedAccounts != null) {
            if (!selectedAccounts.isEmpty()) {
                signOutButton.setEnabled(true);
                String text = getString(R.string.zm_btn_signout)
                        .concat("(")
                        .concat(String.valueOf(selectedAccounts.size()))
                        .concat(")");
                signOutButton.setText(text);
                String contentDesc = getString(R.string.zm_btn_signout)
                        .concat(" ")
                        .concat(String.valueOf(selectedAccounts.size()))
                        .concat(" ")
                        .concat(getString(selectedAccounts.size() > 1 ?
                                R.string.zm_signin_account_accounts_desc_546560 : R.string.zm_lbl_profile_account_152735));
                signOutButton.setContentDescription(contentDesc);
            } else {
                signOutButton.setText(R.string.zm_btn_signout);
                signOutButton.setEnabled(false);
                signOutButton.setContentDescription(getString(R.string.zm_btn_signout));
            }
        } else {
            signOutButton.setText(R.string.zm_btn_signout);
            signOutButton.setContentDescription(getString(R.string.zm_btn_signout));
            signOutButton.setEnabled(false);
        }
        // Stores the passed list itself, so later changes to that list change the selection.
        this.selectedAccounts = selectedAccounts;
    }

    @Override
    public void onShowPasswordExpiredDialog(String url) {
        // Only logs the URL; no dialog is shown from here.
        Logger4.debug(TAG, "onShowPasswordExpiredDialog url = " + url);
    }

    /**
     * 切换账号超时
     */
    private Runnable switchTimeoutRunnable = new Runnable() {
        // Runs five seconds after a deferred add or switch unless handleBeforeLogout removed it
        // first; it hides the connecting dialog and stops when there is no login app or the app is
        // neither web-signed-on nor authenticating.
        @Override
        public void run() {
            showConnecting(false);

            LoginApp loginApp = SwitchAccountFragment.this.loginApp;
            if (loginApp == null) {
                return;
            }

            if (!loginApp.isWebSignedOn() && !loginApp.isAuthenticating()) {
                return;
            }

            // Stops when the chat service or its messenger is missing.
            IIMChatService inMeetingService = ServiceLocator3.getInstance().getService(IIMChatService.class);
            if (inMeetingService == null || inMeetingService.getZoomMessenger() == null) {
                return;
            }

            ZoomMessenger zoomMessenger = (ZoomMessenger) inMeetingService.getZoomMessenger();
            if (zoomMessenger == null) {
                return;
            }

            // Forces the logout when the messenger never connected, or when the connection is not
            // good while a stream conflict exists; otherwise the retry dialog is shown.
            if (!inMeetingService.hasEverConnected() || !(zoomMessenger.isConnectionGood() || !zoomMessenger.isStreamConflict())) {
                boolean isLogined = LogoutHandler.getInstance().doLogout(1);
                SwitchAccountFragment.this.loginApp.clearInternalData();
                IZmZRService service = zrService;
                if (service != null) {
                    service.onLogout();
                }
                // Forced path mirrors handleBeforeLogout with a zero result: an add opens the
                // login screen, a switch signs into the stored target, each only when doLogout
                // returned true.
                if (isAddingAccount) {
                    isAddingAccount = false;
                    if (isLogined) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("need_show_fingerprint", false);
                        bundle.putString("prefill_name", "");
                        bundle.putBoolean("need_load_cache", false);
                        LoginActivity.show(getContext(), false, bundle);
                        finishAndExit();
                    }
                } else {
                    if (isLogined) {
                        switchAccount(switchSnsType, switchUid, switchUrl);
                    }
                    // The switch target is reset even when doLogout returned false.
                    switchSnsType = 102;
                    switchUid = "";
                    switchUrl = "";
                }
            } else {
                //消息服务连接正常，弹出重试框
                if (getActivity() != null) {
                    // Retry repeats addAccount or doSwitchAccount with the stored target, which
                    // arms a fresh timeout if still logged in with a messenger.
                    SwitchAccountRetryDialog.show(getActivity(), new SwitchAccountRetryDialog.RetryListener() {
                        @Override
                        public void retry() {
                            if (isAddingAccount) {
                                addAccount();
                            } else {
                                doSwitchAccount(switchUid, switchSnsType, switchUrl);
                            }
                        }

                    });
                }
            }
        }
    };
}
