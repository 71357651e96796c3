/*
 * Renders an operator message that carries a name input card. bind draws the message and an
 * optional display image, then shows the input row only for a live card. The row is filled from
 * the adapter's inputCardValues table or from the card's preset value. Text edits replace that
 * table and hide the error, and the submit layout sends the trimmed name through inputListener
 * when it is non-blank. adapter and inputListener must be assigned before bind or a click.
 */
package app.chat.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public final class NameInputHolder extends MessageViewHolder implements TextWatcher {
    
    public ImageView imageView;
    public EditText inputField;
    public TextView timeView;
    public TextView errorView;
    public RelativeLayout submitLayout;
    public LinearLayout inputLayout;
    public MessagesAdapter adapter;
    
    public ChatActionListener3 inputListener;
    
    public NameInputHolder(View v, ChatActionListener2 listener) {
        super(v, listener);
    }
    
    @Override
    public final void bind(SalesIQChat chat, final Message message) {
        View submitLayout = this.submitLayout;
        MessagesAdapter adapter = this.adapter;
        View inputLayout = this.inputLayout;
        ImageView imageView = this.imageView;
        EditText inputField = this.inputField;
        
        super.bind(chat, message);
        MessagesAdapter.setMessageText(getMessageTextView(), message.getContent(), message, isOperatorMessage(), !message.isLastMessage());
        // containerGone is true when no display image is shown. It becomes timeHidden only on the
        // branch where the input row is hidden, so while the row is shown the time is never
        // flagged as hidden.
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
            public void onClick(View v) {
                NameInputHolder.this.chatActionListener.onMessageClick(message);
            }
        });
        // The input is only offered on the last message while the chat is in state 2, 5 or 6
        if (!message.isLastMessage() || chat == null || (chat.getStatus() != 2 && chat.getStatus() != 6 && chat.getStatus() != 5) || message.getMeta() == null || message.getMeta().getInputCard() == null) {
            inputLayout.setVisibility(View.GONE);
            timeHidden = containerGone;
        } else {
            inputLayout.setVisibility(View.VISIBLE);
            inputField.setHint(message.getMeta().getInputCard().getPlaceholder());
            // The error is reset on every bind, so an error left from an earlier submit does not
            // carry over.
            errorView.setVisibility(View.GONE);
            
            // Typed text wins over the preset. Example: preset "Ann" with an empty table gives a
            // field showing "Ann" and a table holding "Ann", so submitting without typing sends
            // "Ann".
            Hashtable<String, String> handler = adapter.inputCardValues;
            String name = handler != null ? handler.get("value") : null;
            if (name == null || name.length() <= 0) {
                if (message.getMeta().getInputCard().getValue() != null) {
                    Hashtable<String, String> hashtable = new Hashtable<>();
                    hashtable.put("value", message.getMeta().getInputCard().getValue());
                    adapter.inputCardValues = hashtable;
                    inputField.setText(message.getMeta().getInputCard().getValue());
                    inputField.setSelection(inputField.getText().toString().length());
                } else {
                    // With neither typed nor preset text, the field is cleared so no text from an
                    // earlier bind remains.
                    inputField.setText(null);
                }
            } else {
                inputField.setText(name);
                inputField.setSelection(inputField.getText().toString().length());
            }
            
            updateInputField(inputField);
            applyRoundedBackground(submitLayout, ChatSessionState.dpToPx(3.0f), androidx.appcompat.R.attr.colorAccent);
            submitLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    TextView errorView = NameInputHolder.this.errorView;
                    MessagesAdapter adapter = NameInputHolder.this.adapter;
                    Hashtable<String, String> handler = adapter.inputCardValues;
                    String value = handler != null ? handler.get("value") : null;
                    // The blank check uses the trimmed value, so "   " shows the error instead of
                    // sending.
                    if (value == null || value.trim().length() <= 0) {
                        errorView.setVisibility(View.VISIBLE);
                        // The error text is the card's first error entry, or the built-in name
                        // error when that list is null or empty.
                        List<String> errorList = message.getMeta().getInputCard().getError();
                        if (errorList == null || errorList.size() <= 0) {
                            errorView.setText(R.string.livechat_messages_prechatform_traditional_name_error);
                        } else {
                            errorView.setText(String.valueOf(errorList.get(0)));
                        }
                    } else {
                        // The stored value is cleared without checking sendMessage's result.
                        inputListener.sendMessage(value.trim(), Message.Type.WidgetInputName, value.trim(), null);
                        adapter.inputCardValues = null;
                    }
                }
            });
        }
        
        bindTimeView(message, timeHidden, timeView);
    }
    
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The typed text is kept on the adapter so it survives rebinding
        Hashtable<String, String> hashtable = new Hashtable<>();
        hashtable.put("value", s.toString());
        // Each edit replaces the whole table with a new single-entry one.
        adapter.inputCardValues = hashtable;
    }
    
    @Override
    public final void afterTextChanged(Editable s) {
        // Any edit hides a shown error as soon as the user types.
        errorView.setVisibility(View.GONE);
    }
    
}
