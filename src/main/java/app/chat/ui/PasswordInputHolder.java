/*
 * Renders an operator message that carries a password input card. The constructor finds and styles
 * every view once, and bind decides per message whether the password row and submit button are
 * shown, restoring any text kept in the adapter's inputCardValues table. A visibility toggle
 * switches the field between masked and plain text. Submit sends a masked placeholder as the
 * visible text, with the real entry as the value. Edits write the text into the shared table and
 * hide the error.
 */
package app.chat.ui;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.listeners.ChatActionListener3;
import session.ChatSessionState;
import cards.ChatCardUtil;
import images.ImageLoader;
import app.livechat.tasks.ThemeUtils;
import chat.ui.ChatFragment2;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;

import java.util.Hashtable;

public final class PasswordInputHolder extends MessageViewHolder implements TextWatcher {
    
    public final ConstraintLayout cardLayout;
    public final ImageView imageView;
    public final EditText passwordField;
    public final ImageView visibilityIcon;
    public final TextView timeView;
    public final TextView errorView;
    public final LinearLayout submitButton;
    public final LinearLayout passwordLayout;
    public final RelativeLayout visibilityLayout;
    public final ChatActionListener3 inputListener;
    public final MessagesAdapter adapter;
    
    /**
     * messagesWidgetListener becomes inputListener, itemClickListener goes to the base class, and
     * currentLayoutParent is stored in an inherited field. Every view is looked up by id in
     * itemView, so the layout must contain each of them.
     */
    public PasswordInputHolder(ConstraintLayout itemView, ConstraintLayout currentLayoutParent, ChatFragment2 messagesWidgetListener, MessagesAdapter messagesAdapter, ChatFragment2 itemClickListener) {
        super(itemView, itemClickListener);
        this.currentLayoutParent = currentLayoutParent;
        inputListener = messagesWidgetListener;
        adapter = messagesAdapter;
        cardLayout = itemView.findViewById(R.id.siq_chat_card_type_input_password);
        imageView = itemView.findViewById(R.id.siq_chat_card_image);
        passwordLayout = itemView.findViewById(R.id.siq_chat_card_input_password_parent);
        passwordField = itemView.findViewById(R.id.siq_chat_card_input_password_edittext);
        // The field gets a rounded background with a 4 dp radius, converted to pixels, filled with
        // the card button colour.
        int passwordFieldBackground = ThemeUtils.resolveColor(R.attr.siq_chat_card_button_backgroundcolor, passwordField.getContext());
        passwordField.setBackground(ThemeUtils.createRoundedDrawable(ChatSessionState.dpToPx(4.0f), passwordFieldBackground, 0, 0));
        passwordField.setTypeface(ChatSessionState.getFonts().regularTypeface);
        setupInputField(passwordField);
        submitButton = itemView.findViewById(R.id.siq_chat_card_button);
        // The button's existing background is tinted with SRC_ATOP, which keeps the drawable's
        // shape and replaces its colour; the layout must give the button a background or
        // getBackground returns null.
        Drawable buttonDrawable = submitButton.getBackground();
        buttonDrawable.setColorFilter(ThemeUtils.resolveColor(R.attr.siq_chat_card_button_backgroundcolor, submitButton.getContext()), PorterDuff.Mode.SRC_ATOP);
        TextView buttonText = itemView.findViewById(R.id.siq_chat_card_button_text);
        buttonText.setTextColor(ThemeUtils.resolveColor(androidx.appcompat.R.attr.colorAccent, submitButton.getContext()));
        buttonText.setTypeface(ChatSessionState.getFonts().mediumTypeface);
        visibilityLayout = itemView.findViewById(R.id.siq_chat_card_input_password_visibilityLayout);
        visibilityIcon = itemView.findViewById(R.id.siq_chat_card_input_password_visibilityIcon);
        visibilityIcon.setColorFilter(ThemeUtils.resolveColor(R.attr.siq_chat_password_visibility_iconcolor, visibilityIcon.getContext()), PorterDuff.Mode.SRC_ATOP);
        errorView = itemView.findViewById(R.id.siq_chat_card_input_errorview);
        errorView.setTypeface(ChatSessionState.getFonts().regularTypeface);
        timeView = itemView.findViewById(R.id.siq_input_password_timetextview);
        timeView.setTypeface(ChatSessionState.getFonts().regularTypeface);
    }
    
