/*
 * Shows a confirmation dialog for an incoming request to turn on AI features, built from
 * conference info and a serialized request kept in the fragment arguments. onCreate restores both
 * and registers six LiveData observers. createAicDialog then builds the title and bulleted body
 * through updateTitle and buildDescription, which also set the three visibility flags later sent
 * on accept. The buttons deny all, deny recording, or accept, and most observed changes dismiss
 * the dialog unless shouldStayOpen keeps it. A regulated-user change or updateRequest rewrites the
 * title, body and positive-button text of the dialog already shown.
 */
package us.zoom.aicplus.conf.dialog.receive;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.ConfAppProtos;

import java.util.ArrayList;

import app.home.ViewUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment;
import us.zoom.aicplus.conf.viewmodel.AicPlusReceiveConfViewModel;
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.proguard.AICPlusSettings;
import us.zoom.proguard.ActivityHolder;
import us.zoom.proguard.AicCompanionController;
import us.zoom.proguard.ConfInfoBundles;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.ZmAlertDialogBuilder;
import tracking.MessengerFactory;
import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.videomeetings.R;

public class ZmAicReceiveTurnOnAiFeaturesDialogFragment extends ZmAicBaseDialogFragment {
    /**
     * Argument key under which showDialog stores the raw request bytes and onCreate reads them
     * back.
     */
    private static final String REQUEST_KEY = "aic_request_info";
    /**
     * Stays null until onCreate or updateRequest parses a request; while null, createAicDialog
     * returns the empty dialog.
     */
    ConfAppProtos.ReceiveSwitchAICRequestInfo requestInfo = null;
    /**
     * Selects the regulated-user title and the turn-on-anyway positive label. It is read from the
     * request and can be overwritten by the regulated-users LiveData.
     */
    boolean hasRegulatedUser = false;
    private CharSequence bodyText;
    /**
     * These three flags are reset and recomputed on every buildDescription call.
     */
    private boolean queryVisible = false;
    private boolean summaryVisible = false;
    private boolean transcriptVisible = false;
    private String titleText;

    /**
     * The bytes are stored unparsed; parsing happens in onCreate, so malformed bytes only show up
     * there as a reported error and an empty dialog.
     */
    public static void showDialog(@NonNull FragmentManager fragmentManager, @NonNull ConfInstInfo2 confInstInfo, @NonNull byte[] requestInfo) {
        Bundle args = new Bundle();
        ConfInfoBundles.putConfInfo(args, "conf_info", confInstInfo);
        args.putByteArray(REQUEST_KEY, requestInfo);
        ZmAicReceiveTurnOnAiFeaturesDialogFragment fragment = new ZmAicReceiveTurnOnAiFeaturesDialogFragment();
        fragment.setArguments(args);
        fragment.show(fragmentManager, ZmAicReceiveTurnOnAiFeaturesDialogFragment.class.getName());
    }

    /**
     * Called from ExtrasRelay's call(), giving it access to the private deny-recording action.
     */
    public static void onDenyRecording(ZmAicReceiveTurnOnAiFeaturesDialogFragment dialog) {
        dialog.denyRecording();
    }

    @Override
    @NonNull
    public Dialog createAicDialog(@Nullable Bundle savedInstanceState) {
        if (requestInfo == null) {
            return createEmptyDialog();
        }
        hasRegulatedUser = requestInfo.getHasRegulatedUser();
        // updateTitle returns false when uiHelper or the top activity is null; then, or without a
        // title, the empty dialog is returned instead.
        if (updateTitle(requestInfo) && titleText != null) {
            ZmAlertDialogBuilder.Params.Builder builder = new ZmAlertDialogBuilder.Params.Builder()
                    .setTitle(titleText);
            if (bodyText != null) {
                builder.setMessage(bodyText);
                builder.setMessageStyle(3);
            }
            // The positive label follows hasRegulatedUser through getActionTextRes, and each
            // button runs its method reference on click.
            builder.setCancelable(true)
                    .setNegativeButton(new ZmAlertDialogBuilder.Params.Button(true, R.string.zm_aic_plus_deny_all_806694, this::denyAll))
                    .setNeutralButton(new ZmAlertDialogBuilder.Params.Button(true, R.string.zm_btn_deny_recording_460872, this::denyRecording))
                    .setPositiveButton(new ZmAlertDialogBuilder.Params.Button(true, getActionTextRes(hasRegulatedUser), this::submitSelection));

            ZmAlertDialogBuilder.Params alertBuilder = builder.build();

            return alertBuilder.createDialog(getActivity());
        }
        return createEmptyDialog();
    }

