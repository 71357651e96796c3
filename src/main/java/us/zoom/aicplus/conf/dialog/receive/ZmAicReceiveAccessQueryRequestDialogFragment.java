/*
 * Shows a dialog that lets the user answer an incoming access request, identified by a request id,
 * a sender id and an expected setting. `show` packs these values into fragment arguments, and
 * `onCreate` reads them back. `onCreate` also subscribes to the regulated-users LiveData, so
 * `updateDialog` can rewrite the title, message and positive label whenever that flag changes.
 * `createAicDialog` builds the first version of the dialog from `shouldShowRegulatedNote`. Its
 * three buttons call deny, deny-all or approve on the settings object returned by
 * `ViewUtils.getSettings`.
 */
package us.zoom.aicplus.conf.dialog.receive;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import app.home.ViewUtils;

import aichelper.AicConfHelper;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment;
import us.zoom.aicplus.conf.viewmodel.AicPlusReceiveConfViewModel;
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.proguard.AICPlusDialogController;
import us.zoom.proguard.AICPlusSettings;
import us.zoom.proguard.AicCompanionController;
import us.zoom.proguard.ConfInfoBundles;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.StringUtils;
import tracking.MessengerFactory;
import us.zoom.proguard.ZmAlertDialogBuilder;
import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.videomeetings.R;

/**
 * Dialog asking the user to answer an incoming AI Companion access request.
 */
public class ZmAicReceiveAccessQueryRequestDialogFragment extends ZmAicBaseDialogFragment {

    /**
     * `onCreate` fills these from the "req_id", "send_id" and "expect_setting" arguments.
     * `requestId` can be null when the key is absent, so every action passes it through
     * `StringUtils.safeString`.
     */
    private String requestId;
    private long sendId;
    private int expectSetting;

    public static void show(@NonNull FragmentManager fragmentManager, @NonNull ConfInstInfo2 confInstInfo,
            @NonNull String requestId, long sendId, int expectSetting) {
        // The values travel in a Bundle, so they survive fragment recreation. The keys must match
        // the ones `onCreate` reads.
        Bundle args = new Bundle();
        ConfInfoBundles.putConfInfo(args, "conf_info", confInstInfo);
        args.putString("req_id", requestId);
        args.putLong("send_id", sendId);
        args.putInt("expect_setting", expectSetting);

        ZmAicReceiveAccessQueryRequestDialogFragment fragment = new ZmAicReceiveAccessQueryRequestDialogFragment();
        fragment.setArguments(args);
        fragment.show(fragmentManager, ZmAicReceiveAccessQueryRequestDialogFragment.class.getName());
    }

