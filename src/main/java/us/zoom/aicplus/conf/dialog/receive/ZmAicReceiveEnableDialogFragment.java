/*
 * Shows a dialog telling the user that a sender wants a feature, selected by `aicFeature`.
 * `prepareContent` works out the title, info text and positive label from the feature's strategy,
 * the sender's screen name and the anonymous setting. Both `createAicDialog` and `refresh` depend
 * on it, and `refresh` lets an already shown instance take new values. The neutral button only
 * logs an event, the negative button runs `enableFeature`, and the positive button runs
 * `requestFeature`. `requestFeature` either requests that the feature be turned on or shows a
 * toast, depending on the strategy.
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

import com.belrozo.videobox.ConfHelper;

import aichelper.AicConfHelper;

import java.util.ArrayList;

import app.home.ViewUtils;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.ZmAicBaseDialogFragment;
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.proguard.ActivityHolder;
import us.zoom.proguard.AICPlusSettings;
import us.zoom.proguard.AicEventLogger;
import us.zoom.proguard.ConfInfoBundles;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ToastUtils;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.UserInfo;
import us.zoom.proguard.ZmAlertDialogBuilder;
import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.videomeetings.R;

/**
 * Dialog to ask for activating summary and/or questions
 */
public class ZmAicReceiveEnableDialogFragment extends ZmAicBaseDialogFragment {

    /**
     * Tag used by `Logger4` in `requestFeature`.
     */
    private static final String TAG = "ZmAicReceiveEnableDialogFragment";

    private long sendId;
    private int aicFeature;

    /**
     * Filled by `prepareContent`. These keep their previous values whenever that method returns
     * false.
     */
    private String titleText;
    @StringRes
    private int infoTextRes;
    @StringRes
    private int buttonTextRes;

    public static void show(@NonNull FragmentManager fragmentManager, @NonNull ConfInstInfo2 confInstInfo,
            long sendId, int aicFeature) {
        // The keys must match the ones `onCreate` reads.
        Bundle args = new Bundle();
        ConfInfoBundles.putConfInfo(args, "conf_info", confInstInfo);
        args.putLong("send_id", sendId);
        args.putInt("aic_feature", aicFeature);
        ZmAicReceiveEnableDialogFragment fragment = new ZmAicReceiveEnableDialogFragment();
        fragment.setArguments(args);
        fragment.show(fragmentManager, ZmAicReceiveEnableDialogFragment.class.getName());
    }

    /**
     * Replaces the fields and then rebuilds the content. If `prepareContent` returns false, the
     * visible dialog keeps its old text even though the fields have changed.
     */
    public void refresh(@NonNull ConfInstInfo2 confInstInfo, long sendId, int aicFeature) {
        this.uiHelper = confInstInfo;
        this.sendId = sendId;
        this.aicFeature = aicFeature;
        boolean prep = prepareContent();
        if (prep) {
            Dialog dialog = getDialog();
            if (dialog instanceof ZmAlertDialog) {
                Context context = getActivity();
                if (context == null) {
                    return;
                }
                ((ZmAlertDialog) dialog).setTitleText(titleText);
                ((ZmAlertDialog) dialog).setMessageText(context.getString(infoTextRes));
                // -1 is `DialogInterface.BUTTON_POSITIVE`.
                TextView textView = ((ZmAlertDialog) dialog).getButtonView(-1);
                if (textView != null) {
                    textView.setText(context.getString(buttonTextRes));
                }
            }
        }
    }

