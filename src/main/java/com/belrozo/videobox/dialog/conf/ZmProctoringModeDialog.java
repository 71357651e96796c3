/*
 * Shows a non-cancelable alert that asks a participant who is not host or co-host to share their
 * screen while proctoring mode is on. Its wording depends on whether the dialog came from a
 * request and on the current share permission. The static show method stores a FragmentManager in
 * a static field, onResume refreshes that field and onDestroy clears it, and the static
 * dismissMyself uses it to find the live instance by TAG. onCreateDialog registers view-mode,
 * proctoring-status and host-command observers through the presenter, and onDestroyView removes
 * them. These observers close the dialog when the user becomes host or co-host, the view turns
 * silent, or proctoring is disabled, and otherwise re-word it when the permission changes.
 */
package com.belrozo.videobox.dialog.conf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper;
import com.belrozo.videobox.conference.model.data.ZmConfViewMode;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;

import java.util.HashMap;

import us.zoom.proguard.AddOrRemoveConfLiveData;
import us.zoom.proguard.AiFeatureConfig;
import us.zoom.proguard.AlertDialogHelper;
import us.zoom.proguard.AppVersion;
import us.zoom.proguard.CaptionUtils2;
import us.zoom.proguard.ConfInfoBundles;
import us.zoom.proguard.ConfInjector;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.EventTarget;
import us.zoom.proguard.EventTask;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.ZmUserInstTypeInfo;
import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

public class ZmProctoringModeDialog extends ZMDialogFragment {
   /**
    * Set to the class name in the static block at the end; used as the fragment tag for showing,
    * lookup and logging.
    */
   private static final String TAG;
   private static final String KEY_FROM_REQUEST = "key_from_request";
   /**
    * Shared by every instance. dismissMyself does nothing while this is null, which holds before
    * the first show call and after any instance's onDestroy until the next onResume.
    */
   private static FragmentManager fragmentManager;
   /**
    * Holds the observers added in onCreateDialog so that onDestroyView can remove them all with
    * one call.
    */
   protected AddOrRemoveConfLiveData presenter;
   /**
    * Chooses between the request wording and the start-share wording; read from the arguments in
    * onCreateDialog before any text is built.
    */
   private boolean fromRequest;

   public ZmProctoringModeDialog() {
      this.presenter = new AddOrRemoveConfLiveData();
      this.fromRequest = false;
   }

   /**
    * Returns without showing anything when the user is already host or co-host. When shouldShow
    * with TAG returns false, no dialog is added, although the manager has already been stored.
    * showNow adds the fragment synchronously, so dismissMyself can find it by TAG right
    * afterwards.
    */
   public static void show(@Nullable FragmentManager manager, boolean fromRequest) {
      if (!CaptionUtils2.isHostOrCoHost()) {
         fragmentManager = manager;
         ZmProctoringModeDialog dialog = new ZmProctoringModeDialog();
         if (ZMDialogFragment.shouldShow(manager, TAG, null)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("key_from_request", fromRequest);
            dialog.setArguments(bundle);
            dialog.showNow(manager, TAG);
         }
      }
   }

   public static String getLogTag() {
      return TAG;
   }

   /**
    * A null payload is only reported and is never treated as a role change.
    */
   private void onAssignCoHostCmd(ZmUserInstTypeInfo userCohostInfo) {
      if (userCohostInfo == null) {
         ErrorReporter.reportNull("CMD_USER_ASSIGNCOHOST");
      } else {
         this.onHostOrCoHostChanged(userCohostInfo);
      }
   }

   /**
    * A disabled context closes the dialog. An enabled one keeps it open and picks the title and
    * message again from the context's share permission.
    */
   private void handleProctoringModeContext(ConfAppProtos.CmmProctoringModeContext newMode) {
      if (!newMode.getEnabled()) {
         dismissMyself();
      } else {
         updateDialogTexts(newMode.getSharePermission());
      }
   }

