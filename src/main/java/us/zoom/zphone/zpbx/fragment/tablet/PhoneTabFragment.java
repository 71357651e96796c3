/*
 * Hosts the phone tab. After the activity is created, it picks a root fragment from the call
 * manager's flags, and it manages a dial keyboard fragment in the right placeholder. Two
 * fragment-result listeners on the type-2 fragment manager drive control flow. Route results open,
 * update or close right-pane fragments, add a fragment to the left, or reset the SMS selection,
 * while keyboard results show or hide the keyboard. The keyboard fragment is built in
 * onViewCreated and reused across hide and show. The last keyboard action decides whether a
 * configuration change on a foldable device rebuilds it. Tab events are forwarded to the fragment
 * that getChildFragment returns.
 */
package us.zoom.zphone.zpbx.fragment.tablet;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import com.belrozo.videobox.fragment.tablet.TabletBaseFragment;

import us.zoom.business.tab.ZMTabAction;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.proguard.DocsLifecycleListener;
import us.zoom.proguard.FakeSearchHandler;
import us.zoom.proguard.FakeSearchProvider;
import us.zoom.proguard.FragmentTransactionHelper;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.MenuHandlerProvider;
import us.zoom.proguard.NavigationBarMenuProvider;
import us.zoom.proguard.NavigationTracker;
import us.zoom.proguard.PttUiCallback;
import us.zoom.proguard.SafeTransaction;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.TabActionData;
import us.zoom.uicommon.fragment.ZmContainerDialogFragment;
import us.zoom.videomeetings.R;
import us.zoom.zphone.server.CmmSIPCallManager;
import us.zoom.zphone.zpbx.ui.PhonePBXSmsFragment;
import us.zoom.zphone.zpbx.ui.PhonePBXTabFragment;
import us.zoom.zphone.zpbx.ui.SipDialKeyboardFragment;
import us.zoom.zphone.zpsi.ui.PSIPhoneCallBaseFragment;
import us.zoom.zphone.zpsi.ui.PhoneCallFragment;
import us.zoom.zphone.zpsi.ui.avaya.AvayaPhoneCallFragment;
import us.zoom.zphone.zpsi.ui.mitel.MitelPhoneCallFragment;

public class PhoneTabFragment extends TabletBaseFragment implements DocsLifecycleListener, NavigationBarMenuProvider, FakeSearchProvider {
    /**
     * Request key for route results. Their bundles carry route_action and may carry
     * route_classname and route_animation.
     */
    public static final String TABLET_PHONE_FRAGMENT_ROUTE = "tablet_phone_fragment_route";
    /**
     * Request key for keyboard results, whose bundle holds the action under TABLET_PHONE_ACTION.
     */
    public static final String TABLET_PHONE_FRAGMENT_KEYBOARD = "tablet_phone_fragment_keyboard";
    public static final String ACTION_RESET_SMS_SELECTED_SESSION = "action_reset_sms_selected_session";
    public static final String TABLET_PHONE_ACTION = "tablet_phone_action";
    public static final String ACTION_SHOW_KEYBOARD = "action_show_keyboard";
    public static final String ACTION_HIDE_KEYBOARD = "action_hide_keyboard";
    private static final String TAG = "PhoneTabFragment";
    /**
     * Null until onViewCreated. The instance is kept after hiding so the same object can be added
     * again.
     */
    private SipDialKeyboardFragment mKeyboardFragment;
    /**
     * Last action from a keyboard result, or null before any arrives; read on configuration
     * change.
     */
    private String mKeyboardAction;
    /**
     * Both handlers are set in onActivityCreated from the chosen root; the fake search handler is
     * set only when the PBX tab fragment is the root.
     */
    private FakeSearchHandler nagFakeSearchHandler;
    private MenuHandlerProvider nagMenuHandler;

    /**
     * Static bridge that lets the transaction callback adapter run the private hide steps on a
     * given instance.
     */
    public static void runHideKeyboardTransaction(PhoneTabFragment fragment, SafeTransaction transaction) {
        fragment.hideKeyboardTransaction(transaction);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setFragmentResultListener();
    }

    @Override
    public void onDestroy() {
        // Clears the result listeners for both request keys before the base teardown.
        clearFragmentResultListener(TABLET_PHONE_FRAGMENT_ROUTE);
        clearFragmentResultListener(TABLET_PHONE_FRAGMENT_KEYBOARD);
        super.onDestroy();
    }

