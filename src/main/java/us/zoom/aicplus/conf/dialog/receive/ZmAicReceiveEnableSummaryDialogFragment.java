/*
 * Shows a prompt to the receiver to turn on a feature, with texts chosen from the summary strategy
 * that AicConfHelper returns for this conference. showDialog puts the conference info and sender
 * id into the fragment arguments, and onCreate restores them. createAicDialog then calls
 * prepareTexts to fill the title, message and positive-button label before building a three-button
 * alert. bindConfInfo points a dialog that is already shown at new values, recomputes the texts
 * and writes them into the live ZmAlertDialog. The button handlers log events keyed by sendId, and
 * two of them act only when the conference instance type is 1 and the local user is allowed to
 * control the feature.
 */
package us.zoom.aicplus.conf.dialog.receive;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import aichelper.AicConfHelper;

import us.zoom.proguard.AICPlusSettings;

import java.util.ArrayList;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment;
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.proguard.ZmAlertDialogBuilder;
import us.zoom.proguard.AicCompanionController;
import us.zoom.proguard.AicEventLogger;
import us.zoom.proguard.AicMyselfHelper;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ConfInfoBundles;
import us.zoom.proguard.UserInfo;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.DisplayUtils;
import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.videomeetings.R;

/**
 * Asks the receiver to enable an AI Companion feature such as the meeting summary.
 */
public class ZmAicReceiveEnableSummaryDialogFragment extends ZmAicBaseDialogFragment {

    /**
     * Participant whose request caused the prompt. It is used to look up their screen name and is
     * passed to the logger and to enableSummary.
     */
    private long sendId;

    /**
     * Title and message are set only by a prepareTexts call that succeeds. If a later call fails,
     * the earlier values stay.
     */
    private String summaryTitle;

    private String summaryInfo;

    /**
     * String resource for the positive button: the enable label when featureType is 1, the
     * open-settings label otherwise.
     */
    private int buttonTextResId;
    /**
     * Strategy value stored by prepareTexts so that openSettings can branch on it after the dialog
     * is shown.
     */
    private int featureType;

    /**
     * The arguments are the only state given to the new fragment, so the values survive
     * recreation. onCreate reads back the same "conf_info" and "send_id" keys.
     */
    public static void showDialog(@NonNull FragmentManager fm, @NonNull ConfInstInfo2 uiHelper, long sendId) {
        Bundle args = new Bundle();
        ConfInfoBundles.putConfInfo(args, "conf_info", uiHelper);
        args.putLong("send_id", sendId);
        ZmAicReceiveEnableSummaryDialogFragment d = new ZmAicReceiveEnableSummaryDialogFragment();
        d.setArguments(args);
        d.show(fm, ZmAicReceiveEnableSummaryDialogFragment.class.getName());
    }

    public void bindConfInfo(@NonNull ConfInstInfo2 uiHelper, long sendId) {
        this.uiHelper = uiHelper;
        this.sendId = sendId;
        // The result is ignored. If prepareTexts returns false, the title, message and button
        // fields keep their previous values, and those are written into the dialog.
        prepareTexts();
        Dialog dialog = getDialog();
        // Only a ZmAlertDialog offers setters for title, message and button views. Any other
        // dialog type is left unchanged.
        if (dialog instanceof ZmAlertDialog) {
            Context ctx = getActivity();
            if (ctx == null) {
                return;
            }
            ZmAlertDialog ad = (ZmAlertDialog) dialog;
            ad.setTitleText(summaryTitle);
            ad.setMessageText(summaryInfo);
            TextView mTxtButton1 = ad.getButtonView(AlertDialog.BUTTON_POSITIVE);
            if (mTxtButton1 != null) {
                mTxtButton1.setText(ctx.getString(buttonTextResId));
            }
        }
    }

    /**
     * Returns true only when the strategy needs a prompt and a title could be built. Without an
     * activity or conference info it returns false before it reads the strategy. Example: strategy
     * 1 with a named sender gives the named title, the single-feature message and the enable
     * button.
     */
    private boolean prepareTexts() {
        Context ctx = getActivity();
        if (ctx == null || uiHelper == null) {
            return false;
        }

        ZmMeetingSDKMgr ms = ZmMeetingSDKMgr.INSTANCE;
        // The strategy is read again on every call, so a change since the last call alters the
        // texts and the later openSettings branch.
        featureType = AicConfHelper.getInstance(ms).getSummaryStrategy(uiHelper);

        // types 0 and 3 need no prompt
        if (featureType == 0 || featureType == 3) {
            return false;
        }

        // Anonymous mode skips the sender lookup and uses a title without a name.
        if (AICPlusSettings.INSTANCE.isAnonymous()) {
            summaryTitle = ctx.getString(
                    R.string.zm_aic_plus_anonymous_receive_meeting_all_title_1060090);
        } else {
            ConfInstInfo2 ui = ms.getConfInstInfo();
            // The sender is looked up by sendId in the SDK's current conference info, not in
            // uiHelper. A missing participant or an empty screen name stops the prompt.
            UserInfo buddyItem = ms.getUserModule().getParticipant(ui, sendId, 0);
            if (buddyItem == null) {
                return false;
            }
            String buddyName = ms.getUserModule().getUserApi().getScreenName(buddyItem);
            if (StringUtils.isEmptyOrNull(buddyName)) {
                return false;
            }
            summaryTitle =  ctx.getString(
                    R.string.zm_aic_plus_receive_meeting_summary_title_806694, buddyName);
        }

        // Any strategy that reaches here other than 1, for example 2, gets the web-settings
        // message and the open-settings button.
        if (featureType == 1) {
            summaryInfo =  ctx.getString(R.string.zm_aic_plus_enable_single_feature_info_806694);
            buttonTextResId = R.string.zm_btn_enable_254512;
        } else {
            summaryInfo =  ctx.getString(R.string.zm_aic_plus_enable_summary_in_web_info_806694);
            buttonTextResId = R.string.zm_btn_open_settings_33300;
        }

        return true;
    }

