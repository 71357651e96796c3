/*
 * Informational dialog saying that question access cannot be started, worded for a webinar or a
 * meeting. It has a single Got it button with no action. show stores the conference info in the
 * arguments, and onCreate restores it into uiHelper.
 */
package us.zoom.aicplus.conf.dialog.request;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment;
import us.zoom.proguard.AICPlusSettings;
import us.zoom.proguard.ConfInfoBundles;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ZmAlertDialogBuilder;
import us.zoom.videomeetings.R;

public class ZmAicRequestCannotAccessQueryDialogFragment extends ZmAicBaseDialogFragment {
    /**
     * Arguments are used instead of constructor parameters so the fragment can be recreated with
     * the same conference info.
     */
    public static void show(FragmentManager fragmentManager, ConfInstInfo2 mConfInfo) {
        Bundle bundle = new Bundle();
        ConfInfoBundles.putConfInfo(bundle, "conf_info", mConfInfo);
        ZmAicRequestCannotAccessQueryDialogFragment zmAicRequestCannotAccessQueryDialogFragment = new ZmAicRequestCannotAccessQueryDialogFragment();
        zmAicRequestCannotAccessQueryDialogFragment.setArguments(bundle);
        zmAicRequestCannotAccessQueryDialogFragment.show(fragmentManager, ZmAicRequestCannotAccessQueryDialogFragment.class.getName());
    }

    @Override // us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment
    public Dialog createAicDialog(Bundle bundle) {
        // The title is chosen from isWebinar when the dialog is built. The positive button has a
        // null action, so it only acknowledges the message, and there is no negative button.
        return new ZmAlertDialogBuilder.Params.Builder().setTitle(AICPlusSettings.INSTANCE.isWebinar() ? R.string.zm_aic_plus_access_cannot_start_webinar_tips_1159268 : R.string.zm_aic_plus_access_cannot_start_meeting_tips_1159268).setPositiveButton(new ZmAlertDialogBuilder.Params.Button(true, R.string.zm_btn_got_it, null)).build().createDialog(getActivity());
    }

    @Override // us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment, androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Uses the "conf_info" key written by show. If the fragment has no arguments, uiHelper
            // is left unset.
            this.uiHelper = ConfInfoBundles.getConfInfo(arguments, "conf_info");
        }
    }

    @Override // us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment
    public AicDialogFragmentType getFragmentType() {
        return AicDialogFragmentType.ZmAicRequestCannotAccessQueryDialogFragment;
    }
}