   /**
    * Keys are command ids handed to the presenter, and each observer reports a null payload under
    * its own label. The key-54 observer routes to onAssignCoHostCmd and the other three to
    * onHostOrCoHostChanged, so every one ends in the same host or co-host check.
    */
   private void registerCmdObservers() {
      SparseArray<Observer> cmdList = new SparseArray<>();
      cmdList.put(54, (Observer<ZmUserInstTypeInfo>) userCohostInfo -> ZmProctoringModeDialog.dispatchAssignCoHost(this, userCohostInfo));
      cmdList.put(55, new Observer<ZmUserInstTypeInfo>() {
         @Override
         public void onChanged(@Nullable ZmUserInstTypeInfo userCohostInfo) {
            if (userCohostInfo == null) {
               ErrorReporter.reportNull("CMD_USER_REVOKECOHOST");
            } else {
               ZmProctoringModeDialog.dispatchHostChanged(ZmProctoringModeDialog.this, userCohostInfo);
            }
         }
      });
      cmdList.put(1, new Observer<ZmUserInstTypeInfo>() {
         @Override
         public void onChanged(@Nullable ZmUserInstTypeInfo hostChangedInfo) {
            if (hostChangedInfo == null) {
               ErrorReporter.reportNull("CMD_HOST_CHANGED");
            } else {
               ZmProctoringModeDialog.dispatchHostChanged(ZmProctoringModeDialog.this, hostChangedInfo);
            }
         }
      });
      cmdList.put(96, new Observer<ZmUserInstTypeInfo>() {
         @Override
         public void onChanged(@Nullable ZmUserInstTypeInfo promptReclaimHost) {
            if (promptReclaimHost == null) {
               ErrorReporter.reportNull("CMD_USER_PROMPT_RECLAIM_HOST");
            } else {
               ZmProctoringModeDialog.dispatchHostChanged(ZmProctoringModeDialog.this, promptReclaimHost);
            }
         }
      });
      // Registered with this fragment's lifecycle owner; removeObservers in onDestroyView undoes
      // the registration.
      this.presenter.addConfCmdObservers(this.getActivity(), DisplayUtils.getLifecycleOwner(this), cmdList);
   }

   /**
    * Runs from the positive button. When the screen cannot be shared it only shows an alert, and
    * skips even that when there is no activity. Otherwise prepareShare runs before the share is
    * started with the private flag.
    */
   private void startShare() {
      if (!ConfInjector.INSTANCE.getDi().getShareCapability().canShareScreen()) {
         FragmentActivity activity = this.getActivity();
         if (activity == null) {
            return;
         }

         String TAG = ZmProctoringModeDialog.TAG;
         Logger4.info(TAG, "startShare: screen can not share");
         AlertDialogHelper.showAlert(activity, R.string.zm_hint_share_screen_unsupport_601466, R.string.zm_btn_ok);
      } else {
         ConfInjector.INSTANCE.getDi().getShareHelper().prepareShare();
         // share permission 1 is the private mode, 2 the public one
         boolean isPrivate = ZmConfMultiInstHelper.getInstance().getProctoringModeSharePermission() == 1;
         ConfInjector.INSTANCE.getDi().getShareModule().getShareApi().startShareScreen(ConfInfoBundles.fromInstType(AiFeatureConfig.INSTANCE.getInstType()), isPrivate);
      }
   }

   /**
    * These static dispatch helpers forward to the private handlers, so anonymous observers and
    * listeners reach them through an explicit instance.
    */
   public static void dispatchAssignCoHost(@NonNull ZmProctoringModeDialog dialog, @Nullable ZmUserInstTypeInfo userCohostInfo) {
      dialog.onAssignCoHostCmd(userCohostInfo);
   }

   public static void dispatchStartShare(@NonNull ZmProctoringModeDialog dialog) {
      dialog.startShare();
   }

   public static void dispatchProctoringModeChange(@NonNull ZmProctoringModeDialog dialog, @NonNull ConfAppProtos.CmmProctoringModeContext newMode) {
      dialog.handleProctoringModeContext(newMode);
   }

