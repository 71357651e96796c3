/*
 * Implements the SMS tab in the main navigation. It drives the tab's unread badge, floating action
 * button, more menu, fake search bar and a select-mode popup. A message event listener registered
 * in onViewCreated updates the badge whenever the unread count changes, and it is removed in
 * onDestroyView. A tab listener is added to the activity-scoped NavigationViewModel in
 * onCreateView and removed in onDestroyView. Select-mode state is kept in inSelectMode, which the
 * popup callback and the FAB visibility both read.
 */
package us.zoom.zphone.zpbx.ui.sms;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import us.zoom.android.navigation.NavigationViewModel;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.module.api.IMainService;
import us.zoom.prism.badge.NotifierBadgeStyle;
import us.zoom.proguard.AppContextHolder;
import us.zoom.proguard.AppContextProvider;
import us.zoom.proguard.CheckIcon;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.DocsLifecycleListener;
import us.zoom.proguard.FabHandler;
import us.zoom.proguard.FakeSearchHandler;
import us.zoom.proguard.LoginStatusHandler;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.MenuHandlerProvider;
import us.zoom.proguard.MenuItem2;
import us.zoom.proguard.MoreMenuHost;
import us.zoom.proguard.NavigationListener2;
import us.zoom.proguard.NavigationTracker;
import us.zoom.proguard.ParentFragmentState;
import us.zoom.proguard.PbxFeatureUtils;
import us.zoom.proguard.PrismMenu;
import us.zoom.proguard.SelectModePopup;
import us.zoom.proguard.SelectModeEvent;
import us.zoom.proguard.ServiceLocator3;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.NavigationTabData;
import us.zoom.proguard.TabletWindowUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;
import us.zoom.zphone.server.CmmSIPCallManager;
import us.zoom.zphone.zpbx.CmmSIPMessageManager;
import us.zoom.zphone.zpbx.server.IPBXMessageEventSinkUI;
import us.zoom.zphone.zpbx.ui.PBXSMSActivity;
import us.zoom.zphone.zpbx.ui.PhonePBXSmsFragment;
import us.zoom.zphone.zpbx.ui.PhonePBXTopBarViewInNavView;
import us.zoom.zphone.zpbx.ui.sms.view.PhonePbxSMSTopBarBannerView;

