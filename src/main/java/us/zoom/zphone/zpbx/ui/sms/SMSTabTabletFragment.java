/*
 * Hosts the SMS tab on tablets. A SmsTabFragment built in the constructor is added as the root
 * once the activity exists, and the navigation, top-bar, login-status, fake-search and
 * floating-button hooks all hand off to it. Other screens drive the panes by posting fragment
 * results. The route key opens, reuses or pops right-pane fragments, adds left fragments or clears
 * the selected session, and the keyboard key adds or removes a dial keyboard fragment. Both
 * listeners are registered in onCreate and cleared in onDestroy. On resume and on configuration
 * change, the navigation FAB is shifted left by the tab width while it should show.
 */
package us.zoom.zphone.zpbx.ui.sms;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import com.belrozo.videobox.fragment.tablet.TabletBaseFragment;

import kotlin.Unit;

import us.zoom.business.tab.ZMTabAction;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.proguard.AppContextHolder;
import us.zoom.proguard.DisplayMetricsHelper;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.DocsLifecycleListener;
import us.zoom.proguard.FabHandler;
import us.zoom.proguard.FakeSearchHandler;
import us.zoom.proguard.FakeSearchProvider;
import us.zoom.proguard.FragmentTransactionHelper;
import us.zoom.proguard.LoginStatusHandler;
import us.zoom.proguard.LoginStatusProvider;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.MenuHandlerProvider;
import us.zoom.proguard.MoreMenuHost;
import us.zoom.proguard.NavigationBarMenuProvider;
import us.zoom.proguard.NavigationTracker;
import us.zoom.proguard.PttUiCallback;
import us.zoom.proguard.ParentFragmentState;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.TabActionData;
import us.zoom.proguard.TopBarProvider;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.ZmContainerDialogFragment;
import us.zoom.videomeetings.R;
import us.zoom.zphone.server.CmmSIPCallManager;
import us.zoom.zphone.zpbx.ui.SipDialKeyboardFragment;

