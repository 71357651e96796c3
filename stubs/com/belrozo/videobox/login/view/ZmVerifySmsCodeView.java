package com.belrozo.videobox.login.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the meeting SDK's ZmVerifySmsCodeView (not in this tree): a six-digit code field. The digits typed
 * (or pasted, where parsing of pasted text is on: its digits are taken) show one a box, and the listener hears the
 * code once all six are there.
 */
public class ZmVerifySmsCodeView extends FrameLayout {
  public static final int CODE_LENGTH = 6;

  /** Hears a complete code. */
  public interface VerifyCodeListener {
    void onInputComplete(String verifyCode);
  }

  private final TextView[] boxes = new TextView[CODE_LENGTH];
  private final EditText input;
  private VerifyCodeListener mVerifyCodeListener;
  private boolean enableParseText;

  public ZmVerifySmsCodeView(Context context) {
    this(context, null);
  }

  public ZmVerifySmsCodeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LinearLayout row = new LinearLayout(context);
    row.setOrientation(LinearLayout.HORIZONTAL);
    for (int i = 0; i < CODE_LENGTH; i++) {
      TextView box = new TextView(context);
      box.setGravity(Gravity.CENTER);
      box.setMinWidth(96);
      boxes[i] = box;
      row.addView(box, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
    addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    input = new EditText(context);
    input.setInputType(InputType.TYPE_CLASS_NUMBER);
    input.setTextColor(Color.TRANSPARENT);
    input.setBackground(null);
    input.setCursorVisible(false);
    input.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
      @Override public void afterTextChanged(Editable s) {
        String text = s.toString();
        String digits = text.replaceAll("[^0-9]", "");
        if (enableParseText && !digits.equals(text)) {
          s.replace(0, s.length(), digits.length() > CODE_LENGTH ? digits.substring(0, CODE_LENGTH) : digits);
          return;
        }
        refreshDisplay();
        if (digits.length() == CODE_LENGTH && mVerifyCodeListener != null) {
          mVerifyCodeListener.onInputComplete(digits);
        }
      }
    });
    input.setFilters(new InputFilter[] {new InputFilter.LengthFilter(64)});
    addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  public void setmVerifyCodeListener(VerifyCodeListener listener) {
    mVerifyCodeListener = listener;
  }

  /** Whether the digits of pasted text are taken. */
  public void setEnableParseText(boolean enable) {
    enableParseText = enable;
  }

  public void refreshDisplay() {
    String code = getVerifyCode();
    for (int i = 0; i < CODE_LENGTH; i++) {
      boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
    }
  }

  public void clear() {
    input.setText("");
  }

  public void setVerifyCode(String code) {
    input.setText(code == null ? "" : code);
  }

  public String getVerifyCode() {
    String text = input.getText().toString();
    return text.length() > CODE_LENGTH ? text.substring(0, CODE_LENGTH) : text;
  }

  @Override
  public boolean requestFocus(int direction, android.graphics.Rect previouslyFocusedRect) {
    return input.requestFocus(direction, previouslyFocusedRect);
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    input.setEnabled(enabled);
  }
}
