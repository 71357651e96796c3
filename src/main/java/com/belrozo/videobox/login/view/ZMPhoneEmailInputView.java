/*
 * Builds a sign-in field that accepts either a phone number or an email address, with a prefix
 * label inflated next to an EditText. After each edit it shows the prefix only for digit-only text
 * and hides it for emails and anything else. It also strips a typed leading plus and reports the
 * trimmed text to an optional listener. The watcher is registered in initView, which every
 * constructor calls.
 */
package com.belrozo.videobox.login.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import us.zoom.videomeetings.R;

public class ZMPhoneEmailInputView extends LinearLayout {

    public interface PhoneEmailTextListener {
        
        void onPhoneEmailChanged(String str);
    }

    private EditText inputView;
    private TextView prefixView;
    private PhoneEmailTextListener phoneEmailListener;
    /**
     * Set while the watcher handles an edit, so the afterTextChanged fired by its own setText
     * returns at once instead of running again.
     */
    private boolean ignoringTextChange = false;
    private String lastText = "";

    public ZMPhoneEmailInputView(Context context) {
        super(context);
        initView(context);
    }

    public ZMPhoneEmailInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ZMPhoneEmailInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.zm_signin_phone_email_view, this, true);
        prefixView = findViewById(R.id.prefixView);
        inputView = findViewById(R.id.inputView);
        inputView.setInputType(InputType.TYPE_CLASS_TEXT);
        inputView.addTextChangedListener(textWatcher);
    }

    private boolean isEmailAddress(String text) {
        return Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    public void setPhoneEmailTextChangedListener(PhoneEmailTextListener listener) {
        this.phoneEmailListener = listener;
    }

    public void setSelectionRange(int start, int stop) {
        inputView.setSelection(start, stop);
    }

    public boolean requestInputFocus() {
        return inputView.requestFocus();
    }

    public EditText getEditText() {
        return this.inputView;
    }

    /**
     * Returns the raw, untrimmed field text, or an empty string when the EditText has no Editable.
     */
    public String getRealText() {
        String text = this.inputView.getText() != null ? this.inputView.getText().toString() : "";
        isEmailAddress(text);
        return text;
    }

    public Editable getText() {
        return this.inputView.getText();
    }

    public void setHint(int resId) {
        this.inputView.setHint(resId);
    }

    public void setText(String text) {
        this.inputView.setText(text);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            if (ignoringTextChange) {
                return;
            }
            ignoringTextChange = true;
            // Trimmed, so surrounding spaces do not block a match, but the field itself keeps them
            // unless the plus branch rewrites it.
            String text = editable.toString().trim();
            // Anything Android's EMAIL_ADDRESS pattern accepts hides the prefix. Only text failing
            // it reaches the digit check, where, for example, abc or 555-1234 also hides the
            // prefix.
            if (isEmailAddress(text)) {
                prefixView.setVisibility(View.GONE);
            } else {
                // Digits only: show the prefix view and drop a typed leading '+'.
                if (text.matches("^\\+?\\d+$")) {
                    // Typing +15551234 matches the pattern, so the field is reset to 15551234 with
                    // the cursor at its end. That setText fires afterTextChanged again, and the
                    // flag makes that call return early.
                    if (text.startsWith("+")) {
                        text = text.substring(1);
                        inputView.setText(text);
                        inputView.setSelection(text.length());
                    }
                    prefixView.setVisibility(View.VISIBLE);
                } else {
                    prefixView.setVisibility(View.GONE);
                }
            }
            // The flag is cleared before notifying, so a listener that edits the field has its
            // change handled normally.
            ignoringTextChange = false;
            if (phoneEmailListener != null) {
                // Called once per user edit with the trimmed, plus-stripped text, for example
                // 15551234 rather than +15551234.
                phoneEmailListener.onPhoneEmailChanged(text);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            lastText = charSequence.toString();
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }
    };
}
