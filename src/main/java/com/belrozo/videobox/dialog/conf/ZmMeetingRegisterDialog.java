/*
 * Lets the user register for a meeting with a screen name and an email, on top of
 * ZmBaseRegisterDialog, which supplies the edit fields, error view and legal notice views. show
 * passes the starting screen name in the arguments, and initContent fills the legal question and
 * notice text. isInputValid checks the name and the email, including a match against the user's
 * own email when one is known. OK reports the entered name and email to RegisterResultHandler with
 * the cancel flag false; cancel reports nulls with the flag true.
 */
package com.belrozo.videobox.dialog.conf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;

import us.zoom.proguard.RegisterResultHandler;
import us.zoom.proguard.ConfContext;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.uicommon.widget.view.ZmLegelNoticeQuestionPanel;
import us.zoom.videomeetings.R;

/**
 * The dialog that is used to register meeting, allowing
 * user to enter his name and email
 */
public class ZmMeetingRegisterDialog extends ZmBaseRegisterDialog {
    private static final String TAG = "ZmMeetingRegisterDialog";

    public ZmMeetingRegisterDialog() {
        super();
    }

    private void initLegalNotice() {
        if (legalNoticeText == null) {
            return;
        }
        Logger4.debug(getLogTag(), "initLegalNotice");
        legalNoticeText.setText(R.string.zm_meeting_regrister_warning_msg_492297);
    }


    /**
     * Puts the screen name under the key "screenName" and passes the same bundle and tag to
     * shouldShow. When it declines, the new instance is simply dropped.
     */
    public static void show(ZMActivity activity, String screenName) {
        FragmentManager manager = activity.getSupportFragmentManager();
        ZmMeetingRegisterDialog dialog = new ZmMeetingRegisterDialog();

        Bundle bundle = androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("screenName", screenName));
        if (!ZMDialogFragment.shouldShow(manager, "ZmMeetingRegisterDialog", bundle)) {
            return;
        }
        dialog.setArguments(bundle);
        dialog.show(manager, "ZmMeetingRegisterDialog");
    }

    @Override
    public boolean initContent(@Nullable Bundle savedInstanceState) {
        // Sets the legal question and routes panel clicks to this dialog's click handling.
        ZmLegelNoticeQuestionPanel panel = legalNoticePanel;
        if (panel != null) {
            panel.setQuestion(R.string.zm_msg_need_register_legal_question_267766);
            legalNoticePanel.setOnClickListener(this);
        }
        if (legalNoticeText != null) {
            initLegalNotice();
        }

        return false;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        onBeforeClose();

        Logger4.debug(getLogTag(), "onCancel");
        if (getActivity() == null) {
            return;
        }
        RegisterResultHandler.onResult((String)null, (String)null, true);
    }


    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public boolean isInputValid() {
        EditText emailEdit = edtEmail;
        if (emailEdit == null || edtScreenName == null) {
            return false;
        }
        String userEmail = emailEdit.getText().toString();
        String userName = edtScreenName.getText().toString();

        boolean emailIsCorrect = StringUtils.isValidEmail(userEmail);
        if (emailErrorView != null) {
            IDefaultConfContext confContext = ConfContext.getInstance().getDefaultConfContext();
            if (confContext != null) {
                String email = confContext.getMyEmail();
                if (emailIsCorrect && (StringUtils.isSame(email, userEmail, false) || StringUtils.isEmptyOrNull(email))) {
                    emailIsCorrect = true;
                } else {
                    emailIsCorrect = false;
                }
                if (!emailIsCorrect && !StringUtils.isEmptyOrNull(userEmail)) {
                    emailErrorView.setVisibility(View.VISIBLE);
                } else {
                    emailErrorView.setVisibility(View.GONE);
                }
            }
        }

        boolean userNameIsCorrect = !StringUtils.isEmptyOrNull(userName);

        return userNameIsCorrect && emailIsCorrect;
    }

    @Override
    public void onClickBtnOK() {
        onBeforeClose();

        Logger4.debug(getLogTag(), "onClickBtnOK");
        if (getActivity() == null) {
            return;
        }
        if (edtEmail == null || edtScreenName == null) {
            return;
        }
        String userEmail = edtEmail.getText().toString();
        String userName = edtScreenName.getText().toString();

        if (userName.length() == 0) {
            edtScreenName.requestFocus();
            return;
        }
        if (userEmail.length() == 0) {
            edtEmail.requestFocus();
            return;
        }
        dismissAllowingStateLoss();
        RegisterResultHandler.onResult(userName, userEmail, false);
    }
}
