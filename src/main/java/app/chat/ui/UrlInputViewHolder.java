/*
 * Binds a display card row with an optional image, a URL text input and a send button. bind shows
 * the input when its rules hold, fills it from the adapter's stored value or the card's preset,
 * and wires the send button. The TextWatcher callbacks update the stored value and hide the error
 * once the text changes. Patterns.WEB_URL checks validity both at bind time and at send time.
 */
package app.chat.ui;

import android.content.Context;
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

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;
import com.zoho.livechat.android.utils.LiveChatUtil;

import app.livechat.tasks.ThemeUtils;
import chat.ui.ChatFragment2;
import session.ChatSessionState;
import images.ImageLoader;
import app.chat.listeners.ChatActionListener3;
import cards.ChatCardUtil;

import java.util.Hashtable;
import java.util.List;

/**
 * A display card row with a URL input. The input shows only on the last message, for chat status
 * 2, 5 or 6. Typed text is kept in adapter.inputCardValues under "value" so it survives rebinding.
 */
public final class UrlInputViewHolder extends MessageViewHolder implements TextWatcher {
    public final ChatActionListener3 listener;
    public final MessagesAdapter adapter;
    public final ImageView imageView;
    public final EditText urlInput;
    public final LinearLayout urlInputParent;
    public final RelativeLayout sendButton;
    public final TextView errorView;
    public final TextView timeView;
    /**
     * Looks up the row's views once and styles them. The input gets a 4 dp rounded background in
     * the theme's card button color and the regular typeface, and the error and time views get the
     * same typeface.
     */
    public UrlInputViewHolder(ConstraintLayout itemView, ConstraintLayout currentLayoutParent, ChatFragment2 messagesWidgetListener, MessagesAdapter adapter, ChatFragment2 itemClickListener) {
        super(itemView, itemClickListener);
        this.currentLayoutParent = currentLayoutParent;
        // The fragment passed as messagesWidgetListener receives sent URLs, while
        // itemClickListener goes to the superclass.
        listener = messagesWidgetListener;
        this.adapter = adapter;
        this.imageView = (ImageView)itemView.findViewById(R.id.siq_chat_card_image);
        this.urlInput = (EditText)itemView.findViewById(R.id.siq_chat_card_input_url_edittext);
        Context context = this.urlInput.getContext();
        int backgroundColor = ThemeUtils.resolveColor(R.attr.siq_chat_card_button_backgroundcolor, context);
        this.urlInput.setBackground(ThemeUtils.createRoundedDrawable(ChatSessionState.dpToPx(4.0f), backgroundColor, 0, 0));
        this.urlInput.setTypeface(ChatSessionState.getFonts().regularTypeface);
        setupInputField(this.urlInput);
        this.urlInputParent = (LinearLayout)itemView.findViewById(R.id.siq_chat_card_input_url_parent);
        this.sendButton = (RelativeLayout)itemView.findViewById(R.id.siq_chat_card_input_send_button);
        this.errorView = (TextView)itemView.findViewById(R.id.siq_chat_card_input_errorview);
        this.errorView.setTypeface(ChatSessionState.getFonts().regularTypeface);
        this.timeView = (TextView)itemView.findViewById(R.id.siq_input_url_timetextview);
        this.timeView.setTypeface(ChatSessionState.getFonts().regularTypeface);
    }
    @Override
    public final void bind(SalesIQChat chat, final Message message) {
        super.bind(chat, message);
        TextView view = this.getMessageTextView();
        String content = message.getContent();
        MessagesAdapter.setMessageText(view, content, message, this.isOperatorMessage(), !message.isLastMessage());
        boolean showTime = false;
        boolean hideImage;
        // hideImage is true when the card has no image to load. It later decides whether the time
        // is shown.
        if (message.getMeta() != null && message.getMeta().getDisplayCard() != null && ChatCardUtil.getDisplayCardImage(message) != null) {
            this.imageView.setVisibility(View.VISIBLE);
            ImageLoader.loadRoundedImage(this.imageView, message.getMeta().getDisplayCard().getImage(), 10.0f);
            hideImage = false;
        } else {
            this.imageView.setVisibility(View.GONE);
            hideImage = true;
        }
        this.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // chatActionListener is a superclass field and is read at tap time.
                UrlInputViewHolder.this.chatActionListener.onMessageClick(message);
            }
        });

        // Besides the status and last-message rule, the meta must carry an input card, and a null
        // chat also hides the input.
        if(message.isLastMessage() && chat != null && (chat.getStatus() == 2 || chat.getStatus() == 6 || chat.getStatus() == 5)
                && message.getMeta() != null && message.getMeta().getInputCard() != null) {
            this.urlInputParent.setVisibility(View.VISIBLE);
            String hint = message.getMeta().getInputCard().getPlaceholder();
            this.urlInput.setHint(hint);
            // Text kept in adapter.inputCardValues wins over the card's preset value, so a rebind does not lose
            // what was typed.
            String value = adapter.inputCardValues != null?adapter.inputCardValues.get("value"):null;
            if (value != null && value.length() > 0) {
                this.urlInput.setText(value);
                this.urlInput.setSelection(this.urlInput.getText().toString().length());
            } else if (message.getMeta().getInputCard().getValue() != null) {
                // A preset value is copied into a new adapter.inputCardValues map, replacing any
                // earlier one, so the send button finds it even if the user never edits the text.
                Hashtable<String, String> handler = new Hashtable<String, String>();
                handler.put("value", message.getMeta().getInputCard().getValue());
                adapter.inputCardValues = handler;
                this.urlInput.setText(message.getMeta().getInputCard().getValue());
                this.urlInput.setSelection(this.urlInput.getText().toString().length());
            } else {
                // With neither a stored nor a preset value, the field is cleared so a reused row
                // shows no old text.
                this.urlInput.setText(null);
            }

            // Focus and keyboard are deferred with post so they run after bind returns rather than
            // while the row is being bound.
            this.urlInput.post(new Runnable() {
                @Override
                public final void run() {
                    UrlInputViewHolder.this.urlInput.requestFocus();
                    LiveChatUtil.showKeyboard(UrlInputViewHolder.this.urlInput);
                }
            });

            // Empty input shows no error. Non-empty trimmed text that WEB_URL does not match, for
            // example "not a url", shows the error.
            String inputString = this.urlInput.getText().toString().trim();
            boolean showError = inputString.length() > 0 && !Patterns.WEB_URL.matcher(inputString).matches();
            showError(showError, message.getMeta());
            updateInputField(this.urlInput);
            float radius = ChatSessionState.dpToPx(3.0F);
            int colorAttribute = androidx.appcompat.R.attr.colorAccent;
            // The send button gets a 3 dp rounded background in the theme's colorAccent.
            applyRoundedBackground(this.sendButton, radius, colorAttribute);
            this.sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Reads the value stored in adapter.inputCardValues, not the EditText.
                    String value = adapter.inputCardValues != null?adapter.inputCardValues.get("value"):null;
                    // The value must be non-blank and match WEB_URL after trimming; otherwise the
                    // error is shown and nothing is sent.
                    if (value != null && value.trim().length() > 0 && Patterns.WEB_URL.matcher(value.trim()).matches()) {
                        boolean status = listener.sendMessage(value.trim(), Message.Type.WidgetInputUrl, value.trim(), null);
                        // The stored value is cleared only when sendMessage reports success, so
                        // after a failed send the text stays for another try.
                        if (status) {
                            adapter.inputCardValues = null;
                        }
                    } else {
                        showError(true, message.getMeta());
                    }

                }
            });
        } else {
            this.urlInputParent.setVisibility(View.GONE);
            // With the input hidden, the time is shown only when the row also has no image.
            showTime = hideImage;
        }

        bindTimeView(message, showTime, timeView);
    }

    /**
     * Shows the meta's first error string when the input card lists any, otherwise the default URL
     * error string. bind calls this only inside the branch that checked that the input card is
     * non-null.
     */
    public final void showError(boolean showError, Message.Meta message) {
        if (showError) {
            errorView.setVisibility(View.VISIBLE);
            if(message.getInputCard() != null){
                List<String> errors = message.getInputCard().getError();
                if(errors != null && errors.size() >0) {
                    errorView.setText(String.valueOf(errors.get(0)));
                }else{
                    errorView.setText(R.string.livechat_widgets_input_url_error);
                }
            }
        }else {
            errorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Each change replaces adapter.inputCardValues with a new map holding only "value". Other keys, such as
     * "ccode", are dropped.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Hashtable<String, String> handler = new Hashtable<String, String>();
        handler.put("value", s.toString());
        adapter.inputCardValues = handler;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit hides the error, which shows again on the next bind or on a rejected send.
        errorView.setVisibility(View.GONE);
    }
}
