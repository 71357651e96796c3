/*
 * Shows a participant-list action sheet whose menu depends on the fromLabel argument given to
 * showSheet. The default mode offers meeting-wide items, each gated by a static permission check.
 * The backstage and mainstage modes offer panelist moves only when GRMgr reports GR enabled and
 * the meeting is a webinar. setData builds ActionMenuItem entries with numeric action codes, and
 * onActionClick dispatches on those same codes to private handlers that call conference
 * singletons, open dialogs or send telemetry. After the view is created, events from a
 * PListViewModel call the inherited sinkUpdateActionSheet so the open sheet can follow meeting
 * changes.
 */
package us.zoom.plist.action;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.camera.core.v0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.s1_2;

import com.google.android.exoplayer2.w1_2;
import com.belrozo.videobox.adapter.ZmBaseMenuActionSheetAdapter;
import com.belrozo.videobox.confapp.AudioSessionMgr;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmUserList;
import com.belrozo.videobox.confapp.ZoomRaiseHandInWebinar;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.confapp.meeting.audio.ZmAudioMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.moreactionhelper.ZmMoreActionMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.plist.ZmPListMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.reaction.ReactionHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.service.ConfServiceHelper;
import com.belrozo.videobox.fragment.ZmBaseClientActionSheet;

import viewmodel.ViewModelExtras;
import viewmodel.ViewModelFactoryProvider;

import java.util.ArrayList;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.module.api.meeting.IZmMeetingService;
import us.zoom.plist.view.ZmMoveAllPanelistDialog;
import us.zoom.proguard.ActionMenuItem;
import us.zoom.proguard.AccessibilityUtils;
import us.zoom.proguard.HostHelper;
import us.zoom.proguard.MeetingStateHelper;
import us.zoom.proguard.ConfContext;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.PListActionHelper;
import us.zoom.proguard.PListViewModel;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.PListEvent;
import us.zoom.proguard.ActionTracker;
import us.zoom.proguard.ActionLogger;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.UserInfo;
import us.zoom.proguard.ServiceLocator3;
import us.zoom.proguard.CaptionUtils2;
import us.zoom.telemetry.jni.TelemetryHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.ZmBaseActionSheet;
import us.zoom.videomeetings.R;

/**
 * A dialog fragment whose only per-instance state is the fromLabel argument and the view model
 * reference.
 */
public class PListMoreActionSheet extends ZmBaseClientActionSheet {
    private static final String TAG = "PListMoreActionSheet";
    
    /**
     * Bundle key that showSheet writes and setData reads; a missing bundle or key falls back to
     * MODE_DEFAULT.
     */
    private static final String ARG_FROM_LABEL = "fromLabel";

    /**
     * Values for fromLabel. Any value other than these three leads setData to an empty menu,
     * because none of its branches match.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_BACKSTAGE = 1;
    public static final int MODE_MAINSTAGE = 2;

    /**
     * Assigned in initViewModel once the view exists; it stays null if the fragment had no
     * activity at that point.
     */
    private PListViewModel viewModel;

    /**
     * Only one sheet per TAG is shown, as decided by shouldShow. showNow commits the transaction
     * synchronously, so the sheet is attached when this returns.
     */
    public static void showSheet(final FragmentManager fragmentManager, final int fromLabel) {
        if (shouldShow(fragmentManager, TAG, null)) {
            PListMoreActionSheet actionSheet = new PListMoreActionSheet();
            Bundle bundle = new Bundle();
            bundle.putInt(ARG_FROM_LABEL, fromLabel);
            actionSheet.setArguments(bundle);
            actionSheet.showNow(fragmentManager, TAG);
        }
    }

    /**
     * Returns whatever the base dismiss-by-tag reports, which lets callers tell whether a sheet
     * was closed.
     */
    public static boolean hideSheet(final FragmentManager fragmentManager) {
        return ZmBaseActionSheet.dismiss(fragmentManager, TAG);
    }

    private static boolean canShowClaimHostPanel() {
        return ZmMoreActionMultiInstHelper.getInstance().getDefaultSetting().isCanShowClaimHostPanel();
    }

    private void selectPanelists(boolean isStartSpotLight) {
        FragmentActivity fragmentActivity = getActivity();
        PListActionHelper.selectPanelists(fragmentActivity, isStartSpotLight);
    }