    /**
     * Strings are read from the top activity held by `ActivityHolder`, not from `getActivity`. The
     * method returns false in any of these cases: no activity, no `uiHelper`, a strategy of 0 or
     * 3, a sender not found, or an empty name. An `aicFeature` outside 1 to 3 leaves the strategy
     * at 0, so it is rejected too.
     */
    private boolean prepareContent() {
        Context context = ActivityHolder.INSTANCE.getTopActivity();
        if (context == null) return false;
        if (uiHelper == null) return false;
        ZmMeetingSDKMgr meetingSession = ZmMeetingSDKMgr.INSTANCE;
        //first check the strategy for the feature
        int strategy = 0;
        // Features 1 and 3 both read the summary strategy.
        if (aicFeature == 1) {
            strategy = AicConfHelper.getInstance(meetingSession).getSummaryStrategy(uiHelper);
        } else if (aicFeature == 2) {
            strategy = AicConfHelper.getInstance(meetingSession).getQuestionsStrategy(uiHelper);
        } else if (aicFeature == 3){
            strategy = AicConfHelper.getInstance(meetingSession).getSummaryStrategy(uiHelper);
        }
        if (strategy == 0 ||
                strategy == 3) {
            return false;
        }
        //Find the user name
        ConfInstInfo2 conf = ConfHelper.getCurrentConfInstInfo(meetingSession);
        UserInfo ui = meetingSession.getUserModule().getParticipant(conf, sendId, 0);
        if (ui == null) return false;
        String name = meetingSession.getUserModule().getUserApi().getScreenName(ui);
        if (StringUtils.isEmptyOrNull(name)) return false;
        boolean isAnonymous = AICPlusSettings.INSTANCE.isAnonymous();
        int strTitle = 0;
        if (aicFeature == 2) {
            strTitle = isAnonymous ? R.string.zm_aic_plus_anonymous_receive_meeting_questions_title_1060090 :
                R.string.zm_aic_plus_receive_meeting_questions_title_806694;
        } else if (aicFeature == 3) {
            strTitle = isAnonymous ? R.string.zm_aic_plus_anonymous_receive_meeting_all_title_1060090 :
                R.string.zm_aic_plus_receive_meeting_all_title_806694;
        } else if (aicFeature == 1) {
            strTitle = isAnonymous ? R.string.zm_aic_plus_anonymous_receive_meeting_summary_title_1060090 :
                R.string.zm_aic_plus_receive_meeting_summary_title_806694;
        } else {
            return false;
        }
        // Anonymous titles take no argument; otherwise the name is the format argument. For
        // example, `aicFeature` 2 with name "Ana" and anonymous off gives `getString(questions
        // title, "Ana")`.
        titleText = isAnonymous ? context.getString(strTitle) :
            context.getString(strTitle, name);
        // Strategy 1 shows the enable text and button, with feature 3 getting the combined info
        // text. Any other accepted strategy shows the settings text and button, with feature 2
        // getting its questions-specific text.
        if (strategy == 1) {
            infoTextRes = aicFeature == 3 ?
                R.string.zm_aic_plus_enable_info_806694: R.string.zm_aic_plus_enable_single_feature_info_806694;
            buttonTextRes = R.string.zm_btn_enable_254512;
        } else {
            infoTextRes = aicFeature == 2 ?
                R.string.zm_aic_plus_enable_questions_in_web_info_806694 : R.string.zm_aic_plus_enable_in_web_info_806694;
            buttonTextRes = R.string.zm_btn_open_settings_33300;
        }
        return true;
    }

    private void dismissFeature() {
        // Only logs event 6 for this sender and feature.
        AicEventLogger.getInstance().log(6, false, false, sendId, aicFeature, "");
    }

    private void enableFeature() {
        // Event 5 is logged before the enabled check, so it is recorded even when the method
        // returns early. Feature 3 uses `enableFeature` with 96L, feature 2 uses
        // `enableQuestions`, and any other value uses `enableSummary`.
        AicEventLogger.getInstance().log(5, false, false, sendId, aicFeature, "");
        if (!AICPlusSettings.INSTANCE.isAicPlusEnabled()) {
            return;
        }
        if (aicFeature == 3) {
            AicConfHelper.getInstance(ZmMeetingSDKMgr.INSTANCE).enableFeature(uiHelper, sendId,
                96L);
        } else if (aicFeature == 2) {
            AicConfHelper.getInstance(ZmMeetingSDKMgr.INSTANCE).enableQuestions(uiHelper, sendId);
        } else {
            AicConfHelper.getInstance(ZmMeetingSDKMgr.INSTANCE).enableSummary(uiHelper, sendId);
        }
    }

