/*
 * Shows and edits a group chat's name, description and emoji icon, and hosts a channel-type
 * section whose logic lives in ZmChannelTypeSectionController. The static showEditor methods open
 * it either as a tablet dialog or inside a SimpleActivity. onViewCreated binds views and registers
 * a messenger listener, onActivityCreated resolves the group id and wires the text watchers, and
 * every onResume refills the form from the stored group through refreshFromGroup. Done calls
 * saveChanges, which sends a modified group property; the outcome comes back through uiListener to
 * onGroupAction2 and handleGroupActionError, which dismisses, refreshes or restores the edits.
 * canEdit, originalName, channelIconText and originalIconText are shared by these paths and decide
 * whether Done is enabled.
 */
package us.zoom.zimmsg.view.mm;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.ptapp.IMProtos;

import java.util.Locale;

import com.google.protobuf.GeneratedMessageLite;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.prismswitch.ZMPrismSwitch;
import us.zoom.prism.text.ZMPrismEditText;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.proguard.AccessibilityUtils;
import us.zoom.proguard.AlertDialogHelper;
import us.zoom.proguard.AppContextProvider;
import us.zoom.proguard.AvatarManager;
import us.zoom.proguard.ChannelNameValidator;
import us.zoom.proguard.DescriptionFormatter;
import us.zoom.proguard.EventTarget;
import us.zoom.proguard.EventTask;
import us.zoom.proguard.EventTaskManager;
import us.zoom.proguard.GroupAvatarFactory;
import us.zoom.proguard.KeyboardUtils;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.MessengerInstance;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.ToastUtils;
import us.zoom.proguard.ZmGroupPermissionPolicy;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.avatar.AvatarController;
import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.uicommon.fragment.WaitingDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.fragment.MMSelectEmojiDialogFragment;
import us.zoom.zmsg.model.GroupAction;
import us.zoom.zmsg.ptapp.IZoomMessengerUIListener;
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zimmsg.module.MessengerModule;