    /**
     * Checks run in order and the first match decides. Being in GR or in restricted mode blocks
     * the item. A host or co-host with raised hands gets it at once. Otherwise feedback must be
     * enabled and present, and the user must be host, co-host or BO moderator. Example: no GR, no
     * restriction, no raised hands, feedback enabled with 3 entries, user is co-host gives true.
     * With 0 entries it gives false.
     */
    private static boolean canClearFeedback() {
        if (GRMgr.getInstance().isInGR()) {
            return false;
        } else if (MeetingStateHelper.isRestrictedMode()) {
            return false;
        } else if (canLowerRaisedHands()) {
            return true;
        } else {
            ConfContext confContext = ConfContext.getInstance();
            IDefaultConfContext defaultConf = confContext.getDefaultConfContext();
            if (defaultConf != null && defaultConf.isFeedbackEnable()) {
                int feedbackCount = new ReactionHelper().getAllFeedbackCount();
                if (feedbackCount <= 0) {
                    return false;
                }
                CmmUser me = ConfServiceHelper.getMyself();
                if (me == null) {
                    return false;
                }
                return me.isHost() || me.isCoHost() || me.isBOModerator();
            }
            return false;
        }
    }

    private static boolean canLowerRaisedHands() {
        // Reads the raise-hand count from conference instance 1, the same instance lowerAllHands
        // sends its command to. A null user list or a missing own user gives false.
        CmmUserList userList = ConfContext.getInstance().getConfInst(1).getUserList();
        CmmUser me = ConfServiceHelper.getMyself();
        return userList != null && userList.getRaiseHandCount() > 0 && me != null && me.isHostCoHost();
    }

    private static boolean canShowClaimHostRole() {
        return ZmMoreActionMultiInstHelper.getInstance().getDefaultSetting().canShowClaimHostRoleBtn();
    }

    /**
     * True only when the own user info exists, the role is host, co-host or panelist, and the
     * conference reports itself as a webinar.
     */
    private boolean isUserPanelist() {
        ZmMeetingSDKMgr meetingSDKMgr = ZmMeetingSDKMgr.INSTANCE;
        ConfInstInfo2 confInstInfo = v0_2.d(meetingSDKMgr);
        UserInfo userInfo = meetingSDKMgr.getMeetingApi().getUserApi().getUserService().getMyUserInfo(confInstInfo);
        return userInfo != null
                && (HostHelper.INSTANCE.isHost(userInfo)
                    || HostHelper.INSTANCE.isCoHost(userInfo)
                    || HostHelper.INSTANCE.isPanelist(userInfo)
                )
                && meetingSDKMgr.getMeetingApi().getConfApi().getConfService().isWebinarConf(confInstInfo);
    }

    private static boolean canShowLoginAsHost() {
        return ZmMoreActionMultiInstHelper.getInstance().getDefaultSetting().canShowLoginAsHostBtn();
    }

    private static boolean canAskUnmuteAll() {
        return false;
    }