    private int getActionTextRes(boolean hasRegulatedUser) {
        if (hasRegulatedUser) {
            return R.string.zm_aic_plus_regulated_users_turn_on_anyway_1001629;
        }
        return R.string.zm_aic_plus_start_806694;
    }

    /**
     * Resources come from the top activity rather than this fragment's activity. The body is
     * always rebuilt along with the title, so the two stay in step. Example: no regulated user in
     * a webinar gives the webinar ask title.
     */
    private boolean updateTitle(ConfAppProtos.ReceiveSwitchAICRequestInfo info) {
        if (uiHelper == null) return false;
        FragmentActivity activity = ActivityHolder.INSTANCE.getTopActivity();
        if (activity == null) return false;
        boolean isWebinar = AICPlusSettings.INSTANCE.isWebinar();
        if (hasRegulatedUser) {
            titleText = activity.getResources().getString(R.string.zm_aic_plus_regulated_users_panelist_ask_title_1001629);
        } else {
            titleText = activity.getResources().getString(isWebinar ? R.string.zm_aic_plus_webinar_ask_start_ai_features_793510 : R.string.zm_aic_plus_receive_turn_on_features_title_806694);
        }
        buildDescription(activity, info, isWebinar);
        return true;
    }

    private void buildDescription(FragmentActivity activity, ConfAppProtos.ReceiveSwitchAICRequestInfo info, boolean isWebinar) {
        if (uiHelper == null) return;
        // The flags are cleared first, so rebuilding for a different request cannot keep a stale
        // true from an earlier one.
        queryVisible = false;
        summaryVisible = false;
        transcriptVisible = false;

        ArrayList<String> descItems = new ArrayList<>();
        if (info.getIsQueryVisible()) {
            queryVisible = true;
            descItems.add(activity.getResources().getString(isWebinar ? R.string.zm_aic_plus_webinar_questions_793510 : R.string.zm_meeting_question_647125));
        }
        if (info.getIsSummaryVisible()) {
            summaryVisible = true;
            descItems.add(activity.getResources().getString(isWebinar ? R.string.zm_aic_plus_webinar_summary_793510 : R.string.zm_meeting_summary_647125));
        }
        // Transcription needs both summary and new transcript visible. It is then offered only if
        // there is no page info or no new transcript has started, and if it is unlocked or checked
        // by default. Example: locked and unchecked gives false; locked and checked with no
        // started transcript gives true.
        if (info.getIsSummaryVisible() && info.getIsNewTranscriptVisible()) {
            ConfAppProtos.AiCompanionPageInfo pageInfo = ViewUtils.getSettings(ZmMeetingSDKMgr.INSTANCE).getAiCompanionPageInfo(uiHelper);
            transcriptVisible = ((pageInfo == null || !pageInfo.getIsNewTranscriptStarted()) && (!info.getIsNewTranscriptLocked() || info.getIsNewTranscriptCheckedByDefault()));
            if (transcriptVisible) {
                descItems.add(activity.getResources().getString(R.string.zm_aic_plus_new_ask_start_transcription_1121770));
            }
        }

        SpannableStringBuilder descriptionBuilder = new SpannableStringBuilder();
        // Example: query and summary visible in a meeting gives the lead text, then two lines each
        // starting with a newline and " · ". With no items the lead text is left out.
        if (!descItems.isEmpty()) {
            descriptionBuilder.append(activity.getResources().getString(R.string.zm_aic_plus_new_ask_start_first_text_1121770));
            for (String item : descItems) {
                descriptionBuilder.append("\n").append(" · ").append(item);
            }
        }
        // A query shown without a summary adds one extra note line, in webinar or meeting wording.
        if (queryVisible && !summaryVisible) {
            descriptionBuilder.append("\n");
            descriptionBuilder.append(activity.getResources().getString(isWebinar ? R.string.zm_aic_plus_webinar_question_not_generate_1144291 : R.string.zm_aic_plus_meeting_question_not_generate_1144291));
        }
        // The request's own description always ends the body after a blank line, even when nothing
        // else was added.
        descriptionBuilder.append("\n\n").append(info.getDescription());

        // toString stores a plain String, so any spans on the builder are not kept.
        bodyText = descriptionBuilder.toString();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            uiHelper = ConfInfoBundles.getConfInfo(args, "conf_info");
            byte[] requestInfoData = args.getByteArray(REQUEST_KEY);
            if (requestInfoData != null) {
                try {
                    requestInfo = ConfAppProtos.ReceiveSwitchAICRequestInfo.parseFrom(requestInfoData);
                } catch (InvalidProtocolBufferException e) {
                    ErrorReporter.report(e);
                }
            }
        }
        // Observers are registered only when an activity is attached. All six use this fragment
        // as lifecycle owner.
        observeViewModel();
    }

    private void observeViewModel() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        AicPlusReceiveConfViewModel viewModel = MessengerFactory.Holder.INSTANCE.getInstance().findViewModel(activity, AicPlusReceiveConfViewModel.class);
        // Five of the six observers ignore their value and only call dismissUnlessStayOpen; the
        // regulated-users observer is the one that updates the shown content.
        viewModel.getHostLiveData().observe(this, visible -> notifyEnableChanged(this, visible));
        viewModel.getMeetingStatusQueryLiveData().observe(this, this::onQueryChanged);
        viewModel.getMeetingStatusSummaryLiveData().observe(this, visible -> notifySummaryChanged(this, visible));
        viewModel.getMeetingStatusQuerySettingLiveData().observe(this, visible -> notifyQuestionChanged(this, visible));
        viewModel.getNotesTranscriptionLiveData().observe(this, this::onTranscriptChanged);
        viewModel.getRegulatedUsersLiveData().observe(this, this::onRegulatedUserChanged);
    }

    public static void notifyQuestionChanged(ZmAicReceiveTurnOnAiFeaturesDialogFragment dialog, Boolean visible) {
        dialog.onQuestionChanged(visible);
    }

    /**
     * Also reached from SummaryObserverRelay with kind 0, which calls it with a Boolean value.
     */
    public static void notifySummaryChanged(ZmAicReceiveTurnOnAiFeaturesDialogFragment dialog, Boolean visible) {
        dialog.onSummaryChanged(visible);
    }

    public static void notifyEnableChanged(ZmAicReceiveTurnOnAiFeaturesDialogFragment dialog, Boolean visible) {
        dialog.onEnableChanged(visible);
    }

    /**
     * Called from RangeCallbackRelay's call() to run the same accept path as the positive button.
     */
    public static void onConfirmClicked(ZmAicReceiveTurnOnAiFeaturesDialogFragment dialog) {
        dialog.submitSelection();
    }

    private void onQuestionChanged(Boolean visible) {
        dismissUnlessStayOpen();
    }

    private void onEnableChanged(Boolean visible) {
        dismissUnlessStayOpen();
    }

    private void onSummaryChanged(Boolean visible) {
        dismissUnlessStayOpen();
    }

    private void onQueryChanged(Boolean visible) {
        dismissUnlessStayOpen();
    }

    private void onTranscriptChanged(Boolean visible) {
        dismissUnlessStayOpen();
    }

    private void onRegulatedUserChanged(boolean hasRegulatedUser) {
        // The flag is stored even without a request, so a later dialog build uses it. With a
        // request, updateTitle rebuilds title and body, which also recomputes the three visibility
        // flags.
        this.hasRegulatedUser = hasRegulatedUser;
        if (requestInfo == null) return;
        updateTitle(requestInfo);

        Dialog dialog = getDialog();
        // Only a shown ZmAlertDialog is updated; a null body clears the message text.
        if (dialog instanceof ZmAlertDialog) {
            ZmAlertDialog alertDialog = (ZmAlertDialog) dialog;
            alertDialog.setTitleText(titleText);
            if (bodyText != null) {
                alertDialog.setMessageText(bodyText);
            } else {
                alertDialog.setMessageText("");
            }
            TextView positiveButton = alertDialog.getButtonView(Dialog.BUTTON_POSITIVE);
            if (positiveButton != null) {
                positiveButton.setText(getActionTextRes(hasRegulatedUser));
            }
        }
    }

    private void dismissUnlessStayOpen() {
        if (!shouldStayOpen()) {
            dismiss();
        }
    }

    /**
     * If parsing fails, the error is reported and any earlier request stays in place. True is
     * returned only when there is still no request; otherwise false is returned whether or not the
     * shown dialog could be updated.
     */
    public boolean updateRequest(ConfInstInfo2 confInstInfo, byte[] requestInfo) {
        uiHelper = confInstInfo;
        try {
            this.requestInfo = ConfAppProtos.ReceiveSwitchAICRequestInfo.parseFrom(requestInfo);
        } catch (InvalidProtocolBufferException e) {
            ErrorReporter.report(e);
        }
        if (this.requestInfo == null) return true;
        // The regulated-user flag is taken from the new request, replacing any value set earlier
        // by the LiveData observer.
        hasRegulatedUser = this.requestInfo.getHasRegulatedUser();
        updateTitle(this.requestInfo);

        Dialog dialog = getDialog();
        if (!(dialog instanceof ZmAlertDialog)) return false;
        ZmAlertDialog alertDialog = (ZmAlertDialog) dialog;
        alertDialog.setTitleText(titleText);
        if (bodyText != null) {
            alertDialog.setMessageText(bodyText);
        } else {
            alertDialog.setMessageText("");
        }
        TextView positiveButton = alertDialog.getButtonView(Dialog.BUTTON_POSITIVE);
        if (positiveButton != null) {
            positiveButton.setText(getActionTextRes(hasRegulatedUser));
        }

        return false;
    }

    private void denyAll() {
        // Both deny actions pass 2 as the last argument, and neither sends anything without
        // conference info.
        if (uiHelper != null) {
            ViewUtils.getSettings(ZmMeetingSDKMgr.INSTANCE).denyAllSwitchRequest(uiHelper, requestInfo.getReqId(), requestInfo.getSenderId(), 2);
        }
    }

    private void denyRecording() {
        if (uiHelper != null) {
            ViewUtils.getSettings(ZmMeetingSDKMgr.INSTANCE).denySwitchRequest(uiHelper, requestInfo.getReqId(), requestInfo.getSenderId(), 2);
        }
    }

    /**
     * The companion controller is told the summary is accepted before accepting, even without
     * conference info. The accept
     * call sends the flags from buildDescription, so only features listed in the body are sent as
     * true.
     */
    private void submitSelection() {
        // Without a request nothing is sent, not even the summary notification.
        if (requestInfo == null) return;
        if (requestInfo.getIsSummaryVisible()) {
            AicCompanionController.getInstance().onSummaryAccepted(uiHelper);
        }
        if (uiHelper != null) {
            // The request's expect setting is forwarded unchanged next to the three flags.
            ViewUtils.getSettings(ZmMeetingSDKMgr.INSTANCE).acceptSwitchRequest(uiHelper, requestInfo.getReqId(), requestInfo.getSenderId(), requestInfo.getExpectSetting(), queryVisible, summaryVisible, transcriptVisible);
        }
    }

    // The dialog is kept only while AIC Plus is available and its features are not all started yet.
    private boolean shouldStayOpen() {
        AICPlusSettings settings = AICPlusSettings.INSTANCE;
        if (!settings.isAicPlusAvailable()) return false;

        // When AIC has not started, the dialog stays open without checking individual features.
        // Example: available and started with all features started returns false, so the dialog is
        // dismissed.
        if (!settings.isAicStarted(uiHelper)) {
            return true;
        }

        return !settings.isAllFeaturesStarted(uiHelper);
    }

    @Override
    public AicDialogFragmentType getFragmentType() {
        return AicDialogFragmentType.ZmAicReceiveTurnOnAiFeaturesDialogFragment;
    }
}
