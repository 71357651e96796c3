/*
 * Dialog that lets a participant ask for an AI feature to be enabled. show stores the conference
 * info and a feature code, and onCreate restores them. createAicDialog maps codes 3, 1 and 2 to a
 * title and message pair; any other code, or missing conference info, gives an empty dialog.
 * Pressing Send request wraps the code in a one-element list for requestEnableFeatures. A result
 * of 2 triggers the companion controller's onEnableRequestResult.
 */
package us.zoom.aicplus.conf.dialog.request;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import app.home.ViewUtils;
import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment;
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.proguard.AicCompanionController;
import us.zoom.proguard.ConfInfoBundles;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ZmAlertDialogBuilder;
import us.zoom.videomeetings.R;

public class ZmAicRequestAicEnableDialogFragment extends ZmAicBaseDialogFragment {
    private static final String ARG_AIC_FEATURE_TYPE = "aic_feature";
    /**
     * Defaults to 0 when no arguments exist, which createAicDialog turns into an empty dialog.
     */
    private int aicFeature;

    /**
     * Sends with the conference info restored in onCreate.
     */
    private void requestEnable() {
        sendEnableRequest(this.uiHelper);
    }

    private void sendEnableRequest(ConfInstInfo2 mConfInfo) {
        ZmMeetingSDKMgr zmMeetingSDKMgr = ZmMeetingSDKMgr.INSTANCE;
        // The guard checks the SDK's current conference, not the passed-in info. If that
        // conference has no context, nothing is sent.
        ConfInstInfo2 currentConfInfo = zmMeetingSDKMgr.getConfInstInfo();
        if (zmMeetingSDKMgr.getConfModule().getConfInstApi().getConfContext(currentConfInfo) == null) {
            return;
        }
        // The list always holds exactly the one stored code. For example, feature 1 sends [1].
        ArrayList<Integer> arrayList = new ArrayList<>();
        arrayList.add(Integer.valueOf(this.aicFeature));
        // Only a result of 2 notifies the controller, and other results are ignored here.
        if (ViewUtils.getSettings(zmMeetingSDKMgr).requestEnableFeatures(mConfInfo, arrayList) == 2) {
            AicCompanionController.getInstance().onEnableRequestResult();
        }
    }

    public static void show(FragmentManager fragmentManager, ConfInstInfo2 mConfInfo, int feature) {
        Bundle bundle = new Bundle();
        ConfInfoBundles.putConfInfo(bundle, "conf_info", mConfInfo);
        bundle.putInt(ARG_AIC_FEATURE_TYPE, feature);
        ZmAicRequestAicEnableDialogFragment zmAicRequestAicEnableDialogFragment = new ZmAicRequestAicEnableDialogFragment();
        zmAicRequestAicEnableDialogFragment.setArguments(bundle);
        zmAicRequestAicEnableDialogFragment.show(fragmentManager, ZmAicRequestAicEnableDialogFragment.class.getName());
    }

    @Override // us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment
    public Dialog createAicDialog(Bundle bundle) {
        int titleRes;
        int feature = this.aicFeature;
        // Starts at 0 so that an unknown code leaves both resources at 0.
        int infoRes = 0;
        if (feature == 3) {
            titleRes = R.string.zm_aic_plus_ask_admin_enable_aic_title_806694;
            infoRes = R.string.zm_aic_plus_ask_admin_enable_aic_info_806694;
        } else if (feature == 1) {
            titleRes = R.string.zm_aic_plus_ask_admin_enable_summary_title_806694;
            infoRes = R.string.zm_aic_plus_ask_admin_enable_summary_info_806694;
        } else if (feature == 2) {
            titleRes = R.string.zm_aic_plus_ask_admin_enable_questions_title_806694;
            infoRes = R.string.zm_aic_plus_ask_admin_enable_questions_info_806694;
        } else {
            titleRes = 0;
        }
        // Example: feature 2 with conference info gives the questions title and message with
        // Cancel and Send request. Feature 0 leaves titleRes at 0 and gives the empty dialog.
        return (titleRes == 0 || infoRes == 0 || this.uiHelper == null) ? createEmptyDialog() : new ZmAlertDialogBuilder.Params.Builder().setTitle(titleRes).setMessage(infoRes).setNegativeButton(new ZmAlertDialogBuilder.Params.Button(true, R.string.zm_btn_cancel, null)).setPositiveButton(new ZmAlertDialogBuilder.Params.Button(true, R.string.zm_qr_connect_btn_send_request_580145, () -> requestEnable())).build().createDialog(getActivity());
    }

    @Override // us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment, androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.uiHelper = ConfInfoBundles.getConfInfo(arguments, "conf_info");
            // Read with the same key that show used.
            this.aicFeature = arguments.getInt(ARG_AIC_FEATURE_TYPE);
        }
    }

    @Override // us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment
    public AicDialogFragmentType getFragmentType() {
        return AicDialogFragmentType.ZmAicRequestAicEnableDialogFragment;
    }
}
