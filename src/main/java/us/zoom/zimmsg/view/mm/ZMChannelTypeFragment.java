/*
 * Lets the user switch a messenger channel between public and private. showChannelType packs the
 * group id and the current type into arguments and opens the fragment in a SimpleActivity.
 * onCreateView reads them back, greys out an option an admin has blocked, and wires the two
 * panels. A panel tap calls toggleChannelType, which sends a rebuilt group property to the
 * messenger and shows a waiting dialog. The result arrives later through the UI listener, which is
 * registered in onCreateView and removed in onDestroyView; handleGroupUpdateResult then dismisses
 * the dialog and either refreshes the check icons from the stored group property or shows an error
 * toast.
 */
package us.zoom.zimmsg.view.mm;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.mainboard.module.MultisetCopyFunction;
import com.belrozo.videobox.ptapp.IMProtos;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.proguard.EventTask;
import us.zoom.proguard.EventTaskManager;
import us.zoom.proguard.EventTarget;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.MessengerInstance;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.ToastUtils;
import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.uicommon.fragment.WaitingDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.module.MessengerModule;
import us.zoom.zmsg.model.GroupAction;
import us.zoom.zmsg.ptapp.IZoomMessengerUIListener;
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Fragment for changing group type: public/private
 */
public class ZMChannelTypeFragment extends ZMDialogFragment implements View.OnClickListener {
    /**
     * Used only as the log tag in dismissWaitingDialog.
     */
    private static final String TAG = "ZMChannelTypeFragment";
    /**
     * showChannelType writes both argument keys and onCreateView reads them, so the two must stay
     * in step.
     */
    public static final String GROUP_ID_KEY = "group_id";
    public static final String PUBLIC_CHANNEL_KEY = "public_channel";

    /**
     * When null or empty, toggleChannelType and updateTypeIcons return without doing anything.
     */
    @Nullable
    private String groupId;
    /**
     * Set from the arguments, then replaced by the group's stored property after each successful
     * update. toggleChannelType asks for the opposite of this value but does not change the field
     * itself.
     */
    private boolean isPublic;

    /**
     * Fallback reference for when the dialog cannot be found by its tag; cleared on every dismiss.
     */
    @Nullable
    private ZMDialogFragment waitingDialog;

    /**
     * Forwards every group action to handleGroupAction, which filters by group id; registered only
     * between onCreateView and onDestroyView.
     */
    private IZoomMessengerUIListener uiListener = new SimpleZoomMessengerUIListener() {
        @Override
        public void onGroupAction(int groupAction, GroupAction gAction, String groupID, MessengerInstance instance) {
            handleGroupAction(groupAction, gAction, groupID);
        }
    };