public class SMSTabTabletFragment extends TabletBaseFragment
        implements DocsLifecycleListener, NavigationBarMenuProvider, TopBarProvider, LoginStatusProvider,
        FabHandler, FakeSearchProvider {
    private static final String TAG = "SMSTabTabletFragment";

    /**
     * Fragment-result request key for routing requests. Its bundle carries the action under
     * "route_action" and, for open and add-to-left, the target class name under "route_classname".
     */
    public static final String TABLET_SMS_FRAGMENT_ROUTE = "tablet_sms_fragment_route";

    /**
     * Bundle key that the keyboard listener reads for its action.
     * ACTION_RESET_SMS_SELECTED_SESSION is instead sent as a "route_action" value on the route
     * key.
     */
    public static final String TABLET_SMS_ACTION = "tablet_sms_action";
    public static final String ACTION_RESET_SMS_SELECTED_SESSION = "action_reset_sms_selected_session";

    // fragment result key and action
    public static final String TABLET_SMS_FRAGMENT_KEYBOARD = "tablet_sms_fragment_keyboard";
    public static final String ACTION_SHOW_KEYBOARD = "action_show_keyboard";
    public static final String ACTION_HIDE_KEYBOARD = "action_hide_keyboard";


    /**
     * Created once in the constructor and never replaced, so the navigation getters below return
     * it even before onActivityCreated adds it as the root fragment.
     */
    private final SmsTabFragment mainFragment;
    /**
     * Built in onViewCreated, so showKeyboard and hideKeyboard do nothing before then. The same
     * instance is added and removed repeatedly until the next view is created.
     */
    @Nullable
    private SipDialKeyboardFragment mKeyboardFragment;

    public SMSTabTabletFragment() {
        super();
        mainFragment = new SmsTabFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CmmSIPCallManager.getInstance().prepareSms();
        setFragmentResultListener();  // init some fragment result.
    }

    private void setFragmentResultListener() {
        // Both listeners use this fragment as lifecycle owner, so results are delivered only while
        // it is at least started. With no fragment manager, no listener is set and every route or
        // keyboard result is ignored.
        FragmentManager fragmentManager = getFragmentManagerByType(2);
        if (fragmentManager == null) {
            return;
        }

        // add Listener
        fragmentManager.setFragmentResultListener(TABLET_SMS_FRAGMENT_ROUTE, this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(String requestKey, Bundle result) {
                final String action = result.getString("route_action");

                // On open, a right-pane fragment that implements PttUiCallback and has exactly the
                // requested class name is reused by passing it the new bundle; any other case
                // shows a new fragment.
                if ("fragment_route_open".equals(action)) {
                    // Get the current right fragment.
                    Fragment currentRightFragment = fragmentManager.findFragmentById(R.id.rightFragmentContainer);
                    String newRouteClassName = result.getString("route_classname");
                    if (currentRightFragment instanceof PttUiCallback && currentRightFragment.getClass().getName().equals(newRouteClassName)) {
                        // Reuse the existing fragment, refresh the data
                        ((PttUiCallback) currentRightFragment).onArgumentsUpdated(result);
                    } else {
                        // Open a new fragment.
                        if (currentRightFragment != null) {
                            // No animation
                            result.putString("route_animation", "fragment_route_animation_none");
                            // Replacing an existing right-pane fragment overrides whatever
                            // animation the sender asked for.
                            showFragment(result);
                        } else {  // The animation used for the first opening.
                            // Any animation the sender supplied is dropped, so the first
                            // right-pane fragment opens with the default animation.
                            result.remove("route_animation");
                            showFragment(result);
                        }
                    }
                } else if ("fragment_route_close".equals(action)) {
                    backStack();  // Handle close action.
                    // Refreshes the UI after backStack has popped.
                    updateUI();
                } else {
                    // Every other action, including reset-session and add-to-left, falls through
                    // to handleTabletFragmentResult.
                    handleTabletFragmentResult(requestKey, result);
                }
            }
        });

        fragmentManager.setFragmentResultListener(TABLET_SMS_FRAGMENT_KEYBOARD, this, new FragmentResultListener() {

            @Override
            public void onFragmentResult(String requestKey, Bundle result) {
                String action = result.getString(TABLET_SMS_ACTION);
                if (ACTION_SHOW_KEYBOARD.equals(action)) {
                    showKeyboard();
                } else if (ACTION_HIDE_KEYBOARD.equals(action)) {
                    hideKeyboard();
                }
            }
        });
    }

    /**
     * Handles route results that are neither open nor close, and ignores other keys and unknown
     * actions. Reset is checked first and returns, so a bundle is never handled as both reset and
     * add-to-left.
     */
    @Override
    public void handleTabletFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
        if (requestKey.equals(TABLET_SMS_FRAGMENT_ROUTE)) {
            String action = result.getString("route_action");
            if (ACTION_RESET_SMS_SELECTED_SESSION.equals(action)) {
                onSMSFragmentClosed();
                return;
            }

            if ("fragment_route_add_to_left".equals(action)) {
                handleAddToLeftAction(result);
            }
        }
    }

    /**
     * Instantiates the fragment named by "route_classname" by reflection, gives it the whole
     * result bundle as arguments and adds it as a tablet root. The class must be a Fragment with a
     * public no-argument constructor. A missing class, a failing constructor or a wrong type
     * throws, is logged, and nothing is added. An empty or missing name returns at once.
     */
    private void handleAddToLeftAction(@NonNull Bundle result) {
        String className = result.getString("route_classname");
        if (StringUtils.isEmptyOrNull(className)) {
            return;
        }

        try {
            Class<?> leftFragmentClass = Class.forName(className);
            Fragment leftFragment = (Fragment) leftFragmentClass.newInstance();
            leftFragment.setArguments(result);

            addTabletRootFragment(leftFragment);
        } catch (Exception e) {
            Logger4.error(TAG, e, "onFragmentResult open fragment failed.");
        }
    }

    /**
     * Clears the selected conversation only when the current child is the SMS list; any other
     * child is left alone. The fragment manager is only checked for presence.
     */
    private void onSMSFragmentClosed() {
        FragmentManager fragmentManager = getFragmentManagerByType(2);
        if (fragmentManager == null) {
            return;
        }
        Fragment fragment = getChildFragment();
        if (fragment instanceof SmsTabFragment) {
            SmsTabFragment smsTabFragment = (SmsTabFragment) fragment;
            smsTabFragment.clearSelectedSession();
        }
    }

    /**
     * Removes the keyboard only when it is currently added and this fragment is attached. Hide is
     * issued before remove in one transaction with reordering allowed.
     */
    private void hideKeyboard() {
        if (mKeyboardFragment != null && mKeyboardFragment.isAdded() && isAdded()) {
            FragmentManager fragmentManager = getFragmentManagerByType(2);
            if (fragmentManager != null) {
                FragmentTransactionHelper fragmentTransaction = new FragmentTransactionHelper(fragmentManager);
                fragmentTransaction.execute(transaction -> {
                    transaction.setReorderingAllowed(true);
                    // The field is read again when the transaction body runs, so it is
                    // null-checked there as well.
                    if (mKeyboardFragment != null) {
                        transaction.hide(mKeyboardFragment);
                        transaction.remove(mKeyboardFragment);
                    }
                });
            }
        }
    }

    /**
     * Adds the keyboard into the right placeholder, tagged with its class name, only when it is
     * not already added. This guard keeps repeated show results from adding it twice.
     */
    private void showKeyboard() {
        if (mKeyboardFragment != null && !mKeyboardFragment.isAdded() && isAdded()) {
            FragmentManager fragmentManager = getFragmentManagerByType(2);
            if (fragmentManager != null) {
                FragmentTransactionHelper fragmentTransaction = new FragmentTransactionHelper(fragmentManager);
                fragmentTransaction.execute(transaction -> {
                    transaction.setReorderingAllowed(true);
                    if (mKeyboardFragment != null) {
                        transaction.add(R.id.rightFragmentPlaceHolder, mKeyboardFragment, SipDialKeyboardFragment.class.getName());
                    }
                });
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A fresh keyboard fragment for each view, set to tablet mode. It is not added until a
        // show-keyboard result arrives.
        mKeyboardFragment = new SipDialKeyboardFragment();
        mKeyboardFragment.setTabletMode(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Adds the SmsTabFragment built in the constructor as the root fragment.
        addTabletRootFragment(mainFragment);
    }

    /**
     * Returns false until the fragment is resumed; after that, the SMS list decides.
     */
    @Override
    public boolean shouldShowFloatingActionButton() {
        if (!isResumed()) {
            return false;
        }
        return mainFragment.shouldShowFloatingActionButton();
    }

    @Override
    public LoginStatusHandler getNavigationLoginStatusHandler() {
        return mainFragment;
    }

    @Nullable
    @Override
    public MoreMenuHost getNavigationTopBarHandler() {
        return mainFragment;
    }

    @Nullable
    @Override
    public MenuHandlerProvider getNavigationBarMenuHandler() {
        return mainFragment;
    }

    @Nullable
    @Override
    public FakeSearchHandler getNavigationFakeSearchHandler() {
        return mainFragment;
    }

    /**
     * A null or empty id clears the selection and any other id selects that session. Nothing
     * happens unless the current child is the SmsTabFragment.
     */
    @MainThread
    public void showSMSTabAndSelectSession(String sessionId) {
        FragmentManager fragmentManager = getFragmentManagerByType(2);
        if (fragmentManager == null) {
            return;
        }
        Fragment fragment = getChildFragment();
        if (fragment instanceof SmsTabFragment) {
            SmsTabFragment smsTabFragment = (SmsTabFragment) fragment;
            if (StringUtils.isEmptyOrNull(sessionId)) {
                smsTabFragment.clearSelectedSession();
            } else {
                smsTabFragment.selectSession(sessionId);
            }
        }
    }

    /**
     * bottom tab event
     */
    @Override
    public boolean onZMTabHandleTabAction(
            @Nullable ZMTabAction action, @Nullable TabActionData data) {
        // Tab events go to the current child if it implements DocsLifecycleListener. A null
        // action, a missing view or a child that does not listen reports the action as not
        // handled.
        if (action == null || getView() == null) {
            return false;
        }
        Fragment child = getChildFragment();
        if (child instanceof DocsLifecycleListener) {
            return ((DocsLifecycleListener) child).onZMTabHandleTabAction(action, data);
        }
        return false;
    }

    @Override
    public void onZMTabKeyboardOpen() {
        // Keyboard open and close notices are likewise dropped until the view exists.
        if (getView() == null) {
            return;
        }
        Fragment child = getChildFragment();
        if (child instanceof DocsLifecycleListener) {
            ((DocsLifecycleListener) child).onZMTabKeyboardOpen();
        }
    }

    @Override
    public void onZMTabKeyboardClosed() {
        if (getView() == null) {
            return;
        }
        Fragment child = getChildFragment();
        if (child instanceof DocsLifecycleListener) {
            ((DocsLifecycleListener) child).onZMTabKeyboardClosed();
        }
    }

    @Override
    public int onZMTabGetPAAPNavigateLocate() {
        return 3;
    }

    /**
     * Back from the bottom tab reuses this fragment's own onBackPressed.
     */
    @Override
    public boolean onZMTabBackPressed() {
        return this.onBackPressed();
    }

    @Override
    public void onFloatingActionClicked(@NonNull View fabView) {
        mainFragment.onFloatingActionClicked(fabView);
    }

    @Override
    public void onFloatingActionLongClicked(@NonNull View fabView) {
        mainFragment.onFloatingActionLongClicked(fabView);
    }

    @Override
    public void onResume() {
        super.onResume();
        NavigationTracker.track("sms");
        View root = getView();
        if (root != null) {
            // Posting defers the FAB adjustment to a later main-thread message, after this
            // callback returns. Configuration changes take the same path below.
            root.post(this::applyTabletNavigationFabOffset);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        View root = getView();
        if (root != null) {
            root.post(this::applyTabletNavigationFabOffset);
        }
    }

    @Override
    public void onDestroy() {
        // Removes both listeners registered in onCreate before the base class tears down.
        clearFragmentResultListener(TABLET_SMS_FRAGMENT_ROUTE);
        clearFragmentResultListener(TABLET_SMS_FRAGMENT_KEYBOARD);
        super.onDestroy();
    }

    /**
     * Looks up a fragment by tag, also inside a ZmContainerDialogFragment.
     */
    private Fragment findFragment(String fragmentTag) {
        // Only when the outer lookup finds nothing does it search the fragment manager inside a
        // ZmContainerDialogFragment, found by that class name. It returns null if the outer
        // manager is missing.
        FragmentManager fragmentManager = getFragmentManagerByType(2);
        if (fragmentManager == null) {
            return null;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
        if (fragment == null) {
            Fragment containerFragment = fragmentManager.findFragmentByTag(ZmContainerDialogFragment.class.getName());
            if (containerFragment instanceof ZmContainerDialogFragment) {
                FragmentManager inner = ((ZmContainerDialogFragment) containerFragment)
                        .getFragmentManagerByType(2);
                if (inner != null) {
                    return inner.findFragmentByTag(fragmentTag);
                }
            }
        }
        return fragment;
    }

    /**
     * Does nothing unless the fragment is in tablet mode and added. The work runs through
     * AppContextHolder.runWithFragment with the parent fragment state, and each branch returns
     * Unit.INSTANCE because the callback is a Kotlin function type.
     */
    private void applyTabletNavigationFabOffset() {
        Logger4.log(TAG, "[applyTabletNavigationFabOffset]ZmDeviceUtils.inTabletMode():%b, isAdded:%b", ZmDeviceUtils.inTabletMode(this), isAdded());
        if (ZmDeviceUtils.inTabletMode(this) && isAdded()) {
            AppContextHolder.runWithFragment(this, "SmsTabFragment.applyTabletNavigationFabOffset", parentState -> {
                View fabView = findNavigationFab(parentState);
                if (fabView == null) {
                    return Unit.INSTANCE;
                }

                FragmentActivity activity = getActivity();
                if (activity instanceof ZMActivity && shouldShowFloatingActionButton()) {
                    // Shifts the FAB left by the navigation tab width; for example, a tab width of
                    // 80 gives translationX -80.0. If the FAB is still gone, it is refreshed.
                    fabView.setTranslationX(-(float) DisplayMetricsHelper.getNavigationMetrics(activity, DisplayUtils.getScreenInfo((ZMActivity) activity)).getTabWidth());
                    if (fabView.getVisibility() == View.GONE && shouldShowFloatingActionButton()) {
                        parentState.getFragment().refreshFab();
                    }
                    return Unit.INSTANCE;
                }
                // Otherwise the offset is undone, and a FAB that is still visible is refreshed.
                fabView.setTranslationX(0f);
                if (fabView.getVisibility() == View.VISIBLE) {
                    parentState.getFragment().refreshFab();
                }
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Finds the floating action button in the current navigation fragment.
     * @param parentFragmentState parentFragmentState
     * @return fabView
     */
    @Nullable
    private static View findNavigationFab(@NonNull ParentFragmentState parentFragmentState) {
        // Returns null when the parent state has no fragment or that fragment has no view yet, in
        // which case the caller does nothing.
        Fragment child = parentFragmentState.getFragment();
        if (child != null && child.getView() != null) {
            return child.getView().findViewById(R.id.fab);
        }
        return null;
    }
}
