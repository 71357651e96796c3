/*
 * Message row for a feedback card. bind takes a rating from the attachment and shows a themed sad,
 * neutral or happy icon in a rounded, bordered container. It sets the message text to a rating,
 * thanking or feedback response from LiveChatUtil. The feedback view opens the feedback dialog on
 * click and stays visible only when there is no rating and no rating message. The time line shows
 * the attachment's feedback time when present, otherwise the message's client time.
 */
package app.chat.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;
import com.zoho.livechat.android.utils.LiveChatUtil;

import app.livechat.tasks.ThemeUtils;
import app.chat.extensions.TextExtensionsKt;
import session.ChatSessionState;

public final class FeedbackViewHolder extends MessageViewHolder {
    public TextView feedbackView;

    public FeedbackViewHolder(View view) {
        super(view);
        this.feedbackView = view.findViewById(R.id.siq_feedback_view);
    }

    @Override
    public void bind(SalesIQChat salesIQChat, Message message) {
        Drawable drawable;
        int rating;
        int ratingIconId;
        java.lang.String ratingMessage;
        java.lang.String ratingResponse;
        View view = this.feedbackView;
        // Early return when the attachment exists, is not marked expired and has no rating,
        // leaving whatever an earlier bind set. Expiry is compared by identity with Boolean.TRUE,
        // so a null flag counts as not expired. A null attachment or an expired card continues.
        if (!(message.getAttachment() == null || message.getAttachment().isFeedbackCardExpired() == Boolean.TRUE)) {
            if (message.getAttachment().getRating() == null) {
                return;
            }
        }
        super.bind(salesIQChat, message);
        getSenderView().setVisibility(View.GONE);
        if (message.getAttachment() != null) {
            if (message.getAttachment().getRating() != null) {
                rating = message.getAttachment().getRating();
            } else {
                // A null rating on an expired card counts as 0, which takes the unrated branch
                // below.
                rating = 0;
            }
            ratingMessage = message.getAttachment().getRatingMessage();
        } else {
            rating = 0;
            ratingMessage = null;
        }
        view.setOnClickListener(new FeedbackClickListener(this, salesIQChat));
        // Ratings map 1 to sad, 2 to neutral and 3 to happy. Any other value, including 0, gives
        // icon id 0.
        if (rating != 1) {
            if (rating != 2) {
                ratingIconId = rating != 3 ? 0 : ThemeUtils.getAttrResourceId(R.attr.siq_feedback_rating_happy_icon, getContext());
            } else {
                ratingIconId = ThemeUtils.getAttrResourceId(R.attr.siq_feedback_rating_neutral_icon, getContext());
            }
        } else {
            ratingIconId = ThemeUtils.getAttrResourceId(R.attr.siq_feedback_rating_sad_icon, getContext());
        }
        // Any nonzero rating takes this branch. For example, rating 4 gets a rating response but
        // icon id 0, so no icon is drawn and the container keeps its old background.
        if (rating != 0) {
            ratingResponse = LiveChatUtil.getRatingResponse(getContext(), rating);
            // The icon and container background are set only when the theme attribute resolves to
            // a positive id and the drawable loads.
            if (ratingIconId > 0) {
                Resources resources = this.itemView.getResources();
                Resources.Theme theme = this.itemView.getContext().getTheme();
                drawable = ResourcesCompat.getDrawable(resources, ratingIconId, theme);
                if (drawable != null) {
                    getRatingIconView().setImageDrawable(drawable);
                    getRatingIconView().setVisibility(View.VISIBLE);
                    View ratingContainer = getRatingContainer();
                    Context context = getContext();
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    // The eight radii are x and y for each of the four corners, all 20 dp, with a
                    // 0.67 dp stroke in the operator message colour.
                    float radius = ChatSessionState.dpToPx((float) 20);
                    gradientDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
                    gradientDrawable.setColor(ThemeUtils.resolveColor(R.attr.siq_chat_card_rattedview_background_color, context));
                    gradientDrawable.setStroke(ChatSessionState.dpToPx(0.67f), ThemeUtils.resolveColor(R.attr.siq_chat_message_backgroundcolor_operator, context));
                    ratingContainer.setBackground(gradientDrawable);
                }
            }
            // The feedback view is hidden whenever a rating is set, even when no icon could be
            // shown.
            view.setVisibility(View.GONE);
        } else {
            getRatingIconView().setVisibility(View.GONE);
            // Unrated with no rating message shows the thanking response and keeps the feedback
            // view tappable. Unrated with a message shows the feedback response and hides the
            // view.
            if (ratingMessage == null || ratingMessage.isEmpty()) {
                ratingResponse = LiveChatUtil.getThankingResponse(salesIQChat, getContext());
                view.setVisibility(View.VISIBLE);
            } else {
                ratingResponse = LiveChatUtil.getFeedbackResponse(salesIQChat, getContext());
                view.setVisibility(View.GONE);
            }
        }
        MessagesAdapter.setText(getMessageTextView(), ratingResponse, message, isOperatorMessage());
        if (message.getAttachment() == null || message.getAttachment().getFeedbackTime() == null) {
            getTimeTextView().setText(message.getFormattedClientTime());
            return;
        }
        getTimeTextView().setText(TextExtensionsKt.formatDateTime(message.getAttachment().getFeedbackTime().longValue()));
    }
}
