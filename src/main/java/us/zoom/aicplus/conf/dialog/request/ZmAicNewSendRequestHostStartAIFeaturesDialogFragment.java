/*
 * Builds a confirmation dialog that asks the host to start AI features. show packs the conference
 * info, a feature code and three flags into the fragment arguments, and onCreate reads them back
 * into fields. createAicDialog picks a title from the feature code and the webinar setting. The
 * Send request button passes the three flags to the settings object's requestHostStartFeatures. If
 * the code has no title or the conference info is missing, an empty dialog is built instead.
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

public class ZmAicNewSendRequestHostStartAIFeaturesDialogFragment extends ZmAicBaseDialogFragment {
    /**
     * Argument keys written by show and read back by onCreate. Both sides must use the same
     * strings, or the fields keep their defaults.
     */
    private static final String ARG_AIC_FEATURE_TYPE = "aic_feature";
    private static final String ARG_QUESTION = "question";
    private static final String ARG_SUMMARY = "summary";
    private static final String ARG_TRANSCRIPT = "transcript";
    /**
     * Selects the title: codes 2 and 1 have titles, and any other code leads to an empty dialog.
     */
    private int aicFeature = 0;
    /**
     * These three flags are forwarded unchanged on send. Each stays false when the fragment has no
     * arguments.
     */
    private boolean question = false;
    private boolean summary = false;
    private boolean transcript = false;

    /**
     * Static entry point that the positive button's lambda calls with this fragment.
     */
    public static void onSendRequestClicked(ZmAicNewSendRequestHostStartAIFeaturesDialogFragment fragment) {
        fragment.sendStartRequest();
    }

    /**
     * Maps the feature code to a title resource, using webinar or meeting wording, and returns 0
     * for any other code. Example: feature 2 in a webinar gives the webinar questions title, and
     * feature 5 gives 0.
     */
    private int getFeatureMessageRes(int feature) {
        boolean isWebinar = AICPlusSettings.INSTANCE.isWebinar();
        if (feature == 2) {
            if (isWebinar) {
                return R.string.zm_aic_plus_request_host_start_webinar_questions_1121770;
            }
            return R.string.zm_aic_plus_request_host_start_meeting_questions_1121770;
        }
        if (feature == 1) {
            if (isWebinar) {
                return R.string.zm_aic_plus_request_host_start_webinar_summary_1121770;
            }
            return R.string.zm_aic_plus_request_host_start_meeting_summary_1121770;
        }
        return 0;
    }

    private void sendStartRequest() {
        // Reachable only from the positive button, and createAicDialog adds that button only when
        // uiHelper is non-null.
        ViewUtils.getSettings(ZmMeetingSDKMgr.INSTANCE).requestHostStartFeatures(this.uiHelper, this.question, this.summary, this.transcript);
    }

    /**
     * State goes into the arguments Bundle rather than the constructor, so the FragmentManager can
     * recreate the fragment with the same values. The class name serves as the tag.
     */
    public static void show(FragmentManager fragmentManager, ConfInstInfo2 mConfInfo, int feature, boolean question, boolean summary, boolean transcript) {
        Bundle bundle = new Bundle();
        ConfInfoBundles.putConfInfo(bundle, "conf_info", mConfInfo);
        bundle.putInt(ARG_AIC_FEATURE_TYPE, feature);
        bundle.putBoolean(ARG_QUESTION, question);
        bundle.putBoolean("summary", summary);
        bundle.putBoolean(ARG_TRANSCRIPT, transcript);
        ZmAicNewSendRequestHostStartAIFeaturesDialogFragment zmAicNewSendRequestHostStartAIFeaturesDialogFragment = new ZmAicNewSendRequestHostStartAIFeaturesDialogFragment();
        zmAicNewSendRequestHostStartAIFeaturesDialogFragment.setArguments(bundle);
        zmAicNewSendRequestHostStartAIFeaturesDialogFragment.show(fragmentManager, ZmAicNewSendRequestHostStartAIFeaturesDialogFragment.class.getName());
    }

    @Override // us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment
    public Dialog createAicDialog(Bundle bundle) {
        int featureMessageRes = getFeatureMessageRes(this.aicFeature);
        // Either an unknown feature code or absent conference info ends in the empty dialog, so no
        // send button exists in those cases.
        if (featureMessageRes == 0 || this.uiHelper == null) {
            return createEmptyDialog();
        }
        return new ZmAlertDialogBuilder.Params.Builder().setTitle(featureMessageRes).setNegativeButton(new ZmAlertDialogBuilder.Params.Button(true, R.string.zm_btn_cancel_160917, null)).setPositiveButton(new ZmAlertDialogBuilder.Params.Button(true, R.string.zm_qr_connect_btn_send_request_580145, () -> onSendRequestClicked(this))).build().createDialog(getActivity());
    }

    @Override // us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment, androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Reads the "conf_info" key that show wrote with putConfInfo.
            this.uiHelper = ConfInfoBundles.getConfInfo(arguments, "conf_info");
            this.aicFeature = arguments.getInt(ARG_AIC_FEATURE_TYPE);
            this.question = arguments.getBoolean(ARG_QUESTION);
            this.summary = arguments.getBoolean("summary");
            this.transcript = arguments.getBoolean(ARG_TRANSCRIPT);
        }
    }

    @Override // us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment
    public AicDialogFragmentType getFragmentType() {
        return AicDialogFragmentType.ZmAicNewSendRequestHostStartAIFeaturesDialogFragment;
    }
}
