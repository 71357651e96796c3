/*
 * Shows a bottom action sheet of menu actions for one participant in a participant list, headed by
 * that participant's screen name and, when the participant shares an identity-provider identity,
 * an avatar and a verification panel. The static showSheet returns early unless shouldShow allows
 * it and the action list is non-empty, then passes the meeting id, target user id and group-room
 * flag as arguments. onViewCreated copies those into fields, binds the views, then subscribes to
 * LiveData streams on an activity-scoped PListViewModel. Each observer matches its event against
 * the stored ids and either calls refresh, which rebuilds the header and menu, or dismisses the
 * sheet. Menu clicks go to the item's performAction with the same stored ids.
 */
package us.zoom.plist.action;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.y_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.s1_2;

import binding.ActivityBookBinding;

import com.google.android.exoplayer2.w1_2;
import com.belrozo.videobox.ConfHelper;
import com.belrozo.videobox.adapter.ZmBaseMenuActionSheetAdapter;
import com.belrozo.videobox.confapp.CmmConfStatus;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.meeting.plist.ZmPListMultiInstHelper;
import com.belrozo.videobox.fragment.ZmBaseClientActionSheet;
import com.belrozo.videobox.view.PListActionItem;

import confmode.ConfModeChecker;

import i6.f_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.proguard.CaptionMessageUtil;
import us.zoom.proguard.ConfActivityProvider;
import us.zoom.proguard.ConfChangeEvent;
import us.zoom.proguard.ConfCheck;
import us.zoom.proguard.ConfContext;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ConfStatus;
import us.zoom.proguard.ConfStatusEvent;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.EncryptDataDialogHelper;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.ListChangeEvent;
import us.zoom.proguard.PListActionHelper;
import us.zoom.proguard.PListViewModel;
import us.zoom.proguard.ParticipantEntry;
import us.zoom.proguard.ParticipantEvent;
import us.zoom.proguard.ParticipantItem;
import us.zoom.proguard.SceneChangeEvent;
import us.zoom.proguard.ShareListenManager;
import us.zoom.proguard.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.avatar.AvatarController;
import us.zoom.uicommon.fragment.ZmBaseActionSheet;
import us.zoom.uicommon.model.ParticipantActionItem;
import us.zoom.videomeetings.R;

/**
 * The three id fields stay at their defaults until onViewCreated reads the arguments, so every
 * lookup and comparison below depends on that having run first.
 */
public class PListItemActionSheet extends ZmBaseClientActionSheet {
    private static final String TAG = "PListItemActionSheet";
    protected static final String ARG_CURRENT_ID = "currentId";
    protected static final String ARG_USER_ID = "userId";
    protected static final String ARG_IS_USER_IN_GR = "isUserInGR";
    /**
     * Only used to derive the threshold below, which is 200 / 2 = 100.
     */
    private static final int MAX_LIST_SIZE = 200;
    /**
     * When a change list has more than 100 entries, or the order changed, the per-user matching is
     * skipped and the sheet simply refreshes.
     */
    private static final int MAX_SAME_USER_CHECK_SIZE = MAX_LIST_SIZE / 2;

    private TextView headerText = null;

    private ZMPrismAvatarView avatarView;

    private PListViewModel viewModel;

    /**
     * Read from ARG_CURRENT_ID; a value of -1 makes dismissIfSceneMatched and dismissIfUserMatched
     * skip their checks and return false.
     */
    private long meetingConfId;

    /**
     * Stays 0 when no arguments were given, and onResume dismisses the sheet for any value that is
     * not positive.
     */
    private long targetUserId = 0L;

    /**
     * Passed to the action helper and to performAction, and used in the isSameUser calls as the
     * type value paired with meetingConfId.
     */
    private int userInGrFlag;

    private View idpVerifyPanel;

    private View idpVerifyLoadingPanel;

    private View idpVerifyInfoPanel;

    private TextView idpVerifyTypeText;

