/*
 * Confirmation dialog asking the host to start a summary, titled for a webinar or a meeting. It
 * has a Cancel button and a positive button whose action is a new SummaryDialogLauncher instance.
 * confirmStartSummary forwards to requestStartSummary, which sends the fixed codes 32 and 2
 * through AicFeatureRequester.
 */
package us.zoom.aicplus.conf.dialog.request;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import media.metadata.SummaryDialogLauncher;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment;
import us.zoom.proguard.AICPlusSettings;
import us.zoom.proguard.AicFeatureRequester;
import us.zoom.proguard.ZmAlertDialogBuilder;
import us.zoom.videomeetings.R;

public class ZmAicRequestStartSummaryConfirmDialogFragment extends ZmAicBaseDialogFragment {
    /**
     * Static and stateless, so callers need no fragment instance.
     */
    public static void confirmStartSummary() {
        requestStartSummary();
    }

    private static void requestStartSummary() {
        // Always sends the same code pair, with no conference info attached.
        AicFeatureRequester.INSTANCE.sendRequest(32, 2);
    }

    public static void show(FragmentManager fragmentManager) {
        ZmAicRequestStartSummaryConfirmDialogFragment zmAicRequestStartSummaryConfirmDialogFragment = new ZmAicRequestStartSummaryConfirmDialogFragment();
        zmAicRequestStartSummaryConfirmDialogFragment.setArguments(new Bundle());
        // The arguments are set to an empty Bundle, since the dialog reads nothing from them.
        zmAicRequestStartSummaryConfirmDialogFragment.show(fragmentManager, ZmAicRequestStartSummaryConfirmDialogFragment.class.getName());
    }

    @Override // us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment
    public Dialog createAicDialog(Bundle bundle) {
        // The title depends on isWebinar when the dialog is built. Cancel has a null action, and
        // the positive action is the SummaryDialogLauncher object.
        return new ZmAlertDialogBuilder.Params.Builder().setTitle(AICPlusSettings.INSTANCE.isWebinar() ? R.string.zm_aic_plus_webinar_request_start_summary_title_793510 : R.string.zm_aic_plus_ask_host_start_summary_806694).setNegativeButton(new ZmAlertDialogBuilder.Params.Button(true, R.string.zm_btn_cancel, null)).setPositiveButton(new ZmAlertDialogBuilder.Params.Button(true, R.string.zm_ask_host_turn_off_ai_ask_647125, new SummaryDialogLauncher())).build().createDialog(getActivity());
    }

    @Override // us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment
    public AicDialogFragmentType getFragmentType() {
        return AicDialogFragmentType.ZmAicRequestStartSummaryConfirmDialogFragment;
    }
}