    /**
     * Needs a ZMActivity host. Any other activity type is reported as a ClassCastException and
     * nothing happens. A missing meeting service is a silent no-op.
     */
    private void claimHostRole() {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity == null) {
            return;
        } else if (fragmentActivity instanceof ZMActivity) {
            IZmMeetingService iZmMeetingService = ServiceLocator3.getInstance().getService(IZmMeetingService.class);
            if (iZmMeetingService != null) {
                iZmMeetingService.onClickPListClaimHostRoleBtn(ZmDeviceUtils.isTabletNew(fragmentActivity), fragmentActivity);
            }
            return;
        } else {
            ErrorReporter.reportException(new ClassCastException("PListMoreActionSheet-> moveAlltoGR: " + getActivity()));
        }
    }

    /**
     * Ends by calling lowerAllHands, so clearing feedback also lowers every hand and dismisses the
     * sheet.
     */
    private void clearFeedback() {
        ActionTracker.trackAction(60, 88);
        new ReactionHelper().clearAllFeedback();
        ActionLogger.logClearAllFeedback();
        this.lowerAllHands();
    }

    /**
     * Mirrors the default-mode checks in setData, so callers can skip opening a sheet that would
     * be empty. Keep both in step when adding a default-mode item.
     */
    public static boolean hasMoreActions() {
        return canAskUnmuteAll() || canClearFeedback() || canShowClaimHostPanel() || canShowClaimHostRole();
    }

    private void initViewModel() {
        FragmentActivity activity = getActivity();
        if (null == activity) {
            ErrorReporter.reportError("initViewMode");
            return;
        }
        // Builds the provider by hand. The key is "DefaultKey:" plus the class name, so it returns
        // the instance stored in the activity's store under that default key.
        s1_2.d_2 factory = new s1_2.d_2();
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelExtras extras = w1_2.a(activity, viewModelStore, "store", "defaultCreationExtras");
        ViewModelFactoryProvider provider = new ViewModelFactoryProvider(viewModelStore, factory, extras);
        KClass<PListViewModel> modelClass = JvmClassMappingKt.getKotlinClass(PListViewModel.class);
        String className = modelClass.p();
        // Local and anonymous classes have no qualified name, so no key can be built for them.
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.viewModel = (PListViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass);
        // The observer is bound to this fragment's view lifecycle, so it stops receiving events
        // once the view is destroyed.
        this.viewModel.getEventData().observe(getViewLifecycleOwner(), new Observer<PListEvent>() {
            @Override
            public void onChanged(PListEvent it) {
                // Only these event types refresh the sheet; all others are ignored.
                switch (it.getType()) {
                    case 44:
                    case 45:
                    case 54:
                    case 55:
                    case 1: {
                        sinkUpdateActionSheet();
                        break;
                    }
                }
            }
        });
    }

    /**
     * True only when a current audio session exists and moderated unmute is enabled on it.
     */
    private static boolean isAudioModerated() {
        AudioSessionMgr sessionMgr = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
        return sessionMgr != null && sessionMgr.isModeratedUnmuteEnabled();
    }

    /**
     * Same guard pattern as claimHostRole: a ZMActivity host is required, and a missing service
     * does nothing.
     */
    private void loginAsHost() {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity == null) {
            return;
        } else if (fragmentActivity instanceof ZMActivity) {
            IZmMeetingService iZmMeetingService = ServiceLocator3.getInstance().getService(IZmMeetingService.class);
            if (iZmMeetingService != null) {
                iZmMeetingService.onClickPListLoginAsHostBtn(ZmDeviceUtils.isTabletNew(fragmentActivity), fragmentActivity);
            }
            return;
        } else {
            ErrorReporter.reportException(new ClassCastException("PListMoreActionSheet-> moveAlltoGR: " + getActivity()));
        }
    }

    /**
     * Does nothing once the fragment is detached. If lowerAllHand fails, the failure is only
     * logged; the user command is still sent and the sheet still closes.
     */
    private void lowerAllHands() {
        if (getContext() == null) {
            return;
        }
        ZoomRaiseHandInWebinar handInWebinar = ConfContext.getInstance().getConfDataHelper().getRaiseHandAPIObj();
        if (handInWebinar != null && !handInWebinar.lowerAllHand()) {
            Logger4.error(TAG, "lower item hand  is failed");
        }
        ConfContext.getInstance().getConfInst(1).handleUserCmd(46, 0L);
        
        ActionLogger.logPListAction(13);
        this.dismiss();
    }

    /**
     * Passing true to ZmMoveAllPanelistDialog selects the backstage direction; moveAllToMainStage
     * passes false.
     */
    private void moveAllToBackstage() {
        if (getActivity() == null) {
            return;
        } else if (getActivity() instanceof ZMActivity) {
            ZmMoveAllPanelistDialog.show((ZMActivity) getActivity(), true);
        } else {
            ErrorReporter.reportException(new ClassCastException("PListMoreActionSheet-> moveAlltoGR: " + getActivity()));
        }
    }

    private void moveAllToMainStage() {
        if (getActivity() == null) {
            return;
        } else if (getActivity() instanceof ZMActivity) {
            ZmMoveAllPanelistDialog.show((ZMActivity) getActivity(), false);
        } else {
            ErrorReporter.reportException(new ClassCastException("PListMoreActionSheet-> moveAlltoMain: " + getActivity()));
        }
    }

    /**
     * Announces the result only when the command returned true and spoken feedback is on. The
     * sheet is dismissed and tracking is recorded whatever the command returned.
     */
    private void unmuteAll() {
        Context ctx = getContext();

        if (ctx == null) {
            return;
        }

        // handleUserCmd's boolean result gates the announcement, so a rejected command stays
        // silent for screen-reader users.
        if (ConfContext.getInstance().getConfStatus().handleUserCmd(60, 0L)
                && AccessibilityUtils.isSpokenFeedbackEnabled(ctx)) {
            AccessibilityUtils.announce(getView(), R.string.zm_accessibility_unmuted_all_23049);
        }

        dismiss();

        ActionTracker.trackMuteAll(false);
        ActionTracker.trackAction(20, 90);
    }

    /**
     * The adapter must exist before setData runs, because setData only pushes items when
     * mMenuAdapter is non-null. Without a context neither happens.
     */
    @Override
    public void initDataSet() {
        Context ctx = getContext();
        if (ctx == null) {
            return;
        }

        mMenuAdapter = new ZmBaseMenuActionSheetAdapter<>(ctx);
        setData(ctx);
    }

    /**
     * Returns true for every input, including objects that are not menu items, and codes it does
     * not know are ignored. For codes 23 to 26 the handler runs before the telemetry event is
     * sent.
     */
    @Override
    public boolean onActionClick(Object paramObject) {
        if (!(paramObject instanceof ActionMenuItem)) {
            return true;
        }

        int action = ((ActionMenuItem) paramObject).getAction();
        // Codes 25 and 26 both open panelist selection; the boolean says which of the two flows to
        // start.
        if (action == 25) {
            selectPanelists(true);
            TelemetryHelper.getInstance().trackEvent(561, 76, 120, 251, 2);
        } else if (action == 26) {
            selectPanelists(false);
            TelemetryHelper.getInstance().trackEvent(630, 76, 120, 252, 2);
        } else if (action == 24) {
            moveAllToBackstage();
            TelemetryHelper.getInstance().trackEvent(562, 76, 120, 251, 2);
        } else if (action == 23) {
            moveAllToMainStage();
            TelemetryHelper.getInstance().trackEvent(631, 76, 120, 252, 2);
        } else if (action == 21) {
            unmuteAll();
        } else if (action == 22) {
            clearFeedback();
        } else if (action == 27) {
            ZmPListMultiInstHelper.getInstance().claimHost();
        } else if (action == 28) {
            claimHostRole();
        } else if (action == 29) {
            loginAsHost();
        }

        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int onGetlayout() {
        return R.layout.zm_action_sheet;
    }

    /**
     * initViewModel must run here rather than earlier, because getViewLifecycleOwner is only
     * available once the view has been created.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initViewModel();
    }

    /**
     * Collects items into a new list on every call, so repeated calls replace the menu rather than
     * append to it.
     */
    @Override
    public void setData(Context ctx) {
        ArrayList<ActionMenuItem> menus = new ArrayList<>();
        int color = ctx.getResources().getColor(R.color.zm_v2_txt_primary);
        // With no arguments bundle, the sheet behaves as if opened in the default mode.
        int fromLabel = MODE_DEFAULT;
        if (getArguments() != null) {
            fromLabel = getArguments().getInt(ARG_FROM_LABEL, MODE_DEFAULT);
        }

        // The default-mode items appear in a fixed order: ask-unmute, clear feedback, reclaim
        // host, then claim host. Each item appears only when its check passes, so the list can be
        // empty.
        if (fromLabel == MODE_DEFAULT) {
            if (canAskUnmuteAll()) {
                menus.add(new ActionMenuItem(ctx.getString(R.string.zm_button_ask_unmute_all_163690), 21, color));
            }
            
            if (canClearFeedback()) {
                menus.add(new ActionMenuItem(ctx.getString(R.string.zm_button_clear_all_feedback_163690), 22, color));
            }
            
            if (canShowClaimHostPanel()) {
                menus.add(new ActionMenuItem(ctx.getString(R.string.zm_btn_reclaim_host), 27, color));
            }
            
            if (canShowClaimHostRole()) {
                menus.add(new ActionMenuItem(ctx.getString(R.string.zm_btn_claim_as_host), 28, color));
            }
        } else if (GRMgr.getInstance().isGREnable() && CaptionUtils2.isWebinar()) {
            if (GRMgr.getInstance().isInDebrief()) {
                // In debrief the menu is left empty and only an error is logged.
                Logger4.error(TAG, "plist title more was clicked in debrief. it is a error");
            } else if (fromLabel == MODE_BACKSTAGE) {
                menus.add(new ActionMenuItem(ctx.getString(R.string.zm_gr_plist_bottom_move_all_backstage_1030475), 24, color));
                menus.add(new ActionMenuItem(ctx.getString(R.string.zm_gr_plist_bottom_select_panelist_267913), 25, color));
            } else if (fromLabel == MODE_MAINSTAGE) {
                menus.add(new ActionMenuItem(ctx.getString(R.string.zm_gr_plist_bottom_move_all_mainstage_267913), 23, color));
                menus.add(new ActionMenuItem(ctx.getString(R.string.zm_gr_plist_bottom_select_panelist_267913), 26, color));
            }
        }

        // mMenuAdapter is null if initDataSet returned early, in which case the built list is
        // dropped.
        if (this.mMenuAdapter != null) {
            this.mMenuAdapter.setData(menus);
        }
    }
}