    private void setFragmentResultListener() {
        // Both listeners go on the type-2 manager; when it is null, none are registered and no
        // results arrive.
        final FragmentManager fragmentManager = getFragmentManagerByType(2);
        if (fragmentManager == null) {
            return;
        }
        // This fragment is the lifecycle owner, so results are delivered only while it is at least
        // started.
        fragmentManager.setFragmentResultListener(TABLET_PHONE_FRAGMENT_ROUTE, this, new FragmentResultListener() {

            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                String action = result.getString("route_action");
                // Handles opening a fragment in the right container.
                if ("fragment_route_open".equals(action)) {
                    Fragment contentFragment = fragmentManager.findFragmentById(R.id.rightFragmentContainer);
                    String targetClazz = result.getString("route_classname");
                    // If the class is already showing and takes new arguments, it is updated in
                    // place rather than replaced. A null route_classname never matches.
                    if (contentFragment instanceof PttUiCallback
                            && contentFragment.getClass().getName().equals(targetClazz)) {
                        ((PttUiCallback) contentFragment).onArgumentsUpdated(result);
                    } else {
                        // Replacing a visible fragment skips animation. For an empty container,
                        // route_animation is removed before showFragment.
                        if (contentFragment != null) {
                            result.putString("route_animation", "fragment_route_animation_none");
                        } else {
                            result.remove("route_animation");
                        }
                        showFragment(result);
                    }
                } else if ("fragment_route_close".equals(action)) {
                    // Close pops the back stack first, then refreshes the UI.
                    backStack();
                    updateUI();
                } else {
                    // Any other action, including a null one, goes to handleTabletFragmentResult.
                    handleTabletFragmentResult(requestKey, result);
                }
            }
        });
        fragmentManager.setFragmentResultListener(TABLET_PHONE_FRAGMENT_KEYBOARD, this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                // The action is stored even when it matches neither constant, so an unknown or
                // missing action also stops a configuration change from rebuilding the keyboard.
                mKeyboardAction = result.getString(TABLET_PHONE_ACTION);
                if (StringUtils.isSameString(mKeyboardAction, ACTION_SHOW_KEYBOARD)) {
                    showKeyboard();
                } else if (StringUtils.isSameString(mKeyboardAction, ACTION_HIDE_KEYBOARD)) {
                    hideKeyboard();
                }

            }
        });
    }

    private Fragment findFragment(String fragmentClassName) {
        FragmentManager fragmentManager = getFragmentManagerByType(2);
        if (fragmentManager == null) {
            return null;
        }
        Fragment contentFragment = fragmentManager.findFragmentByTag(fragmentClassName);

        if (contentFragment == null) {
            Fragment containerDialogFragment = fragmentManager.findFragmentByTag(ZmContainerDialogFragment.class.getName());
            if (containerDialogFragment instanceof ZmContainerDialogFragment) {
                FragmentManager containerFragmentManager = ((ZmContainerDialogFragment) containerDialogFragment).getFragmentManagerByType(2);
                if (containerFragmentManager != null) {
                    contentFragment = containerFragmentManager.findFragmentByTag(fragmentClassName);
                }
            }
        }
        return contentFragment;
    }

    @Override
    public void handleTabletFragmentResult(String requestKey, Bundle data) {
        // requestKey must be non-null. Only route results with the reset or add-to-left action do
        // anything; all others are ignored.
        if (requestKey.equals(TABLET_PHONE_FRAGMENT_ROUTE)) {
            String action = data.getString("route_action");
            if (ACTION_RESET_SMS_SELECTED_SESSION.equals(action)) {
                onSMSFragmentClosed();
            } else if ("fragment_route_add_to_left".equals(action)) {
                handleAddToLeftAction(data);
            }
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new keyboard instance is created per view creation, in tablet mode, and is not added
        // yet; showKeyboard adds it.
        mKeyboardFragment = new SipDialKeyboardFragment();
        mKeyboardFragment.setTabletMode(true);

    }

    private void handleAddToLeftAction(Bundle data) {
        String className = data.getString("route_classname");
        // A null or empty class name adds nothing.
        if (StringUtils.isEmptyOrNull(className)) {
            return;
        }

        try {
            // The class must exist, have an accessible no-argument constructor and be a Fragment.
            // Any failure is logged and nothing is added.
            Class<?> cls = Class.forName(className);
            Fragment fragment = (Fragment) cls.newInstance();
            // The whole route bundle, route keys included, becomes the new fragment's arguments.
            fragment.setArguments(data);
            addTabletRootFragment(fragment);
        } catch (Exception e) {
            Logger4.error(TAG, e, "onFragmentResult open fragment failed.");
        }
    }

    private void hideKeyboard() {
        // Hides only when the keyboard is attached and this fragment is added; otherwise no
        // transaction runs.
        if (mKeyboardFragment == null || !mKeyboardFragment.isAdded() || !isAdded()) {
            return;
        }

        final FragmentManager fragmentManager = getFragmentManagerByType(2);
        if (fragmentManager == null) {
            return;
        }
        FragmentTransactionHelper helper = new FragmentTransactionHelper(fragmentManager);
        helper.execute(transaction -> hideKeyboardTransaction(transaction));
    }

    private void hideKeyboardTransaction(SafeTransaction transaction) {
        // Reordering is allowed so the hide and remove can be optimized together.
        transaction.setReorderingAllowed(true);

        if (mKeyboardFragment != null) {
            transaction.hide(mKeyboardFragment);
            // The field still holds the removed instance, so a later showKeyboard adds that same
            // object again.
            transaction.remove(mKeyboardFragment);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        boolean isFoldable = ZmDeviceUtils.readFoldingFeature(requireContext()).isFoldable;
        Logger4.info(TAG, "onConfigurationChanged isFoldable:%b", isFoldable);
        // Only a foldable device whose last keyboard action was show rebuilds the keyboard. A
        // non-foldable device, or one that last got a hide, is left as is.
        if (isFoldable && StringUtils.isSameString(mKeyboardAction, ACTION_SHOW_KEYBOARD)) {
            // A new instance replaces the field before the transaction runs. The old one is
            // captured so it can be removed in the same transaction if it is still attached.
            final SipDialKeyboardFragment oldKeyboardFragment = mKeyboardFragment;
            mKeyboardFragment = new SipDialKeyboardFragment();
            mKeyboardFragment.setTabletMode(true);
            final FragmentManager fragmentManager = getFragmentManagerByType(2);
            if (fragmentManager == null) {
                return;
            }
            FragmentTransactionHelper helper = new FragmentTransactionHelper(fragmentManager);
            helper.execute(transaction -> {
                if (oldKeyboardFragment != null && oldKeyboardFragment.isAdded()) {
                    transaction.remove(oldKeyboardFragment);
                }
                configurationChangedTransaction(transaction);
            });
        }
    }

    /**
     * showKeyboard's guards are skipped here because the keyboard instance was just created.
     */
    private void configurationChangedTransaction(SafeTransaction transaction) {
        transaction.setReorderingAllowed(true);

        if (mKeyboardFragment != null) {
            // The keyboard is added to the right placeholder, tagged with its class name.
            transaction.add(R.id.rightFragmentPlaceHolder, mKeyboardFragment, SipDialKeyboardFragment.class.getName());
        }
    }

    private void showKeyboardTransaction(SafeTransaction transaction) {
        transaction.setReorderingAllowed(true);

        if (mKeyboardFragment != null) {
            transaction.add(R.id.rightFragmentPlaceHolder, mKeyboardFragment, SipDialKeyboardFragment.class.getName());
        }
    }

    private void showKeyboard() {
        // Adds only when the keyboard exists, is not yet attached and this fragment is added, so
        // repeated show results add it once.
        if (mKeyboardFragment == null || mKeyboardFragment.isAdded() || !isAdded()) {
            return;
        }

        final FragmentManager fragmentManager = getFragmentManagerByType(2);
        if (fragmentManager == null) {
            return;
        }
        FragmentTransactionHelper helper = new FragmentTransactionHelper(fragmentManager);
        helper.execute(transaction -> showKeyboardTransaction(transaction));
    }

    @Override
    public void onZMTabKeyboardOpen() {
        // Forwarded only while a view exists and the child implements the same listener; otherwise
        // the event is dropped.
        if (getView() != null) {
            Fragment fragment = getChildFragment();
            if (fragment instanceof DocsLifecycleListener) {
                DocsLifecycleListener l = (DocsLifecycleListener) fragment;
                l.onZMTabKeyboardOpen();
            }

        }
    }

    @Override
    public void onZMTabKeyboardClosed() {
        if (getView() != null) {
            Fragment fragment = getChildFragment();
            if (fragment instanceof DocsLifecycleListener) {
                DocsLifecycleListener l = (DocsLifecycleListener) fragment;
                l.onZMTabKeyboardClosed();
            }

        }
    }

    @Override
    public boolean onZMTabHandleTabAction(ZMTabAction action, TabActionData tabActionData) {
        // Returns false, meaning unhandled, when action is null, there is no view, or the child
        // lacks the listener; otherwise returns the child's answer.
        if (action != null && getView() != null) {
            Fragment fragment = getChildFragment();
            if (fragment instanceof DocsLifecycleListener) {
                return ((DocsLifecycleListener) fragment).onZMTabHandleTabAction(action, tabActionData);
            }
        }

        return false;
    }

    @Override
    public boolean onZMTabBackPressed() {
        return onBackPressed();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cloud PBX enabled, or PSI disabled, both lead to the PBX tab fragment, which then serves
        // as both navigation handlers.
        if (CmmSIPCallManager.getInstance().isCloudPBXEnabled()) {
            Logger4.info(TAG, "PhoneTabFragment -> PhonePBXTabFragment");
            PhonePBXTabFragment phonePBXTabFragment = new PhonePBXTabFragment();
            this.nagMenuHandler = phonePBXTabFragment;
            this.nagFakeSearchHandler = phonePBXTabFragment;
            addTabletRootFragment(phonePBXTabFragment);
            return;
        }
        if (!CmmSIPCallManager.getInstance().isPSIEnabled()) {
            Logger4.info(TAG, "PhoneTabFragment -> PhonePBXTabFragment");
            PhonePBXTabFragment phonePBXTabFragment = new PhonePBXTabFragment();
            this.nagMenuHandler = phonePBXTabFragment;
            this.nagFakeSearchHandler = phonePBXTabFragment;
            addTabletRootFragment(phonePBXTabFragment);
            return;
        }

        PSIPhoneCallBaseFragment phoneCallFragment;
        // With cloud PBX off and PSI on, two mode flags are checked in order, falling back to the
        // generic call fragment; only the menu handler is set on this path.
        if (CmmSIPCallManager.getInstance().isAvayaMode()) {
            phoneCallFragment = new AvayaPhoneCallFragment();
        } else if (CmmSIPCallManager.getInstance().isMitelMode()) {
            phoneCallFragment = new MitelPhoneCallFragment();
        } else {
            phoneCallFragment = new PhoneCallFragment();
        }

        this.nagMenuHandler = phoneCallFragment;
        addTabletRootFragment(phoneCallFragment);

        // This runs after onViewCreated, so the keyboard instance exists. mKeyboardAction is not
        // set here, so a configuration-change rebuild still needs a show result first.
        showKeyboard();
    }

    @Override
    public MenuHandlerProvider getNavigationBarMenuHandler() {
        return this.nagMenuHandler;
    }

    @Override
    public FakeSearchHandler getNavigationFakeSearchHandler() {
        return nagFakeSearchHandler;
    }

    @Override
    public int onZMTabGetPAAPNavigateLocate() {
        return 3;
    }

    public void showSMSTabAndSelectSession(@Nullable String sessionID) {
        // Acts only when the type-2 manager exists and the child is the PBX tab fragment. It
        // switches to the SMS tab; then a null or empty id clears the selection and any other id
        // selects that session. If there is no SMS fragment, nothing is selected.
        FragmentManager fragmentManager = this.getFragmentManagerByType(2);
        if (fragmentManager != null) {
            Fragment fragment = getChildFragment();
            if (fragment instanceof PhonePBXTabFragment) {
                PhonePBXTabFragment phonePBXTabFragment = (PhonePBXTabFragment) fragment;
                phonePBXTabFragment.showSmsTab();
                PhonePBXSmsFragment phonePBXSmsFragment = phonePBXTabFragment.getSmsFragment();
                if (phonePBXSmsFragment != null) {
                    if (StringUtils.isEmptyOrNull(sessionID)) {
                        phonePBXSmsFragment.clearSelectedSession();
                    } else {
                        phonePBXSmsFragment.selectSession(sessionID);
                    }
                }
            }
        }
    }

    private void onSMSFragmentClosed() {
        // Reached through the reset route action; clears the SMS selection under the same
        // conditions as showSMSTabAndSelectSession, without switching tabs.
        FragmentManager fragmentManager = this.getFragmentManagerByType(2);
        if (fragmentManager != null) {
            Fragment fragment = getChildFragment();
            if (fragment instanceof PhonePBXTabFragment) {
                PhonePBXTabFragment phonePBXTabFragment = (PhonePBXTabFragment) fragment;
                PhonePBXSmsFragment phonePBXSmsFragment = phonePBXTabFragment.getSmsFragment();
                if (phonePBXSmsFragment != null) {
                    phonePBXSmsFragment.clearSelectedSession();
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a phone navigation event on every resume.
        NavigationTracker.track("phone");
    }
}
