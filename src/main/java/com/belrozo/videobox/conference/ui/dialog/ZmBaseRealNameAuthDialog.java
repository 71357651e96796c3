package com.belrozo.videobox.conference.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.proguard.RealNameAuthHelper;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

/**
 * The meeting's real-name check: a phone number gets a code by SMS, and the number with its code
 * goes to the meeting to join under that name. The meeting's answers come back through the
 * subclass: the SMS request's result, and the number (with its zip code) that the meeting has
 * verified before, which fills the number field.
 */
public abstract class ZmBaseRealNameAuthDialog extends ZMDialogFragment {
    private EditText numberField;
    private EditText codeField;
    private TextView messageView;

    public abstract String getDialogTag();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.zm_real_name_auth_dialog, container, false);
        numberField = root.findViewById(R.id.edtNumber);
        codeField = root.findViewById(R.id.edtCode);
        messageView = root.findViewById(R.id.txtMessage);
        root.findViewById(R.id.btnGetCode).setOnClickListener(v ->
                RealNameAuthHelper.requestSms(numberField.getText().toString()));
        root.findViewById(R.id.btnConfirm).setOnClickListener(v ->
                RealNameAuthHelper.verify(numberField.getText().toString(), codeField.getText().toString()));
        return root;
    }

    /** 0: the code is on its way; any other code: the request failed. */
    protected void onRequestRealNameAuthSmsResult(int errCode) {
        if (messageView != null) {
            messageView.setText(errCode == 0 ? R.string.zm_msg_real_name_sms_sent_294520 : R.string.zm_msg_real_name_sms_failed_294520);
        }
    }

    protected void onConfirmVerifyMeetingInfoResult(String zipCode, String phoneNumber) {
        if (numberField != null && phoneNumber != null && !phoneNumber.isEmpty()) {
            numberField.setText(phoneNumber);
        }
    }
}