   public static void dispatchHostChanged(@NonNull ZmProctoringModeDialog dialog, @Nullable ZmUserInstTypeInfo hostChangedInfo) {
      dialog.onHostOrCoHostChanged(hostChangedInfo);
   }

   /**
    * Worked example: with fromRequest true, shareType 1 gives the private request message and 2
    * the plain request message. With fromRequest false, they give the private or the public
    * start-share message. Any other shareType yields an empty message in both modes.
    */
   private String getShareMessage(int shareType) {
      if (this.fromRequest) {
         if (shareType == 1) {
            return this.getResources().getString(R.string.zm_proctoring_mode_alert_request_msg_private_660138);
         }

         if (shareType == 2) {
            return this.getResources().getString(R.string.zm_proctoring_mode_alert_request_msg_660138);
         }
      } else {
         if (shareType == 1) {
            return this.getResources().getString(R.string.zm_proctoring_mode_alert_start_share_msg_private_660138);
         }

         if (shareType == 2) {
            return this.getResources().getString(R.string.zm_proctoring_mode_alert_start_share_msg_public_660138);
         }
      }

      return "";
   }

   /**
    * Called for co-host, revoke, host and reclaim commands alike. It only dismisses when the user
    * now is host or co-host, matching show, which never displays the dialog to them.
    */
   private void onHostOrCoHostChanged(ZmUserInstTypeInfo hostInfo) {
      Logger4.debug(StringUtils.safeString(this.getTag()), "processOnHostOrCoHostChanged() called with: ZmUserInstTypeInfo =" + hostInfo);
      AppVersion.trace("processOnHostOrCoHostChanged");
      if (CaptionUtils2.isHostOrCoHost()) {
         this.dismissMyself();
      }
   }

   /**
    * Unlike the message, the start-share title ignores shareType. Only request mode picks a
    * private or plain title, and it returns "" for any type other than 1 or 2.
    */
   private String getShareTitle(int shareType) {
      if (!this.fromRequest) {
         return this.getResources().getString(R.string.zm_proctoring_mode_alert_start_share_title_660138);
      } else if (shareType == 1) {
         return this.getResources().getString(R.string.zm_proctoring_mode_alert_request_title_private_458775);
      } else {
         return shareType == 2 ? this.getResources().getString(R.string.zm_proctoring_mode_alert_request_title_458775) : "";
      }
   }

   /**
    * Only re-words a dialog that exists and is showing; before creation or after dismissal the
    * change is dropped and nothing is rebuilt.
    */
   private void updateDialogTexts(int shareType) {
      Dialog dialog = this.getDialog();
      if (dialog != null && dialog.isShowing() && dialog instanceof ZmAlertDialog) {
         ZmAlertDialog alertDialog = (ZmAlertDialog)dialog;
         alertDialog.setTitleText(this.getShareTitle(shareType));
         alertDialog.setMessageText(this.getShareMessage(shareType));
      }
   }

   /**
    * Static so that observers and outside callers can close whichever instance is attached to the
    * stored manager. A fragment found under TAG that is of another type is left alone.
    */
   public static void dismissMyself() {
      String TAG = ZmProctoringModeDialog.TAG;
      Logger4.debug(TAG, "dismissMyself: ");
      if (fragmentManager != null) {
         Fragment fragment = fragmentManager.findFragmentByTag(TAG);
         if (fragment instanceof ZmProctoringModeDialog) {
            ((ZmProctoringModeDialog) fragment).dismissDialog();
         }
      }
   }

   /**
    * The dismiss is queued with pushLater rather than called directly. Without an event task
    * manager the request is dropped and the dialog stays.
    */
   private void dismissDialog() {
      if (this.getEventTaskManager() != null) {
         this.getEventTaskManager().pushLater(new EventTask("sinkProtoringModeChange") {
            @Override
            public void run(EventTarget target) {
               if (target instanceof ZmProctoringModeDialog) {
                  ((ZmProctoringModeDialog)target).dismiss();
               }
            }
         });
      }
   }

