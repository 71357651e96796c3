/*
 * Renders an operator message that carries an email input card and handles its submission. bind
 * draws the message text and an optional display image, then shows the input row only when the
 * card is live. The row's text comes from the adapter's shared inputCardValues table, or else from
 * the card's preset value. The TextWatcher callbacks write each edit into that table and hide the
 * error, and the submit button reads the table, checks the email pattern and hands the trimmed
 * address to inputListener. adapter and inputListener must be assigned before bind or a click.
 */
package app.chat.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import listeners.ChatActionListener2;
import app.chat.listeners.ChatActionListener3;
import session.ChatSessionState;
import cards.ChatCardUtil;
import images.ImageLoader;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;

import java.util.Hashtable;
import java.util.List;

public final class EmailInputHolder extends MessageViewHolder implements TextWatcher {
    
    public ImageView imageView;
    public EditText inputField;
    public TextView timeView;
    public TextView errorView;
    public RelativeLayout submitButton;
    public LinearLayout inputLayout;
    public ConstraintLayout cardLayout;
    public MessagesAdapter adapter;
    
    /**
     * Receives the trimmed address on submit; its boolean result decides whether the stored typed
     * value is cleared.
     */
    public ChatActionListener3 inputListener;
    
    public EmailInputHolder(View v, ChatActionListener2 listener) {
        super(v, listener);
    }
    
    @Override
    public final void bind(SalesIQChat chat, final Message message) {
        View submitButton = this.submitButton;
        MessagesAdapter adapter = this.adapter;
        View inputLayout = this.inputLayout;
        ImageView imageView = this.imageView;
        EditText inputField = this.inputField;
        super.bind(chat, message);
        applyBackgroundColor(cardLayout, R.attr.siq_chat_message_backgroundcolor_operator);
        
        MessagesAdapter.setMessageText(getMessageTextView(), message.getContent(), message, isOperatorMessage(), !message.isLastMessage());
        // timeHidden stays false whenever the input row is shown; otherwise it copies shouldHide,
        // so bindTimeView is told to hide the time only when neither the image nor the input row
        // is visible.
        boolean timeHidden = false;
        boolean shouldHide;
        if (message.getMeta() != null && message.getMeta().getDisplayCard() != null && ChatCardUtil.getDisplayCardImage(message) != null) {
            imageView.setVisibility(View.VISIBLE);
            ImageLoader.loadRoundedImage(imageView, message.getMeta().getDisplayCard().getImage(), 12.0f);
            shouldHide = false;
        } else {
            shouldHide = true;
            imageView.setVisibility(View.GONE);
        }
        // The listener is set even when the image is hidden, and reports the message through the
        // base holder's chatActionListener.
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EmailInputHolder.this.chatActionListener.onMessageClick(message);
            }
        });
        // The input is only offered on the last message while the chat is in state 2, 5 or 6
        if (!message.isLastMessage() || chat == null || (chat.getStatus() != 2 && chat.getStatus() != 6 && chat.getStatus() != 5) || message.getMeta() == null || message.getMeta().getInputCard() == null) {
            inputLayout.setVisibility(View.GONE);
            timeHidden = shouldHide;
        } else {
            inputLayout.setVisibility(View.VISIBLE);
            inputField.setHint(message.getMeta().getInputCard().getPlaceholder());
            // Text typed before a rebind takes priority over the card's preset. The preset is
            // copied into the table so that a submit made without typing still finds a value.
            Hashtable<String, String> handler = adapter.inputCardValues;
            String text = handler != null ? handler.get("value") : null;
            if (text == null || text.isEmpty()) {
                if (message.getMeta().getInputCard().getValue() != null) {
                    Hashtable<String, String> hashtable = new Hashtable<>();
                    hashtable.put("value", message.getMeta().getInputCard().getValue());
                    adapter.inputCardValues = hashtable;
                    inputField.setText(message.getMeta().getInputCard().getValue());
                    inputField.setSelection(inputField.getText().toString().length());
                } else {
                    inputField.setText(null);
                }
            } else {
                inputField.setText(text);
                inputField.setSelection(inputField.getText().toString().length());
            }
            // isValid ends true only for non-empty text that does not match
            // Patterns.EMAIL_ADDRESS, and it is passed to showEmailError as the error flag. An
            // empty field therefore shows no error on bind, while a restored "abc" does.
            boolean isValid = false;
            String inputText = inputField.getText().toString();
            if (inputText.length() > 0) {
                isValid = !Patterns.EMAIL_ADDRESS.matcher(inputText).matches();
            }
            showEmailError(isValid, message.getMeta());
            updateInputField(inputField);
            applyRoundedBackground(submitButton, ChatSessionState.dpToPx(3.0f), androidx.appcompat.R.attr.colorAccent);
            submitButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    MessagesAdapter adapter = EmailInputHolder.this.adapter;
                    Hashtable<String, String> handler = adapter.inputCardValues;
                    String val = handler != null ? handler.get("value") : null;
                    boolean isValidEmail = val != null && val.trim().length() > 0 && Patterns.EMAIL_ADDRESS.matcher(val.trim()).matches();
                    if (isValidEmail) {
                        // The stored value is cleared only when sendMessage returns true, so a
                        // refused send keeps the typed address for the next bind.
                        if (inputListener.sendMessage(val.trim(), Message.Type.WidgetInputEmail, val.trim(), null)) {
                            adapter.inputCardValues = null;
                        }
                    } else {
                        showEmailError(true, message.getMeta());
                    }
                }
            });
        }
        bindTimeView(message, timeHidden, timeView);
    }
    
    /**
     * When error is true, shows the card's first error string, or the built-in email error when
     * that list is null or empty; meta must then be non-null. If meta has no input card, the view
     * becomes visible with whatever text it already held. When error is false, the view is only
     * hidden.
     */
    public final void showEmailError(boolean error, Message.Meta meta) {
        TextView errorView = this.errorView;
        if (error) {
            errorView.setVisibility(View.VISIBLE);
            if (meta.getInputCard() != null) {
                List<String> errorList = meta.getInputCard().getError();
                if (errorList != null && errorList.size() > 0) {
                    errorView.setText(errorList.get(0));
                } else {
                    errorView.setText(R.string.livechat_messages_prechatform_traditional_email_error);
                }
            }
        } else {
            errorView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The typed text is kept on the adapter so it survives rebinding
        Hashtable<String, String> hashtable = new Hashtable<>();
        hashtable.put("value", s.toString());
        // Each edit replaces the whole table with a new single-entry one instead of updating it in
        // place.
        adapter.inputCardValues = hashtable;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Any edit hides a shown error, so the message from a failed submit disappears as soon as
        // the user types.
        errorView.setVisibility(View.GONE);
    }
}
