/*
 * Hosts a phone screen with two call-history pages, all calls and missed calls, in a ViewPager2
 * with swiping turned off, so pages change only through chip tabs, click targets or code.
 * onCreateView builds the chip tabs through the parent fragment state, creates the pager, and
 * registers SIP line, call-service, network, module and EventBus listeners; onDestroyView removes
 * them again. Listener callbacks write shared fields (message count, voice-mail flag, conflict
 * flag), and these drive the error banner, the voice-mail button badge and the navigation tab
 * badge. Dialing checks call permissions first and holds the number while a request is pending.
 * Once allowed, it places the call after a one-second delay.
 */
package us.zoom.zphone.zpsi.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.belrozo.videobox.ptapp.PhoneProtos;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import us.zoom.business.tab.ZMTabAction;
import us.zoom.libtools.receiver.NetworkStatusReceiver;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.module.api.IMainService;
import us.zoom.prism.badge.BadgeDescription;
import us.zoom.prism.badge.NotifierBadgeStyle;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.chip.ZMPrismChipLayout;
import us.zoom.prism.chip.tab.ZMPrismChipTabLayout;
import us.zoom.proguard.BackPressHandler;
import us.zoom.proguard.BadgeBinder;
import us.zoom.proguard.CallTabPagerAdapter;
import us.zoom.proguard.CheckIcon;
import us.zoom.proguard.CloseableChild;
import us.zoom.proguard.DeviceProfileEvent;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.DocsLifecycleListener;
import org.greenrobot.eventbus.EventBus;
import us.zoom.proguard.EventTarget;
import us.zoom.proguard.EventTask;
import us.zoom.proguard.EventTaskManager;
import us.zoom.proguard.FabHandler;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.MenuHandlerProvider;
import us.zoom.proguard.MenuItem2;
import us.zoom.proguard.MoreMenuHost;
import us.zoom.proguard.NavigationItemBase;
import us.zoom.proguard.NavigationListener2;
import us.zoom.proguard.NavigationTracker;
import us.zoom.proguard.AppContextHolder;
import us.zoom.proguard.ParentFragmentState;
import us.zoom.proguard.PrismMenu;
import us.zoom.proguard.SIPLineManager;
import us.zoom.proguard.SIPLineStatus;
import us.zoom.proguard.ServiceLocator3;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.TabActionData;
import us.zoom.proguard.TopBar;
import us.zoom.uicommon.dialog.PermissionUnableAccessDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.uicommon.utils.ZmPermissionUIUtils;
import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.videomeetings.R;
import us.zoom.zphone.server.CallEventSinkUI;
import us.zoom.zphone.server.CmmSIPCallManager;
import us.zoom.zphone.server.IModuleBaseListenerUI;
import us.zoom.zphone.zpbx.server.ISIPLineMgrEventSinkUI;
import us.zoom.zphone.zpbx.ui.ConnectAlertNewNavView;
import us.zoom.zphone.zpbx.ui.SipBatteryOptDialog;
import us.zoom.zphone.zpbx.ui.SipDialKeyboardFragment;
import us.zoom.zphone.zpsi.CmmPSIServiceHelper;
import us.zoom.zphone.zpsi.server.CallHistoryMgr;
import us.zoom.zphone.zpsi.server.IPSICallServiceListenerUI;
import us.zoom.zphone.zpsi.server.mitel.MitelCallForwardManager;

/**
 * Acts as floating-action-button handler, top-bar menu provider, chip-tab listener and navigation
 * tab listener for the phone screen.
 */
public class PSIPhoneCallBaseFragment extends ZMDialogFragment implements View.OnClickListener, DocsLifecycleListener, FabHandler, MenuHandlerProvider, ZMPrismChipTabLayout.OnChipTabSelectListener, NavigationListener2, MoreMenuHost {
    private static final String TAG = "PSIPhoneCallBaseFragment";

    /**
     * Request code used by dialNumber; only results under this code resume a held dial in
     * handlePermissionResult.
     */
    private static final int REQUEST_CODE_CALL_PERMISSION = 11;
    /**
     * Request code for the check made when the fragment becomes visible; its result can only
     * report a denial and never dials.
     */
    private static final int REQUEST_CODE_VISIBILITY_PERMISSION = 13;
    /**
     * Chip IDs are one higher than the matching pager position: chip 1 is page 0 (all calls) and
     * chip 2 is page 1 (missed calls). syncTabSelection relies on this when it computes position +
     * 1.
     */
    private static final int TAB_ALL_INDEX = 1;
    private static final int TAB_MISSED_INDEX = 2;
    /**
     * Pager positions of the two history pages, in the order createTabFragments adds them.
     */
    public static final int PAGE_ALL = 0;
    public static final int PAGE_MISSED = 1;
    /**
     * Count used when the real count is not positive: updateBadge uses it for a negative message
     * count, and updateMissedBadge uses it next to a dot for a negative voice-mail count.
     */
    private static final int DEFAULT_BADGE_COUNT = 1;

    /**
     * Built in onCreateView with user swiping disabled, so only code changes the page.
     */
    public ViewPager2 contentPager;
    public CallTabPagerAdapter pagerAdapter;
    public ZMAlertView errorMsgView;
    
