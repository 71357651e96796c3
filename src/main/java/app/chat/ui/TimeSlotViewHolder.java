/*
 * Message row for a time-slot booking card, built like the calendar row. bind stores the message
 * and fills the text and an optional rounded card image that opens through messageListener. It
 * shows the action button only for the last message of a chat with status 2, 5 or 6. A click on
 * that button posts a runnable after 200 ms that serializes the stored message's meta to JSON and
 * shows a TimeSlotDialogFragment in the siq_articles_framelayout container.
 */
package app.chat.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.b_2;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;

import app.schedule.TimeSlotDialogFragment;
import chat.ui.ChatFragment2;
import cards.ChatCardUtil;
import compat.CompatActivity;
import constants.AppConstants;
import images.ImageLoader;

public final class TimeSlotViewHolder extends MessageViewHolder implements View.OnClickListener {
    public ChatFragment2 contentListener;
    public View actionButton;
    public TextView actionLabel;
    public ImageView cardImage;
    public ChatFragment2 messageListener;
    /**
     * Hides the parent's message field. It is set in bind and read when the dialog is built.
     */
    public Message message;

    public TimeSlotViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(SalesIQChat salesIQChat, final Message message2) {
        final TextView textView = this.actionLabel;
        final View view = this.actionButton;
        final ImageView imageView = this.cardImage;
        super.bind(salesIQChat, message2);
        this.message = message2;
        // The last argument is always true here, whereas the calendar row passes whether the
        // message is not the last one.
        MessagesAdapter.setMessageText(getMessageTextView(), message2.getContent(), message2, isOperatorMessage(), true);
        if (message2.getMeta() == null || message2.getMeta().getDisplayCard() == null || ChatCardUtil.getDisplayCardImage(message2) == null) {
            imageView.setVisibility(8);
        } else {
            imageView.setVisibility(0);
            ImageLoader.loadRoundedImage(imageView, message2.getMeta().getDisplayCard().getImage(), 10.0f);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimeSlotViewHolder.this.messageListener.openCardImage(message2);
            }
        });
        // Meta and its input card are read only after this check and are assumed non-null for a
        // last message in status 2, 5 or 6.
        if (!message2.isLastMessage() || salesIQChat == null || !(salesIQChat.getStatus() == 2 || salesIQChat.getStatus() == 6 || salesIQChat.getStatus() == 5)) {
            view.setVisibility(8);
            return;
        }
        view.setVisibility(0);
        String label = message2.getMeta().getInputCard().getLabel();
        if (label == null) {
            textView.setText(R.string.livechat_widgets_timeslot_button);
        } else {
            textView.setText(label);
        }
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the action button is handled; bind registers this holder on no other view.
        if (view.getId() == this.actionButton.getId()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // The button's context is cast to CompatActivity, so any other host throws
                    // ClassCastException.
                    FragmentManager supportFragmentManager = ((CompatActivity) TimeSlotViewHolder.this.actionButton.getContext()).getSupportFragmentManager();
                    TimeSlotDialogFragment timeSlotDialogFragment = new TimeSlotDialogFragment();
                    timeSlotDialogFragment.listener = new Object() {
                    };
                    Bundle bundle = new Bundle();
                    // Uses the meta of the message stored by the latest bind, sent as one JSON
                    // string under "data".
                    bundle.putString("data", AppConstants.GSON.toJson(TimeSlotViewHolder.this.message.getMeta()));
                    timeSlotDialogFragment.setArguments(bundle);
                    b_2 bVar = new b_2(supportFragmentManager);
                    bVar.h(timeSlotDialogFragment, R.id.siq_articles_framelayout, 1, (String) null);
                    bVar.d((String) null);
                    bVar.s(true, true);
                }
            }, 200);
        }
    }
}
