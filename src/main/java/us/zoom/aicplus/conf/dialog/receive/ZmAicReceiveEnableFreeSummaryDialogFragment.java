/*
 * Shows a dialog offering the summary feature, with its text taken from free-trial info when that
 * info is present. `fromRequest` selects the title source: the sender's name, or the anonymous
 * title, when true, and otherwise the trial title or a default string. `prepareContent` fills the
 * title, description and positive label, and `createAicDialog` and `refresh` both use it. The
 * positive button runs `enableFreeSummary`, which acts on the summary strategy. The neutral "maybe
 * later" button runs `requestFreeSummary`, which enables summary only in a narrow case.
 */
package us.zoom.aicplus.conf.dialog.receive;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.ConfAppProtos;

import aichelper.AicConfHelper;
import app.home.ViewUtils;

import java.util.ArrayList;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment;
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.proguard.AICPlusSettings;
import us.zoom.proguard.AicEventLogger;
import us.zoom.proguard.ConfInfoBundles;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ToastUtils;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.UserInfo;
import us.zoom.proguard.ZmAlertDialogBuilder;
import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.videomeetings.R;

/**
 * Dialog to ask for enabling free summary for the user
 */
public class ZmAicReceiveEnableFreeSummaryDialogFragment extends ZmAicBaseDialogFragment {

    private long sendId;
    private String titleText;
    private String descriptionText;
    @StringRes
    private int buttonTextRes;

    /**
     * Stays false when the argument is missing.
     */
    private boolean fromRequest = false;

    /**
     * `confInstInfo` may be null. `prepareContent` then returns false, and `createAicDialog` falls
     * back to an empty dialog.
     */
    public static void show(@NonNull FragmentManager fragmentManager, @Nullable ConfInstInfo2 confInstInfo, long sendId, boolean fromRequest) {
        Bundle args = new Bundle();
        ConfInfoBundles.putConfInfo(args, "conf_info", confInstInfo);
        args.putLong("send_id", sendId);
        args.putBoolean("from_request", fromRequest);
        ZmAicReceiveEnableFreeSummaryDialogFragment fragment = new ZmAicReceiveEnableFreeSummaryDialogFragment();
        fragment.setArguments(args);
        fragment.show(fragmentManager, ZmAicReceiveEnableFreeSummaryDialogFragment.class.getName());
    }

    /**
     * The result of `prepareContent` is not checked. When it stops early, the fields keep their
     * earlier values, and those are the values applied to the dialog.
     */
    public void refresh(ConfInstInfo2 confInstInfo, long sendId, boolean fromRequest) {
        this.uiHelper = confInstInfo;
        this.sendId = sendId;
        this.fromRequest = fromRequest;
        prepareContent();
        Dialog dialog = getDialog();
        if (dialog instanceof ZmAlertDialog) {
            Context context = getActivity();
            if (context == null) {
                return;
            }
            ((ZmAlertDialog) dialog).setTitleText(titleText);
            ((ZmAlertDialog) dialog).setMessageText(descriptionText);
            TextView textView = ((ZmAlertDialog) dialog).getButtonView(-1);
            if (textView != null) {
                textView.setText(context.getString(buttonTextRes));
            }
        }
    }

    /**
     * Acts only when `fromRequest` is set, the conference instance type is 1, the feature is
     * enabled and `uiHelper` is present. In that case it enables summary for `sendId`.
     */
    private void requestFreeSummary() {
        if (fromRequest) {
            ZmMeetingSDKMgr session = ZmMeetingSDKMgr.INSTANCE;
            int meetingType = session.getConfModule().getConfInstType();
            boolean relayCheckAuthorize = 1 == meetingType;
            if (relayCheckAuthorize && AICPlusSettings.INSTANCE.isAicPlusEnabled() && uiHelper != null) {
                AicConfHelper.getInstance(session).enableSummary(uiHelper, sendId);
            }
        }
    }

