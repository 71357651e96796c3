package com.belrozo.videobox.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the meeting SDK's ZMSearchBar (not in this tree): a search field with a Clear button. It hands the
 * field's text changes and its editor action to the screen's listener; Clear empties the field and tells the listener.
 */
public class ZMSearchBar extends FrameLayout {

    /** What a screen hears from the search bar; each event is ignored unless overridden. */
    public interface OnSearchBarListener {
        default void onClearSearch() { }
        default void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        default void onTextChanged(CharSequence s, int start, int before, int count) { }
        default void afterTextChanged(Editable s) { }
        default boolean onEditorAction(TextView v, int actionId, KeyEvent event) { return false; }
    }

    private final EditText editText;
    private final Button clearButton;
    private OnSearchBarListener listener;

    public ZMSearchBar(Context context) {
        this(context, null);
    }

    public ZMSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        row.addView(editText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        clearButton = new Button(context);
        clearButton.setText("Clear");
        clearButton.setVisibility(View.GONE);
        row.addView(clearButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (listener != null) listener.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) listener.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                clearButton.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                if (listener != null) listener.afterTextChanged(s);
            }
        });
        editText.setOnEditorActionListener((v, actionId, event) ->
                listener != null && listener.onEditorAction(v, actionId, event));
        clearButton.setOnClickListener(v -> {
            editText.setText("");
            if (listener != null) listener.onClearSearch();
        });
    }

    public void setOnSearchBarListener(OnSearchBarListener listener) {
        this.listener = listener;
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    /** The search field itself. */
    public EditText getEditText() {
        return editText;
    }

    /** Puts [text] in the field. */
    public void setText(String text) {
        editText.setText(text);
    }

    /** Light text on a dark bar, or dark text on a light one. */
    public void setOnDark(boolean onDark) {
        editText.setTextColor(onDark ? Color.WHITE : Color.BLACK);
        editText.setHintTextColor(onDark ? Color.LTGRAY : Color.GRAY);
    }

    /** The text typed so far. */
    public String getText() {
        return editText.getText().toString();
    }
}