    /**
     * Icon button handed in by onCreateIconMenu; updateBadge anchors its badge here and does
     * nothing while this is null.
     */
    @Nullable
    private ZMPrismButton voiceMailButton;
    
    /**
     * Badge currently attached to the voice-mail button, kept so it can be detached before a
     * replacement is built.
     */
    @Nullable
    private BadgeDescription tabBadge;
    /**
     * Written only by onWMIMessageCountChanged. It holds the positive message count, -1 when
     * messages are flagged but the count is not positive, and 0 when none are flagged.
     */
    private int missedCallCount;
    /**
     * Set by onWMIActive; it gates both the voice-mail menu icon and its badge.
     */
    private boolean hasVoiceMail;
    /**
     * When true, updateErrorMessage shows the conflict message ahead of every other error. The
     * module listener sets it when the SIP service unloads with result 0.
     */
    public boolean hasConflictError;
    /**
     * Main-thread handler used only for the delayed switch to the all-calls chip.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Number and name held by dialNumber while a call-permission request is outstanding;
     * handlePermissionResult consumes and clears them.
     */
    public String pendingPhoneNumber;
    public String pendingDisplayName;
    /**
     * Page reported by the last onPageSelected callback, used to detect leaving the missed-calls
     * page.
     */
    private int currentPage;
    @Nullable
    private ZMPrismChipTabLayout chipTabLayout;

    public ZMPrismChipTabLayout getChipTabLayout() {
        return chipTabLayout;
    }

    // ═══════════════════════════════════════════════════════════════════
    // Lifecycle
    // ═══════════════════════════════════════════════════════════════════

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off dialog mode so the fragment is shown embedded in its container rather than as
        // a dialog window.
        setShowsDialog(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.zm_sip_call_new_nav, container, false);

        // Chip tabs are set up through the parent fragment state, which owns the top bar on
        // phones; the tab listener registered there is removed in onDestroyView.
        AppContextHolder.runWithFragment(this, "PSIPhoneCallBaseFragment.onCreateView",
                parentFragmentState -> configureChipTabs(root, parentFragmentState));

        // The fragment list is built first so the offscreen limit covers every page, keeping both
        // history pages alive across switches.
        ArrayList<Fragment> fragments = createTabFragments();
        contentPager = root.findViewById(R.id.contentPager);
        contentPager.setUserInputEnabled(false);
        contentPager.setOffscreenPageLimit(fragments.size());
        errorMsgView = root.findViewById(R.id.txtErrorMsg);

