/*
 * Confirmation dialog for sending a request for access to questions. show stores the conference
 * info under "conf_info", and onCreate restores it into uiHelper. createAicDialog always builds
 * the full dialog, titled with webinar or meeting wording. Its Send request button calls
 * requestAccessQuery on the settings object, and missing conference info is only checked at that
 * point.
 */
package us.zoom.aicplus.conf.dialog.request;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.home.ViewUtils;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment;
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.proguard.AICPlusSettings;
import us.zoom.proguard.ConfInfoBundles;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ZmAlertDialogBuilder;
import us.zoom.videomeetings.R;

public class ZmAicRequestAccessQueryConfirmDialogFragment extends ZmAicBaseDialogFragment {
    /**
     * Static entry point used by the positive button's lambda.
     */
    public static void onSendRequestClicked(ZmAicRequestAccessQueryConfirmDialogFragment fragment) {
        fragment.sendAccessQuery();
    }

    /**
     * Sends nothing when onCreate found no conference info, so pressing the button then has no
     * request effect.
     */
    private void sendAccessQuery() {
        if (this.uiHelper != null) {
            ViewUtils.getSettings(ZmMeetingSDKMgr.INSTANCE).requestAccessQuery(this.uiHelper);
        }
    }

    /**
     * The conference info travels through the arguments, so a recreated fragment gets it back in
     * onCreate.
     */
    public static void show(FragmentManager fragmentManager, ConfInstInfo2 mConfInfo) {
        Bundle bundle = new Bundle();
        ConfInfoBundles.putConfInfo(bundle, "conf_info", mConfInfo);
        ZmAicRequestAccessQueryConfirmDialogFragment zmAicRequestAccessQueryConfirmDialogFragment = new ZmAicRequestAccessQueryConfirmDialogFragment();
        zmAicRequestAccessQueryConfirmDialogFragment.setArguments(bundle);
        zmAicRequestAccessQueryConfirmDialogFragment.show(fragmentManager, ZmAicRequestAccessQueryConfirmDialogFragment.class.getName());
    }

    @Override // us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment
    public Dialog createAicDialog(Bundle bundle) {
        // The title wording depends on isWebinar when the dialog is built. Cancel has a null
        // action, and only the positive button sends.
        return new ZmAlertDialogBuilder.Params.Builder().setTitle(AICPlusSettings.INSTANCE.isWebinar() ? R.string.zm_aic_plus_request_access_webinar_questions_title_1159268 : R.string.zm_aic_plus_request_access_meeting_questions_title_1159268).setNegativeButton(new ZmAlertDialogBuilder.Params.Button(true, R.string.cancel, null)).setPositiveButton(new ZmAlertDialogBuilder.Params.Button(true, R.string.zm_qr_connect_btn_send_request_580145, () -> onSendRequestClicked(this))).build().createDialog(getActivity());
    }

    @Override // us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment, androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments uiHelper stays unset, and sendAccessQuery then skips the request.
            this.uiHelper = ConfInfoBundles.getConfInfo(arguments, "conf_info");
        }
    }

    @Override // us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment
    public AicDialogFragmentType getFragmentType() {
        return AicDialogFragmentType.ZmAicRequestAccessQueryConfirmDialogFragment;
    }
}