    @Override
    public Dialog createAicDialog(@Nullable Bundle arg0) {
        // Falls back to an empty dialog when no prompt is needed or the texts or conference info
        // are missing.
        if (!prepareTexts() || summaryInfo == null || uiHelper == null) {
            return createEmptyDialog();
        }

        // The negative, neutral and positive buttons run enableSummary, reportClose and
        // openSettings. Only the positive label changes with featureType.
        Dialog dialog = new ZmAlertDialogBuilder.Params.Builder()
                .setTitle(summaryTitle)
                .setMessage(summaryInfo)
                .setCancelable(true)
                .setNegativeButton(new ZmAlertDialogBuilder.Params.Button(
                        true,
                        R.string.zm_btn_not_now_87408,
                        () -> enableSummary()))
                .setNeutralButton(new ZmAlertDialogBuilder.Params.Button(
                        true,
                        R.string.zm_btn_close,
                        () -> reportClose()
                ))
                .setPositiveButton(new ZmAlertDialogBuilder.Params.Button(
                        true,
                        buttonTextResId,
                        () -> openSettings()))
                .build()
                .createDialog(getActivity());

        // A null from createDialog is replaced, so this method always returns a dialog.
        if (dialog == null) {
            dialog = createEmptyDialog();
        }

        return dialog;
    }

    /**
     * Logs event 5 before the guard, so the tap is recorded even when the guard blocks the action.
     * The summary is enabled only when the conference instance type is 1 and feature control is
     * allowed.
     */
    private void enableSummary() {
        AicEventLogger.getInstance().log(
                5,
                false,
                false,
                sendId,
                1,
                "");
        ZmMeetingSDKMgr ms = ZmMeetingSDKMgr.INSTANCE;
        if (ms.getConfModule().getConfInstType() != 1
                || !AicMyselfHelper.INSTANCE.isAicControlAllowed()) {
            return;
        }

        AicConfHelper.getInstance(ms).enableSummary(uiHelper, sendId);
    }

    /**
     * Only logs the close tap as event 6. No conference state changes.
     */
    private void reportClose() {
        AicEventLogger.getInstance().log(
                6,
                false,
                false,
                sendId,
                1,
                "");
    }

    /**
     * Unlike enableSummary, the guard runs before logging, so a blocked tap logs nothing.
     */
    private void openSettings() {
        ZmMeetingSDKMgr ms = ZmMeetingSDKMgr.INSTANCE;
        int type = ms.getConfModule().getConfInstType();
        if (type != 1
                || !AicMyselfHelper.INSTANCE.isAicControlAllowed()) {
            return;
        }

        AicEventLogger.getInstance().log(
                3,
                false,
                false,
                sendId,
                1,
                "");

        // Strategy 1 opens the in-app settings with a list that holds the single page value 1.
        if (featureType == 1) {
            ArrayList<Integer> pageList = new ArrayList<>();
            pageList.add(1);
            AicCompanionController.getInstance().openSettingsPages(uiHelper, pageList);
        }

        // feature == 2
        if (featureType == 2) {
            // Strategy 2 gets its settings URL from the helper and opens it with DisplayUtils. An
            // empty or null URL does nothing, and any other strategy gets only the log entry.
            String summaryUrl = AicConfHelper.getInstance(ms).getSummarySettingsUrl(uiHelper);
            if (!StringUtils.isEmptyOrNull(summaryUrl)) {
                DisplayUtils.openUrl(getActivity(), summaryUrl);
            }
        }
    }

    /**
     * Restores uiHelper and sendId from the arguments set in showDialog. Without arguments both
     * keep their current values.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            uiHelper = ConfInfoBundles.getConfInfo(args, "conf_info");
            sendId = args.getLong("send_id");
        }
    }

    @Override
    public AicDialogFragmentType getFragmentType() {
        return AicDialogFragmentType.ZmAicReceiveEnableSummaryDialogFragment;
    }

}
