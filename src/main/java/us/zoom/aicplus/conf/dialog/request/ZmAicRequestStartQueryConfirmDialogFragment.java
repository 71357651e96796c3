/*
 * Confirmation dialog asking the host to start questions. It needs no arguments: show passes an
 * empty Bundle, and the dialog reads only the webinar setting to pick its title and message. The
 * positive button runs the static confirmStartQuery. That method forwards to requestStartQuery,
 * which sends the fixed codes 64 and 2 through AicFeatureRequester.
 */
package us.zoom.aicplus.conf.dialog.request;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;


import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment;
import us.zoom.proguard.AICPlusSettings;
import us.zoom.proguard.AicFeatureRequester;
import us.zoom.proguard.ZmAlertDialogBuilder;
import us.zoom.videomeetings.R;

public class ZmAicRequestStartQueryConfirmDialogFragment extends ZmAicBaseDialogFragment {
    /**
     * Static and stateless, so it can serve as a method reference for the button without holding a
     * fragment instance.
     */
    public static void confirmStartQuery() {
        requestStartQuery();
    }

    private static void requestStartQuery() {
        // Always sends the same pair of codes, with no conference info or fragment state involved.
        AicFeatureRequester.INSTANCE.sendRequest(64, 2);
    }

    public static void show(FragmentManager fragmentManager) {
        ZmAicRequestStartQueryConfirmDialogFragment zmAicRequestStartQueryConfirmDialogFragment = new ZmAicRequestStartQueryConfirmDialogFragment();
        // An empty Bundle is still set, so getArguments returns non-null.
        zmAicRequestStartQueryConfirmDialogFragment.setArguments(new Bundle());
        zmAicRequestStartQueryConfirmDialogFragment.show(fragmentManager, ZmAicRequestStartQueryConfirmDialogFragment.class.getName());
    }

    @Override // us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment
    public Dialog createAicDialog(Bundle bundle) {
        boolean isWebinar = AICPlusSettings.INSTANCE.isWebinar();
        // Both the title and the message switch on isWebinar together. Not now has a null action.
        return new ZmAlertDialogBuilder.Params.Builder().setTitle(isWebinar ? R.string.zm_aic_plus_webinar_request_access_qustions_793510 : R.string.zm_aic_plus_ask_host_to_start_806694).setMessage(isWebinar ? R.string.zm_aic_plus_webinar_request_access_qustions_content_793510 : R.string.zm_aic_plus_request_access_806694).setNegativeButton(new ZmAlertDialogBuilder.Params.Button(true, R.string.zm_btn_not_now_87408, null)).setPositiveButton(new ZmAlertDialogBuilder.Params.Button(true, R.string.zm_ask_host_turn_off_ai_ask_647125, ZmAicRequestStartQueryConfirmDialogFragment::confirmStartQuery)).build().createDialog(getActivity());
    }

    @Override // us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment
    public AicDialogFragmentType getFragmentType() {
        return AicDialogFragmentType.ZmAicRequestStartQueryConfirmDialogFragment;
    }
}