        pagerAdapter = new CallTabPagerAdapter(this, fragments);
        if (contentPager != null) {
            contentPager.setAdapter(pagerAdapter);
            contentPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    int previousPage = getCurrentPage(PSIPhoneCallBaseFragment.this);
                    // Leaving the missed page (position 1) for another page marks missed calls as
                    // seen and refreshes the badge. For example, going from page 1 to page 0
                    // clears them, but going from 0 to 1 or re-selecting 1 does not.
                    if (previousPage == 1 && previousPage != position) {
                        clearCallHistory();
                        refreshMissedBadge();
                    }
                    // Stored after the check, so the next callback compares against this page.
                    setCurrentPage(PSIPhoneCallBaseFragment.this, position);
                }
            });
        }

        // Each listener added here has a matching removal in onDestroyView. EventBus rejects a
        // second registration of the same subscriber, so register and unregister must stay paired
        // if the view is recreated.
        IPSICallServiceListenerUI.getInstance().addListener(psiCallListener);
        SIPLineManager.getInstance().addListener(sipLineListener);
        CmmSIPCallManager.getInstance().addNetworkListener(networkStatusListener);
        CmmSIPCallManager.getInstance().addCallEventListener(callStatusListener);
        IModuleBaseListenerUI.getInstance().addListener(moduleListener);
        IMainService mainService = ServiceLocator3.getInstance().getService(IMainService.class);
        EventBus.getDefault().register(this);

        // Subclass hook, run after all listeners are in place and before the view is returned.
        onViewReady();
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The battery-optimisation dialog is offered only when it reports it should show and the
        // SIP phone is enabled.
        if (SipBatteryOptDialog.shouldShow() && CmmSIPCallManager.getInstance().isSipPhoneEnabled()) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            SipBatteryOptDialog.newInstance().show(fm, SipBatteryOptDialog.class.getName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        NavigationTracker.track("phone");
        // Re-aligns the chip with the current page and refreshes the error text on every resume.
        syncTabSelection();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only once the fragment is added, since syncTabSelection and the permission request
        // both need a host.
        if (isVisibleToUser && isAdded()) {
            syncTabSelection();
            // A denial from this request can at most show the unable-access dialog; nothing is
            // dialed, because the request code is not REQUEST_CODE_CALL_PERMISSION.
            requestPermissionsIfNeeded(REQUEST_CODE_VISIBILITY_PERMISSION);
        }
    }

    @Override
    public void onDestroyView() {
        CmmSIPCallManager.getInstance().removeNetworkListener(networkStatusListener);
        SIPLineManager.getInstance().removeListener(sipLineListener);
        IPSICallServiceListenerUI.getInstance().removeListener(psiCallListener);
        CmmSIPCallManager.getInstance().removeCallEventListener(callStatusListener);
        IModuleBaseListenerUI.getInstance().removeListener(moduleListener);
        // Removes the navigation tab listener added in configureChipTabs; requireActivity throws
        // if the fragment is no longer attached.
        new androidx.lifecycle.ViewModelProvider(requireActivity()).get(us.zoom.android.navigation.NavigationViewModel.class).removeTabListener((NavigationListener2) this);
        EventBus.getDefault().unregister(this);
        // Subclass cleanup hook; it runs after every listener is removed and before the view is
        // torn down.
        onPrepareDestroy();
        super.onDestroyView();
    }

    /**
     * The press is consumed only when the visible page implements BackPressHandler; returning
     * false leaves the press to the caller.
     */
    public boolean onBackPressed() {
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof BackPressHandler) {
            ((BackPressHandler) currentFragment).onBackPressed();
            return true;
        }
        return false;
    }

    // ═══════════════════════════════════════════════════════════════════
    // Navigation
    // ═══════════════════════════════════════════════════════════════════

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        // The two panel IDs switch pages and the email ID dials voice mail; any other ID is
        // ignored.
        if (id == R.id.panelTabAll) {
            showAllCalls();
        } else if (id == R.id.panelTabMissed) {
            showMissedCalls();
        } else if (id == R.id.email) {
            dialVoiceMail();
        }
    }

    // ═══════════════════════════════════════════════════════════════════
    // Permission handling
    // ═══════════════════════════════════════════════════════════════════

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is handed to the event task manager instead of being handled inline, and is
        // dropped when no manager is available.
        EventTaskManager eventTaskManager = getEventTaskManager();
        if (eventTaskManager != null) {
            eventTaskManager.push(
                    "PhoneCallFragmentPermissionResult",
                    new EventTask("PhoneCallFragmentPermissionResult") {
                        @Override
                        public void run(EventTarget eTarget) {
                            // The task re-checks the target type and that it is still added,
                            // because it may run later than this callback.
                            if (!(eTarget instanceof PSIPhoneCallBaseFragment)) {
                                return;
                            }
                            PSIPhoneCallBaseFragment zmSipCallFragment = (PSIPhoneCallBaseFragment) eTarget;
                            if (zmSipCallFragment.isAdded()) {
                                zmSipCallFragment.handlePermissionResult(
                                        requestCode, permissions, grantResults);
                            }
                        }
                    });
        }
    }

    public void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissions == null || grantResults == null) {
            return;
        }
        // Any denial other than Bluetooth connect ends processing and skips the dial. A denied
        // Bluetooth connect permission is passed over, so a call can still go ahead.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                if (!"android.permission.BLUETOOTH_CONNECT".equals(permissions[i])) {
                    // When shouldShowRequestPermissionRationale is false, a dialog explains that
                    // access is unavailable; when it is true, the denial passes silently.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                        PermissionUnableAccessDialog.show(
                                activity.getSupportFragmentManager(), permissions[i]);
                    }
                    return;
                }
            }
        }
        // Only a call-permission result resumes the held dial. The pending fields are cleared
        // whether or not a number was held.
        if (requestCode == REQUEST_CODE_CALL_PERMISSION) {
            if (pendingPhoneNumber != null) {
                dialNumberDelayed(pendingPhoneNumber, pendingDisplayName);
            }
            pendingPhoneNumber = null;
            pendingDisplayName = null;
        }
    }

    // ═══════════════════════════════════════════════════════════════════
    // TAB FRAGMENTS — for ZMPrismChipTabLayout + ViewPager2
    // ═══════════════════════════════════════════════════════════════════

    @NonNull
    public ArrayList<Fragment> createTabFragments() {
        // The order fixes the page positions: newInstance(false) becomes PAGE_ALL and
        // newInstance(true) becomes PAGE_MISSED.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(us.zoom.zphone.zpsi.ui.PSICallHistoryFragment.newInstance(false));
        fragments.add(us.zoom.zphone.zpsi.ui.PSICallHistoryFragment.newInstance(true));
        return fragments;
    }

    /**
     * Rebuilds both history pages, hands them to the existing adapter, and raises the offscreen
     * limit to the new count.
     */
    public void refreshPagerAdapter() {
        ArrayList<Fragment> fragments = createTabFragments();
        if (contentPager != null) {
            contentPager.setOffscreenPageLimit(fragments.size());
        }
        if (pagerAdapter != null) {
            pagerAdapter.setFragments(fragments);
        }
    }

    private int getMissedCallCount() {
        // Asks the call manager for the missed count, passing true; this feeds the Missed chip's
        // badge.
        return CmmSIPCallManager.getInstance().getMissedCallCount(true);
    }

    private void selectAllTab() {
        // Guards against the delayed call from openHistoryDelayed arriving after the fragment is
        // detached.
        if (!isAdded()) return;
        ZMPrismChipLayout chipLayout = getChipTabLayout();
        if (chipLayout != null) {
            chipLayout.selectById(TAB_ALL_INDEX);
        }
    }

    private void showAllCalls() {
        // Any open child panel on the current page is closed before switching to page 0 without
        // animation; the chip is then aligned.
        closeChildIfOpen();
        if (contentPager != null) {
            contentPager.setCurrentItem(PAGE_ALL, false);
        }
        syncTabSelection();
    }

    private void showMissedCalls() {
        // Same sequence as showAllCalls, for page 1.
        closeChildIfOpen();
        if (contentPager != null) {
            contentPager.setCurrentItem(PAGE_MISSED, false);
        }
        syncTabSelection();
    }

    private void dialVoiceMail() {
        closeChildIfOpen();
        // Voice mail goes through the normal dial path, using the line's voice-mail number as both
        // number and display name. Nothing happens when there is no integration or the number is
        // empty.
        PhoneProtos.SipPhoneIntegration sipPhoneIntegration = SIPLineManager.getInstance().getSipPhoneIntegration();
        if (sipPhoneIntegration != null) {
            String voiceMailNumber = sipPhoneIntegration.getVoiceMail();
            if (!StringUtils.isEmptyOrNull(voiceMailNumber)) {
                dialNumber(voiceMailNumber, voiceMailNumber);
            }
        }
    }

    private void openDialKeyboard() {
        // Tablets and phones host the keypad differently: tablets pass a fragment manager, phones
        // pass this fragment.
        if (ZmDeviceUtils.isTabletNew(getContext())) {
            SipDialKeyboardFragment.show(getFragmentManagerByType(1), true);
        } else {
            SipDialKeyboardFragment.show(this);
        }
    }

    public void openHistoryDelayed() {
        // Waits 200 ms before selecting the All chip.
        handler.postDelayed(() -> selectAllTab(), 200L);
    }

    // ═══════════════════════════════════════════════════════════════════
    // Dial
    // ═══════════════════════════════════════════════════════════════════

    public void dialNumber(String number, String displayName) {
        // Null or empty numbers are ignored. When permissions are missing, the number is held and
        // the call resumes from handlePermissionResult under REQUEST_CODE_CALL_PERMISSION.
        if (StringUtils.isEmptyOrNull(number)) {
            return;
        }
        if (requestPermissionsIfNeeded(REQUEST_CODE_CALL_PERMISSION)) {
            pendingPhoneNumber = number;
            pendingDisplayName = displayName;
            return;
        }
        dialNumberDelayed(number, displayName);
    }

    private void dialNumberDelayed(String phoneNumber, String displayName) {
        // Posts the call one second later through the service helper, and only when the call
        // manager says a call can be made now; otherwise the request is dropped.
        if (CmmSIPCallManager.getInstance().canMakeCall(getContext())) {
            CmmPSIServiceHelper.getInstance().postDelayed(1000L,
                    () -> dialVoiceMailNumber(phoneNumber, displayName));
        }
    }

    // ═══════════════════════════════════════════════════════════════════
    // Error / status
    // ═══════════════════════════════════════════════════════════════════

    public void onCallStatusRefresh() {
    }

    /**
     * Chooses one message by priority: the conflict error first, then the integration's error
     * while its call-forward manager reports not connected, then the registration error. An empty
     * result hides the banner.
     */
    public void updateErrorMessage() {
        if (getActivity() == null) {
            return;
        }
        String errorStr = null;
        if (hasConflictError) {
            errorStr = getString(R.string.zm_sip_conflict_error_msg_124988);
        } else if (CmmSIPCallManager.getInstance().isMitelIntegration()
                && !MitelCallForwardManager.getInstance().isConnected()) {
            errorStr = MitelCallForwardManager.getInstance().getErrorMessage();
        } else if (CmmSIPCallManager.getInstance().hasRegisterError()) {
            errorStr = CmmSIPCallManager.getInstance().getRegisterErrorMessage();
        }
        if (StringUtils.isEmptyOrNull(errorStr)) {
            errorMsgView.hide();
        } else {
            errorMsgView.setText(errorStr);
            errorMsgView.show();
        }
        // Runs after every banner update, so the top bar menu is refreshed together with the error
        // state.
        updateVoiceMailState();
    }

    /**
     * Refreshes the parent's top bar menu through clearChips, which calls refreshMenu.
     */
    public void updateVoiceMailState() {
        AppContextHolder.runWithFragment(this, "PSIPhoneCallBaseFragment.updateVoiceMailState",
                parentFragmentState -> clearChips(parentFragmentState));
    }

    @Override
    public boolean shouldShowMoreMenu() {
        return false;
    }

    /**
     * Subclasses can return false to suppress the voice-mail button badge; updateBadge then
     * computes a count of 0 and attaches nothing.
     */
    public boolean shouldShowBadge() {
        return true;
    }

    /**
     * Pushes the service helper's voice-mail count to the navigation item's badge through the
     * parent fragment state.
     */
    public void updatePhoneTabBubble() {
        AppContextHolder.runWithFragment(this, "PSIPhoneCallBaseFragment.updatePhoneTabBubble",
                parentFragmentState -> updateMissedBadge(parentFragmentState));
    }

    /**
     * Rebuilds the voice-mail button badge from missedCallCount. A count of 0, or voice mail off,
     * hides and detaches it. A count of 3 gives a numbered badge of 3. A count of -1 gives a badge
     * with no number and a stored count of 1.
     */
    public void updateBadge() {
        if (voiceMailButton == null) {
            return;
        }
        if (missedCallCount == 0 || !hasVoiceMail) {
            if (tabBadge != null) {
                tabBadge.setShowNumber(false);
                tabBadge.detach();
            }
            return;
        }

        // The previous badge is detached before a new one is built for the current count.
        if (tabBadge != null) {
            tabBadge.detach();
        }
        // With shouldShowBadge false, the count becomes 0 and the method stops right after the
        // detach.
        int finalBadgeCount = shouldShowBadge() ? missedCallCount : 0;
        if (finalBadgeCount == 0 || !hasVoiceMail) {
            return;
        }
        tabBadge = new BadgeDescription(voiceMailButton.getContext());
        tabBadge.setMode(-2);
        // A negative count, such as -1 from onWMIMessageCountChanged, turns the number off and
        // stores DEFAULT_BADGE_COUNT instead.
        tabBadge.setShowNumber(finalBadgeCount > 0);
        tabBadge.setBadgeCount(finalBadgeCount < 0 ? DEFAULT_BADGE_COUNT : finalBadgeCount);
        // The offset lambda moves the badge 9 dp left of the x value it receives and sets y to 0
        // dp.
        BadgeBinder.attach(tabBadge, voiceMailButton, (x, y) -> computeBadgeOffset(x, y));
    }

    // ═══════════════════════════════════════════════════════════════════
    // VoiceMail
    // ═══════════════════════════════════════════════════════════════════

    public static void setVoiceMailEnabled(PSIPhoneCallBaseFragment fragment, boolean enabled) {
        // Only records the flag; callers such as onWMIActive refresh the menu and badges
        // afterwards.
        fragment.hasVoiceMail = enabled;
    }

    /**
     * Returns no icon while voice mail is off. Otherwise it remembers the button so later badges
     * can attach to it, and builds item ID 1, which onMenuItemClick maps back to dialing voice
     * mail.
     */
    @Override
    @Nullable
    public MenuItem2 onCreateIconMenu(@NonNull ZMPrismButton analyticsTileView) {
        if (!hasVoiceMail) {
            return null;
        }
        voiceMailButton = analyticsTileView;
        return createVoiceMailMenuItem(
                1, R.string.zm_sip_voicemail_74435, R.drawable.zm_ic_psi_call_voicemail);
    }

    @NonNull
    @Override
    public List<List<MenuItem2>> onCreateMenuItems(
            @NonNull Fragment fragment, @NonNull PrismMenu prismMenu) {
        // No overflow items are supplied, matching shouldShowMoreMenu returning false.
        return Collections.EMPTY_LIST;
    }

    @Override
    public boolean shouldShowFloatingActionButton() {
        return true;
    }

    @Override
    public Drawable getFabIcon() {
        // Falls back to the interface's default icon when no context is attached.
        Context context = getContext();
        if (context == null) {
            return FabHandler.super.getFabIcon();
        }
        return context.getDrawable(R.drawable.ic_pbx_dial_pad);
    }

    @Override
    public String fabContentDescription() {
        // getString needs an attached context and throws without one.
        return getString(R.string.zm_sip_keypad_desc_117773);
    }

    @Override
    public void onFloatingActionClicked(@NonNull View anchor) {
        openDialKeyboard();
    }

    @Override
    public void onFloatingActionLongClicked(@NonNull View anchor) {
    }

    @Override
    public void onMenuItemClick(@NonNull Fragment fragment, @NonNull MenuItem2 menuItem) {
        // Only ID 1, the voice-mail item from onCreateIconMenu, is handled.
        if (menuItem.getId() == 1) {
            dialVoiceMail();
        }
    }

    /**
     * Takes the position values passed by BadgeBinder. For example, if 9 dp converts to 27 px, an
     * input x of 100 returns {73, 0}.
     */
    private static int[] computeBadgeOffset(Integer num, Integer num2) {
        return new int[] {num - DisplayUtils.dpToPx(9.0f), DisplayUtils.dpToPx(0.0f)};
    }

    private MenuItem2 createVoiceMailMenuItem(int itemId, int titleRes, int iconRes) {
        MenuItem2 menuItem = new MenuItem2(itemId, getString(titleRes));
        menuItem.setIcon(new CheckIcon(iconRes));
        return menuItem;
    }

    /**
     * Marks missed calls as seen in the history manager. If either the service or the manager
     * lookup returns null, nothing is cleared.
     */
    private void clearCallHistory() {
        IMainService mainService = ServiceLocator3.getInstance().getService(IMainService.class);
        if (mainService == null) return;

        CallHistoryMgr callHistoryMgr = (CallHistoryMgr) mainService.getCallHistoryMgr();
        if (callHistoryMgr != null) {
            callHistoryMgr.clearMissedCalls();
        }
    }

    /**
     * Returns the fragment at the pager's current position, or null before the pager and adapter
     * exist.
     */
    public Fragment getCurrentFragment() {
        if (this.contentPager != null && this.pagerAdapter != null) {
            return this.pagerAdapter.getFragment(this.contentPager.getCurrentItem());
        }
        return null;
    }

    /**
     * EventBus delivers this only while the fragment is registered. Only a visible fragment acts,
     * and only for the two phone tab names.
     */
    @Subscribe
    public void onTabChangedEvent(DeviceProfileEvent deviceProfileEvent) {
        if (isVisible()) {
            if ("Phone".equals(deviceProfileEvent.getTabName()) || "TabletTabPhone".equals(deviceProfileEvent.getTabName())) {
                Fragment currentFragment = getCurrentFragment();
                if (currentFragment instanceof PSICallHistoryFragment) {
                    ((PSICallHistoryFragment) currentFragment).refresh();
                }
            }
        }
    }

    /**
     * Handles a picked number returned under request code 1090. When the result is RESULT_OK (-1)
     * and the number is non-empty, it goes through dialNumber, including the permission check.
     */
    @Override
    public void onActivityResult(int i10, int i11, @Nullable Intent intent) {
        super.onActivityResult(i10, i11, intent);
        if (i10 == 1090) {
            if (i11 == -1 && intent != null) {
                String stringExtra = intent.getStringExtra("RESULT_PHONE_NUMBER");
                String stringExtra2 = intent.getStringExtra("RESULT_DISPLAY_NAME");
                if (!TextUtils.isEmpty(stringExtra)) {
                    dialNumber(stringExtra, stringExtra2);
                }
            }
        }
    }

    /**
     * Empty hook called at the end of onCreateView.
     */
    public void onViewReady() {}

    /**
     * Returns true only when the current page implements CloseableChild and had an open child,
     * which is closed here.
     */
    public boolean closeChildIfOpen() {
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof CloseableChild) {
            CloseableChild child = (CloseableChild) currentFragment;
            if (child.isOpen()) {
                child.close();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onChipSelected(@NonNull ZMPrismChipTabLayout.ChipTab tab, @NonNull ZMPrismChipTabLayout zMPrismChipTabLayout) {
        // Chip IDs 1 and 2 map to showAllCalls and showMissedCalls; any other ID is ignored.
        switch (tab.getChipId()) {
            case TAB_ALL_INDEX:
                showAllCalls();
                break;
            case TAB_MISSED_INDEX:
                showMissedCalls();
                break;
        }
    }

    @Override
    public boolean shouldShowAicPlus() {
        // Without the main service the feature is reported off.
        IMainService iMainService = ServiceLocator3.getInstance().getService(IMainService.class);
        if (iMainService == null) {
            return false;
        }
        return iMainService.isAicPlusEnabled();
    }

    public void onKeyboardOpen() {
    }

    public void onKeyboardClosed() {
    }

    public void onPrepareDestroy() {
    }

    @Override
    public boolean isFabEnabled() {
        // The floating button is enabled only when SIP calls are available and not disabled.
        CmmSIPCallManager zmSipCallMgr = CmmSIPCallManager.getInstance();
        boolean available = zmSipCallMgr.isSipCallAvailable();
        return !zmSipCallMgr.isSipCallDisabled() && available;
    }

    @Override
    public void onZMTabKeyboardOpen() {
        // These tab callbacks ignore events while no view exists, because the keyboard and back
        // handlers depend on the pager.
        if (getView() == null) {
            return;
        }
        onKeyboardOpen();
    }

    @Override
    public boolean onZMTabHandleTabAction(@Nullable ZMTabAction zMTabAction, @Nullable TabActionData tabActionData) {
        // Only the switch-to-history action is acted on, by selecting the All chip after a delay;
        // false is returned in every case.
        if (zMTabAction != null && getView() != null && zMTabAction == ZMTabAction.TAB_ACTION_SWITCH_TO_HISTORY) {
            openHistoryDelayed();
        }
        return false;
    }

    @Override
    public boolean onZMTabBackPressed() {
        if (getView() == null) {
            return false;
        }
        return onBackPressed();
    }

    @Override
    public void onZMTabKeyboardClosed() {
        if (getView() == null) {
            return;
        }
        onKeyboardClosed();
    }

    @Override
    public int onZMTabGetPAAPNavigateLocate() {
        return 3;
    }

    @Override
    public void onSelected(String tabName) {
        // Selecting this navigation tab refreshes its badge.
        updatePhoneTabBubble();
    }

    public void syncTabSelection() {
        // Does nothing unless the fragment is visible to the user, added, and has a pager.
        if (!getUserVisibleHint() || !isAdded() || contentPager == null) {
            return;
        }
        int position = contentPager.getCurrentItem();
        ZMPrismChipLayout chipLayout = getChipTabLayout();
        if (chipLayout != null) {
            // Page 0 maps to chip 1 and page 1 to chip 2. A chip is selected by ID only when the
            // current selection differs; otherwise only the Missed badge is refreshed.
            int targetChipId = position + 1;
            if (chipLayout.getSelectedChip() == null
                    || ((ZMPrismChipTabLayout.ChipTab) chipLayout.getSelectedChip()).getChipId() != targetChipId) {
                chipLayout.selectById(targetChipId);
            } else {
                refreshMissedBadge();
            }
        }
        // Refreshes the status hook and the error banner whether or not the chip changed.
        onCallStatusRefresh();
        updateErrorMessage();
    }

    /**
     * Static accessors for the instance's page field, used from the anonymous page callback.
     */
    public static void setCurrentPage(PSIPhoneCallBaseFragment fragment, int page) {
        fragment.currentPage = page;
    }

    public static int getCurrentPage(PSIPhoneCallBaseFragment fragment) {
        return fragment.currentPage;
    }

    /**
     * Reads the missed count fresh from the call manager into the Missed chip, then updates the
     * navigation badge; nothing happens before the chips exist.
     */
    public void refreshMissedBadge() {
        ZMPrismChipLayout chipLayout = getChipTabLayout();
        if (chipLayout == null) {
            return;
        }
        ZMPrismChipTabLayout.ChipTab chip = (ZMPrismChipTabLayout.ChipTab) chipLayout.findChipById(TAB_MISSED_INDEX);
        if (chip != null) {
            chip.setBadgeCount(getMissedCallCount());
            updatePhoneTabBubble();
        }
    }

    /**
     * Written by the call-service listener and read by updateBadge.
     */
    public static void setMissedCallCount(PSIPhoneCallBaseFragment psiPhoneCallBaseFragment, int i10) {
        psiPhoneCallBaseFragment.missedCallCount = i10;
    }

    /**
     * Returns true when a request was started, which callers use to defer their work. An empty
     * array from the check means all call permissions are already granted.
     */
    private boolean requestPermissionsIfNeeded(int requestCode) {
        String[] permissions = ZmPermissionUIUtils.checkPermissionsForMakeCall(this);
        if (permissions.length > 0) {
            zm_requestPermissions(permissions, requestCode);
            return true;
        }
        return false;
    }

    /**
     * Asks the parent's top bar to refresh its menu, returning Unit for the callback.
     */
    private static Unit clearChips(ParentFragmentState parentFragmentState) {
        parentFragmentState.getTopBar().refreshMenu();
        return Unit.INSTANCE;
    }

    /**
     * Sets the navigation badge from the helper's voice-mail count. A negative count such as -1
     * shows a dot with count 1; zero or more shows that number, so 4 shows 4.
     */
    private static Unit updateMissedBadge(ParentFragmentState parentFragmentState) {
        NavigationItemBase navigationItemBase = parentFragmentState.getItem();
        int count = CmmPSIServiceHelper.getInstance().getVoiceMailCount();
        if (count < 0) {
            navigationItemBase.getBadgeInfo().setBadgeStyle(NotifierBadgeStyle.DOT);
            navigationItemBase.getBadgeInfo().setBadgeCount(DEFAULT_BADGE_COUNT);
            return Unit.INSTANCE;
        }
        navigationItemBase.getBadgeInfo().setBadgeStyle(NotifierBadgeStyle.NUMBER);
        navigationItemBase.getBadgeInfo().setBadgeCount(count);
        return Unit.INSTANCE;
    }

    /**
     * Runs as the delayed task from dialNumberDelayed and hands the number and name to the call
     * manager.
     */
    private static Unit dialVoiceMailNumber(String addressNumber, String send2AllName) {
        CmmSIPCallManager.getInstance().makeCall(addressNumber, send2AllName);
        return null;
    }

    private Unit configureChipTabs(View view, ParentFragmentState parentFragmentState) {
        // Prefers the parent fragment's context and falls back to this fragment's. With neither,
        // no chips are set up and chipTabLayout keeps its earlier value.
        Context context = parentFragmentState.getFragment() != null
                ? parentFragmentState.getFragment().getContext() : getContext();
        if (context == null) {
            return Unit.INSTANCE;
        }
        TopBar tabBarLayout = parentFragmentState.getTopBar();
        tabBarLayout.setAlertView(new ConnectAlertNewNavView(context));
        // Registers this fragment for navigation tab events; the removal in onDestroyView pairs
        // with this call.
        new androidx.lifecycle.ViewModelProvider(requireActivity()).get(us.zoom.android.navigation.NavigationViewModel.class).addTabListener((NavigationListener2) this);
        // Phones reuse the chip layout in the parent's top bar; tablets use the chip layout inside
        // this fragment's own view and make it visible.
        if (!ZmDeviceUtils.isTabletNew(context)) {
            tabBarLayout.showChipLayout();
            chipTabLayout = tabBarLayout.getChipTabLayout();
        } else {
            chipTabLayout = view.findViewById(R.id.tab_bar_layout);
            chipTabLayout.setVisibility(View.VISIBLE);
        }
        ZMPrismChipLayout chipLayout = chipTabLayout;
        if (chipLayout != null) {
            // Existing chips are cleared first, so running this setup again does not duplicate
            // them.
            chipLayout.clearChips();
            ZMPrismChipTabLayout.ChipTab allTab = new ZMPrismChipTabLayout.ChipTab(
                    getString(R.string.zm_tab_call_all_14480));
            allTab.setChipId(TAB_ALL_INDEX);
            chipLayout.addChip(allTab);
            ZMPrismChipTabLayout.ChipTab missedTab = new ZMPrismChipTabLayout.ChipTab(
                    getString(R.string.zm_tab_call_missed_14480));
            missedTab.setChipId(TAB_MISSED_INDEX);
            // The Missed chip starts with the current missed count; later updates go through
            // refreshMissedBadge.
            missedTab.setBadgeCount(getMissedCallCount());
            chipLayout.addChip(missedTab);
            ((ZMPrismChipTabLayout) chipLayout).setBadgeStyle(NotifierBadgeStyle.NUMBER);
            ((ZMPrismChipTabLayout) chipLayout).setOnChipTabSelectListener(this);
        }
        return Unit.INSTANCE;
    }

    /**
     * Listens for SIP line manager events.
     */
    private ISIPLineMgrEventSinkUI.SimpleSIPLineListener sipLineListener = new ISIPLineMgrEventSinkUI.SimpleSIPLineListener() {

        @Override
        public void onLineStatusChanged(String lineId, SIPLineStatus sipLineStatus) {
            super.onLineStatusChanged(lineId, sipLineStatus);
            // Only status changes on the user's own lines refresh the status and the error banner.
            if (SIPLineManager.getInstance().isMyLine(lineId)) {
                onCallStatusRefresh();
                updateErrorMessage();
            }
        }

    };


    /**
     * This handler listens for changes to the environment, such as network changes.
     */
    NetworkStatusReceiver.SimpleNetworkStatusListener networkStatusListener = new NetworkStatusReceiver.SimpleNetworkStatusListener() {
        @Override
        public void networkStatusChanged(boolean isConnected,
                                         int networkType, String wifiSSID, boolean isWifiEnabled, int rssi,
                                         String extraMessage) {
            super.networkStatusChanged(isConnected, networkType, wifiSSID, isWifiEnabled, rssi, extraMessage);
            // Network changes only trigger the status refresh hook, which is empty in this class.
            onCallStatusRefresh();
        }
    };

    /**
     * Listens for call events.
     */
    private CallEventSinkUI.SimpleCallEventListener callStatusListener = new CallEventSinkUI.SimpleCallEventListener() {
        // Both call-state updates re-sync the chip, the status and the error banner.
        @Override
        public void onCallStatusUpdated() {
            super.onCallStatusUpdated();
            syncTabSelection();
        }

        @Override
        public void onCallListUpdated() {
            super.onCallListUpdated();
            syncTabSelection();
        }
    };

    private IModuleBaseListenerUI.IModuleBaseListener moduleListener = new IModuleBaseListenerUI.IModuleBaseListenerAdapter() {
        @Override
        public void onSIPCallServiceStopped(boolean stopped) {
            super.onSIPCallServiceStopped(stopped);
            onCallStatusRefresh();
        }

        @Override
        public void onUnloadSIPService(int loadResult) {
            super.onUnloadSIPService(loadResult);
            // A result of 0 while SIP calls are not disabled is treated as a conflict, setting the
            // flag that gives the conflict message top priority.
            if (loadResult == 0 && !CmmSIPCallManager.getInstance().isSipCallDisabled()) {
                hasConflictError = true;
                updateErrorMessage();
            }
        }
    };

    protected IPSICallServiceListenerUI.SimplePSICallServiceListener psiCallListener = new IPSICallServiceListenerUI.SimplePSICallServiceListener() {
        @Override
        public void onWMIMessageCountChanged(int oldMsgCount, int newMsgCount, boolean hasMessage) {
            Logger4.d(TAG, "OnWMIMessageCountChanged() called with: " +
                    "oldMsgCount = [" + oldMsgCount + "], newMsgCount = [" + newMsgCount + "], " +
                    "hasMessage = [" + hasMessage + "]");

            // Maps the waiting-message report onto missedCallCount. For example, hasMessage with 5
            // gives 5, hasMessage with 0 gives -1, and no message gives 0.
            if (hasMessage) {
                if (newMsgCount > 0) {
                    setMissedCallCount(PSIPhoneCallBaseFragment.this, newMsgCount);
                } else {
                    setMissedCallCount(PSIPhoneCallBaseFragment.this, -1);
                }
            } else {
                setMissedCallCount(PSIPhoneCallBaseFragment.this, 0);
            }
            // Both the button badge and the navigation badge are refreshed from the new count.
            updateBadge();
            updatePhoneTabBubble();
        }

        @Override
        public void onWMIActive(boolean active) {
            Logger4.d(TAG, "OnWMIActive() called with: active_or_not = [" + active + "]");
            // Toggling voice mail refreshes the top bar menu, so the icon can appear or disappear,
            // then refreshes both badges.
            setVoiceMailEnabled(PSIPhoneCallBaseFragment.this, active);
            updateVoiceMailState();
            updateBadge();
            updatePhoneTabBubble();
        }

        // A service status change only re-evaluates the error banner.
        @Override
        public void onServiceStatusChanged() {
            updateErrorMessage();
        }
    };

}