public class MMSessionTitleAndDescriptionUpdateFragment extends ZMDialogFragment implements View.OnClickListener,
        ZmChannelTypeSectionController.Host {
    protected static final String LOG_TAG = "MMSessionTitleAndDescriptionUpdateFragment";

    protected static final String ARG_GROUP_JID = "groupJid";
    protected static final String ARG_FOCUS_DESCRIPTION = "FOCUS_DESCRIPTION";

    /**
     * Key used by the fallbacks in onActivityCreated, first in the parent fragment's arguments and
     * then in the hosting activity's intent extras.
     */
    private static final String ARG_GROUP_ID = "groupId";
    /**
     * Caps the description through an InputFilter.LengthFilter, and is the denominator of the
     * counter text.
     */
    protected static final int MAX_DESCRIPTION_LENGTH = 500;
    /**
     * The letter counter shows only from this length up. For example, 489 characters hide it and
     * 490 show "490/500".
     */
    protected static final int DESCRIPTION_COUNTER_THRESHOLD = 490;
    /**
     * Delay before focusDescriptionInput runs when ARG_FOCUS_DESCRIPTION is set. The pending post
     * is cleared in onDestroyView.
     */
    private static final int FOCUS_DELAY_MS = 1000;

    // Inset applied to the fallback channel icon drawn inside the avatar.
    private static final @DimenRes int FALLBACK_ICON_INSET_SIZE = R.dimen.zm_channel_fallback_icon_inset_size;

    /**
     * Main-thread handler for the delayed focus. onDestroyView removes all its callbacks, so
     * focusDescriptionInput never runs once the view is gone.
     */
    protected final Handler handler = new Handler(Looper.getMainLooper());

    private String groupId = null;
    private boolean focusDescription = false;

    private ZMPrismEditText nameEditText = null;
    private ZMPrismEditText descriptionEditText = null;
    private NestedScrollView contentScrollView = null;
    private ZMPrismTextView letterCountView = null;
    private ZMPrismTextView descriptionTextView = null;
    private ZMPrismTextView nameErrorTextView = null;
    private Button doneButton = null;
    private ZMPrismAvatarView avatarView;
    private ZMPrismTextView channelIconTextView;
    private ZMPrismTextView channelNameTextView;
    private AvatarController avatarController;

    /**
     * Receives this fragment as its Host and is given the views in onViewCreated and the group in
     * refreshFromGroup and reloadGroup. Its pending-type-change state decides whether updates keep
     * the user's unsaved form values.
     */
    private final ZmChannelTypeSectionController channelTypeController = new ZmChannelTypeSectionController(this);
    private View syncedOpenChannelPanel;
    private View syncedDivider;
    private ZMPrismSwitch syncedSwitch;
    /**
     * Emoji icon currently chosen in the form, which may be unsaved. It is null or empty when the
     * default channel icon is used.
     */
    private CharSequence channelIconText;
    /**
     * Set only the first time refreshFromGroup finds the group, so isNameInvalid validates only
     * names that differ from the name first loaded.
     */
    private String originalName;
    /**
     * Stored emoji icon, compared with channelIconText to tell whether the icon changed.
     */
    private CharSequence originalIconText;

    /**
     * Recomputed on every refreshFromGroup. Done stays untouched while it is false, and the avatar
     * picker refuses to open.
     */
    private boolean canEdit = false;
    /**
     * Computed once in onActivityCreated and then OR-ed into canEdit on every refresh.
     */
    private boolean hasAdminOverride = false;

    @Nullable
    private ZMDialogFragment waitingDialog;
    private ZMPrismDefaultTopBar topBar;

    /**
     * Registered in onViewCreated and removed in onDestroyView, so callbacks arrive only while a
     * view exists.
     */
    private final IZoomMessengerUIListener uiListener = new SimpleZoomMessengerUIListener() {
        // Only setting types 9, 10, 19 and 20 trigger a reload. reloadGroup refreshes just the
        // type section and the avatar, so the name and description fields keep any unsaved edits.
        @Override
        public void NotifyIMWebSettingUpdated(int settingType) {
            Logger4.info(LOG_TAG, "[ChannelType]NotifyIMWebSettingUpdated settingType=" + settingType);
            if (settingType != 9 && settingType != 10 && settingType != 19 && settingType != 20) {
                return;
            }
            Logger4.info(LOG_TAG, "[ChannelType]refreshing channel type section for settingType=" + settingType);
            reloadGroup();
        }

        @Override
        public void On_NotifyGroupDestroyV2(IMProtos.GroupCallBackInfo groupCallBackInfo) {
            handleGroupDestroyed(groupCallBackInfo);
        }

        @Override
        public void onGroupAction(int result, GroupAction action, String errMessage, MessengerInstance msger) {
            onGroupAction2(result, action, errMessage);
        }

        @Override
        public void onNotify_MUCGroupInfoUpdatedImpl(String groupId) {
            handleMucInfoUpdated(groupId);
        }
    };

    public static void showEditor(@Nullable final Fragment fragment, String groupId, final int requestCode) {
        showEditor(fragment, groupId, requestCode, false);
    }

    public static void showEditor(@Nullable final Fragment fragment, String groupId, final int requestCode, final boolean focusDescription) {
        showEditorWithFocus(fragment, groupId, requestCode, focusDescription, false);
    }

    /**
     * Does nothing for a null fragment or an empty group id. On tablets it opens the dialog
     * variant and passes fromCard along. Otherwise it starts this class in a SimpleActivity with
     * the group id under ARG_GROUP_JID, and fromCard is not passed.
     */
    public static void showEditorWithFocus(@Nullable final Fragment fragment, String groupId, final int requestCode, final boolean focusDescription, final boolean fromCard) {
        if (fragment == null || StringUtils.isEmptyOrNull(groupId)) {
            return;
        }
        if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) {
            MMSessionTitleAndDescriptionUpdateDialogFragment.showDialog(fragment.getParentFragmentManager(), groupId, requestCode, focusDescription, fromCard);
        } else {
            Bundle args = com.belrozo.videobox.mainboard.module.MultisetCopyFunction
                    .createBundle(ARG_GROUP_JID, groupId, ARG_FOCUS_DESCRIPTION, focusDescription);
            SimpleActivity.show(fragment, MMSessionTitleAndDescriptionUpdateFragment.class.getName(),
                    args, requestCode, false, 1);
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zm_mm_session_title_and_description_update_fragment, container, false);
    }

    /**
     * Binds every view, wires the click listeners and insets handling, and registers uiListener.
     * Group data is loaded later, in onActivityCreated and onResume.
     */
    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        nameEditText = v.findViewById(R.id.channel_name_edit_text);
        descriptionEditText = v.findViewById(R.id.channel_description_edit_text);
        contentScrollView = v.findViewById(R.id.contentScrollView);
        descriptionTextView = v.findViewById(R.id.channel_description_text_view);

        nameErrorTextView = v.findViewById(R.id.channel_name_error_text_view);
        View channelTypeContainer = v.findViewById(R.id.channel_type_container);
        View channelTypeSectionContainer = v.findViewById(R.id.channel_type_section_container);
        if (channelTypeContainer != null) {
            channelTypeContainer.setOnClickListener(this);
        }
        if (channelTypeSectionContainer != null) {
            // Clips the type section's children to its background outline so they are drawn within
            // the background's shape.
            channelTypeSectionContainer.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            channelTypeSectionContainer.setClipToOutline(true);
        }
        syncedOpenChannelPanel = v.findViewById(R.id.panelSharedSpaceSyncedOpenChannel);
        syncedDivider = v.findViewById(R.id.channel_type_synced_divider);
        syncedSwitch = v.findViewById(R.id.chkSyncedChannel);
        channelTypeController.bindViews(
            v.findViewById(R.id.channel_type_label_text_view),
            v.findViewById(R.id.channel_type_value_text_view),
            channelTypeSectionContainer,
            channelTypeContainer,
            v.findViewById(R.id.imgChannelTypeArrow));
        letterCountView = v.findViewById(R.id.letter_count_text_view);
        doneButton = v.findViewById(R.id.btnDone);
        avatarView = v.findViewById(R.id.avatar);
        channelIconTextView = v.findViewById(R.id.channel_icon_text_view);
        channelNameTextView = v.findViewById(R.id.channel_name_text_view);
        topBar = v.findViewById(R.id.topBar);
        if (topBar != null) {
            if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) {
                topBar.setNavigationAction(2);
            }
            topBar.setActionListener(new ZMPrismDefaultTopBar.ActionListener() {
                @Override
                public void onBack() {
                    dismiss();
                }

                @Override
                public void onCancel() {
                    dismiss();
                }
            });
        }
        if (getContext() != null && avatarView != null) {
            avatarController = AvatarManager.createController(avatarView);
        }
        if (descriptionEditText != null) {
            descriptionEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_DESCRIPTION_LENGTH)});
        }
        if (descriptionTextView != null) {
            // Gives screen readers the label and the "optional" hint as one comma-joined
            // announcement.
            String optionalText = getString(R.string.zm_mm_session_about_channel_details_description_858973)
                + "," + getString(R.string.zm_mm_session_about_channel_details_optional_858973);
            descriptionTextView.setContentDescription(optionalText);
        }

        if (doneButton != null) {
            doneButton.setOnClickListener(this);
        }

        if (avatarView != null) {
            avatarView.setOnClickListener(this);
        }

        if (contentScrollView != null) {
            // The original bottom padding is captured once, outside the listener. Each inset pass
            // then sets padding from that base instead of adding to the previous result. For
            // example, a base of 16, an IME inset of 300 and a navigation inset of 48 give 316 on
            // every pass.
            final int descriptionBottomPadding = contentScrollView.getPaddingBottom();
            ViewCompat.setOnApplyWindowInsetsListener(contentScrollView, (scrollView, windowInsets) -> {
                // Apply bottom inset padding on scroll view so content is not hidden behind IME or nav bar.
                Insets imeInsets = windowInsets.getInsets(8);
                Insets navigationBarInsets = windowInsets.getInsets(2);
                scrollView.setPadding(scrollView.getPaddingLeft(), scrollView.getPaddingTop(), scrollView.getPaddingRight(), Math.max(imeInsets.bottom, navigationBarInsets.bottom) + descriptionBottomPadding);
                return windowInsets;
            });

            // Asks for an insets pass so the listener runs once even before the IME appears.
            ViewCompat.requestApplyInsets(contentScrollView);
        }

        MessengerModule.getInstance().getMessengerUIListenerMgr().addListener(uiListener);
    }

    @Override
    public void onDestroyView() {
        // Undoes everything registered in onViewCreated and clears the delayed focus post, so no
        // callback touches views that are gone.
        channelTypeController.release();
        MessengerModule.getInstance().getMessengerUIListenerMgr().removeListener(uiListener);
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Resolves the group id from its own arguments (ARG_GROUP_JID), then from the parent's
     * arguments, then from the activity intent (ARG_GROUP_ID), taking the first one that is not
     * empty. It then wires the watchers and sets the initial icon, avatar visibility and labels.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        groupId = bundle != null ? bundle.getString(ARG_GROUP_JID) : null;
        focusDescription = bundle != null && bundle.getBoolean(ARG_FOCUS_DESCRIPTION, false);

        if (StringUtils.isEmptyOrNull(groupId)) {
            // load group from parent fragment arguments.
            Fragment parentFragment = getParentFragment();
            Bundle parentArgs = parentFragment != null ? parentFragment.getArguments() : null;
            if (parentArgs != null) {
                groupId = parentArgs.getString(ARG_GROUP_ID);
            }
        }
        if (StringUtils.isEmptyOrNull(groupId)) {
            // load group from launched activity's arguments.
            if (getActivity() != null && getActivity().getIntent() != null) {
                groupId = getActivity().getIntent().getStringExtra(ARG_GROUP_ID);
            }
        }

        hasAdminOverride = ZmGroupPermissionPolicy.INSTANCE.canEditGroupInfo(MessengerModule.getInstance(), groupId);

        // Shared by both fields, so every edit re-checks the name error and recomputes whether
        // Done is enabled.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                refreshNameError();
                refreshDoneButtonState();
            }
        };
        if (nameEditText != null) {
            // isEnterKey consumes the editor action only when a key event with code 66 comes with
            // it. Other actions keep their default handling.
            nameEditText.setOnEditorActionListener(MMSessionTitleAndDescriptionUpdateFragment::isEnterKey);
            nameEditText.addTextChangedListener(watcher);
        }

        if (descriptionEditText != null) {
            descriptionEditText.addTextChangedListener(watcher);
            descriptionEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (letterCountView == null) {
                        return;
                    }
                    int length = editable.length();
                    if (length < DESCRIPTION_COUNTER_THRESHOLD) {
                        letterCountView.setVisibility(View.GONE);
                    } else {
                        letterCountView.setVisibility(View.VISIBLE);
                        letterCountView.setText(String.format(Locale.getDefault(),
                                "%d/%d", length, MAX_DESCRIPTION_LENGTH));
                    }
                }
            });
        }
        if (focusDescription && descriptionEditText != null) {
            handler.postDelayed(this::focusDescriptionInput, FOCUS_DELAY_MS);
        }

        ZoomMessenger zoomMessenger = MessengerModule.getInstance().getZoomMessenger();
        ZoomGroup group = zoomMessenger != null ? zoomMessenger.getGroupById(groupId) : null;
        if (group != null) {
            // Persistent meeting groups use the chat-details title and the topic label instead of
            // the channel wording.
            boolean placeholder = group.isPersistentMeetingGroup();
            IMProtos.ChannelIconInfo channelIconInfo = group.getChannelIconInfo();
            // Only icon type 0 is read as an emoji icon id. Any other type leaves channelIconText
            // null, which means the default icon.
            if (channelIconInfo != null && channelIconInfo.getChannelIconType() == 0) {
                channelIconText = channelIconInfo.getChannelIconId();
                originalIconText = channelIconText;
            }
            // setAvatarVisible(true) hides the avatar, so groups that isPlaceholderAvatar accepts
            // show no avatar.
            setAvatarVisible(isPlaceholderAvatar(group, placeholder));

            if (topBar != null) {
                topBar.setTitle(getString(placeholder ?
                    R.string.zm_mm_session_about_chat_details_title_1004829 :
                    R.string.zm_mm_session_about_channel_details_title_858973));
            }

            if (channelNameTextView != null) {
                channelNameTextView.setText(getString(placeholder ?
                    R.string.zm_lbl_topic :
                    R.string.zm_mm_session_about_channel_details_channel_name_858973));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the form shows the stored group again after the screen returns
        // to the foreground.
        refreshFromGroup();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hiding the keyboard here keeps it from lingering over the previous screen while this one
        // goes to the background.
        channelTypeController.onHostPause();
        hideKeyboard();
    }

    @Override
    public void onClick(@Nullable View v) {
        if (v == null) {
            return;
        }

        int id = v.getId();
        if (id == R.id.btnDone) {
            saveChanges();
        } else if (id == R.id.channel_type_container) {
            ZoomMessenger zoomMessenger = MessengerModule.getInstance().getZoomMessenger();
            ZoomGroup group = zoomMessenger != null ? zoomMessenger.getGroupById(groupId) : null;
            // The group may be null here when the messenger or group is unavailable. The
            // controller receives it as is.
            channelTypeController.onChannelTypeClick(zoomMessenger, group);
        } else if (id == R.id.avatar) {
            showAvatarPicker();
        }
    }

    /**
     * getHostContext, getSessionId, canEditChannel and the waiting-dialog and error methods below
     * serve the channel-type controller as its Host.
     */
    @Override
    public Context getHostContext() {
        return getContext();
    }

    /**
     * Error 10 shows a disconnected toast. Error 9 refreshes the form from the stored group and
     * then shows the no-privilege dialog. Any other code shows the generic topic-change failure
     * toast. Nothing is shown when no activity is attached.
     */
    @Override
    public void showError(int error) {
        Context context = getActivity();
        if (context == null) {
            return;
        }
        if (error == 10) {
            showDisconnectedToast();
            return;
        }
        if (error == 9) {
            refreshFromGroup();
            showNoPrivilegeDialog();
            return;
        }
        String errorMessage = context.getString(R.string.zm_mm_msg_channel_change_group_topic_failed_108993);
        ToastUtils.showToastText(errorMessage, 1);
    }

    @Override
    @Nullable
    public FragmentManager getWaitingFragmentManager() {
        return getFragmentManagerByType(1);
    }

    /**
     * Stored in waitingDialog and tagged "WaitingDialog" so dismissWaitingDialog can find it by
     * tag or by field. It is cancelable, so the user can close it before a reply arrives.
     */
    @Override
    public void showWaitingDialog() {
        FragmentManager fragmentManager = getFragmentManagerByType(1);
        if (fragmentManager == null) {
            return;
        }
        waitingDialog = WaitingDialog.newInstance(R.string.zm_msg_waiting);
        waitingDialog.setCancelable(true);
        waitingDialog.show(fragmentManager, "WaitingDialog");
    }

    /**
     * Hides the keyboard first, because the fields are about to be torn down.
     */
    @Override
    public void dismiss() {
        hideKeyboard();
        finishFragment(true);
    }

    @Override
    public String getSessionId() {
        return groupId;
    }

    /**
     * Fills the form from the stored group, overwriting unsaved input, and recomputes canEdit and
     * field enablement. It then refreshes the error, Done, type section and avatar. It returns
     * early when the group or any core view is missing.
     */
    private void refreshFromGroup() {
        ZoomMessenger zoomMessenger = MessengerModule.getInstance().getZoomMessenger();
        ZoomGroup group = zoomMessenger != null ? zoomMessenger.getGroupById(groupId) : null;
        if (group == null || nameEditText == null || descriptionEditText == null || doneButton == null) {
            return;
        }

        boolean isPlaceholderAvatar = group.isPersistentMeetingGroup();

        // Only the first successful load fixes the original name; later refreshes keep it.
        if (originalName == null) {
            originalName = group.getGroupName();
        }

        // This also runs on every resume, so both fields and the icon are reset to the stored values
        // each time.
        nameEditText.setText(group.getGroupName());
        descriptionEditText.setText(DescriptionFormatter.format(group.getGroupDesc()));
        IMProtos.ChannelIconInfo channelIconInfo = group.getChannelIconInfo();
        channelIconText = channelIconInfo != null && channelIconInfo.getChannelIconType() == 0
                ? channelIconInfo.getChannelIconId() : null;
        originalIconText = channelIconText;

        // Shared-space general channels never allow renaming. Only their description can be
        // edited, when canEdit allows it.
        if (group.isSharedSpaceGeneralChannel()) {
            canEdit = group.isGroupOperatorable() || group.amIGroupSubAdmin() || hasAdminOverride;
            nameEditText.setEnabled(false);
            if (!canEdit) {
                doneButton.setVisibility(View.GONE);
                descriptionEditText.setEnabled(false);
            }
        } else {
            canEdit = group.isGroupOperatorable() || group.amIGroupSubAdmin() || hasAdminOverride;
            // Broadcast groups are never editable, whatever the admin checks say.
            if (group.isBroadcast()) {
                canEdit = false;
            }

            if (!canEdit) {
                doneButton.setVisibility(View.GONE);
                descriptionEditText.setEnabled(false);
            }

            // Persistent meeting groups keep the name locked even when canEdit is true.
            nameEditText.setEnabled(canEdit && !isPlaceholderAvatar);
        }

        refreshNameError();
        refreshDoneButtonState();
        channelTypeController.bindGroup(group, zoomMessenger);
        updateChannelTypeViews(group);
        updateAvatarForGroup(group, isPlaceholderAvatar);
    }

    /**
     * True only when editing is allowed and the name field itself is enabled, which excludes
     * general channels and persistent meeting groups.
     */
    private boolean isNameEditable() {
        return canEdit && nameEditText != null && nameEditText.isEnabled();
    }

    /**
     * An unchanged name is never flagged, even if it has consecutive spaces or dashes. Only a
     * changed, editable name that the validator rejects counts as invalid.
     */
    private boolean isNameInvalid() {
        return isNameEditable() && nameEditText != null && !TextUtils.equals(originalName, getTextOrEmpty(nameEditText))
                && ChannelNameValidator.hasConsecutiveSpacesOrDashes(nameEditText.getText());
    }

    /**
     * The announcement is made only when the error goes from hidden to visible with spoken
     * feedback on. Later keystrokes that keep the name invalid are not announced again.
     */
    private void refreshNameError() {
        if (nameErrorTextView == null) {
            return;
        }
        boolean wasVisible = nameErrorTextView.getVisibility() == View.VISIBLE;
        boolean isNewInvalid = isNameInvalid();
        nameErrorTextView.setVisibility(isNewInvalid ? View.VISIBLE : View.GONE);
        Context context = getContext();
        if (isNewInvalid && !wasVisible && nameEditText != null && context != null && AccessibilityUtils.isSpokenFeedbackEnabled(context)) {
            AccessibilityUtils.announce(nameEditText, getString(R.string.zm_mm_new_message_error_channel_name_consecutive_spaces_or_dashes_1174761));
        }
    }

    /**
     * True for a group with isZccChannel, a placeholder group, any group that is not a room, or a
     * shared-space general channel. Because the middle clauses cover every group that is not a
     * room, only non-placeholder rooms can return false.
     */
    private boolean isPlaceholderAvatar(ZoomGroup group, boolean placeholder) {
        return group.isZccChannel()
            || placeholder
            || (!group.isRoom() && !placeholder)
            || group.isSharedSpaceGeneralChannel();
    }

    /**
     * The parameter means "hide": true sets GONE. If the avatarContainer view exists it is
     * toggled; otherwise the avatar view itself is. The icon label is toggled in both cases.
     */
    private void setAvatarVisible(boolean gone) {
        int visibility = gone ? View.GONE : View.VISIBLE;
        View root = getView();
        View profileBg = root != null ? root.findViewById(R.id.avatarContainer) : null;
        if (profileBg != null) {
            profileBg.setVisibility(visibility);
        } else if (avatarView != null) {
            avatarView.setVisibility(visibility);
        }
        if (channelIconTextView != null) {
            channelIconTextView.setVisibility(visibility);
        }
    }

    /**
     * Shows the group's stored icon, as opposed to updateAvatar, which shows the form's current
     * icon. It hides the avatar for placeholder groups and otherwise builds the parameters through
     * GroupAvatarFactory.
     */
    private void updateAvatarForGroup(ZoomGroup group, boolean placeholderAvatar) {
        if (avatarController == null) {
            return;
        }
        if (isPlaceholderAvatar(group, placeholderAvatar)) {
            setAvatarVisible(true);
            return;
        }
        setAvatarVisible(false);
        boolean isPublicChannel = group.isPublicRoom()
            || group.isSharedSpaceOpenChannel()
            || group.isSharedSpaceGeneralChannel()
            || group.isSyncedSharedSpaceChannel();
        AvatarController.Builder paramsB = GroupAvatarFactory.createGroupAvatar(group.isBroadcast(), group.isZccChannel(), group.isRoom(), isPublicChannel, group.isPersistentMeetingGroup(), group.getChannelIconInfo(), groupId, avatarView, MessengerModule.getInstance());
        if (paramsB != null) {
            applyAvatarParams(group, paramsB);
        }
    }

    /**
     * Rooms without an emoji icon first try the inset default icon. Factory parameters are bound
     * only if that is not the case or the default icon cannot be applied.
     */
    private void applyAvatarParams(ZoomGroup group, AvatarController.Builder paramsB) {
        IMProtos.ChannelIconInfo channelIconInfo = group.getChannelIconInfo();
        String iconId = null;
        if (channelIconInfo != null && channelIconInfo.getChannelIconType() == 0) {
            iconId = channelIconInfo.getChannelIconId();
        }
        boolean showCategorizationIcon = group.isRoom() && StringUtils.isEmptyOrNull(iconId);
        Context context = getContext();
        if (context != null) {
            paramsB.setBackgroundColor(ContextCompat.getColor(context, R.color.fill_fill_default));
        }
        if (!showCategorizationIcon || !applyDefaultIcon(group)) {
            resetAvatarPadding();
            avatarController.bind(paramsB);
        }

        if (avatarView != null) {
            avatarView.setCustomContentDescription(StringUtils.isEmptyOrNull(iconId) ? getString(R.string.zm_mm_channel_icon_accessbility_button_default_1013457) : getString(R.string.zm_mm_channel_icon_accessbility_button_emoji_1013457, iconId));
        }
    }

    /**
     * Returns false without changing anything when the views, context or drawable are missing, so
     * callers can fall back to binding plain parameters. On success it binds the resource
     * parameters and then replaces the picture with an inset copy of the icon.
     */
    private boolean applyDefaultIcon(ZoomGroup group) {
        if (avatarView == null || avatarController == null) {
            return false;
        }
        Context context = getAvailableContext();
        if (context == null) {
            return false;
        }
        Drawable defaultIcon = AppCompatResources.getDrawable(context, getAvatarIconRes(group));
        if (defaultIcon == null) {
            return false;
        }
        avatarController.bind(buildAvatarParams(group));
        int insetSize = context.getResources().getDimensionPixelSize(FALLBACK_ICON_INSET_SIZE);
        avatarView.setProfilePicture(new InsetDrawable(defaultIcon, insetSize));
        avatarView.setInactive(false);
        return true;
    }

    /**
     * The broadcast check comes first, so a broadcast group gets the announcement icon even if it
     * would also match the public checks. Public-like groups get the plain channel icon, and every
     * other group the private one.
     */
    private int getAvatarIconRes(ZoomGroup group) {
        if (group.isBroadcast()) {
            return R.drawable.zm_icon_announcement_session_detail;
        }
        if (group.isPublicRoom() || group.isSharedSpaceOpenChannel() || group.isSharedSpaceGeneralChannel() || group.isSyncedSharedSpaceChannel()) {
            return R.drawable.zm_ic_channel_without_bg;
        }
        return R.drawable.zm_ic_channel_without_bg_private;
    }

    /**
     * The local named size holds the drawable resource from getAvatarIconRes, and it is passed to
     * setResource.
     */
    private AvatarController.Builder buildAvatarParams(ZoomGroup group) {
        int size = getAvatarIconRes(group);
        AvatarController.Builder paramsB = new AvatarController.Builder(true).setResource(size, null);
        Context context = getAvailableContext();
        if (context != null) {
            paramsB.setBackgroundColor(ContextCompat.getColor(context, R.color.fill_fill_default));
        }
        return paramsB;
    }

    /**
     * Falls back to the avatar view's context when the fragment is no longer attached.
     */
    private Context getAvailableContext() {
        Context context = getContext();
        if (context != null) {
            return context;
        }
        View view = avatarView;
        return view != null ? view.getContext() : null;
    }

    private void resetAvatarPadding() {
        if (avatarView == null) {
            return;
        }
        avatarView.setPadding(0, 0, 0, 0);
    }

    /**
     * Opens the emoji picker only when channel icons are enabled, canEdit is true and the group is
     * not a shared-space general channel. Both listeners change only the form state and the
     * preview. Nothing is saved until Done runs saveChanges.
     */
    private void showAvatarPicker() {
        ZoomMessenger zoomMessenger = MessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null || !zoomMessenger.isEnableChannelIcon() || !canEdit) {
            return;
        }
        ZoomGroup group = findCurrentGroup();
        if (group != null && group.isSharedSpaceGeneralChannel()) {
            return;
        }

        MMSelectEmojiDialogFragment emojiPanel = new IMSelectEmojiDialogFragment();
        emojiPanel.setSelectedEmoji(channelIconText == null ? null : channelIconText.toString());
        emojiPanel.showDialog(getChildFragmentManager());
        // Removing clears the form icon, so Done is enabled if the stored group had an icon, and
        // the preview goes back to the default icon.
        emojiPanel.setRemoveClickListener(view -> {
            channelIconText = null;
            refreshDoneButtonState();
            AvatarController avatarController = this.avatarController;
            if (avatarController != null) {
                ZoomGroup w = findCurrentGroup();
                if (w != null) {
                    if (!applyDefaultIcon(w)) {
                        AvatarController.Builder paramsB = buildAvatarParams(w);
                        avatarController.bind(paramsB);
                    }

                    if (avatarView != null) {
                        avatarView.setCustomContentDescription(getString(R.string.zm_mm_channel_icon_accessbility_button_default_1013457));
                    }
                }
            }
        });
        // An empty selection still rebinds, but with only the default resource and background. A
        // non-empty one adds the emoji and, for non-public groups with the lock icon enabled, a
        // lock badge.
        emojiPanel.setEmojiClickListener(text -> {
            channelIconText = text;
            refreshDoneButtonState();
            AvatarController avatarController = this.avatarController;
            if (avatarController != null) {
                ZoomMessenger zoomMessenger2 = MessengerModule.getInstance().getZoomMessenger();
                ZoomGroup w = findCurrentGroup();
                if (w != null) {
                    boolean isPublicChannel = w.isPublicRoom()
                        || w.isSharedSpaceOpenChannel()
                        || w.isSharedSpaceGeneralChannel()
                        || w.isSyncedSharedSpaceChannel();
                    AvatarController.Builder paramsB = buildAvatarParams(w);
                    if (!StringUtils.isEmpty(text)) {
                        resetAvatarPadding();
                        Context ctx = AppContextProvider.getAppContext();
                        paramsB.setChannelIcon((String) text, ContextCompat.getColor(ctx, R.color.zm_v2_svg_avatar_group2));
                        if (!isPublicChannel && zoomMessenger2 != null && zoomMessenger2.isChannelLockIconEnabled()) {
                            paramsB.setIcon(true, R.drawable.ic_private_channel_small);
                        }
                        if (avatarView != null) {
                            avatarView.setCustomContentDescription(getString(R.string.zm_mm_channel_icon_accessbility_button_emoji_1013457, text));
                        }
                    } else {
                        if (avatarView != null) {
                            avatarView.setCustomContentDescription(getString(R.string.zm_mm_channel_icon_accessbility_button_default_1013457));
                        }
                    }

                    Context ctx = getContext();
                    if (ctx != null) {
                        paramsB.setBackgroundColor(ContextCompat.getColor(ctx, R.color.fill_fill_default));
                    }
                    avatarController.bind(paramsB);
                }
            }
        });
    }

    /**
     * The synced panel and its divider show for shared-space open channels and synced channels,
     * but never for the general channel. The switch only mirrors the synced flag.
     */
    private void updateChannelTypeViews(@NonNull ZoomGroup group) {
        boolean showSyncedPanel = !group.isSharedSpaceGeneralChannel()
            && (group.isSharedSpaceOpenChannel() || group.isSyncedSharedSpaceChannel());
        if (syncedOpenChannelPanel != null) {
            syncedOpenChannelPanel.setVisibility(showSyncedPanel ? View.VISIBLE : View.GONE);
        }
        if (syncedDivider != null) {
            syncedDivider.setVisibility(showSyncedPanel ? View.VISIBLE : View.GONE);
        }
        if (syncedSwitch != null) {
            syncedSwitch.setChecked(group.isSyncedSharedSpaceChannel());
        }
    }

    private void showNoPrivilegeDialog() {
        FragmentActivity activity = getActivity();
        if (!(activity instanceof ZMActivity)) {
            return;
        }
        AlertDialogHelper.showDialog((ZMActivity) activity, R.string.zm_mm_set_muc_info_no_privilege_dialog_title_116724,
                R.string.zm_mm_set_muc_info_no_privilege_dialog_msg_417355, R.string.zm_btn_got_it);
    }

    private void showDisconnectedToast() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        ToastUtils.showToast(R.string.zm_msg_disconnected_try_again, 1);
    }

    /**
     * Dismisses the dialog found under the shared tag, or else the one stored in the field. A
     * failure on the field's dialog is logged rather than thrown. The field is cleared whenever a
     * fragment manager exists.
     */
    @Override
    public void dismissWaitingDialog() {
        FragmentManager fragmentManager = getFragmentManagerByType(1);
        if (fragmentManager == null) {
            return;
        }
        Fragment fragment = fragmentManager.findFragmentByTag("WaitingDialog");
        if (fragment instanceof ZMDialogFragment) {
            ((ZMDialogFragment) fragment).dismissAllowingStateLoss();
        } else if (waitingDialog != null) {
            try {
                waitingDialog.dismissAllowingStateLoss();
            } catch (Exception exception) {
                Logger4.errorWithThrowable(LOG_TAG, exception, "dismissWaitingDialog failed");
            }
        }
        waitingDialog = null;
    }

    /**
     * Closes the screen only when the destroy callback reports result 0 for this group.
     */
    private void handleGroupDestroyed(IMProtos.GroupCallBackInfo groupCallBackInfo) {
        if (groupCallBackInfo == null) {
            return;
        }
        if (groupCallBackInfo.getResult() == 0 && StringUtils.isSameString(groupCallBackInfo.getGroupID(), groupId)) {
            dismiss();
        }
    }

    /**
     * Ignores actions on other groups. Action type 4 that includes the current user closes the
     * screen. For types 1, 6, 7 and 11, changes by other users just refresh the form while
     * resumed. The current user's own changes are routed through an EventTask to
     * handleGroupActionError.
     */
    private void onGroupAction2(int result, GroupAction action, String errMsg) {
        if (!StringUtils.isSameString(action.getGroupId(), groupId)) {
            return;
        }

        if (action.getActionType() == 4 && action.isMeInBuddies()) {
            dismiss();
            return;
        }

        if ((action.getActionType() == 1
                || action.getActionType() == 6
                || action.getActionType() == 7
                || action.getActionType() == 11)) {
            ZoomMessenger zoomMessenger = MessengerModule.getInstance().getZoomMessenger();
            if (zoomMessenger == null) {
                return;
            }

            ZoomBuddy myself = zoomMessenger.getMyself();
            if (myself == null) {
                return;
            }

            if (!StringUtils.isSameString(myself.getJid(), action.getActionOwnerId())) {
                // other people changed group info, refresh fragment
                if (isResumed()) {
                    refreshFromGroup();
                }
                return;
            }

            EventTaskManager taskManager = getEventTaskManager();
            if (taskManager != null) {
                // The instanceof check lets only a target of this class run the handler for this
                // task.
                taskManager.post(new EventTask("GroupAction.ACTION_MODIFY_NAME") {
                    @Override
                    public void run(@NonNull EventTarget target) {
                        if (target instanceof MMSessionTitleAndDescriptionUpdateFragment) {
                            ((MMSessionTitleAndDescriptionUpdateFragment) target).handleGroupActionError(result, action);
                        }
                    }
                });
            }
        }
    }

    /**
     * Handles the reply to the user's own change. The waiting dialog is dismissed first in every
     * case.
     */
    private void handleGroupActionError(int result, GroupAction action) {
        dismissWaitingDialog();
        if (result == 0) {
            // A successful type change with a pending type change keeps the screen open. It
            // snapshots the unsaved form, reloads only the type section and avatar, and then puts
            // the snapshot back.
            if (action.getActionType() == 6 && channelTypeController.hasPendingTypeChange()) {
                GroupEditState state = buildFormState();
                channelTypeController.onTypeChangeSucceeded();
                reloadGroup();
                applyEditState(state);
                return;
            }
            // update ui
            refreshFromGroup();
            // Other successes refresh the form. Types 1, 11 and 6 then close the screen, while
            // type 7 stays open.
            if (action.getActionType() == 1
                    || action.getActionType() == 11
                    || action.getActionType() == 6) {
                // dismiss after modify successfully
                dismiss();
            }
            return;
        }

        boolean syncOpenChannelModify = action.getActionType() == 6
            && channelTypeController.hasPendingTypeChange();
        // isRestrictedToPublic and the form snapshot are read before onTypeChangeFailed is called.
        boolean syncRestricted = syncOpenChannelModify && channelTypeController.isRestrictedToPublic();
        GroupEditState state = syncOpenChannelModify ? buildFormState() : null;
        if (syncOpenChannelModify) {
            channelTypeController.onTypeChangeFailed();
        }

        Logger4.error(LOG_TAG, "handleGroupAction, modify group failed. groupId=%s, actionType=%d", groupId, action.getActionType());
        // Failures of types 1 and 7 show an error. A failed type change goes through
        // handleModifyFailure. Failures of any other type are only logged.
        if (action.getActionType() == 1
                || action.getActionType() == 7
                || syncOpenChannelModify) {
            if (syncOpenChannelModify) {
                // Handle errors for OpenChannel modification
                handleModifyFailure(result, state, syncRestricted);
            } else {
                showError(result);
            }
        }
    }

    /**
     * Returns silently when the name is blank or nothing changed. Name, description and icon are
     * compared with the stored group, not with originalName.
     */
    private void saveChanges() {
        hideKeyboard();
        FragmentActivity activity = getActivity();
        ZoomMessenger zoomMessenger = MessengerModule.getInstance().getZoomMessenger();
        ZoomGroup group = zoomMessenger != null ? zoomMessenger.getGroupById(groupId) : null;
        if (activity == null || group == null || nameEditText == null || descriptionEditText == null) {
            return;
        }

        boolean isSame = (StringUtils.isEmptyOrBlank(nameEditText.getText()))
                || (StringUtils.isSameString(group.getGroupName(), getTextOrEmpty(nameEditText))
                && StringUtils.isSameString(group.getGroupDesc(), getTextOrEmpty(descriptionEditText))
                && TextUtils.equals(channelIconText, originalIconText));
        if (isSame) {
            return;
        }
        if (isNameInvalid()) {
            refreshNameError();
            refreshDoneButtonState();
            return;
        }

        String nameStr = getTextOrEmpty(nameEditText);
        // The duplicate-name lookup runs only for rooms whose name changed beyond letter case. For
        // example, renaming "Dev" to "dev" skips it.
        if (group.isRoom() && !nameStr.equalsIgnoreCase(group.getGroupName())
                && zoomMessenger.checkChannelNameExists(nameStr)) {
            new ZmAlertDialog.Builder(activity)
                            .setMessage(R.string.zm_mm_create_same_group_name_error_302262)
                            .setPositiveButton(R.string.zm_btn_ok, null)
                            .show();
            return;
        }

        GeneratedMessageLite groupProperty = group.getGroupProperty();
        if (groupProperty == null) {
            showError(1);
            return;
        }

        // Starts from the group's current property, so fields not set here keep their stored
        // values.
        IMProtos.zGroupProperty.Builder builder = (IMProtos.zGroupProperty.Builder) groupProperty.toBuilder();
        builder.setDesc(getTextOrEmpty(descriptionEditText));
        builder.setClassificationID(group.getGroupClassificationID());
        // General channels send only the description and classification. Their name and icon are
        // left as stored.
        if (!group.isSharedSpaceGeneralChannel()) {
            builder.setName(nameStr);
            if (!StringUtils.isEmpty(channelIconText)) {
                builder.setChannelIconType(0);
                builder.setChannelIconId((String) channelIconText);
            } else {
                // No emoji selected is sent as icon type -1 with an empty id, which clears any
                // stored icon.
                builder.setChannelIconType(-1);
                builder.setChannelIconId("");
            }
        }

        // true means only that the request was sent; the result arrives later through
        // onGroupAction. false shows the generic error right away.
        boolean res = zoomMessenger.modifyGroupPropertyV2(groupId, builder.build());
        if (res) {
            // show loading
            showWaitingDialog();
        } else {
            showError(1);
        }
    }

    /**
     * When canEdit is false the button is left as it is; it was already hidden in
     * refreshFromGroup. Otherwise the button is disabled first and enabled only when something
     * differs from the stored group, the name is not blank and the name is valid. For example,
     * changing just the icon with an unchanged valid name enables it.
     */
    private void refreshDoneButtonState() {
        if (doneButton == null || !canEdit) {
            return;
        }
        doneButton.setEnabled(false);
        if (StringUtils.isEmptyOrNull(groupId) || nameEditText == null || descriptionEditText == null) {
            return;
        }
        ZoomMessenger zoomMessenger = MessengerModule.getInstance().getZoomMessenger();
        ZoomGroup group = zoomMessenger != null ? zoomMessenger.getGroupById(groupId) : null;
        if (group == null ||
                (StringUtils.isSameString(group.getGroupName(), getTextOrEmpty(nameEditText))
                        && StringUtils.isSameString(group.getGroupDesc(), getTextOrEmpty(descriptionEditText))
                && TextUtils.equals(originalIconText, channelIconText))) {
            return;
        }
        if (doneButton != null) {
            doneButton.setEnabled(!StringUtils.isEmptyOrBlank(nameEditText.getText()) && !isNameInvalid());
        }
    }

    /**
     * Refreshes the type section and the avatar from the stored group but leaves the text fields,
     * canEdit and originalName untouched.
     */
    private void reloadGroup() {
        ZoomMessenger zoomMessenger = MessengerModule.getInstance().getZoomMessenger();
        ZoomGroup group = zoomMessenger != null ? zoomMessenger.getGroupById(groupId) : null;
        if (group == null) {
            return;
        }
        channelTypeController.bindGroup(group, zoomMessenger);
        updateChannelTypeViews(group);
        updateAvatar(group);
    }

    /**
     * Draws the form's current icon in channelIconText, which may be unsaved, rather than the
     * stored one.
     */
    private void updateAvatar(@NonNull ZoomGroup group) {
        if (avatarController == null) {
            return;
        }
        if (isPlaceholderAvatar(group, group.isPersistentMeetingGroup())) {
            setAvatarVisible(true);
            return;
        }
        setAvatarVisible(false);
        if (StringUtils.isEmpty(channelIconText)) {
            if (!applyDefaultIcon(group)) {
                avatarController.bind(buildAvatarParams(group));
            }
            if (avatarView != null) {
                avatarView.setCustomContentDescription(getString(R.string.zm_mm_channel_icon_accessbility_button_default_1013457));
            }
            return;
        }
        boolean isPublicChannel = group.isPublicRoom()
            || group.isSharedSpaceOpenChannel()
            || group.isSharedSpaceGeneralChannel()
            || group.isSyncedSharedSpaceChannel();
        AvatarController.Builder paramsB = buildAvatarParams(group);
        resetAvatarPadding();
        Context ctx = AppContextProvider.getAppContext();
        paramsB.setChannelIcon((String) channelIconText, ContextCompat.getColor(ctx, R.color.zm_v2_svg_avatar_group2));
        ZoomMessenger zoomMessenger2 = MessengerModule.getInstance().getZoomMessenger();
        if (!isPublicChannel && zoomMessenger2 != null && zoomMessenger2.isChannelLockIconEnabled()) {
            paramsB.setIcon(true, R.drawable.ic_private_channel_small);
        }
        if (avatarView != null) {
            avatarView.setCustomContentDescription(getString(R.string.zm_mm_channel_icon_accessbility_button_emoji_1013457, channelIconText));
        }
        avatarController.bind(paramsB);
    }

    /**
     * While a type change is pending, the unsaved form values are snapshotted and re-applied
     * around a partial reload. Otherwise a full refresh replaces them with the stored values.
     */
    private void handleMucInfoUpdated(String updatedGroupId) {
        if (!StringUtils.isSameString(updatedGroupId, groupId)) {
            return;
        }
        if (channelTypeController.hasPendingTypeChange()) {
            GroupEditState state = buildFormState();
            reloadGroup();
            applyEditState(state);
            return;
        }
        refreshFromGroup();
    }

    /**
     * Returns null when either field is missing, and applyEditState then ignores the null.
     */
    private GroupEditState buildFormState() {
        if (nameEditText == null || descriptionEditText == null) {
            return null;
        }
        return new GroupEditState(
                getTextOrEmpty(nameEditText),
                getTextOrEmpty(descriptionEditText),
                channelIconText);
    }

    /**
     * Sets the text first and then the icon. The text watchers have already fired, so the error
     * and Done are refreshed again at the end to reflect the restored icon.
     */
    private void applyEditState(@Nullable GroupEditState state) {
        if (state == null || nameEditText == null || descriptionEditText == null) {
            return;
        }
        nameEditText.setText(state.name);
        descriptionEditText.setText(state.description);
        channelIconText = state.iconText;
        ZoomGroup group = findCurrentGroup();
        if (group != null) {
            updateAvatar(group);
        }
        refreshNameError();
        refreshDoneButtonState();
    }

    private ZoomGroup findCurrentGroup() {
        ZoomMessenger zoomMessenger = MessengerModule.getInstance().getZoomMessenger();
        return zoomMessenger != null ? zoomMessenger.getGroupById(groupId) : null;
    }

    @Override
    public boolean canEditChannel() {
        return canEdit;
    }

    /**
     * Codes 56, 57, 55 and 9 restore the user's unsaved values over the refreshed group and
     * explain the restriction. Any other code goes to showError.
     */
    private void handleModifyFailure(int result, @Nullable GroupEditState state, boolean downgradeRestricted) {
        if (result == 56 || result == 57 || result == 55 || result == 9) {
            restoreEditState(state);
            showRestrictedTypeDialog(downgradeRestricted);
        } else {
            showError(result);
        }
    }

    /**
     * The refresh runs first, so the snapshot is laid over the latest stored group, not the other
     * way round.
     */
    private void restoreEditState(@Nullable GroupEditState state) {
        refreshFromGroup();
        applyEditState(state);
    }

    /**
     * The flag chooses between the message saying the type is limited to public and the one saying
     * it is limited to private.
     */
    private void showRestrictedTypeDialog(boolean downgradeRestricted) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        int msgRes = downgradeRestricted
            ? R.string.zm_mm_channel_type_restricted_to_public_1279566
            : R.string.zm_mm_channel_type_restricted_to_private_1279566;
        new ZmAlertDialog.Builder(activity)
            .setMessage(msgRes)
            .setPositiveButton(R.string.zm_btn_got_it, null)
            .show();
    }

    /**
     * Snapshot of the unsaved name, description and icon, used to carry edits across a reload. The
     * icon is stored as a String or null.
     */
    public static class GroupEditState {
        final String name;
        final String description;
        final CharSequence iconText;

        public GroupEditState(String name, String description, @Nullable CharSequence iconText) {
            this.name = name;
            this.description = description;
            this.iconText = iconText != null ? iconText.toString() : null;
        }
    }

    private void hideKeyboard() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        KeyboardUtils.hideSoftKeyboard(activity, nameEditText);
        KeyboardUtils.hideSoftKeyboard(activity, descriptionEditText);
    }

    /**
     * Runs only through the delayed post, which onDestroyView removes. The view and context
     * therefore still exist when it runs.
     */
    private void focusDescriptionInput() {
        descriptionEditText.requestFocus();
        KeyboardUtils.showSoftKeyboard(requireContext(), descriptionEditText);
    }

    private static boolean isEnterKey(TextView view, int actionId, @Nullable KeyEvent event) {
        return event != null && event.getKeyCode() == 66;
    }

    /**
     * Gives "" for a missing field or missing text, so comparisons and the property builder never
     * get null.
     */
    private String getTextOrEmpty(@Nullable EditText editText) {
        Editable text = editText != null ? editText.getText() : null;
        return text != null ? text.toString() : "";
    }
}
