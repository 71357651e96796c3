/*
 * Shows a rating card message: its text, an optional rounded card image and a row of up to ten
 * star buttons. bind shows the first N stars, N being the input card's level, sizes them for that
 * level and registers this holder as their click handler. Stars appear only on the last message of
 * a chat whose status is 2, 5 or 6. onClick reads the tapped star's 1-based tag, recolours the row
 * and, 100 ms later, sends the count through ratingListener.
 */
package app.chat.ui;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cards.ChatCardUtil;
import session.ChatSessionState;
import images.ImageLoader;
import app.livechat.tasks.ThemeUtils;
import chat.ui.ChatFragment2;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;
import com.zoho.livechat.android.utils.LiveChatUtil;

public final class RatingViewHolder extends MessageViewHolder implements View.OnClickListener {
    /**
     * Receives the chosen rating; if it is null, taps only recolour the stars.
     */
    public ChatFragment2 ratingListener;
    public ImageView cardImage;
    /**
     * Called directly from the image click listener, so it must be set before the image can be
     * tapped.
     */
    public ChatFragment2 imageClickListener;
    public LinearLayout ratingLayout;
    /**
     * Both arrays are indexed 0 to 9 without bounds checks, so each needs at least ten elements.
     */
    public RelativeLayout[] starLayouts;
    public ImageView[] starImages;
    public TextView timeText;