    @Override
    public final void bind(SalesIQChat chat, final Message message) {
        super.bind(chat, message);
        applyBackgroundColor(cardLayout, R.attr.siq_chat_message_backgroundcolor_operator);
        MessagesAdapter.setMessageText(getMessageTextView(), message.getContent(), message, isOperatorMessage(), !message.isLastMessage());
        // containerGone records whether the display image is hidden; it only reaches timeHidden on
        // the branch where the password row is hidden.
        boolean containerGone = true;
        boolean timeHidden = false;
        if (message.getMeta() != null && message.getMeta().getDisplayCard() != null && ChatCardUtil.getDisplayCardImage(message) != null) {
            containerGone = false;
            imageView.setVisibility(View.VISIBLE);
            ImageLoader.loadRoundedImage(imageView, message.getMeta().getDisplayCard().getImage(), 10.0f);
        } else {
            imageView.setVisibility(View.GONE);
        }
        
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                PasswordInputHolder.this.chatActionListener.onMessageClick(message);
            }
        });
        
        
        // The input is only offered on the last message while the chat is in state 2, 5 or 6
        if (message.isLastMessage() && chat != null && (chat.getStatus() == 2 || chat.getStatus() == 6 || chat.getStatus() == 5) && message.getMeta() != null && message.getMeta().getInputCard() != null) {
            passwordLayout.setVisibility(View.VISIBLE);
            String hint = message.getMeta().getInputCard().getPlaceholder();
            passwordField.setHint(hint);
            // Here the submit button is shown and hidden together with the password row, in both
            // branches.
            submitButton.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            Hashtable<String, String> handler = adapter.inputCardValues;
            String value = handler != null ? handler.get("value") : null;
            // Only text stored in the table is restored; the card's own value is not consulted, so
            // a fresh bind starts empty.
            if (value != null && value.length() > 0) {
                passwordField.setText(value);
                passwordField.setSelection(passwordField.getText().toString().length());
            } else {
                passwordField.setText(null);
            }
            
            View.OnClickListener visibilityListener = new View.OnClickListener() {
                public void onClick(View v) {
                    // A null transformation method means the text is currently plain, so a tap
                    // masks it and shows the visibility icon; otherwise it unmasks the text and
                    // shows the visibility-off icon.
                    if (passwordField.getTransformationMethod() == null) {
                        passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        // The cursor is put at the end after each switch so that typing continues
                        // after the existing text.
                        passwordField.setSelection(passwordField.getText().length());
                        visibilityIcon.setImageDrawable(visibilityIcon.getContext().getResources().getDrawable(R.drawable.salesiq_visibility));
                        visibilityIcon.setColorFilter(ThemeUtils.resolveColor(R.attr.siq_chat_password_visibility_iconcolor, visibilityIcon.getContext()), PorterDuff.Mode.SRC_ATOP);
                    } else {
                        passwordField.setTransformationMethod(null);
                        passwordField.setSelection(passwordField.getText().length());
                        visibilityIcon.setImageDrawable(visibilityIcon.getContext().getResources().getDrawable(R.drawable.salesiq_visibility_off));
                        visibilityIcon.setColorFilter(ThemeUtils.resolveColor(R.attr.siq_chat_password_visibility_iconcolor, visibilityIcon.getContext()), PorterDuff.Mode.SRC_ATOP);
                    }
                }
            };
            visibilityLayout.setOnClickListener(visibilityListener);
            View.OnClickListener submitClick = new View.OnClickListener() {
                public void onClick(View v) {
                    TextView errorView = PasswordInputHolder.this.errorView;
                    EditText passwordfield = passwordField;
                    // A non-empty field passes even if it holds only spaces, and the entry is sent
                    // untrimmed.
                    if (passwordfield != null && passwordfield.getText() != null && passwordfield.getText().length() > 0) {
                        // The chat shows eight asterisks as the message text while the third
                        // argument carries the real entry; the table is cleared only when
                        // sendMessage returns true.
                        if (inputListener.sendMessage("********", Message.Type.WidgetInputName, passwordfield.getText().toString(), null)) {
                            adapter.inputCardValues = null;
                        }
                    } else {
                        errorView.setVisibility(View.VISIBLE);
                        errorView.setText(R.string.livechat_widgets_input_password_error);
                    }
                }
            };
            submitButton.setOnClickListener(submitClick);
            MessageViewHolder.updateInputField(passwordField);
        } else {
            passwordLayout.setVisibility(View.GONE);
            submitButton.setVisibility(View.GONE);
            // The time is flagged as hidden only when both the password row and the image are
            // hidden.
            timeHidden = containerGone;
        }
        bindTimeView(message, timeHidden, timeView);
    }
    
    @Override
    public final void afterTextChanged(Editable s) {
        // Any edit hides a shown error as soon as the user types.
        errorView.setVisibility(View.GONE);
    }
    
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The typed text is kept on the adapter so it survives rebinding
        Hashtable<String, String> hashTable = new Hashtable<String, String>();
        hashTable.put("value", s.toString());
        // Each edit replaces the whole table with a new single-entry one.
        adapter.inputCardValues = hashTable;
    }
    
}