    private void enableFreeSummary() {
        if (!AICPlusSettings.INSTANCE.isAicPlusEnabled()) {
            return;
        }
        if (uiHelper == null) return;
        ZmMeetingSDKMgr session = ZmMeetingSDKMgr.INSTANCE;
        // Strategy 1 requests feature 1 and logs event 3 with a sender id of 0. Strategy 2 shows
        // the summary text as a toast when that text is non-empty. Strategies 0 and 3 return with
        // no effect.
        int strategy = AicConfHelper.getInstance(session).getSummaryStrategy(uiHelper);
        if (strategy == 0 ||
                strategy == 3) {
            return;
        }
        if (strategy == 1) {
            ArrayList<Integer> list = new ArrayList<>();
            list.add(1);
            ViewUtils.getSettings(session).requestTurnOnFeatures(uiHelper, list);
            AicEventLogger.getInstance().log(3, false, true, 0, 1, "");
        }
        if (strategy == 2) {
            String txt = AicConfHelper.getInstance(session).getSummaryText(uiHelper);
            if (!StringUtils.isEmptyOrNull(txt)) {
                ToastUtils.showToast(txt);
            }
        }
    }

    @NonNull
    @Override
    public Dialog createAicDialog(@Nullable Bundle savedInstanceState) {
        boolean prep = prepareContent();
        // This check catches null text left over from an earlier early return in `prepareContent`.
        if (!prep || descriptionText == null || titleText == null) {
            return createEmptyDialog();
        }
        Dialog dlg = new ZmAlertDialogBuilder.Params.Builder()
            .setTitle(titleText)
            .setMessage(descriptionText)
            .setNeutralButton(new ZmAlertDialogBuilder.Params.Button(true, R.string.zm_maybe_later_806694, this::requestFreeSummary))
            .setPositiveButton(new ZmAlertDialogBuilder.Params.Button(true, buttonTextRes, this::enableFreeSummary))
            .build()
            .createDialog(getActivity());
        return dlg == null ? createEmptyDialog() : dlg;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            uiHelper = ConfInfoBundles.getConfInfo(args, "conf_info");
            sendId = args.getLong("send_id");
            fromRequest = args.getBoolean("from_request");
        }
    }

    @Override
    public AicDialogFragmentType getFragmentType() {
        return AicDialogFragmentType.ZmAicReceiveEnableFreeSummaryDialogFragment;
    }

    /**
     * Returns false only when there is no activity or no `uiHelper`, or when, on the named
     * `fromRequest` path, the participant or name is missing. On that last path the title may be
     * stale and the description is not updated.
     */
    public boolean prepareContent() {
        Context context = getActivity();
        if (context == null) return false;
        if (uiHelper == null) return false;
        ZmMeetingSDKMgr session = ZmMeetingSDKMgr.INSTANCE;
        // `trialInfo` may be null. The title and description then fall back to resource strings.
        ConfAppProtos.AIFreeTrialInfo trialInfo = AicConfHelper.getInstance(session).getFreeTrialInfo(uiHelper);

        // Setup the title text
        if (fromRequest) {
            if (AICPlusSettings.INSTANCE.isAnonymous()) {
                titleText = context.getString(R.string.zm_aic_plus_anonymous_receive_meeting_summary_title_1060090);
            } else {
                // The lookup uses the session's conference info, not `uiHelper`.
                ConfInstInfo2 confInstInfo = session.getConfInstInfo();
                UserInfo userInfo = session.getUserModule().getParticipant(confInstInfo, sendId, 0);
                if (userInfo == null) return false;
                String name = session.getUserModule().getUserApi().getScreenName(userInfo);
                if (StringUtils.isEmptyOrNull(name)) return false;
                titleText = context.getString(R.string.zm_aic_plus_receive_meeting_summary_title_806694,
                    name);
            }
        } else {
            if (trialInfo != null && !StringUtils.isEmptyOrNull(trialInfo.getEnableFeatureTitle())) {
                titleText = trialInfo.getEnableFeatureTitle();
            } else {
                titleText = context.getString(R.string.zm_aic_plus_enable_free_summary_dlg_title_806694);
            }
        }

        // Construct and setup the description text
        if (trialInfo != null && !StringUtils.isEmptyOrNull(trialInfo.getEnableFeatureDescription())) {
            descriptionText = trialInfo.getEnableFeatureDescription();
        } else {
            descriptionText = context.getString(R.string.zm_aic_plus_enable_free_summary_dlg_desc_806694);
        }

        // Set the positive button text
        buttonTextRes = fromRequest ? R.string.zm_btn_enable_254512 : R.string.zm_try_it_now_806694;
        return true;
    }

}
