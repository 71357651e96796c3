/*
 * Binds a chat message row with an optional display card image and, on the last message, like and
 * dislike buttons. bind decides whether the image shows, which view shows the time and how wide
 * the bubble is. A tap on like or dislike comes back to onClick, which sends a rating message
 * through listener. A tap on the image goes separately to itemListener.
 */
package app.chat.ui;

import android.app.Application;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;
import com.zoho.livechat.android.provider.MobilistenInitProvider;

import chat.ui.ChatFragment2;
import images.ImageLoader;
import cards.ChatCardUtil;

public final class FeedbackRatingViewHolder extends MessageViewHolder implements View.OnClickListener {
    public ChatFragment2 listener;
    public ConstraintLayout layout;
    public ImageView imageView;
    public LinearLayout feedbackLayout;
    public LinearLayout likeLayout;
    public LinearLayout dislikeLayout;
    public ChatFragment2 itemListener;
    public TextView timeView;
    public FeedbackRatingViewHolder(View view) {
        super(view);
    }
    @Override
    public final void bind(SalesIQChat chat, final Message message) {
        super.bind(chat, message);
        applyBackgroundColor(this.layout, R.attr.siq_chat_message_backgroundcolor_operator);
        TextView view = getMessageTextView();
        String content = message.getContent();
        MessagesAdapter.setMessageText(view, content, message, isOperatorMessage(), !message.isLastMessage());
        // noImage stays 1 unless the display card image is loaded. It feeds showTime for messages
        // that are not the last.
        int noImage = 1;
        if (message.getMeta() != null && message.getMeta().getDisplayCard() != null && ChatCardUtil.getDisplayCardImage(message) != null) {
            imageView.setVisibility(View.VISIBLE);
            ImageLoader.loadRoundedImage(imageView, message.getMeta().getDisplayCard().getImage(), 10.0f);
            noImage = 0;
        } else {
            imageView.setVisibility(View.GONE);
        }
        int showTime = 0;
        String time = message.getFormattedClientTime();
        // On the last message the feedback buttons show, and the time moves from the shared time
        // view to timeView. Otherwise showTime copies noImage, so it is non-zero only for a
        // non-last message without an image.
        if (message.isLastMessage()) {
            likeLayout.setOnClickListener(this);
            dislikeLayout.setOnClickListener(this);
            feedbackLayout.setVisibility(View.VISIBLE);
            getTimeTextView().setVisibility(View.GONE);
            timeView.setVisibility(View.VISIBLE);
            timeView.setText(time);
        } else {
            timeView.setVisibility(View.GONE);
            feedbackLayout.setVisibility(View.GONE);
            getTimeTextView().setVisibility(View.VISIBLE);
            getTimeTextView().setText(time);
            showTime = noImage;
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)layout.getLayoutParams();
        if (showTime != 0) {
            params.width = -2;
        } else {
            Application application = MobilistenInitProvider.application;
            Application appContext = MobilistenInitProvider.Companion.getApplication();
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. There the width is 80% of the
            // system display height, for example 1080 px gives 864 px. Portrait, and the non-zero
            // showTime case above, use WRAP_CONTENT (-2).
            if (appContext.getResources().getConfiguration().orientation == 2) {
                Resources resources = Resources.getSystem();
                params.width = (int)(resources.getDisplayMetrics().heightPixels * 0.8D);
            } else {
                params.width = -2;
            }
        }
        layout.setLayoutParams(params);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                // itemListener is read at tap time, so while it is null the image tap does
                // nothing.
                ChatFragment2 clickListener = itemListener;
                if (clickListener != null) {
                    clickListener.onMessageClick(message);
                }
            }
        });
    }
    @Override
    public void onClick(View view) {
        if (listener != null) {
            String rating;
            String emoji = null;
            String none = null;
            // The clicked view's id picks the payload: like sends ":thumbsup:" with rating "true",
            // and dislike sends ":thumbsdown:" with "false". Nothing is sent while listener is
            // null.
            if (view.getId() == likeLayout.getId()) {
                emoji = ":thumbsup:";
                rating = "true";
            } else {
                rating = none;
                if (view.getId() == dislikeLayout.getId()) {
                    emoji = ":thumbsdown:";
                    rating = "false";
                }
            }
            ChatFragment2 ratingListener = listener;
            // The emoji goes as the message text and the rating string as its value, with type
            // WidgetLikeRating.
            ratingListener.sendMessage(emoji, Message.Type.WidgetLikeRating, rating, null);
        }
    }
}
