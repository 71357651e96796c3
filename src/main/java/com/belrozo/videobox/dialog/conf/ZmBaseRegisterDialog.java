package com.belrozo.videobox.dialog.conf;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import us.zoom.proguard.KeyboardUtils;
import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.uicommon.widget.view.ZmLegelNoticeQuestionPanel;
import us.zoom.videomeetings.R;
import us.zoom.videomeetings.databinding.ZmWebinarRegisterBinding;

/**
 * The registration form: a screen name (given in the "screenName" argument) and an email, checked
 * by the subclass as they are typed, sent by it on Continue. The legal-notice question opens the
 * notice, and Back returns to the form; Close cancels the dialog.
 */
public abstract class ZmBaseRegisterDialog extends ZMDialogFragment implements View.OnClickListener {
    @Nullable protected EditText edtScreenName;
    @Nullable protected EditText edtEmail;
    @Nullable protected View emailErrorView;
    @Nullable protected ZmLegelNoticeQuestionPanel legalNoticePanel;
    @Nullable protected TextView legalNoticeText;
    @Nullable protected TextView txtTitle;
    @Nullable protected TextView txtMessage;
    @Nullable protected View emailContainer;
    @Nullable private ZmWebinarRegisterBinding binding;

    public abstract String getLogTag();

    /** Sets up the subclass's texts over the form's; true once its arguments are applied. */
    public abstract boolean initContent(@Nullable Bundle savedInstanceState);

    public abstract boolean isInputValid();

    public abstract void onClickBtnOK();

    /** Hides the keyboard before the dialog closes. */
    protected void onBeforeClose() {
        KeyboardUtils.hideSoftKeyboard(getActivity(), edtScreenName);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return createEmptyDialog();
        }
        ZmWebinarRegisterBinding views = ZmWebinarRegisterBinding.inflate(LayoutInflater.from(activity));
        binding = views;
        edtScreenName = views.edtScreenName;
        edtEmail = views.edtEmail;
        emailErrorView = views.txtEmailAlert;
        legalNoticePanel = views.panelLegelNoticeQuesion;
        legalNoticeText = views.txtLegalNotice;
        txtTitle = views.txTitle;
        txtMessage = views.getRoot().findViewById(R.id.txtMessage);
        emailContainer = views.getRoot().findViewById(R.id.emailContainer);
        Bundle args = getArguments();
        if (args != null) {
            views.edtScreenName.setText(args.getString("screenName"));
        }
        // The register title stands unless the subclass sets its own.
        views.txTitle.setText(R.string.zm_register_title);
        initContent(savedInstanceState);
        TextWatcher validator = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                views.btnContinue.setEnabled(isInputValid());
            }
        };
        views.edtScreenName.addTextChangedListener(validator);
        views.edtEmail.addTextChangedListener(validator);
        views.btnContinue.setEnabled(isInputValid());
        views.btnContinue.setOnClickListener(v -> onClickBtnOK());
        views.btnBack.setOnClickListener(this);
        Dialog dialog = new ZmAlertDialog.Builder(activity).setView(views.getRoot()).create();
        views.btnClose.setOnClickListener(v -> dialog.cancel());
        return dialog;
    }

    /** The legal-notice question shows the notice in place of the form; Back shows the form again. */
    @Override
    public void onClick(View view) {
        ZmWebinarRegisterBinding views = binding;
        if (views == null) {
            return;
        }
        boolean showNotice = view == legalNoticePanel;
        views.panelLegelNotice.setVisibility(showNotice ? View.VISIBLE : View.GONE);
        views.panelRegisterInfo.setVisibility(showNotice ? View.GONE : View.VISIBLE);
    }
}
