/*
 * Base bottom-sheet dialog for reaction panels. It opens fully expanded and non-draggable, and is
 * full width on phones and half the display width on tablets or wide screens. It forwards its
 * start, resume, pause, stop and destroy events to an EventTaskManager kept in a retained
 * fragment, so queued tasks outlive configuration changes. onActivityCreated finds or attaches
 * that fragment under a per-class tag and caches its manager; lifecycle callbacks skip reporting
 * while the cache is still null. Setup failures in onCreateDialog or onViewCreated set
 * pendingDismiss, and onStart then dismisses the sheet.
 */
package com.belrozo.videobox.conference.ui.reactionfragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

import us.zoom.proguard.BottomSheetDialog;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.EventTarget;
import us.zoom.proguard.EventTaskManager;
import us.zoom.proguard.FragmentTransactionHelper;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.SafeTransaction;
import us.zoom.proguard.StatusBarHelper;
import us.zoom.proguard.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

public abstract class ZmBaseReactionFragmentSheet extends BottomSheetDialogFragment implements
        View.OnClickListener, EventTarget {

    private static final String LOG_TAG = "ZmBaseReactionSheet";

    /**
     * Cached copy of the retained fragment's manager, set in onActivityCreated. While it is null,
     * lifecycle callbacks report nothing.
     */
    private EventTaskManager taskManager = null;

    /**
     * Set by initRetainedFragment; getRetainFragment returns it before searching the fragment
     * manager by tag.
     */
    @Nullable
    private RetainFragment retainFragment = null;

    /**
     * Main-thread handler that performResume uses to defer resume reporting until the current
     * callback has returned.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set when the dialog or its view could not be set up; onStart dismisses the sheet while it is
     * true.
     */
    private boolean pendingDismiss = false;

    @Nullable
    private ConstraintLayout actionSheetContainer;

    private BottomSheetBehavior<FrameLayout> bottomSheetBehavior;

    /**
     * No-op callback, added in onResume and removed in onPause.
     */
    private BottomSheetBehavior.BottomSheetCallback behaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(View view,int state) {

        }

        @Override
        public void onSlide(View view, float slideOffset) {

        }
    };

    public static boolean canShow(@NonNull FragmentManager fragmentManager, @Nullable String tag,
                                  @Nullable Parcelable bundle) {
        return ZMDialogFragment.shouldShow(fragmentManager, tag, bundle);
    }

    /**
     * Returns true only when the fragment under tag is a reaction sheet and dismiss was called. A
     * null manager, a null or empty tag, a different fragment type or any thrown exception all
     * return false.
     */
    public static boolean dismissSheetByTag(@Nullable FragmentManager fmgr, @Nullable String tag) {
        if (fmgr == null || StringUtils.isEmptyOrNull(tag)) {
            return false;
        }
        try {
            if (fmgr.findFragmentByTag(tag) instanceof ZmBaseReactionFragmentSheet) {
                ZmBaseReactionFragmentSheet dialog = (ZmBaseReactionFragmentSheet ) fmgr.findFragmentByTag(tag);
                if (dialog != null) {
                    dialog.dismiss();
                    return true;
                }
            }
        } catch (Exception unused) {}
        return false;
    }

    /**
     * Nullable variant of getTaskManagerOrThrow; returns null when no retained fragment is cached
     * or found.
     */
    @Nullable
    public final EventTaskManager getTaskManager() {
        RetainFragment retainFragment = getRetainFragment();
        if (retainFragment != null) {
            return retainFragment.taskManager;
        } else {
            return null;
        }
    }

    /**
     * The tag is built the same way as in getRetainFragment so later lookups find this fragment.
     * It is shared per concrete class: every instance of one subclass uses the same retained
     * fragment and therefore the same task manager.
     */
    private void attachRetainFragment(SafeTransaction safeTransaction) {
        safeTransaction.setReorderingAllowed(true);
        safeTransaction.setAllowStateLoss(true);
        if (retainFragment != null) {
            safeTransaction.add(retainFragment,
                    getClass().getName() + ":" + RetainFragment.class.getName());
        }
    }

    /**
     * Tablet width is half the display, so a 2000-pixel-wide display gives 1000; otherwise -1,
     * which is ViewGroup.LayoutParams.MATCH_PARENT. Height comes from StatusBarHelper. A missing
     * dialog throws and is logged, while a null window or context returns with the layout
     * unchanged.
     */
    private void updateLayoutParams(boolean isTablet) {
        try {
            Dialog dialog = getDialog();
            Objects.requireNonNull(dialog);
            Window window = dialog.getWindow();
            Logger4.info(LOG_TAG, "updateLayoutParams: window " + window);
            if (window == null) {
                return;
            }
            Context context = getContext();
            if (context == null) {
                return;
            }
            // Integer division, so an odd display width rounds down.
            int sheetWidth = DisplayUtils.getDisplayWidth(context) / 2;
            if (!isTablet) {
                sheetWidth = -1;
            }
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            window.setLayout(sheetWidth, StatusBarHelper.getWindowHeight(context));
        } catch (Exception e) {
            Logger4.error(LOG_TAG, "updateLayoutParams: e " + e);
        }
    }

    public int getSheetHeight(@NonNull ZMActivity zmActivity) {
        return DisplayUtils.getSheetHeight(zmActivity);
    }

    /**
     * Returns the cached field, not a fresh lookup, so this is null before onActivityCreated has
     * run.
     */
    public static EventTaskManager getTaskManagerOf(ZmBaseReactionFragmentSheet zmBaseReactionFragmentSheet) {
        return zmBaseReactionFragmentSheet.taskManager;
    }

    public static void updateLayoutParamsOf(ZmBaseReactionFragmentSheet sheet, boolean isTablet) {
        sheet.updateLayoutParams(isTablet);
    }

    /**
     * Looks up by class-specific tag, so a retained fragment that survived recreation is found by
     * the new sheet instance.
     */
    @Nullable
    private RetainFragment getRetainFragment() {
        if (retainFragment != null) {
            return retainFragment;
        }
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            String tag = getClass().getName() + ":" + RetainFragment.class.getName();
            Fragment fragment = fm.findFragmentByTag(tag);
            if (fragment instanceof RetainFragment) {
                return (RetainFragment) fragment;
            }
        }
        return null;
    }

    /**
     * The field is assigned before the add transaction runs, so later lookups return this instance
     * even if attaching it threw and only a warning was logged.
     */
    private void initRetainedFragment() {
        retainFragment = getRetainFragment();
        if (retainFragment == null) {
            try {
                retainFragment = new RetainFragment();
                new FragmentTransactionHelper(getFragmentManager())
                        .execute(this::attachRetainFragment);
            } catch (Exception e) {
                Logger4.warn(LOG_TAG, "initRetainedFragment exception");
            }
        }
    }

    public abstract int getLayoutId();

    /**
     * Unlike getTaskManager, this throws NullPointerException naming the concrete class when no
     * retained fragment exists. The post helpers rely on this.
     */
    public final EventTaskManager getTaskManagerOrThrow() {
        RetainFragment retainFragment = getRetainFragment();
        if (retainFragment != null) {
            return retainFragment.taskManager;
        }
        throw new NullPointerException("Exception in getNonNullEventTaskManagerOrThrowException. class=" + getClass().getName());
    }

    /**
     * Uses dismissAllowingStateLoss once the activity's fragment state is saved, because a normal
     * dismiss would commit after state saving and throw. Without an activity it does nothing.
     */
    @Override
    public void dismiss() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (activity.getSupportFragmentManager().isStateSaved()) {
            dismissAllowingStateLoss();
            return;
        }
        super.dismiss();
    }

    public abstract void bindViews();

    /**
     * False when there is no activity. In multi-window mode, resume reporting is driven from
     * onStart and pause reporting is skipped.
     */
    public boolean isInMultiWindow() {
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        return activity.isInMultiWindowMode();
    }

    public void updateUIElement() {
    }

    public abstract boolean canHandleEvent(Object obj);

    public abstract void onContextReady(Context context);

    /**
     * Calls onContextReady only while the sheet is added, not hidden, and has a context.
     */
    public void refreshIfAdded() {
        if (isAdded() && !isHidden()) {
            Context context = getContext();
            if (context != null) {
                onContextReady(context);
            }
        }
    }

    /**
     * Must run before any lifecycle reporting can happen, because this is where the cached
     * taskManager is filled.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initRetainedFragment();
        RetainFragment retainFragment = getRetainFragment();
        if (retainFragment != null) {
            taskManager = retainFragment.taskManager;
        }
    }

    /**
     * Only the btnCancel view dismisses; other ids are left for subclasses.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnCancel) {
            dismiss();
        }
    }

    /**
     * The sheet is treated as a tablet when the width is not compact and not portrait, or when the
     * screen is wide. For example, a non-compact landscape window gets half width and a portrait
     * phone gets full width. A null context or any exception falls back to the default dialog and
     * marks the sheet for dismissal in onStart.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = getContext();
        try {
            if (context != null) {
                return new BottomSheetDialog(context, R.style.ZMRoundBottomSheetDialogTheme) {
                    @Override
                    public void onCreate(Bundle savedInstanceState) {
                        super.onCreate(savedInstanceState);
                        updateLayoutParams(!DisplayUtils.isCompactWidth(context) && !DisplayUtils.isPortrait(context)
                                || DisplayUtils.isWideScreen(context));
                    }
                };
            }
            pendingDismiss = true;
            return super.onCreateDialog(savedInstanceState);
        } catch (Exception e) {
            pendingDismiss = true;
            return super.onCreateDialog(savedInstanceState);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // bindViews runs before the inflated view is returned to the framework.
        View view = inflater.inflate(getLayoutId(), container, false);
        bindViews();
        return view;
    }

    /**
     * The manager is always told this target is destroyed, but it is released only when the
     * activity is finishing or the fragment is being removed. A configuration-change recreation
     * therefore keeps queued tasks for the next instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getView();
        if (taskManager != null) {
            taskManager.onTargetDestroyed(this);
        }
        Activity activity = getActivity();
        if ((activity != null && activity.isFinishing()) || isRemoving()) {
            if (taskManager != null) {
                taskManager.release();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (bottomSheetBehavior != null)
                bottomSheetBehavior.removeBottomSheetCallback(behaviorCallback);
        } catch (Exception unused) {
        }

        if (taskManager == null) {
            return;
        }
        // In multi-window mode the sheet stays visible when paused, so the pause is not reported;
        // onStart reports resume for this case instead.
        if (!isInMultiWindow()) {
            taskManager.onTargetPaused(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (bottomSheetBehavior != null)
                bottomSheetBehavior.addBottomSheetCallback(behaviorCallback);
        } catch (Exception e) {
            Logger4.info(LOG_TAG, "onResume: e " + e);
        }
        performResume();
    }

    /**
     * A pending dismissal is attempted before the start is reported, and any exception from it is
     * swallowed.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (pendingDismiss) {
            try {
                dismiss();
            } catch (Exception ignore) {
            }
        }
        if (taskManager != null) {
            taskManager.onTargetStarted(this);
        }
        if (isInMultiWindow()) {
            performResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (taskManager != null) {
            taskManager.onTargetStopped(this);
        }
    }

    /**
     * Opens the sheet expanded (state 3 is BottomSheetBehavior.STATE_EXPANDED), skips the
     * collapsed state and disables dragging. On wide screens the container is capped at half the
     * display width. Any exception marks the sheet for dismissal.
     */
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            BottomSheetDialog sheetDialog = (BottomSheetDialog) getDialog();
            if (sheetDialog != null) {
                bottomSheetBehavior = sheetDialog.getBehavior();
                bottomSheetBehavior.setSkipCollapsed(true);
                bottomSheetBehavior.setState(3);
                bottomSheetBehavior.setDraggable(false);
                Context context = getContext();
                if (context == null) {
                    return;
                }
                actionSheetContainer = view.findViewById(R.id.action_sheet_container);
                if (DisplayUtils.isWideScreen(context) && actionSheetContainer != null) {
                    actionSheetContainer.setMaxWidth(DisplayUtils.getDisplayWidth(context) / 2);
                }
            }
        } catch (Exception e) {
            pendingDismiss = true;
        }
    }

    /**
     * Posted so the check runs after the current callback finishes. It reports resume when the
     * sheet is resumed and not in multi-window mode, or visible and in multi-window mode, and
     * otherwise does nothing.
     */
    private void performResume() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if ((isInMultiWindow() || !isResumed()) && (!isInMultiWindow() || !isVisible())) {
                    return;
                }
                EventTaskManager taskManager = getTaskManagerOf(ZmBaseReactionFragmentSheet.this);
                if (taskManager != null) {
                    taskManager.onTargetResumed(ZmBaseReactionFragmentSheet.this);
                }
            }
        });
    }

    /**
     * Skips showing when this fragment or the manager has saved state, or when it is already
     * added; otherwise the commit could throw or add the sheet twice.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        if (isStateSaved() || manager.isStateSaved() || isAdded()) {
            return;
        }
        super.show(manager, tag);
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        if (isStateSaved() || manager.isStateSaved() || isAdded()) {
            return;
        }
        super.showNow(manager, tag);
    }

    public int getContentPadding() {
        return 0;
    }

    /**
     * setRetainInstance keeps this fragment, and with it the EventTaskManager, across activity
     * recreation while the sheet itself is rebuilt.
     */
    public static class RetainFragment extends Fragment {

        EventTaskManager taskManager = new EventTaskManager();

        public RetainFragment() {
            setRetainInstance(true);
        }
    }
}