    /**
     * Check marks beside each option. Exactly one is visible, and the other is INVISIBLE so its
     * layout space is kept.
     */
    private ImageView privateTypeIcon;
    private ImageView publicTypeIcon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zm_change_channel_type, null);

        // Get data passed to fragment
        Bundle args = getArguments();
        // Without arguments, groupId stays null and isPublic stays false, so the screen shows
        // private and any toggle request returns false at once.
        if (args != null) {
            isPublic = args.getBoolean(PUBLIC_CHANNEL_KEY);
            groupId = args.getString(GROUP_ID_KEY);
        }

        privateTypeIcon = view.findViewById(R.id.imgPrivateGroupType);
        publicTypeIcon = view.findViewById(R.id.imgPublicGroupType);

        View privateButton = view.findViewById(R.id.panelPrivateGroup);
        View publicButton = view.findViewById(R.id.panelPublicGroup);

        TextView txtPublicGroupTitle = view.findViewById(R.id.txtPublicGroupTitle);
        TextView txtPublicGroupDesc = view.findViewById(R.id.txtPublicGroupDesc);
        TextView txtPrivateGroupTitle = view.findViewById(R.id.txtPrivateGroupTitle);
        TextView txtPrivateGroupDesc = view.findViewById(R.id.txtPrivateGroupDesc);
        ZoomMessenger zoomMessenger = MessengerModule.getInstance().getZoomMessenger();
        // Each flag covers only the conversion away from the current type. Example: a private
        // channel (isPublic false) with private-to-public conversion disabled gives
        // isDisablePrivate true and isDisablePublic false. A null messenger leaves both false. The
        // flags are computed once here and captured by the click listeners, so a later type change
        // does not recompute them.
        boolean isDisablePrivate = zoomMessenger != null && zoomMessenger.isDisableConvertPrivateToPublic() && !isPublic;
        boolean isDisablePublic = zoomMessenger != null && zoomMessenger.isDisableConvertPublicToPrivate() && isPublic;
        int color = getResources().getColor(R.color.state_state_disable);
        // The greyed option is the one the channel would convert to. The panel stays clickable and
        // explains the block through a dialog.
        if (isDisablePrivate && txtPublicGroupTitle != null && txtPublicGroupDesc != null) {
            txtPublicGroupTitle.setTextColor(color);
            txtPublicGroupDesc.setTextColor(color);
            txtPublicGroupDesc.setText(R.string.zm_mm_channel_type_conversion_disabled_by_admin_1120256);
        }
        if (isDisablePublic && txtPrivateGroupTitle != null && txtPrivateGroupDesc != null) {
            txtPrivateGroupTitle.setTextColor(color);
            txtPrivateGroupDesc.setTextColor(color);
            txtPrivateGroupDesc.setText(R.string.zm_mm_channel_type_conversion_disabled_by_admin_1120256);
        }

        ZMPrismDefaultTopBar topBar = view.findViewById(R.id.topBar);
        if (topBar != null) {
            if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getAppContext())) {
                topBar.setNavigationAction(2);
            }
            topBar.setActionListener(new ZMPrismDefaultTopBar.ActionListener() {
                @Override
                public void onBack() {
                    closeFragment();
                }

                @Override
                public void onCancel() {
                    closeFragment();
                }
            });
        }

        // A blocked conversion shows the dialog first, and tapping the type already selected does
        // nothing. isPublic is read from the field on each click, so it reflects the latest
        // confirmed type.
        publicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDisablePrivate) {
                    showConversionDisabledDialog();
                    return;
                }
                if (isPublic) return;
                toggleChannelType();
            }
        });

        // Mirror of the public panel, for converting a public channel to private.
        privateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDisablePublic) {
                    showConversionDisabledDialog();
                    return;
                }
                if (!isPublic) return;
                toggleChannelType();
            }
        });

        // Register the listener with the messenger UI listener manager.
        MessengerModule.getInstance().getMessengerUIListenerMgr().addListener(uiListener);

        // prepare initial state
        if (privateTypeIcon != null) {
            privateTypeIcon.setVisibility(isPublic ? View.INVISIBLE : View.VISIBLE);
        }
        if (publicTypeIcon != null) {
            publicTypeIcon.setVisibility(isPublic ? View.VISIBLE : View.INVISIBLE);
        }
        return view;
    }

    // Clicks are handled by the panel listeners set in onCreateView
    @Override
    public void onClick(View view) {
    }

    @Override
    public void onDestroyView() {
        // Removing the listener balances the addListener in onCreateView, so group callbacks stop
        // reaching a destroyed view.
        super.onDestroyView();
        MessengerModule.getInstance().getMessengerUIListenerMgr().removeListener(uiListener);
    }

    /**
     * Opens the channel type screen from the given fragment.
     *
     * @param fragment    fragment from which the screen is opened
     * @param groupId     id of the group, of which we change type
     * @param isPublic true if public, false if private
     */
    public static void showChannelType(@Nullable Fragment fragment,
                                       @Nullable String groupId,
                                       boolean isPublic) {
        // A null caller opens nothing.
        if (fragment == null) {
            return;
        }
        Bundle args = MultisetCopyFunction.createBundle(
                GROUP_ID_KEY, groupId,
                PUBLIC_CHANNEL_KEY, isPublic);
        SimpleActivity.show(
                fragment,
                ZMChannelTypeFragment.class.getName(),
                args,
                0,
                true,
                false,
                0
        );
    }

    // update icons for selection
    private void updateTypeIcons() {
        // Reads the type back from the messenger's stored group property rather than flipping the
        // field, so the icons show what the messenger reports. A missing group id, messenger or
        // group leaves the icons untouched. A null property keeps the old isPublic but still
        // redraws.
        if (StringUtils.isEmptyOrNull(groupId)) return;

        ZoomMessenger zoomMessenger = MessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null) return;
        ZoomGroup groupObj = zoomMessenger.getGroupById(groupId);
        if (groupObj == null) return;
        IMProtos.zGroupProperty propertyObj = groupObj.getGroupProperty();
        if (propertyObj != null) {
            isPublic = propertyObj.getIsPublic();
        }

        if (privateTypeIcon != null) {
            privateTypeIcon.setVisibility(isPublic ? View.INVISIBLE : View.VISIBLE);
        }
        if (publicTypeIcon != null) {
            publicTypeIcon.setVisibility(isPublic ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void dismissWaitingDialog() {
        FragmentManager fm = getFragmentManager();
        if (fm == null) return;

        // The lookup uses the tag passed in showWaitingDialog and is tried first. The stored
        // reference is only a fallback, and a failure to dismiss it is logged rather than thrown.
        Fragment fragment = fm.findFragmentByTag("WaitingDialog");
        if (fragment instanceof ZMDialogFragment) {
            ((ZMDialogFragment) fragment).dismissAllowingStateLoss();
        } else if (waitingDialog != null) {
            try {
                waitingDialog.dismissAllowingStateLoss();
            } catch (Exception e) {
                Logger4.log(TAG, "e = " + e);
            }
        }
        waitingDialog = null;
    }

    private void showWaitingDialog() {
        FragmentManager fm = getFragmentManager();
        if (fm == null) return;

        waitingDialog = WaitingDialog.newInstance(R.string.zm_msg_waiting);
        // Cancelable, so the user can close it before the result arrives.
        waitingDialog.setCancelable(true);
        waitingDialog.show(fm, "WaitingDialog");
    }

    private void showChangeError(int errorCode) {
        Context context = getActivity();
        if (context == null) return;

        // Example: code 10 shows the disconnected toast; 55, 56 or 57 shows the unable-to-edit
        // message; any other value, such as the 1 passed by toggleChannelType, falls through to
        // the generic save-failure message. Nothing is shown without an attached activity.
        if (errorCode == 10) {
            showDisconnectedToast();
            return;
        }
        String errorString = null;
        if (errorCode == 55 ||
                errorCode == 56 ||
                errorCode == 57) {
            errorString = context.getString(R.string.zm_mm_msg_unable_edit_channel_383011);
        }
        if (errorString == null) {
            errorString = context.getString(R.string.zm_mm_description_save_failure_msg_108993);
        }
        ToastUtils.showToast(errorString, Toast.LENGTH_LONG);
    }

    //---------------------------------------------------
    // Handling of callbacks from Zoom Messenger
    private void handleGroupUpdateResult(int errorCode, @Nullable GroupAction gAction) {
        dismissWaitingDialog();

        // Zero means success, and the icons are then refreshed from the stored group property.
        if (errorCode == 0) {
            updateTypeIcons();
        } else {
            showChangeError(errorCode);
        }
    }

    /**
     * Handles callback about an action performed with a group, if it concerns this fragment's group.
     *
     * @param groupAction result code of the action
     * @param gAction information about group action
     * @param groupId id of the group where action took place
     */
    private void handleGroupAction(int groupAction, GroupAction gAction, String groupId) {
        // The match uses gAction's group id, not the groupId parameter. Any action on this group,
        // whatever its kind, is treated as the result of the type change, and the groupAction int
        // becomes the error code.
        if (!StringUtils.isSameString(gAction.getGroupId(), this.groupId)) return;

        ZoomMessenger zoomMessenger = MessengerModule.getInstance().getZoomMessenger();
        // Without a messenger or its own user the callback is dropped, and the waiting dialog
        // stays up.
        if (zoomMessenger == null || zoomMessenger.getMyself() == null) return;
        EventTaskManager manager = getEventTaskManager();
        if (manager != null) {
            // The result is posted as an event task rather than handled inline, and the task
            // checks that its target is this fragment type before using it. A null task manager
            // drops the result.
            manager.post("ZMChannelTypeFragment", new EventTask("GroupAction.GROUP_TYPE") {
                @Override
                public void run(EventTarget target) {
                    if (!(target instanceof ZMChannelTypeFragment)) return;

                    ZMChannelTypeFragment fragment = (ZMChannelTypeFragment) target;
                    fragment.handleGroupUpdateResult(groupAction, gAction);
                }
            });
        }
    }

    /**
     * close this fragment
     */
    private void closeFragment() {
        // Both top bar actions, back and cancel, end here.
        finishFragment(true);
    }

    /**
     * Returns true only when the modify request was sent; the actual outcome arrives later through
     * handleGroupAction.
     */
    private boolean toggleChannelType() {
        if (StringUtils.isEmptyOrNull(groupId)) {
            return false;
        }

        ZoomMessenger zoomMessenger = MessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }

        ZoomGroup objGroup = zoomMessenger.getGroupById(groupId);
        // A missing messenger or group fails silently with no toast; only a missing property or a
        // rejected request shows an error.
        if (objGroup == null) {
            return false;
        }

        IMProtos.zGroupProperty propertyObj = objGroup.getGroupProperty();
        if (propertyObj == null) {
            showChangeError(1);
            return false;
        }

        boolean isOnlyAdminCanAddMembers = propertyObj.getIsOnlyAdminCanAddMembers();
        // converting a private channel to public clears the admin-only member adding flag
        if (!isPublic && isOnlyAdminCanAddMembers) {
            isOnlyAdminCanAddMembers = false;
        }

        boolean isRestrictSameOrg = propertyObj.getIsRestrictSameOrg();
        // converting to public restricts to the same org when external contacts are not allowed in public rooms
        if (!isPublic && !zoomMessenger.isAllowAddExternalContactToPublicRoom()) {
            isRestrictSameOrg = true;
        }

        // Description and classification are copied from the group object into the property so the
        // modify call carries them. The requested type is the inverse of the current field.
        propertyObj = propertyObj.toBuilder()
                .setDesc(objGroup.getGroupDesc())
                .setClassificationID(objGroup.getGroupClassificationID())
                .setIsPublic(!isPublic)
                .setIsOnlyAdminCanAddMembers(isOnlyAdminCanAddMembers)
                .setIsRestrictSameOrg(isRestrictSameOrg)
                .build();

        // The waiting dialog appears only after the request is sent, so an immediate rejection
        // goes straight to the error toast.
        if (zoomMessenger.modifyGroupPropertyV2(groupId, propertyObj)) {
            showWaitingDialog();
            return true;
        } else {
            showChangeError(1);
        }

        return false;
    }

    private void showConversionDisabledDialog() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Only a dismiss button is offered, and the channel type is left unchanged.
        new ZmAlertDialog.Builder(activity)
                .setTitle(R.string.zm_lbl_unable_to_select_1120256)
                .setMessage(R.string.zm_mm_channel_type_conversion_disabled_by_admin_1120256)
                .setPositiveButton(R.string.zm_btn_got_it, null)
                .show();
    }

    private void showDisconnectedToast() {
        // Skipped when the fragment is detached, as in showChangeError.
        if (getActivity() == null) return;
        ToastUtils.showToast(R.string.zm_msg_disconnected_try_again, Toast.LENGTH_LONG);
    }
}