    @Override
    public final void bind(SalesIQChat salesIQChat, Message message) {
        ImageView[] imageViewArr = this.starImages;
        RelativeLayout[] relativeLayoutArr = this.starLayouts;
        LinearLayout linearLayout = this.ratingLayout;
        ImageView imageView = this.cardImage;
        super.bind(salesIQChat, message);
        MessagesAdapter.setMessageText(getMessageTextView(), message.getContent(), message, isOperatorMessage(), !message.isLastMessage());
        // Passed to bindTimeView; it stays true only when neither the image nor the stars are
        // shown.
        boolean textOnly = true;
        // The image needs meta, its display card and ChatCardUtil.getDisplayCardImage(message) to be
        // non-null.
        if (message.getMeta() == null || message.getMeta().getDisplayCard() == null || ChatCardUtil.getDisplayCardImage(message) == null) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            ImageLoader.loadRoundedImage(imageView, message.getMeta().getDisplayCard().getImage(), 10.0f);
            textOnly = false;
        }
        // Set on every bind, even when the image is hidden.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RatingViewHolder.this.imageClickListener.openCardImage(message);
            }
        });
        // All three conditions must hold, or the rating row is hidden. This branch expects meta
        // and its input card to be non-null.
        if (message.isLastMessage() && salesIQChat != null && (salesIQChat.getStatus() == 2 || salesIQChat.getStatus() == 6 || salesIQChat.getStatus() == 5)) {
            linearLayout.setVisibility(View.VISIBLE);
            int level = message.getMeta().getInputCard().getLevel();
            // Tags every slot with its 1-based rank, which onClick turns into the rating, and
            // hides all ten so slots shown by an earlier bind are cleared.
            for (int i = 0; i < 10; i++) {
                relativeLayoutArr[i].setTag(Integer.valueOf(i + 1));
                relativeLayoutArr[i].setVisibility(View.GONE);
            }
            // Shows slots 0 to level-1 for levels 3 to 10, so level 5 shows slots 0 to 4. Any
            // other level leaves every slot hidden.
            switch (level) {
                case 3:
                    relativeLayoutArr[2].setVisibility(View.VISIBLE);
                    relativeLayoutArr[1].setVisibility(View.VISIBLE);
                    relativeLayoutArr[0].setVisibility(View.VISIBLE);
                    break;
                case 4:
                    relativeLayoutArr[3].setVisibility(View.VISIBLE);
                    relativeLayoutArr[2].setVisibility(View.VISIBLE);
                    relativeLayoutArr[1].setVisibility(View.VISIBLE);
                    relativeLayoutArr[0].setVisibility(View.VISIBLE);
                    break;
                case 5:
                    relativeLayoutArr[4].setVisibility(View.VISIBLE);
                    relativeLayoutArr[3].setVisibility(View.VISIBLE);
                    relativeLayoutArr[2].setVisibility(View.VISIBLE);
                    relativeLayoutArr[1].setVisibility(View.VISIBLE);
                    relativeLayoutArr[0].setVisibility(View.VISIBLE);
                    break;
                case 6:
                    relativeLayoutArr[5].setVisibility(View.VISIBLE);
                    relativeLayoutArr[4].setVisibility(View.VISIBLE);
                    relativeLayoutArr[3].setVisibility(View.VISIBLE);
                    relativeLayoutArr[2].setVisibility(View.VISIBLE);
                    relativeLayoutArr[1].setVisibility(View.VISIBLE);
                    relativeLayoutArr[0].setVisibility(View.VISIBLE);
                    break;
                case 7:
                    relativeLayoutArr[6].setVisibility(View.VISIBLE);
                    relativeLayoutArr[5].setVisibility(View.VISIBLE);
                    relativeLayoutArr[4].setVisibility(View.VISIBLE);
                    relativeLayoutArr[3].setVisibility(View.VISIBLE);
                    relativeLayoutArr[2].setVisibility(View.VISIBLE);
                    relativeLayoutArr[1].setVisibility(View.VISIBLE);
                    relativeLayoutArr[0].setVisibility(View.VISIBLE);
                    break;
                case 8:
                    relativeLayoutArr[7].setVisibility(View.VISIBLE);
                    relativeLayoutArr[6].setVisibility(View.VISIBLE);
                    relativeLayoutArr[5].setVisibility(View.VISIBLE);
                    relativeLayoutArr[4].setVisibility(View.VISIBLE);
                    relativeLayoutArr[3].setVisibility(View.VISIBLE);
                    relativeLayoutArr[2].setVisibility(View.VISIBLE);
                    relativeLayoutArr[1].setVisibility(View.VISIBLE);
                    relativeLayoutArr[0].setVisibility(View.VISIBLE);
                    break;
                case 9:
                    relativeLayoutArr[8].setVisibility(View.VISIBLE);
                    relativeLayoutArr[7].setVisibility(View.VISIBLE);
                    relativeLayoutArr[6].setVisibility(View.VISIBLE);
                    relativeLayoutArr[5].setVisibility(View.VISIBLE);
                    relativeLayoutArr[4].setVisibility(View.VISIBLE);
                    relativeLayoutArr[3].setVisibility(View.VISIBLE);
                    relativeLayoutArr[2].setVisibility(View.VISIBLE);
                    relativeLayoutArr[1].setVisibility(View.VISIBLE);
                    relativeLayoutArr[0].setVisibility(View.VISIBLE);
                    break;
                case 10:
                    relativeLayoutArr[9].setVisibility(View.VISIBLE);
                    relativeLayoutArr[8].setVisibility(View.VISIBLE);
                    relativeLayoutArr[7].setVisibility(View.VISIBLE);
                    relativeLayoutArr[6].setVisibility(View.VISIBLE);
                    relativeLayoutArr[5].setVisibility(View.VISIBLE);
                    relativeLayoutArr[4].setVisibility(View.VISIBLE);
                    relativeLayoutArr[3].setVisibility(View.VISIBLE);
                    relativeLayoutArr[2].setVisibility(View.VISIBLE);
                    relativeLayoutArr[1].setVisibility(View.VISIBLE);
                    relativeLayoutArr[0].setVisibility(View.VISIBLE);
                    break;
            }
            // Resets the first level star images to the unselected colour, so a recycled row loses
            // an earlier selection; level 5 resets images 0 to 4.
            for (int i = 0; i < level; i++) {
                imageViewArr[i].setImageDrawable(LiveChatUtil.changeDrawableColor(itemView.getContext(), R.drawable.salesiq_vector_star, ThemeUtils.resolveColor(R.attr.siq_chat_card_rating_star_unselected_color, itemView.getContext())));
            }
            // Size and margin by level: 3 to 5 get 27dp with 9dp margins, 6 gets 25dp with
            // getStarMargin(), 7 gets 23dp and 8 gets 22dp with 6dp margins, and 9 and up get
            // getStarSize() with 3dp. For level 7, the first test is true, the check for 6 fails,
            // and since level != 7 is false it reaches the final else. Levels below 3 keep their
            // current params.
            if (level < 3 || level > 5) {
                if (level == 6) {
                    for (int i = 0; i < level; i++) {
                        ImageView star = imageViewArr[i];
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ChatSessionState.dpToPx(25.0f), ChatSessionState.dpToPx(25.0f));
                        int margin = getStarMargin();
                        layoutParams.setMargins(margin, margin, margin, margin);
                        star.setLayoutParams(layoutParams);
                    }
                } else if (level != 7) {
                    if (level == 8) {
                        for (int i = 0; i < level; i++) {
                            ImageView star = imageViewArr[i];
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ChatSessionState.dpToPx(22.0f), ChatSessionState.dpToPx(22.0f));
                            int margin = ChatSessionState.dpToPx(6.0f);
                            layoutParams.setMargins(margin, margin, margin, margin);
                            star.setLayoutParams(layoutParams);
                        }
                    } else if (level >= 9) {
                        for (int i = 0; i < level; i++) {
                            ImageView star = imageViewArr[i];
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getStarSize(), getStarSize());
                            int margin = ChatSessionState.dpToPx(3.0f);
                            layoutParams.setMargins(margin, margin, margin, margin);
                            star.setLayoutParams(layoutParams);
                        }
                    }
                } else {
                    for (int i = 0; i < level; i++) {
                        ImageView star = imageViewArr[i];
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ChatSessionState.dpToPx(23.0f), ChatSessionState.dpToPx(23.0f));
                        int margin = ChatSessionState.dpToPx(6.0f);
                        layoutParams.setMargins(margin, margin, margin, margin);
                        star.setLayoutParams(layoutParams);
                    }
                }
            } else {
                for (int i = 0; i < level; i++) {
                    ImageView star = imageViewArr[i];
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ChatSessionState.dpToPx(27.0f), ChatSessionState.dpToPx(27.0f));
                    int margin = ChatSessionState.dpToPx(9.0f);
                    layoutParams.setMargins(margin, margin, margin, margin);
                    star.setLayoutParams(layoutParams);
                }
            }
            // Only visible slots get this holder as their click listener; hidden slots can't be
            // tapped.
            for (RelativeLayout relativeLayout : relativeLayoutArr) {
                if (relativeLayout.getVisibility() == View.VISIBLE) {
                    relativeLayout.setOnClickListener(this);
                }
            }
            // The stars count as content beyond text, just as the image does.
            textOnly = false;
        } else {
            linearLayout.setVisibility(View.GONE);
        }
        // bindTimeView gets textOnly, which is still true only if neither the image nor the stars
        // were shown.
        bindTimeView(message, textOnly, this.timeText);
    }

    @Override
    public final void onClick(View view) {
        ImageView[] imageViewArr = this.starImages;
        // Only the star slots carry a tag (1 to 10, set in bind), so untagged views are ignored.
        if (view.getTag() != null) {
            int integer = LiveChatUtil.getInteger(view.getTag());
            // Colours stars 0 to n-1 as selected and n to 9 as unselected. Tapping the third star
            // gives n = 3, with stars 0 to 2 selected and 3 to 9 unselected. With n = 10, none are
            // unselected.
            for (int i = 0; i < integer; i++) {
                imageViewArr[i].setImageDrawable(LiveChatUtil.changeDrawableColor(itemView.getContext(), R.drawable.salesiq_vector_star, ThemeUtils.resolveColor(R.attr.siq_chat_card_rating_star_selected_color, itemView.getContext())));
            }
            if (integer != 10) {
                for (int i = integer; i < 10; i++) {
                    imageViewArr[i].setImageDrawable(LiveChatUtil.changeDrawableColor(itemView.getContext(), R.drawable.salesiq_vector_star, ThemeUtils.resolveColor(R.attr.siq_chat_card_rating_star_unselected_color, itemView.getContext())));
                }
            }
            if (this.ratingListener != null) {
                // new Handler() uses the looper of the calling thread, so the send runs 100 ms
                // after this click returns. The rating goes out as both text and value, such as
                // "3", with type WidgetStarRating.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        RatingViewHolder.this.ratingListener.sendMessage(String.valueOf(integer), Message.Type.WidgetStarRating, String.valueOf(integer), null);
                    }
                }, 100L);
            }
        }
    }

    public RatingViewHolder(View view) {
        super(view);
    }
}
