/*
 * Dialog that asks the host to turn on the AI features still pending. The positive button runs
 * requestTurnOnFeatures. It checks admin enablement first and client version second, showing a
 * message and stopping on either failure. It then collects the pending feature code and sends it
 * with the conference info restored in onCreate. Pending means available but not yet started, and
 * it is evaluated on the SDK's current conference.
 */
package us.zoom.aicplus.conf.dialog.request;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.home.ViewUtils;


import java.util.ArrayList;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment;
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.proguard.AICPlusSettings;
import us.zoom.proguard.ConfInfoBundles;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ZmAlertDialogBuilder;
import us.zoom.videomeetings.R;

public class ZmAicRequestTurnOnAIFeaturesDialogFragment extends ZmAicBaseDialogFragment {
    /**
     * Returns at most one code, or an empty list when neither feature is pending. Example: summary
     * available and not started, questions already started, gives [1]. Both pending gives [3].
     */
    private ArrayList<Integer> collectFeatureTypes() {
        // Reads the SDK's current conference, not uiHelper, to decide which features are pending.
        ConfInstInfo2 mConfInfo = ZmMeetingSDKMgr.INSTANCE.getConfInstInfo();
        AICPlusSettings settings = AICPlusSettings.INSTANCE;
        boolean summaryPending = settings.isSummaryAvailable(mConfInfo) && !settings.isSummaryStarted(mConfInfo);
        boolean questionsPending = settings.isQuestionsAvailable(mConfInfo) && !settings.isQuestionsStarted(mConfInfo);
        // 1 = summary, 2 = questions, 3 = both
        ArrayList<Integer> arrayList = new ArrayList<>();
        if (summaryPending && questionsPending) {
            arrayList.add(3);
        } else if (summaryPending) {
            arrayList.add(1);
        } else if (questionsPending) {
            arrayList.add(2);
        }
        return arrayList;
    }

    /**
     * isWebinar comes from the dialog's build time, so the admin message matches the dialog's
     * wording.
     */
    private void requestTurnOnFeatures(boolean isWebinar) {
        AICPlusSettings settings = AICPlusSettings.INSTANCE;
        // The admin check comes first, so an admin-disabled state shows its message even on an
        // unsupported client.
        if (!settings.isEnabledByAdmin()) {
            ZmAlertDialogBuilder.getInstance().showMessage(isWebinar ? R.string.zm_aic_plus_webinar_cannot_start_host_793510 : R.string.zm_aic_plus_need_admin_for_ai_806694);
            return;
        }
        if (!settings.isClientVersionSupported()) {
            ZmAlertDialogBuilder.getInstance().showMessage(R.string.zm_aic_plus_admin_lower_client_for_ai_806694);
            return;
        }
        ArrayList<Integer> collectFeatureTypes = collectFeatureTypes();
        // An empty list is still sent when nothing is pending. Nothing is sent at all when
        // onCreate found no conference info.
        if (this.uiHelper != null) {
            ViewUtils.getSettings(ZmMeetingSDKMgr.INSTANCE).requestTurnOnFeatures(this.uiHelper, collectFeatureTypes);
        }
    }

    public static void show(FragmentManager fragmentManager, ConfInstInfo2 mConfInfo) {
        Bundle bundle = new Bundle();
        ConfInfoBundles.putConfInfo(bundle, "conf_info", mConfInfo);
        ZmAicRequestTurnOnAIFeaturesDialogFragment zmAicRequestTurnOnAIFeaturesDialogFragment = new ZmAicRequestTurnOnAIFeaturesDialogFragment();
        zmAicRequestTurnOnAIFeaturesDialogFragment.setArguments(bundle);
        zmAicRequestTurnOnAIFeaturesDialogFragment.show(fragmentManager, ZmAicRequestTurnOnAIFeaturesDialogFragment.class.getName());
    }

    @Override // us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment
    public Dialog createAicDialog(Bundle bundle) {
        boolean isWebinar = AICPlusSettings.INSTANCE.isWebinar();
        // The lambda captures the isWebinar value read here rather than re-reading the setting on
        // click.
        return new ZmAlertDialogBuilder.Params.Builder().setTitle(R.string.zm_aic_plus_turn_on_all_features_806694).setMessage(isWebinar ? R.string.zm_aic_plus_webinar_request_access_qustions_content_793510 : R.string.zm_aic_plus_request_access_806694).setNegativeButton(new ZmAlertDialogBuilder.Params.Button(true, R.string.zm_btn_not_now_87408, null)).setPositiveButton(new ZmAlertDialogBuilder.Params.Button(true, R.string.zm_ask_host_turn_off_ai_ask_647125, () -> requestTurnOnFeatures(isWebinar))).build().createDialog(getActivity());
    }

    @Override // us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment, androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Uses the "conf_info" key that show wrote.
            this.uiHelper = ConfInfoBundles.getConfInfo(arguments, "conf_info");
        }
    }

    @Override // us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment
    public AicDialogFragmentType getFragmentType() {
        return AicDialogFragmentType.ZmAicRequestTurnOnAIFeaturesDialogFragment;
    }
}
