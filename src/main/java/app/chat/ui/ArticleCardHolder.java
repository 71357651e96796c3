/*
 * Renders a chat message that carries an article card: the message text, an optional rounded card
 * image, and an action row that opens an article detail screen. bind fills the views from the
 * message and the chat, and stores the message so that onClick can use it later. Clicking the
 * action row serializes the message meta to JSON and hands it to a new ArticleDetailFragment as
 * its arguments.
 */
package app.chat.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import activities.BaseActivity;
import cards.ChatCardUtil;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;
import constants.AppConstants;
import app.schedule.ArticleDetailFragment;
import images.ImageLoader;
import listeners.MessageItemListener;

public final class ArticleCardHolder extends MessageViewHolder
        implements View.OnClickListener {

    /**
     * The constructor does not assign these views, so they must be set before bind runs or bind
     * will throw a NullPointerException.
     */
    public ImageView cardImage;
    public TextView actionLabel;
    public LinearLayout actionLayout;
    public MessageItemListener inputCallback;
    public MessageItemListener cardCallback;
    public Message message;

    public ArticleCardHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(SalesIQChat salesIQChat, final Message message) {
        super.bind(salesIQChat, message);
        // Kept because onClick reads it; a click before any bind would dereference a null message.
        this.message = message;
        MessagesAdapter.setMessageText(getMessageTextView(), message.getContent(), message, getDisplayOption(), true);

        // The image shows only when the meta, its display card and the image reported by
        // ChatCardUtil are all non-null; in every other case the image is hidden.
        if (message.getMeta() != null && message.getMeta().getDisplayCard() != null && ChatCardUtil.getDisplayCardImage(message) != null) {
            cardImage.setVisibility(View.VISIBLE);
            ImageLoader.loadRoundedImage(cardImage, message.getMeta().getDisplayCard().getImage(), 10.0f);
        } else {
            cardImage.setVisibility(View.GONE);
        }

        // The listener is attached even when the image is hidden, so it is rebound with the
        // current message each time a recycled view is bound.
        cardImage.setOnClickListener(new MessageRetryClickListener(this, message));
        // The action is only offered on the last message of a chat in status 2, 6 or 5
        if (message.isLastMessage() && salesIQChat != null && (salesIQChat.getStatus() == 2 || salesIQChat.getStatus() == 6 || salesIQChat.getStatus() == 5)) {

            actionLayout.setVisibility(View.VISIBLE);
            // If there is no input card, or its label is null, the default string resource is
            // used.
            String label = message.getMeta() != null && message.getMeta().getInputCard() != null ? message.getMeta().getInputCard().getLabel() : null;
            if (label == null) {
                actionLabel.setText(R.string.livechat_widgets_location_select);
            } else {
                actionLabel.setText(label);
            }
            if ((salesIQChat.getStatus() == 4 || salesIQChat.getStatus() == 3)) {
                actionLayout.setVisibility(View.GONE);
            } else {
                actionLayout.setOnClickListener(this);
            }
        } else {
            actionLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Nothing happens unless the clicked view has the action row's id and the message has
        // meta; the context cast below throws ClassCastException if the row is not hosted in a
        // BaseActivity.
        if (v.getId() == actionLayout.getId() && message.getMeta() != null) {
            // Navigate to article detail screen
            FragmentManager fragmentManager = ((BaseActivity) actionLayout.getContext()).getSupportFragmentManager();
            ArticleDetailFragment fragment = new ArticleDetailFragment();

            Bundle bundle = new Bundle();
            // The fragment receives the whole message meta as a JSON string under the "data" key.
            bundle.putString("data", AppConstants.ChatMessageKind.toJson(message.getMeta()));

            fragment.setArguments(bundle);
            androidx.fragment.app.b_2 beginTransaction = new androidx.fragment.app.b_2(fragmentManager);
            beginTransaction.h(fragment, R.id.siq_articles_framelayout, 1, ArticleDetailFragment.class.getName());
            beginTransaction.d(ArticleDetailFragment.class.getName());
            beginTransaction.r();

            fragment.resultCallback = new com.belrozo.videobox.fragment.k_2(this);
        }
    }

}
