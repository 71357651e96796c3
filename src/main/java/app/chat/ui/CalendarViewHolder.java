/*
 * Message row for a calendar scheduling card. bind fills the text and an optional rounded card
 * image. When the message is the last one and the chat status is 2, 5 or 6, it also shows a
 * schedule action. Clicking that action posts a CalendarListener after 200 ms. The listener
 * serializes the holder's bound message meta to JSON and shows a CalendarDialogFragment in the
 * siq_articles_framelayout container, with an ArticleListenerHolder around the runnable as the
 * dialog's listener.
 */
package app.chat.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.b_2;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;

import app.schedule.CalendarDialogFragment;
import chat.ui.ChatFragment2;
import cards.ChatCardUtil;
import compat.CompatActivity;
import constants.AppConstants;
import images.ImageLoader;

public final class CalendarViewHolder extends MessageViewHolder implements View.OnClickListener {
    public ChatFragment2 cardListener;
    public ImageView cardImage;

    public TextView footer;
    public LinearLayout actionLayout;
    public TextView actionLabel;
    public ChatFragment2 messageListener;

    public CalendarViewHolder(View view) {
        super(view);
    }

    /** Opens the calendar picker for the bound message. */
    public final class CalendarListener implements Runnable {
        @Override
        public final void run() {
            // The action layout's context is cast to CompatActivity, so a view hosted by any other
            // context throws ClassCastException here.
            FragmentManager supportFragmentManager = ((CompatActivity) CalendarViewHolder.this.actionLayout.getContext()).getSupportFragmentManager();
            CalendarDialogFragment calendarDialogFragment = new CalendarDialogFragment();
            // The dialog keeps a reference back to this runnable through the holder wrapper.
            calendarDialogFragment.listener = new ArticleListenerHolder(this);
            Bundle bundle = new Bundle();
            // The whole meta object travels as one JSON string under "data", the only argument the
            // dialog is given.
            bundle.putString("data", AppConstants.GSON.toJson(CalendarViewHolder.this.message.getMeta()));
            calendarDialogFragment.setArguments(bundle);
            b_2 bVar = new b_2(supportFragmentManager);
            bVar.h(calendarDialogFragment, R.id.siq_articles_framelayout, 1, (String) null);
            bVar.d((String) null);
            bVar.s(true, true);
        }
    }

    @Override
    public void bind(SalesIQChat salesIQChat, final Message message) {
        View view = this.actionLayout;
        TextView textView = this.actionLabel;
        View view2 = view;
        ImageView imageView = this.cardImage;
        super.bind(salesIQChat, message);
        MessagesAdapter.setMessageText(getMessageTextView(), message.getContent(), message, isOperatorMessage(), !message.isLastMessage());
        boolean z = true;
        boolean z2 = false;
        // The image is shown only when meta, its display card and a card image all exist. z starts
        // true and is cleared only when the image is shown.
        if (message.getMeta() == null || message.getMeta().getDisplayCard() == null || ChatCardUtil.getDisplayCardImage(message) == null) {
            imageView.setVisibility(8);
        } else {
            imageView.setVisibility(0);
            ImageLoader.loadRoundedImage(imageView, message.getMeta().getDisplayCard().getImage(), 10.0f);
            z = false;
        }
        imageView.setOnClickListener(new MessageClickListener(this, message));
        // Meta and its input card are read without a null check, so a last message in status 2, 5
        // or 6 must carry both.
        if (message.isLastMessage() && salesIQChat != null && (salesIQChat.getStatus() == 2 || salesIQChat.getStatus() == 6 || salesIQChat.getStatus() == 5)) {
            String label = message.getMeta().getInputCard().getLabel();
            if (label == null) {
                textView.setText(R.string.livechat_widgets_calendar_schedule);
            } else {
                textView.setText(label);
            }
            view2.setVisibility(0);
            view2.setOnClickListener(this);
        } else {
            view2.setVisibility(8);
            // The footer flag z2 ends true only when both the image and the action are hidden. For
            // example, image shown with no action gives false, and image hidden with the action
            // shown also gives false.
            z2 = z;
        }
        bindFooter(this.message, z2, this.footer);
    }

    @Override
    public void onClick(View view) {
        // Only the action layout is handled; bind registers this holder on no other view.
        if (view.getId() == this.actionLayout.getId()) {
            new Handler().postDelayed(new CalendarListener(), 200);
        }
    }
}