    private TextView idpVerifyEmailText;

    private TextView idpVerifyDomainText;

    private TextView learnMoreButton;

    public PListItemActionSheet() {
        // A cancelable dialog fragment can also be dismissed with back or an outside tap, not only
        // from code.
        setCancelable(true);
    }

    @Override
    public int onGetlayout() {
        return R.layout.zm_plist_item_action_sheet;
    }

    @Override
    public void initDataSet() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        mMenuAdapter = new ZmBaseMenuActionSheetAdapter<PListActionItem>(context) {
            @Override
            public void bindMenuItem(us.zoom.uicommon.widget.recyclerview.SimpleRecyclerAdapter.ViewHolder holder, PListActionItem item) {
                super.bindMenuItem(holder, item);

                // Each row's accessibility description wraps the item label in a formatted string,
                // so screen readers announce it as a drop-list entry.
                if (mContext != null) {
                    holder.itemView.setContentDescription(
                            mContext.getString(R.string.zm_ptt_accessibility_drop_list_570522,
                                    StringUtils.safeString(item.getLabel())));
                }
            }
        };
    }

    @Override
    public boolean onActionClick(Object data) {
        if (!(data instanceof PListActionItem)) {
            return false;
        }
        PListActionItem actionItem = (PListActionItem)data;
        return actionItem.performAction(ParticipantActionItem.ParticipantActionFromType.PLIST, this, userInGrFlag, targetUserId, meetingConfId);
    }

    /**
     * The header is updated even when the fragment is detached, but the menu is only rebuilt while
     * an activity is available to serve as the context.
     */
    public void refresh() {
        updateHeader();
        if (getActivity() != null) {
            setData(getActivity());
        }
    }

    @Override
    public void setData(Context context) {
        if (mMenuAdapter == null) {
            return;
        }
        // The share-listen flag and the tablet check are read again on every call, so each refresh
        // reflects the current config, unlike showSheet, which always passes false for the tablet
        // flag.
        boolean isSipCloudPBXShareEnabled = ShareListenManager.INSTANCE.getDi().getConfig().isEnabled();
        ArrayList<PListActionItem> mActionList = PListActionHelper.getActionItems(userInGrFlag, meetingConfId, targetUserId, DisplayUtils.isTablet(context), isSipCloudPBXShareEnabled, ParticipantActionItem.ParticipantActionFromType.PLIST);
        mMenuAdapter.setData(mActionList);
    }

    @Override
    public void onResume() {
        // Bundle.getLong returns 0 for a missing key, so a sheet shown without arguments is
        // dismissed here on its first resume instead of showing an empty menu.
        if (targetUserId > 0) {
            refresh();
        } else {
            dismiss();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final FragmentActivity activity = getActivity();
        Bundle args = getArguments();
        // With no arguments or activity, the ids keep their defaults and no observers are
        // registered, so the sheet is dismissed in onResume.
        if (args == null || activity == null) {
            return;
        }

        meetingConfId = args.getLong(ARG_CURRENT_ID);
        targetUserId = args.getLong(ARG_USER_ID);
        // Bundle.getInt returns 0 when the key is missing.
        userInGrFlag = args.getInt(ARG_IS_USER_IN_GR);

        // The ids must be set before binding, because bindViews runs updateHeader and
        // updateIdpViews, which look up targetUserId.
        bindViews(view);

        initViewModel();
    }

    private void bindViews(View view) {
        avatarView = view.findViewById(R.id.avatarView);
        headerText = view.findViewById(R.id.header);
        idpVerifyPanel = view.findViewById(R.id.panelIdpVerify);
        idpVerifyLoadingPanel = view.findViewById(R.id.panelIdpVerifyLoading);
        idpVerifyInfoPanel = view.findViewById(R.id.panelIdpVerifyInfo);
        idpVerifyTypeText = view.findViewById(R.id.txtIdpVerifyInfoType);
        idpVerifyEmailText = view.findViewById(R.id.txtIdpVerifyInfoEmail);
        idpVerifyDomainText = view.findViewById(R.id.txtIdpVerifyInfoDomain);
        learnMoreButton = view.findViewById(R.id.btnLearnMore);

        // The click handler and description are attached only when the layout contains the button.
        if (learnMoreButton != null) {
            learnMoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openIdpLearnMore();
                }
            });
            learnMoreButton.setContentDescription(getString(R.string.zm_accessibility_learn_more_link_164409));
        }

        // These give the views an initial state; later changes arrive through the view model
        // observers.
        updateHeader();
        updateIdpViews();
    }

    private void initViewModel() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            // The failure is reported, viewModel stays null, and no observer is registered, so the
            // sheet then updates only on resume or on an explicit refresh.
            ErrorReporter.report("initViewMode");
            return;
        }

        // The view model is scoped to the activity's store under the default key
        s1_2.d_2 factory = new s1_2.d_2();
        ViewModelStore viewModelStore = activity.getViewModelStore();
        i6.a_2 creationExtras = w1_2.a(activity, viewModelStore, "store", "defaultCreationExtras");
        f_2 provider = new f_2(viewModelStore, factory, creationExtras);
        KClass modelClass = JvmClassMappingKt.getKotlinClass(PListViewModel.class);
        String className = modelClass.p();
        // Without a class name no key can be built, so the lookup stops with an exception instead
        // of creating an unkeyed model.
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        viewModel = (PListViewModel) provider.a("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass);

        // Observers use this sheet's view as lifecycle owner, so their delivery follows the view's
        // lifecycle and they are removed when the view is destroyed.
        viewModel.getConfEvents().observe(getViewLifecycleOwner(), new Observer<ConfStatusEvent>() {
            @Override
            public void onChanged(ConfStatusEvent event) {
                int confStatus = event.getType();
                // These three codes refresh unconditionally; 325 refreshes only when the
                // conference instance chosen below is enabled, and any other code is ignored.
                if (confStatus == 171 || confStatus == 30 || confStatus == 31) {
                    refresh();
                } else if (confStatus == 325) {
                    ZmMeetingSDKMgr context = ZmMeetingSDKMgr.INSTANCE;
                    // When ConfModeChecker reports support, the instance comes from a separate
                    // lookup; otherwise the default instance is used.
                    ConfInstInfo2 confInstInfo = ConfModeChecker.isSupported(context) ? y_2.d(context, 2, 65535) : ConfHelper.getDefaultInst(context);
                    if (context.getSession().getModules().getConfModule().isConfInstEnabled(confInstInfo)) {
                        refresh();
                    }
                }
            }
        });

        // The Boolean value is not read; any emission makes the verification panel re-evaluate the
        // target user.
        viewModel.getIdpRefresh().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                updateIdpViews();
            }
        });

        viewModel.getParticipantChanges().observe(getViewLifecycleOwner(), new Observer<ParticipantEvent>() {
            @Override
            public void onChanged(ParticipantEvent participantEvent) {
                // The event's hasChanged flag is passed as the orderChanged argument, which forces
                // a full refresh.
                checkParticipantChanged(participantEvent.getHasChanged(), participantEvent.getParticipants());
            }
        });

        viewModel.getConfChanges().observe(getViewLifecycleOwner(), new Observer<ConfChangeEvent>() {
            @Override
            public void onChanged(ConfChangeEvent event) {
                handleConfEvent(event.getInstType(), event.getCmd(), event.getUserId());
            }
        });

        viewModel.getSceneChanges().observe(getViewLifecycleOwner(), new Observer<SceneChangeEvent>() {
            @Override
            public void onChanged(SceneChangeEvent event) {
                refreshOnListChange(event.getInstType(), event.isOrderChanged(), event.getEventType(), event.getChanges());
            }
        });

        viewModel.getListEvents().observe(getViewLifecycleOwner(), new Observer<ListChangeEvent>() {
            @Override
            public void onChanged(ListChangeEvent event) {
                handleListEvent(event.getInstType(), event.isOrderChanged(), event.getEventType(), event.getChanges());
            }
        });

        viewModel.getSceneId().observe(getViewLifecycleOwner(), new Observer<Long>() {
            @Override
            public void onChanged(Long sceneId) {
                dismissIfSceneMatched(sceneId);
            }
        });

        viewModel.getTargetId().observe(getViewLifecycleOwner(), new Observer<Long>() {
            @Override
            public void onChanged(Long id) {
                // Any emission refreshes the current target; the emitted id itself is not
                // consulted.
                onTargetUpdated(id);
            }
        });
    }

    private void onTargetUpdated(Long id) {
        refresh();
    }

    /**
     * true closes the sheet; false keeps it open and rebuilds header and menu.
     */
    public void onFinishRequested(boolean finished) {
        if (finished) {
            dismiss();
        } else {
            refresh();
        }
    }

    /**
     * Returns true when it refreshed. Example: 101 items exceed the limit of 100 and refresh at
     * once; with 100 items each one is checked by node id and then by user id against the target,
     * stopping at the first match.
     */
    private boolean checkParticipantChanged(boolean orderChanged, List<ParticipantItem> items) {
        if (orderChanged || items.size() > MAX_SAME_USER_CHECK_SIZE) {
            refresh();
            return true;
        }

        // The status comes from the current scene's settings, not from an instance type carried by
        // the event; with no status object nothing is refreshed.
        ConfStatus confStatusObj = ZmPListMultiInstHelper.getInstance().getSettingsByScene().getConfStatusObj();
        if (confStatusObj == null) {
            return false;
        }

        for (ParticipantItem item : items) {
            if (confStatusObj.isSameUser(ZmPListMultiInstHelper.getInstance().getSceneConfInstType(), item.getNodeId(), userInGrFlag, meetingConfId) ||
                    confStatusObj.isSameUser(ZmPListMultiInstHelper.getInstance().getSceneConfInstType(), item.getUserId(), userInGrFlag, meetingConfId)) {
                refresh();
                return true;
            }
        }

        return false;
    }

    private boolean dismissIfSceneMatched(long sceneId) {
        // Both ids are paired with the current scene's instance type, so the sheet closes when the
        // emitted scene id matches the stored meeting id.
        if (meetingConfId != -1 && ConfCheck.isSameUser(ZmPListMultiInstHelper.getInstance().getSceneConfInstType(), meetingConfId, ZmPListMultiInstHelper.getInstance().getSceneConfInstType(), sceneId)) {
            dismiss();
            return true;
        }
        return false;
    }

    private boolean handleListEvent(int instType, boolean orderChanged, int event, List<ParticipantEntry> changes) {
        // Event 1 can remove the target and dismisses on a match; event 2 refreshes on a match;
        // any other code returns false.
        if (event == 1) {
            return dismissIfUserMatched(instType, changes);
        } else if (event == 2) {
            return refreshIfMatched(instType, orderChanged, changes);
        }
        return false;
    }

    private boolean refreshOnListChange(int instType, boolean orderChanged, int event, List<Long> changes) {
        // Returns true whenever the event code is allowed, whether or not a matching user caused a
        // refresh.
        if (isActionAllowed(event)) {
            refreshIfSameUsers(instType, orderChanged, changes);
            return true;
        }
        return false;
    }

    private boolean handleConfEvent(int instType, int event, long groupId) {
        // For these four codes the sheet closes if the event's id matches the local user's node,
        // or the target under the stored pairing. A missing local user or status object still
        // returns true, so the event counts as handled.
        if (event == 1
                || event == 54
                || event == 55
                || event == 30
        ) {
            CmmUser me = ActivityBookBinding.getMyself();
            if (me == null) {
                return true;
            }

            ConfStatus confStatusObj = ZmPListMultiInstHelper.getInstance().getSettingsByScene().getConfStatusObj();
            if (confStatusObj == null) {
                return true;
            }

            // The first comparison uses the event's instance type on both sides; the second pairs
            // userInGrFlag with meetingConfId.
            if (confStatusObj.isSameUser(instType, me.getNodeId(), instType, groupId)) {
                closeSheet();
            } else if (confStatusObj.isSameUser(userInGrFlag, meetingConfId, instType, groupId)) {
                // The true argument makes onFinishRequested dismiss the sheet, the same result as
                // closeSheet on the branch above.
                onFinishRequested(true);
            }
            return true;
        } else if (event == 98) {
            updateIdpViews();
            return true;
        } else if (isActionAllowed(event)) {
            // For any other allowed code, the event's id is treated as a scene id and compared
            // with the stored meeting id.
            refreshIfSceneMatched(groupId);
            return true;
        }
        return false;
    }

    private void refreshIfSameUsers(int instType, boolean orderChanged, List<Long> changes) {
        if (orderChanged || changes.size() > MAX_SAME_USER_CHECK_SIZE) {
            refresh();
            return;
        }

        // Unlike checkParticipantChanged, the status here is looked up for the event's own
        // instance type.
        ConfStatus confStatusObj = ConfContext.getInstance().getConfStatus(instType);
        if (confStatusObj == null) {
            return;
        }

        for (long userId : changes) {
            if (confStatusObj.isSameUser(instType, userId, userInGrFlag, meetingConfId)) {
                refresh();
                return;
            }
        }
    }

    /**
     * Returns true only when a matching entry triggered the refresh; the forced refresh for order
     * changes or lists over 100 returns false.
     */
    private boolean refreshIfMatched(int instType, boolean orderChanged, List<ParticipantEntry> changes) {
        if (orderChanged || changes.size() > MAX_SAME_USER_CHECK_SIZE) {
            refresh();
            return false;
        } else {
            ConfStatus confStatusObj = ConfContext.getInstance().getConfStatus(instType);
            if (confStatusObj == null) {
                return false;
            }

            for (ParticipantEntry entry : changes) {
                if (confStatusObj.isSameUser(instType, entry.getUserId(), userInGrFlag, meetingConfId)) {
                    refresh();
                    return true;
                }
            }

            return false;
        }
    }

    private boolean refreshIfSceneMatched(long sceneId) {
        // Both ids use the current scene's instance type; a match refreshes the sheet instead of
        // closing it.
        if (ConfCheck.isSameUser(ZmPListMultiInstHelper.getInstance().getSceneConfInstType(), sceneId, ZmPListMultiInstHelper.getInstance().getSceneConfInstType(), meetingConfId)) {
            refresh();
            return true;
        }
        return false;
    }

    private boolean dismissIfUserMatched(int instType, List<ParticipantEntry> changes) {
        ConfStatus confStatusObj = ConfContext.getInstance().getConfStatus(instType);
        // A -1 meeting id or a missing status for this instance type skips the check and keeps the
        // sheet open.
        if (meetingConfId == -1 || confStatusObj == null) {
            return false;
        }
        for (ParticipantEntry entry : changes) {
            // The target pairing comes first and the event's entry second, the reverse of the
            // order used in refreshIfMatched.
            if (confStatusObj.isSameUser(userInGrFlag, meetingConfId, instType, entry.getUserId())) {
                dismiss();
                return true;
            }
        }

        return false;
    }

    /**
     * Code 31 is always allowed, and 135 is allowed only when the chosen conference instance is
     * enabled. Any other code is allowed unless it is one of the ten listed below, so 13 gives
     * false and 50 gives true.
     */
    public boolean isActionAllowed(int event) {
        if (event == 31) {
            return true;
        } else if (event == 135) {
            ZmMeetingSDKMgr context = ZmMeetingSDKMgr.INSTANCE;
            ConfInstInfo2 confInstInfo = ConfModeChecker.isSupported(context) ? y_2.d(context, 2, 65535) : ConfHelper.getDefaultInst(context);
            return context.getSession().getModules().getConfModule().isConfInstEnabled(confInstInfo);
        } else {
            return !(
                    event == 13
                    || event == 16
                    || event == 19
                    || event == 20
                    || event == 23
                    || event == 49
                    || event == 44
                    || event == 45
                    || event == 33
                    || event == 34
            );
        }
    }

    private void updateHeader() {
        // The user is resolved through the current scene's settings; when it is not found, the
        // header keeps its previous text.
        CmmUser user = ZmPListMultiInstHelper.getInstance().getSettingsByScene().getUserById(targetUserId);
        if (user == null) {
            return;
        }
        if (headerText != null) {
            headerText.setText(user.getScreenName());
        }
    }

    private void updateIdpViews() {
        // All eight views must be bound; if any is missing the panel is left exactly as it was.
        if (idpVerifyPanel == null
                || idpVerifyInfoPanel == null
                || idpVerifyLoadingPanel == null
                || idpVerifyTypeText == null
                || idpVerifyEmailText == null
                || learnMoreButton == null
                || avatarView == null
                || idpVerifyDomainText == null) {
            return;
        }

        // Both are hidden first, so a user who stops sharing their identity, or can no longer be
        // found, loses the avatar and panel on the next call.
        avatarView.setVisibility(View.GONE);
        idpVerifyPanel.setVisibility(View.GONE);

        CmmUser user = ZmPListMultiInstHelper.getInstance().getSettingsByScene().getUserById(targetUserId);
        if (user == null || !user.isIdpIdentitySharing()) {
            return;
        }

        avatarView.setVisibility(View.VISIBLE);
        updateAvatar(user);

        idpVerifyPanel.setVisibility(View.VISIBLE);

        ConfAppProtos.CmmIdpIdentity identity = user.getIdpIdentity();
        // Without a valid identity the loading panel shows and the info is requested; a later
        // idpRefresh emission or event 98 runs this method again and fills the info panel once the
        // identity is valid.
        if (identity == null || !identity.getIsValid()) {
            idpVerifyLoadingPanel.setVisibility(View.VISIBLE);
            idpVerifyInfoPanel.setVisibility(View.GONE);
            ZmPListMultiInstHelper.getInstance().getDefaultSettings().getDefaultConfInst().requestUserIdpInfo(targetUserId);
            return;
        }

        idpVerifyLoadingPanel.setVisibility(View.GONE);
        idpVerifyInfoPanel.setVisibility(View.VISIBLE);

        // The identity type is shown through a formatted label string, while email and domain
        // below are shown raw and hidden when empty.
        idpVerifyTypeText.setText(getString(R.string.zm_idp_plist_label_460172,
                StringUtils.safeString(identity.getType())));

        String email = identity.getEmail();
        if (StringUtils.isEmptyOrNull(email)) {
            idpVerifyEmailText.setVisibility(View.GONE);
        } else {
            idpVerifyEmailText.setVisibility(View.VISIBLE);
            idpVerifyEmailText.setText(email);
            // The spoken description puts a localized label before the email so screen readers
            // announce what the value is.
            idpVerifyEmailText.setContentDescription(
                    getString(R.string.zm_accessibility_verified_identity_email_291884) + email
            );
        }

        String idpDomain = identity.getDomain();
        if (StringUtils.isEmptyOrNull(idpDomain)) {
            idpVerifyDomainText.setVisibility(View.GONE);
        } else {
            idpVerifyDomainText.setVisibility(View.VISIBLE);
            idpVerifyDomainText.setText(idpDomain);
            // The same label-before-value pattern as the email, using the domain label string.
            idpVerifyDomainText.setContentDescription(
                    getString(R.string.zm_accessibility_verified_identity_domain_460172) + idpDomain
            );
        }
    }

    private void updateAvatar(CmmUser user) {
        if (avatarView == null) {
            return;
        }
        String userName = user.getScreenName();
        String picturePath = user.getSmallPicPath();
        // Whether an avatar is allowed depends on the scene's conference status, not on the user
        // alone.
        CmmConfStatus confStatus = ZmPListMultiInstHelper.getInstance().getSettingsByScene().getConfStatusObj();

        AvatarController.Builder builder = new AvatarController.Builder(true);
        builder.setName(userName, userName);

        // When avatars are not allowed, only a local path is set and none of the per-user image
        // choices below apply.
        if (!ConfActivityProvider.isAvatarAllowed(confStatus)) {
            builder.setLocalPath("");
        } else {
            // The checks run in order, so a call-in user who also has a picture path still gets
            // the phone icon, and a room user gets the room icon only when no picture path is set.
            if (user.isPureCallInUser()) {
                builder.setResource(R.drawable.avatar_phone_green, null);
            } else if (user.isH323User()) {
                builder.setResource(R.drawable.zm_h323_avatar, null);
            } else if (!StringUtils.isEmptyOrNull(picturePath)) {
                builder.setLocalPath(picturePath);
            } else if (user.isSZRUser()) {
                builder.setResource(R.drawable.zm_room_icon, user.getUserGUID());
            } else {
                CaptionMessageUtil.handleUser(user);
            }
        }
        // The avatar view is bound from the builder in every path, including when avatars are not
        // allowed.
        AvatarController.getController(avatarView).bind(builder);
    }

    public void closeSheet() {
        dismiss();
    }

    private void openIdpLearnMore() {
        // Nothing opens unless the target user has a valid identity, the learn-more link is
        // non-empty and the host is a ZMActivity.
        CmmUser user = ZmPListMultiInstHelper.getInstance().getSettingsByScene().getUserById(targetUserId);
        if (user == null) {
            return;
        }

        ConfAppProtos.CmmIdpIdentity identity = user.getIdpIdentity();
        if (identity == null || !identity.getIsValid()) {
            return;
        }

        String link = ZmPListMultiInstHelper.getInstance().getDefaultSettings().getIdpLearnMoreLink();
        if (!StringUtils.isEmptyOrNull(link) && getActivity() instanceof ZMActivity) {
            EncryptDataDialogHelper.openUrl((ZMActivity) getActivity(), link, getString(R.string.zm_idp_verify_ax_291884));
            // The sheet is dismissed only after the link has been handed off; when any condition
            // fails it stays open.
            dismiss();
        }
    }

    public static void showSheet(FragmentManager manager, long currentId, long userId, int userInGR) {
        // The base check decides by the fragment manager and tag whether a new sheet may be shown;
        // when it refuses, nothing is created.
        if (!ZmBaseActionSheet.shouldShow(manager, TAG, null)) {
            return;
        }

        final PListItemActionSheet fragment = new PListItemActionSheet();
        // This list only tests whether any action exists; it is then discarded, and the sheet
        // builds its own list in setData once it is attached.
        final List<PListActionItem> menuItems = PListActionHelper.getActionItems(
                userInGR,
                currentId,
                userId,
                false,
                ShareListenManager.INSTANCE.getDi().getConfig().isEnabled(),
                ParticipantActionItem.ParticipantActionFromType.PLIST);
        if (menuItems.isEmpty()) {
            return;
        }

        Bundle args = new Bundle();
        args.putLong(ARG_CURRENT_ID, currentId);
        args.putLong(ARG_USER_ID, userId);
        args.putInt(ARG_IS_USER_IN_GR, userInGR);
        fragment.setArguments(args);

        // showNow commits the fragment transaction at once, so the sheet is added to the manager
        // before this method returns.
        fragment.showNow(manager, TAG);
    }

    public static boolean dismissSheet(FragmentManager manager) {
        // Dismisses whichever sheet is registered under this class's tag and returns the base
        // helper's result.
        return ZmBaseActionSheet.dismiss(manager, TAG);
    }
}