public class SmsTabFragment extends PhonePBXSmsFragment
        implements FabHandler, MenuHandlerProvider, LoginStatusHandler, MoreMenuHost,
        FakeSearchHandler, DocsLifecycleListener, NavigationListener2 {
    /**
     * Identifier of the single "new SMS" menu entry; onMenuItemClick matches on it.
     */
    private static final int MENU_NEW_SMS_ID = 1;

    private static final String TAG = "SmsTabFragment";

    /**
     * Local copy of the select-mode flag, read by isInSelectMode, the popup callback and
     * shouldShowFloatingActionButton.
     */
    private boolean inSelectMode = false;
    private SelectModePopup selectModeController;

    /**
     * Calls the superclass handler first and then refreshes the tab badge.
     */
    private final IPBXMessageEventSinkUI.Listener messageEventSink =
            new IPBXMessageEventSinkUI.SimpleListener() {
                @Override
                public void onUnreadCountChanged() {
                    super.onUnreadCountChanged();
                    SmsTabFragment.this.updateTxtSmsBubble();
                }
            };

    /**
     * A negative count, or a count of 0 while an unread dot is pending, shows a dot badge with
     * count 1. Otherwise the exact count is shown as a number, including 0; for example, a count
     * of 3 shows NUMBER 3.
     */
    private static Unit updateBadge(@NonNull ParentFragmentState it) {
        int count = CmmSIPMessageManager.getInstance().getTotalUnreadCount();
        NavigationTabData badgeData = it.getItem().getBadgeInfo();
        if (count < 0 || (count == 0 && CmmSIPMessageManager.getInstance().hasUnreadDot())) {
            badgeData.setBadgeStyle(NotifierBadgeStyle.DOT);
            badgeData.setBadgeCount(1);
        } else {
            badgeData.setBadgeStyle(NotifierBadgeStyle.NUMBER);
            badgeData.setBadgeCount(count);
        }
        return Unit.INSTANCE;
    }

    private static Unit updatePhoneTabFab(@NonNull ParentFragmentState it) {
        it.getFragment().refreshFab();
        return Unit.INSTANCE;
    }

    /**
     * Runs the FAB refresh through runWithFragment, which supplies the ParentFragmentState that
     * updatePhoneTabFab needs.
     */
    private void refreshFab() {
        AppContextHolder.runWithFragment(this, "SmsTabFragment.updatePhoneTabFAB",
                it -> updatePhoneTabFab(it));
    }

    /**
     * The flag is stored before refreshFab so that shouldShowFloatingActionButton sees the new
     * state. Entering select mode shows the popup collapsed; leaving dismisses it.
     */
    @Override
    public void onSelectModeChanged(boolean isInSelectMode) {
        super.onSelectModeChanged(isInSelectMode);
        this.inSelectMode = isInSelectMode;
        refreshSelectModeViews();
        refreshFab();
        if (isInSelectMode) {
            collapseSelectMode();
        } else {
            exitSelectMode();
        }
    }

    @Override
    public boolean isInSelectMode() {
        return inSelectMode;
    }

    /**
     * All three top bar views are hidden first. In select mode they stay hidden; otherwise the
     * secondary and action views are shown independently according to their own conditions before
     * the bar is refreshed.
     */
    @Override
    public void updateTopBarViews() {
        if (topBarExtraView != null) {
            topBarExtraView.setVisibility(View.GONE);
        }
        if (topBarActionView != null) {
            topBarActionView.setVisibility(View.GONE);
        }
        if (topBarSecondaryView != null) {
            topBarSecondaryView.setVisibility(View.GONE);
        }
        if (isInSelectMode()) {
            refreshTopBar();
            return;
        }

        boolean hasText = shouldShowTopBarAction();
        boolean isEmpty = shouldShowTopBarSecondary();

        if (isEmpty) {
            if (topBarSecondaryView != null) {
                topBarSecondaryView.setVisibility(View.VISIBLE);
            }
        }
        if (hasText && topBarActionView != null) {
            topBarActionView.setVisibility(View.VISIBLE);
        }

        refreshTopBar();
    }

    @Override
    public void updateHeaderView() {
        // This tab never shows the header view.
        if (headerView != null) headerView.setVisibility(View.GONE);
    }

    @Override
    public void onListRefreshed() {
        super.onListRefreshed();
        updateTxtSmsBubble();
    }

    private void exitSelectMode() {
        if (selectModeController != null) {
            selectModeController.dismiss();
        }
    }

    @Override
    public void onLoggedIn() {

    }

    @Override
    public String fabContentDescription() {
        return StringUtils.nullToEmpty(AppContextProvider.getString(
                R.string.zm_pbx_tab_menu_new_sms_901290));
    }

    @Override
    public void onLoggedOut() {
    }

    /**
     * Does nothing unless the host is a ZMActivity and SMS is enabled. A null anchor or tablet
     * mode opens the compose screen without an anchor; otherwise the screen is anchored to the
     * given view.
     */
    public void showNewSmsFromView(@Nullable View anchorView) {
        FragmentActivity activity = getActivity();
        if (activity instanceof ZMActivity) {
            if (!PbxFeatureUtils.isSmsEnabled()) {
                return;
            }
            if (anchorView == null || ZmDeviceUtils.inTabletMode(this)) {
                PBXSMSActivity.showAsToNumbers((ZMActivity) activity, null);
            } else {
                PBXSMSActivity.showAsToNumbers((ZMActivity) activity, null, anchorView);
            }
        }
    }

    /**
     * Badge updates are skipped while the fragment is detached, when SMS is disabled, and in
     * tablet mode.
     */
    public void updateTxtSmsBubble() {
        if (!isAdded() || !PbxFeatureUtils.isSmsEnabled()) {
            return;
        }

        if (ZmDeviceUtils.inTabletMode(this)) {
            // no bubble on tablet
            return;
        }

        AppContextHolder.runWithFragment(this, "SmsTabFragment.updateTxtSmsBubble",
                it -> updateBadge(it));
    }

    /**
     * Bridges the select-mode popup to this fragment: list, open and new actions route to fragment
     * methods, and the extra action is disabled.
     */
    private SelectModePopup.Callback createSelectModeListener() {
        return new SelectModePopup.Callback() {
            @Override
            public String getString(int resId) {
                return SmsTabFragment.this.getString(resId);
            }

            @Override
            public boolean isSelectMode() {
                return inSelectMode;
            }

            @Override
            public void onSmsListClick() {
                showSmsListIfLoggedIn();
            }

            @Override
            public void onExtraActionClick() {
            }

            @Override
            public void onOpenSmsClick() {
                openSmsScreen();
            }

            @Override
            public void onNewSmsClick() {
                showNewSmsIfLoggedIn();
            }

            @Override
            public void adjustLayoutParams(WindowManager.LayoutParams params) {
                // On tablets the popup is stretched to the content area's width minus 2dp and
                // aligned to its left edge; on other devices the parameters are left unchanged.
                if (ZmDeviceUtils.isTabletNew() && getActivity() instanceof ZMActivity) {
                    ZMActivity activity = (ZMActivity) SmsTabFragment.this.getActivity();
                    DisplayUtils.Bounds point = TabletWindowUtils.getContentBounds(activity,
                            DisplayUtils.getDisplaySize(activity));
                    params.width = point.getWidth() - DisplayUtils.dip2px(2.0F);
                    params.x = point.getLeft();
                }
            }

            @Override
            public boolean shouldShowExtraAction() {
                return false;
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // runWithFragment provides the parent state used to register this fragment as a tab
        // listener.
        AppContextHolder.runWithFragment(this, "SmsTabFragment.onCreateView", it -> addBadgeListener(it));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaves select mode before the message listener and tab listener are removed.
        cancelSelectMode();
        CmmSIPMessageManager.getInstance().removeListener(messageEventSink);
        AppContextHolder.runWithFragment(this, "SmsTabFragment.onDestroyView", it -> removeBadgeListener(it));
    }

    /**
     * Consumes the back press only to leave select mode; otherwise returns false so the caller
     * handles it.
     */
    public boolean onBackPressed() {
        if (isInSelectMode()) {
            cancelSelectMode();
            return true;
        }
        return false;
    }

    @Override
    public boolean onZMTabBackPressed() {
        // Without a view there is nothing to leave, so the back press is not consumed.
        return getView() != null ? onBackPressed() : false;
    }

    @Override
    public void onResume() {
        super.onResume();
        NavigationTracker.track("sms");
    }

    @Override
    public boolean shouldShowFloatingActionButton() {
        return !isInSelectMode();
    }

    @Override
    public boolean shouldShowMoreMenu() {
        return true;
    }

    @Override
    public boolean shouldShowFakeSearchBar() {
        return true;
    }

    @Override
    public void onSearch(@NonNull String searchText) {
        showSearch();
    }

    /**
     * Resets the local flag, clears the selection, dismisses the popup and refreshes the FAB so
     * that it reappears.
     */
    @Override
    public void cancelSelectMode() {
        super.cancelSelectMode();
        inSelectMode = false;
        clearSelection();
        exitSelectMode();
        refreshFab();
    }

    @Override
    public void onSelected(@NonNull String id) {
    }

    /**
     * Unselecting any item leaves select mode entirely instead of just dropping that one item.
     */
    @Override
    public void onUnSelect(@NonNull String id) {
        if (isInSelectMode()) {
            cancelSelectMode();
        }
    }

    /**
     * EventBus handler; each event is logged, then forwarded to the popup only while the fragment
     * is attached and the popup exists.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onEventInSelectMode(@NonNull SelectModeEvent e) {
        Logger4.e(TAG, "[onEventInSelectMode],event:%s", e.toString());
        if (isAdded() && selectModeController != null) {
            selectModeController.onSelectionChanged(e);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no front activity, all remaining setup is skipped, including listener registration
        // and popup creation, so selectModeController stays null; the null checks elsewhere cover
        // that case.
        if (ZMActivity.getFrontActivity() == null) {
            return;
        }
        if (topBarLayout != null) {
            topBarLayout.setPadding(
                    topBarLayout.getPaddingLeft(),
                    getResources().getDimensionPixelSize(R.dimen.zm_padding_medium_size),
                    topBarLayout.getPaddingRight(),
                    topBarLayout.getPaddingBottom()
            );
        }

        IMainService mainService = ServiceLocator3.getInstance().getService(IMainService.class);

        Activity mainActivity =
                mainService != null ? mainService.getIMActivity() : null;
        // The SMS banner is attached only when both the banner container and the IM activity are
        // available.
        PhonePBXTopBarViewInNavView bannerView = topBarBannerView;
        if (bannerView != null && mainActivity != null) {
            bannerView.setShowView(new PhonePbxSMSTopBarBannerView(mainActivity, PhonePbxSMSTopBarBannerView.Type.SMS_TAB_BANNER));
            topBarBannerView.setVisibility(View.VISIBLE);
        }
        CmmSIPMessageManager.getInstance().addListener(messageEventSink);

        layoutFabBelowBanner();

        if (getActivity() != null) {
            selectModeController = new SelectModePopup(getActivity(), createSelectModeListener());
        }
    }

    /**
     * Re-anchors the top bar action view: it clears its start constraint and pins its end to the
     * parent's end with a margin. This only runs when the view is a direct child of topBarLayout,
     * because a ConstraintSet built from that layout only covers its direct children.
     */
    private void layoutFabBelowBanner() {
        if (topBarActionView == null || topBarLayout == null) return;
        if (topBarActionView.getParent() != topBarLayout) return;

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(topBarLayout);

        constraintSet.clear(topBarActionView.getId(), ConstraintSet.START);

        constraintSet.connect(topBarActionView.getId(), ConstraintSet.END,
                ConstraintSet.PARENT_ID, ConstraintSet.END,
                getResources().getDimensionPixelSize(R.dimen.zm_dialog_margin_16dp));

        constraintSet.applyTo(topBarLayout);
    }

    @Override
    public void onFloatingActionClicked(@NonNull View view) {

        showNewSmsFromView(view);
    }

    @Override
    public void onFloatingActionLongClicked(@NonNull View view) {

    }

    /**
     * Always returns one menu group; that group is empty when SMS is disabled.
     */
    @Override
    public List<List<MenuItem2>> onCreateMenuItems(@NonNull Fragment fragment,
                                                   @NonNull PrismMenu prismMenu) {
        ArrayList<List<MenuItem2>> menuLists = new ArrayList<>();
        ArrayList<MenuItem2> menuList = new ArrayList<>();

        if (PbxFeatureUtils.isSmsEnabled()) {
            menuList.add(createMenuItem(MENU_NEW_SMS_ID, R.string.zm_pbx_tab_menu_new_sms_901290,
                    R.drawable.zm_ic_pbx_tab_menu_new_sms));
        }
        menuLists.add(menuList);
        return menuLists;
    }


    private MenuItem2 createMenuItem(int menuId, int title, int drawableId) {
        MenuItem2 menuItem = new MenuItem2(menuId, getString(title));
        menuItem.setIcon(new CheckIcon(drawableId));
        return menuItem;
    }

    @Override
    public void onMenuItemClick(@NonNull Fragment fragment, @NonNull MenuItem2 menuItem) {
        int menuId = menuItem.getId();
        switch (menuId) {
            case MENU_NEW_SMS_ID:
                openNewSms();
                break;
        }
    }

    public void openNewSms() {
        showNewSmsFromView(null);
    }


    private boolean isTabletMode() {
        return ZmDeviceUtils.inTabletMode(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    /**
     * Uses the parent fragment's context, or this fragment's when there is no parent; with no
     * context, registration is skipped. requireActivity throws if the fragment is not attached.
     */
    private Unit addBadgeListener(@NonNull ParentFragmentState parentFragmentState) {
        Context context = parentFragmentState.getFragment() != null ?
                parentFragmentState.getFragment().getContext()
                : getContext();
        if (context == null) {
            return Unit.INSTANCE;
        }
        new ViewModelProvider(requireActivity()).get(NavigationViewModel.class).addTabListener((NavigationListener2) this);
        return Unit.INSTANCE;
    }

    private Unit removeBadgeListener(@NonNull ParentFragmentState parentFragmentState) {
        Context context = parentFragmentState.getFragment() != null ? parentFragmentState.getFragment().getContext()
                : getContext();
        if (context == null) {
            return Unit.INSTANCE;
        }
        new ViewModelProvider(requireActivity()).get(NavigationViewModel.class).removeTabListener((NavigationListener2) this);
        return Unit.INSTANCE;
    }

    private void openSmsScreen() {
        showSmsScreen();
    }

    /**
     * Opens the new-SMS screen only if the call manager reports calls are available for this
     * context.
     */
    private void showNewSmsIfLoggedIn() {
        if (!CmmSIPCallManager.getInstance().checkCallAvailable(getContext())) {
            return;
        }
        showNewSms();
    }

    private void showSmsListIfLoggedIn() {
        if (!CmmSIPCallManager.getInstance().checkCallAvailable(getContext())) {
            return;
        }
        showSmsList();
    }

    /**
     * Shows the popup in its collapsed form, which onSelectModeChanged uses when entering select
     * mode.
     */
    private void collapseSelectMode() {
        if (selectModeController != null) {
            selectModeController.show(false);
        }
    }

}