    /**
     * The strategy is read again at click time, so it can differ from the one used to build the
     * text. Event 3 is logged only after the 0 and 3 check. Strategy 1 sends a one-item list
     * holding `aicFeature`. Strategy 2 shows the matching text as a toast.
     */
    private void requestFeature() {
        if (!AICPlusSettings.INSTANCE.isAicPlusEnabled()) {
            return;
        }
        ZmMeetingSDKMgr meetingSession = ZmMeetingSDKMgr.INSTANCE;
        int strategy = 0;
        if (aicFeature == 1) {
            strategy = AicConfHelper.getInstance(meetingSession).getSummaryStrategy(uiHelper);
        } else if (aicFeature == 2) {
            strategy = AicConfHelper.getInstance(meetingSession).getQuestionsStrategy(uiHelper);
        } else if (aicFeature == 3){
            strategy = AicConfHelper.getInstance(meetingSession).getSummaryStrategy(uiHelper);
        }
        if (strategy == 0 ||
                strategy == 3) {
            Logger4.e(TAG, "strategy is not available: " + strategy);
            return;
        }
        AicEventLogger.getInstance().log(3, false, false, sendId, aicFeature, "");
        if (strategy == 1) {
            ArrayList<Integer> list = new ArrayList<>();
            list.add(aicFeature);
            ViewUtils.getSettings(ZmMeetingSDKMgr.INSTANCE).requestTurnOnFeatures(uiHelper, list);
        } else if (strategy == 2) {
            String txt = null;
            if (aicFeature == 2) {
                txt = AicConfHelper.getInstance(meetingSession).getQuestionsText(uiHelper);
            } else if (aicFeature == 1) {
                txt = AicConfHelper.getInstance(meetingSession).getSummaryText(uiHelper);
            } else {
                // Only `aicFeature` 3 reaches this branch, since any value other than 1, 2 and 3
                // produced strategy 0 and returned above.
                txt = AicConfHelper.getInstance(meetingSession).getAllText(uiHelper);
            }
            if (!StringUtils.isEmptyOrNull(txt)) {
                ToastUtils.showToast(txt);
            }
        }
    }

    @NonNull
    @Override
    public Dialog createAicDialog(@Nullable Bundle savedInstanceState) {
        boolean prep = prepareContent();
        if (!prep || uiHelper == null) {
            // Create an empty dialog
            return createEmptyDialog();
        }
        // The message is passed as the resource id `infoTextRes`. The title is the already
        // formatted string.
        Dialog dlg = new ZmAlertDialogBuilder.Params.Builder()
            .setTitle(titleText)
            .setMessage(infoTextRes)
            .setCancelable(true)
            .setNeutralButton(new ZmAlertDialogBuilder.Params.Button(true, R.string.zm_btn_close, this::dismissFeature))
            .setNegativeButton(new ZmAlertDialogBuilder.Params.Button(true, R.string.zm_btn_not_now_87408, this::enableFeature))
            .setPositiveButton(new ZmAlertDialogBuilder.Params.Button(true, buttonTextRes, this::requestFeature))
            .build()
            .createDialog(getActivity());
        return dlg == null ? createEmptyDialog() : dlg;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `createAicDialog` reads the fields set here, so they must be in place before the dialog
        // is built.
        Bundle args = getArguments();
        if (args != null) {
            uiHelper = ConfInfoBundles.getConfInfo(args, "conf_info");
            sendId = args.getLong("send_id");
            aicFeature = args.getInt("aic_feature");
        }
    }

    @Override
    public AicDialogFragmentType getFragmentType() {
        return AicDialogFragmentType.ZmAicReceiveEnableDialogFragment;
    }

}
