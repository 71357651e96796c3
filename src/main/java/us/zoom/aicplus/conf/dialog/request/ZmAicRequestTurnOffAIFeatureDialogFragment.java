/*
 * Confirmation dialog for turning off AI features. The positive button runs the static
 * turnOffFeature. On an unsupported client version it only shows the controller's unsupported tip.
 * Otherwise it sends the currently running features with code 1 through AicFeatureRequester, then
 * records an interaction event. The event is built as a protobuf message from fixed numeric fields
 * and sent as bytes.
 */
package us.zoom.aicplus.conf.dialog.request;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.adapter.MessengerFactory;
import com.belrozo.videobox.confapp.ConfAppProtos;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment;
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.proguard.AICPlusSettings;
import us.zoom.proguard.AicCompanionController;
import us.zoom.proguard.AicFeatureRequester;
import us.zoom.proguard.ZmAlertDialogBuilder;
import us.zoom.videomeetings.R;

public class ZmAicRequestTurnOffAIFeatureDialogFragment extends ZmAicBaseDialogFragment {
    /**
     * Static so the button can use it as a method reference, since no fragment state is needed.
     */
    public static void confirmTurnOff() {
        turnOffFeature();
    }

    public static void show(FragmentManager fragmentManager) {
        // Empty arguments, because the dialog and its action read no per-instance data.
        Bundle bundle = new Bundle();
        ZmAicRequestTurnOffAIFeatureDialogFragment zmAicRequestTurnOffAIFeatureDialogFragment = new ZmAicRequestTurnOffAIFeatureDialogFragment();
        zmAicRequestTurnOffAIFeatureDialogFragment.setArguments(bundle);
        zmAicRequestTurnOffAIFeatureDialogFragment.show(fragmentManager, ZmAicRequestTurnOffAIFeatureDialogFragment.class.getName());
    }

    /**
     * Both branches are exclusive: the unsupported tip path sends neither the request nor the
     * event.
     */
    private static void turnOffFeature() {
        AICPlusSettings settings = AICPlusSettings.INSTANCE;
        if (!settings.isClientVersionSupported()) {
            AicCompanionController.getInstance().showUnsupportedTip(1);
        } else {
            // The feature set is whatever getRunningFeatures reports at click time, queried with
            // null.
            AicFeatureRequester.INSTANCE.sendRequest((int) settings.getRunningFeatures(null), 1);
            ZmMeetingSDKMgr zmMeetingSDKMgr = ZmMeetingSDKMgr.INSTANCE;
            // Runs only after the request is sent and only on the supported branch. The event goes
            // out for the SDK's current conference.
            MessengerFactory.get(zmMeetingSDKMgr).sendInteractInfo(zmMeetingSDKMgr.getConfInstInfo(), ConfAppProtos.MeetingInteractInfo.newBuilder().setEventSource(86).setFeatureName(62).setEventType(2).setEventName(421).setEventLocation(206).build().toByteArray());
        }
    }

    @Override // us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment
    public Dialog createAicDialog(Bundle bundle) {
        // The title is fixed with no webinar variant. Cancel has a null action.
        return new ZmAlertDialogBuilder.Params.Builder().setTitle(R.string.zm_aic_plus_ask_turn_off_features_1121770).setNegativeButton(new ZmAlertDialogBuilder.Params.Button(true, R.string.zm_btn_cancel, null)).setPositiveButton(new ZmAlertDialogBuilder.Params.Button(true, R.string.zm_ask_host_turn_off_ai_ask_647125, ZmAicRequestTurnOffAIFeatureDialogFragment::confirmTurnOff)).build().createDialog(getActivity());
    }

    @Override // us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment
    public AicDialogFragmentType getFragmentType() {
        return AicDialogFragmentType.ZmAicRequestTurnOffAIFeatureDialogFragment;
    }
}
