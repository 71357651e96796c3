/*
 * Shows a two-button dialog about starting a practice session. Its primary button opens a second
 * alert, where Start sends command 131 to the conference instance and Cancel runs no action. The
 * fragment dismisses itself whenever the practice session LiveData emits, and through its base
 * class it also closes when the meeting UI mode becomes Closed. show adds a new instance each
 * time, tagged with the class name.
 */
package us.zoom.aicplus.conf.dialog.ohter;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment;
import us.zoom.aicplus.conf.viewmodel.AicPlusReceiveConfViewModel;
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.proguard.AICPlusSettings;
import us.zoom.proguard.ConfInstInfo2;
import tracking.MessengerFactory;
import us.zoom.proguard.ZmAlertDialogBuilder;
import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.videomeetings.R;

public class ZmAicPracticeSessionStartDialogFragment extends ZmAicBaseDialogFragment {

    public static void show(FragmentManager fm) {
        // An empty bundle is still set, so getArguments is non-null for this fragment.
        Bundle bundle = new Bundle();
        ZmAicPracticeSessionStartDialogFragment zmAicPracticeSessionStartDialogFragment = new ZmAicPracticeSessionStartDialogFragment();
        zmAicPracticeSessionStartDialogFragment.setArguments(bundle);
        zmAicPracticeSessionStartDialogFragment.show(fm, ZmAicPracticeSessionStartDialogFragment.class.getName());
    }

    /**
     * The emitted value is ignored, so any emission, true or false, dismisses the dialog.
     */
    private void dismissOnSessionEvent(Boolean startNow) {
        dismissAllowingStateLoss();
    }

    private void showStartDialog(Activity hostActivity) {
        // With no host activity, such as after the fragment is detached, no prompt is shown.
        if (hostActivity == null) {
            return;
        }
        AICPlusSettings aICPlusSettings = AICPlusSettings.INSTANCE;
        // The message includes the display name when AICPlusSettings has one and uses the generic
        // text otherwise. This prompt is a separate ZmAlertDialog built on the activity.
        new ZmAlertDialog.Builder(hostActivity).setTitle(R.string.zm_webinar_practice_mode_dlg_title_244724).setMessage(aICPlusSettings.hasDisplayName() ? hostActivity.getString(R.string.zm_webinar_practice_mode_dlg_txt_377018, aICPlusSettings.getDisplayName()) : hostActivity.getString(R.string.zm_webinar_practice_mode_dlg_txt_244724)).setPositiveButton(R.string.zm_btn_start, new PracticeStartClickListener()).setNegativeButton(R.string.zm_btn_cancel, new PracticeCancelClickListener()).create().show();
    }

    private static void startPracticeSession(DialogInterface dialog, int which) {
        ZmMeetingSDKMgr iMeetingSDKImp = ZmMeetingSDKMgr.INSTANCE;
        ConfInstInfo2 confInstInfo = iMeetingSDKImp.getConfInstInfo();
        // The dialog and button arguments are unused; only the command number goes out, with the
        // conference instance info from the SDK manager.
        iMeetingSDKImp.getConfModule().getConfInstApi().sendCommand(confInstInfo, 131);
    }

    private static void onIgnoreClicked(DialogInterface dialog, int which) {
        // Cancelling only closes the dialog.
    }

    /**
     * Public entry point for PracticeStartClickListener, which holds no fragment reference and so
     * passes only the dialog and the button index.
     */
    public static void onStartClick(DialogInterface dialog, int which) {
        startPracticeSession(dialog, which);
    }

    public static void onCancelClick(DialogInterface dialog, int which) {
        onIgnoreClicked(dialog, which);
    }

    /**
     * The dialog's primary button reaches this when pressed.
     */
    public static void onStartNowClicked(ZmAicPracticeSessionStartDialogFragment zmAicPracticeSessionStartDialogFragment) {
        zmAicPracticeSessionStartDialogFragment.showStartPrompt();
    }

    private void showStartPrompt() {
        showStartDialog(getActivity());
    }

    @Override
    public Dialog createAicDialog(Bundle savedInstanceState) {
        // The primary button runs onStartNowClicked, which opens the start prompt. The
        // secondary button has no callback.
        return new ZmAlertDialogBuilder.Params.Builder().setTitle(R.string.zm_aic_plus_webinar_start_title_793510).setPositiveButton(new ZmAlertDialogBuilder.Params.Button(true, R.string.zm_aic_plus_webinar_start_button_now_793510, () -> onStartNowClicked(this))).setNegativeButton(new ZmAlertDialogBuilder.Params.Button(true, R.string.zm_btn_ok, null)).build().createDialog(getActivity());
    }

    @Override
    public AicDialogFragmentType getFragmentType() {
        return AicDialogFragmentType.ZmAicPracticeSessionStartDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fragment is the lifecycle owner. With no activity attached, nothing is observed, so
        // session updates never dismiss this dialog.
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The view model is looked up with the host activity, while the base class passes the
        // fragment itself.
        AicPlusReceiveConfViewModel aicPlusReceiveConfViewModel = (AicPlusReceiveConfViewModel) MessengerFactory.Holder.INSTANCE.getInstance().findViewModel(activity, AicPlusReceiveConfViewModel.class);
        aicPlusReceiveConfViewModel.getPracticeSessionLiveData().observe(this, startNow -> dismissOnSessionEvent(startNow));
    }
}