    /**
     * Returns the plain resource string unless three things hold: the regulated flag is set,
     * `uiHelper` is non-null, and the note is non-empty. In that case it appends a blank line and
     * the note, colored red. For example, start info "A" and note "B" give "A\n\nB", with the span
     * covering offsets 3 to 4.
     */
    private CharSequence buildStartInfo(boolean showRegulatedNote, boolean isWebinar) {
        Context context = getActivity();
        // Returns empty text when the fragment has no activity.
        if (context == null) return "";
        String startInfo = context.getResources().getString(isWebinar ? R.string.zm_aic_plus_webinar_receive_start_info_793510 : R.string.zm_aic_plus_receive_start_info_806694);
        if (showRegulatedNote && uiHelper != null) {
            String regulatedNote = AICPlusDialogController.getRegulatedUsersMessage(uiHelper);
            if (StringUtils.isEmptyOrNull(regulatedNote)) {
                return startInfo;
            }
            SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append(startInfo);
            sb.append("\n\n");
            // `begin` is taken after the separator is appended, so only the note itself is
            // colored.
            int begin = sb.length();
            sb.append(regulatedNote);
            int end = sb.length();
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.zm_v1_red_200));
            // With `SPAN_EXCLUSIVE_EXCLUSIVE`, text later inserted at either edge of the span
            // stays uncolored.
            sb.setSpan(colorSpan, begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return sb;
        }
        return startInfo;
    }

    @StringRes
    private int getTitleRes(boolean showRegulatedNote, boolean isWebinar) {
        // The regulated-users title takes precedence over the webinar title.
        if (showRegulatedNote) {
            return R.string.zm_aic_plus_regulated_users_panelist_ask_title_1001629;
        }
        if (isWebinar) {
            return R.string.zm_aic_plus_webinar_request_access_questions_title_793510;
        }
        return R.string.zm_aic_plus_receive_request_query_806694;
    }

    @StringRes
    private int getPositiveButtonRes(boolean showRegulatedNote) {
        return showRegulatedNote ? R.string.zm_aic_plus_regulated_users_turn_on_anyway_1001629 : R.string.zm_allow_host_unmute_btn_169817;
    }

    /**
     * The LiveData observer calls this method, and it re-reads `isWebinar` on each call. It does
     * nothing when the dialog is not a `ZmAlertDialog` (for example the empty dialog) or the
     * fragment is detached. Only the positive label changes, because the other two labels do not
     * depend on the flag.
     */
    private void updateDialog(boolean showRegulatedNote) {
        boolean isWebinar = AICPlusSettings.INSTANCE.isWebinar();
        Dialog dialog = getDialog();
        if (dialog instanceof ZmAlertDialog) {
            Context context = getActivity();
            if (context == null) {
                return;
            }
            ((ZmAlertDialog) dialog).setTitleText(context.getResources().getString(getTitleRes(showRegulatedNote, isWebinar)));
            ((ZmAlertDialog) dialog).setMessageText(buildStartInfo(showRegulatedNote,isWebinar));
            TextView textView = ((ZmAlertDialog) dialog).getButtonView(DialogInterface.BUTTON_POSITIVE);
            if (textView != null) {
                textView.setText(getPositiveButtonRes(showRegulatedNote));
            }
        }
    }

    /**
     * Denies only this request, identified by `requestId` and `sendId`.
     */
    private void requestDenyRecording() {
        ViewUtils.getSettings(ZmMeetingSDKMgr.INSTANCE).denyRequest(uiHelper, StringUtils.safeString(requestId), sendId);
    }

    private void denyAll() {
        ZmMeetingSDKMgr session = ZmMeetingSDKMgr.INSTANCE;
        // Recording is switched off before `denyAll` is sent. The controller is then refreshed so
        // its state reflects both calls.
        AicConfHelper.getInstance(session).setRecordingAllowed(uiHelper, false);
        ViewUtils.getSettings(session).denyAll(uiHelper, StringUtils.safeString(requestId), sendId);
        AicCompanionController.getInstance().refresh();
    }

    private void turnOnAnyway() {
        // Approves the request with the `expectSetting` value that arrived in the arguments.
        ViewUtils.getSettings(ZmMeetingSDKMgr.INSTANCE).approveRequest(uiHelper, StringUtils.safeString(requestId), sendId, expectSetting);
    }

    @NonNull
    @Override
    public Dialog createAicDialog(@Nullable Bundle savedInstanceState) {
        // `uiHelper` is null when there were no arguments or no conference info in them.
        if (uiHelper == null) {
            return createEmptyDialog();
        }
        boolean isWebinar = AICPlusSettings.INSTANCE.isWebinar();
        // This queries the initial flag directly. Later changes arrive through the LiveData
        // observed in `onCreate`.
        boolean showRegulatedNote = ZmMeetingSDKMgr.INSTANCE.getConfModule().getConfInstApi().shouldShowRegulatedNote(uiHelper);
        Dialog dlg = new ZmAlertDialogBuilder.Params.Builder()
            .setTitle(getTitleRes(showRegulatedNote, isWebinar))
            .setMessage(buildStartInfo(showRegulatedNote, isWebinar))
            .setCancelable(true)
            .setNegativeButton(new ZmAlertDialogBuilder.Params.Button(true, R.string.zm_btn_deny_recording_460872, this::requestDenyRecording))
            .setNeutralButton(new ZmAlertDialogBuilder.Params.Button(true, R.string.zm_aic_plus_deny_all_806694, this::denyAll))
            .setPositiveButton(new ZmAlertDialogBuilder.Params.Button(true, getPositiveButtonRes(showRegulatedNote),  this::turnOnAnyway))
            .build()
            .createDialog(getActivity());
        return dlg == null ? createEmptyDialog() : dlg;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `createAicDialog` and the button actions read the fields set here.
        Bundle args = getArguments();
        if (args != null) {
            uiHelper = ConfInfoBundles.getConfInfo(args, "conf_info");
            requestId =args.getString("req_id");
            sendId = args.getLong("send_id");
            expectSetting = args.getInt("expect_setting");
        }
        MessengerFactory vmp = MessengerFactory.Holder.INSTANCE.getInstance();
        AicPlusReceiveConfViewModel vm = vmp.findViewModel(this, AicPlusReceiveConfViewModel.class);
        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        vm.getRegulatedUsersLiveData().observe(this, this::updateDialog);

    }

    @Override
    public AicDialogFragmentType getFragmentType() {
        return AicDialogFragmentType.ZmAicReceiveAccessQueryRequestDialogFragment;
    }

}