   /**
    * Only SILENT_VIEW closes the dialog; all other view modes are ignored.
    */
   private void observeViewMode() {
      HashMap<ZmConfLiveDataType, Observer> liveDataCallback = new HashMap<>();
      liveDataCallback.put(ZmConfLiveDataType.ON_CONF_VIEW_MODE_CHANGED, new Observer<ZmConfViewMode>() {
         @Override
         public void onChanged(@Nullable ZmConfViewMode value) {
            if (value == null) {
               ErrorReporter.reportNull("ON_CONF_VIEW_MODE_CHANGED");
            } else if (value == ZmConfViewMode.SILENT_VIEW) {
               ZmProctoringModeDialog.dismissMyself();
            }

         }
      });
      this.presenter.addConfLiveDataObservers(this.getActivity(), DisplayUtils.getLifecycleOwner(this), liveDataCallback);
   }

   /**
    * Each non-null status change is logged and then forwarded to handleProctoringModeContext.
    */
   private void observeProctoringModeStatus() {
      HashMap<ZmConfUICmdType, Observer> modeCallback = new HashMap<>();
      modeCallback.put(ZmConfUICmdType.ON_PROCTORING_MODE_STATUS_CHANGED, new Observer<ConfAppProtos.CmmProctoringModeContext>() {
         @Override
         public void onChanged(@Nullable ConfAppProtos.CmmProctoringModeContext modeContext) {
            if (modeContext == null) {
               ErrorReporter.reportNull("ON_PROCTORING_MODE_STATUS_CHANGED");
            } else {
               Logger4.info(ZmProctoringModeDialog.getLogTag(), "newMode=" + modeContext);
               ZmProctoringModeDialog.dispatchProctoringModeChange(ZmProctoringModeDialog.this, modeContext);
            }

         }
      });
      this.presenter.addConfUICmdObservers(this.getActivity(), DisplayUtils.getLifecycleOwner(this), modeCallback);
   }

   @NonNull
   @Override
   public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
      // Read first because the title, the message and the negative button label all depend on
      // fromRequest.
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         this.fromRequest = arguments.getBoolean("key_from_request");
      }

      FragmentActivity activity = this.getActivity();
      // Without an activity, no observers are registered and a placeholder dialog is returned.
      if (activity == null) {
         return this.createEmptyDialog();
      } else {
         this.observeViewMode();
         this.observeProctoringModeStatus();
         this.registerCmdObservers();
         // The permission is read once here; later changes arrive through the status observer and
         // updateDialogTexts.
         int shareType = ZmConfMultiInstHelper.getInstance().getProctoringModeSharePermission();
         // The negative button reads Decline for a request and Cancel otherwise, and its listener
         // adds no action of its own.
         Dialog alertDialog = new ZmAlertDialog.Builder(activity).setTitle((CharSequence)this.getShareTitle(shareType)).setMessage(this.getShareMessage(shareType)).setCancelable(false).setVerticalOptionStyle(true).setNegativeButton(this.fromRequest ? us.zoom.videomeetings.R.string.zm_btn_decline : R.string.zm_btn_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
         }).setPositiveButton(R.string.zm_btn_start_sharing_458775, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               ZmProctoringModeDialog.dispatchStartShare(ZmProctoringModeDialog.this);
            }
         }).create();
         // Combined with setCancelable(false), this keeps taps outside the dialog from closing it.
         alertDialog.setCanceledOnTouchOutside(false);
         return alertDialog;
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Clears the shared manager; a later onResume of any instance sets it again.
      fragmentManager = null;
   }

   @Override
   public void onDestroyView() {
      // Observers are removed before super tears the view down; onCreateDialog adds them again if
      // the dialog is recreated.
      this.presenter.removeObservers();
      super.onDestroyView();
   }

   @Override
   public void onResume() {
      super.onResume();
      if (this.getActivity() != null) {
         // Points the shared manager at the current activity's manager, including after another
         // instance's onDestroy cleared it.
         fragmentManager = this.getActivity().getSupportFragmentManager();
      }

   }

   static {
      TAG = ZmProctoringModeDialog.class.getName();
   }
}
