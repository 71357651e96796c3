/*
 * Binds a card message: its text, an optional image or video thumbnail with a play overlay, and,
 * for the last message of a chat in status 2, 5 or 6 that has an input card, a row of option chips
 * built by createOptionView. Each chip gets an OptionChipClickListener that edits this holder's
 * selectedValues (plain string options) or selectedItems (object options with an id and a text).
 * The listener then dims or restores buttonText's alpha. onClick on the submit button reads that
 * alpha to decide between sending the selection and showing the minimum-selection error. bind
 * clears the selection state, hides the chips and the button, and rebuilds them, so nothing from
 * an earlier bind of the same holder carries over.
 */
package app.chat.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import cards.ChatCardUtil;
import listeners.ChatActionListener2;
import app.chat.listeners.ChatActionListener3;
import chat.ui.ChatFragment2;
import session.ChatSessionState;
import images.ImageLoader;
import app.livechat.tasks.ThemeUtils;
import serialization.ChatMessageKind;

public final class CardMessageViewHolder extends MessageViewHolder implements View.OnClickListener {

    public final ImageView cardImage;
    public final LinearLayout buttonLayout;
    public final FlexboxLayout optionsLayout;
    public final ChatActionListener2 itemClickListener;
    public final ChatActionListener3 actionListener;
    public final TextView timeText;
    public final TextView buttonText;
    public final Message.Type messageType;

    public final RelativeLayout imageActionView;

    public final ImageView imageActionImage;

    public final ConstraintLayout imageLayout;

    /**
     * Texts of the selected plain options, in the order they were tapped; joined for display and
     * serialized as the payload on submit.
     */
    public final ArrayList<String> selectedValues = new ArrayList<>();
    /**
     * One map per selected object option, with keys "id" and "text"; used instead of
     * selectedValues when hasObjectOptions is true.
     */
    public final ArrayList<Hashtable<String, String>> selectedItems = new ArrayList<>();
    /**
     * Set true during bind if any option element is a JSON object; onClick then sends
     * selectedItems and ignores selectedValues.
     */
    public boolean hasObjectOptions = false;
    /**
     * Copied from the input card during bind and passed to showMinimumSelectionError; it keeps its
     * last value when bind does not reach the input-card branch.
     */
    public int minimumSelection = 1;

    public CardMessageViewHolder(ConstraintLayout itemView,
                          ConstraintLayout currentLayoutParent,
                          ChatFragment2 actionListener,
                          Message.Type type,
                          ChatFragment2 itemClickListener) {
        super(itemView);
        this.currentLayoutParent = currentLayoutParent;
        // The same fragment is stored as the superclass widgetListener, so a kind-0
        // ActionClickListener on this holder sends through the same listener as the submit button.
        this.widgetListener = actionListener;
        this.actionListener = actionListener;
        this.messageType = type;
        this.itemClickListener=itemClickListener;
        cardImage= itemView.findViewById(R.id.siq_chat_card_image);
        optionsLayout = itemView.findViewById(R.id.siq_chat_card_options);
        imageLayout = itemView.findViewById(R.id.siq_msg_att_img_middleview);
        imageActionView = itemView.findViewById(R.id.siq_imgactionview);
        imageActionImage = itemView.findViewById(R.id.siq_imgactionimage);
        buttonLayout = itemView.findViewById(R.id.siq_chat_card_button);

        Drawable buttonLayoutBackground = buttonLayout.getBackground();
        Context context = buttonLayout.getContext();
        // Tints the button's existing background with the themed card button color, using SRC_ATOP
        // so the drawable's shape is kept.
        buttonLayoutBackground.setColorFilter(ThemeUtils.resolveColor(R.attr.siq_chat_card_button_backgroundcolor, context), PorterDuff.Mode.SRC_ATOP);
        // The holder is its own click listener; onClick acts only when the clicked view's id
        // matches the button's id.
        buttonLayout.setOnClickListener(this);
        buttonText = itemView.findViewById(R.id.siq_chat_card_button_text);
        buttonText.setTypeface(ChatSessionState.getFonts().mediumTypeface);
        timeText = itemView.findViewById(R.id.siq_selection_widget_timetextview);
        timeText.setTypeface(ChatSessionState.getFonts().regularTypeface);
    }

    @Override
    public final void bind(final SalesIQChat chat, final Message message) {
        super.bind(chat, message);
        // Clears the selection before the chips are rebuilt, so the alpha check at the
        // multi-select branch always sees an empty list.
        selectedValues.clear();
        selectedItems.clear();
        hasObjectOptions = false;
        MessagesAdapter.setMessageText(getMessageTextView(), message.getContent(), message, isOperatorMessage(), !message.isLastMessage());
        final ImageView cardImage = this.cardImage;
        // The play overlay is hidden by default and shown again only for video display cards.
        imageLayout.setVisibility(View.GONE);
        boolean shouldHideTimeText = false;
        boolean imageHidden;
        // An image is shown when the display card has a card image or a link thumbnail URL;
        // otherwise the image view is hidden and imageHidden becomes true.
        if (message.getMeta() != null && message.getMeta().getDisplayCard() != null && (ChatCardUtil.getDisplayCardImage(message) != null || (message.getMeta().getDisplayCard().getLinkInfo() != null && message.getMeta().getDisplayCard().getLinkInfo().getThumbnailUrl() != null))) {
            String imageUrl = ChatCardUtil.getDisplayCardImage(message);
            // For a video card the link thumbnail replaces the card image URL, and the play
            // overlay opens the video through ImageClickListener.
            if (message.getMeta().getDisplayCard().getType() == Message.Type.WidgetVideo) {
                if (message.getMeta() != null && message.getMeta().getDisplayCard() != null && message.getMeta().getDisplayCard().getLinkInfo() != null)
                    imageUrl = LiveChatUtil.getString(message.getMeta().getDisplayCard().getLinkInfo().getThumbnailUrl());
                imageLayout.setVisibility(View.VISIBLE);
                int imgResId = R.drawable.ic_play;
                ImageView imageActionImage = this.imageActionImage;
                imageActionImage.setImageResource(imgResId);
                imageActionImage.setPadding(0, 0, 0, 0);
                final ImageClickListener imageClickListener = new ImageClickListener(0, this, message);
                imageActionView.setOnClickListener(imageClickListener);
            }
            cardImage.setVisibility(View.VISIBLE);
            // Loads the URL into the card image view with a 10f corner radius.
            ImageLoader.loadRoundedImage(cardImage, imageUrl, 10f);
            imageHidden = false;
        } else {
            cardImage.setVisibility(View.GONE);
            imageHidden = true;
        }
        // Set on every bind, whether or not the image is visible; the click passes the bound
        // message to itemClickListener.openCardImage.
        cardImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.openCardImage(message);
            }
        });

        FlexboxLayout optionsLayout = this.optionsLayout;
        // Options and button start hidden with no padding; the branches below turn them on only
        // when chips are actually added.
        optionsLayout.setVisibility(View.GONE);
        View buttonLayout = this.buttonLayout;
        buttonLayout.setVisibility(View.GONE);
        optionsLayout.setPadding(0, 0, 0, 0);

        // Chips are offered only on the last message, so earlier cards never show selectable
        // options.
        if (message.getMeta() != null && message.isLastMessage()) {
            // Status values 2, 5 and 6 are the only ones that allow input; a null chat or any
            // other status takes the else branch and adds no chips.
            if(chat != null && (chat.getStatus() == 2 || chat.getStatus() == 6 || chat.getStatus() == 5) && message.getMeta().getInputCard() != null) {
                minimumSelection = message.getMeta().getInputCard().getMinimumSelection();
                // Removes chips added by an earlier bind before new ones are created.
                optionsLayout.removeAllViews();
                JsonArray options = message.getMeta().getInputCard().getOptions() != null ? message.getMeta().getInputCard().getOptions().getAsJsonArray() : null;
                if(options != null && !options.isEmpty()) {
                    // Bottom padding is added only when at least one option exists; an empty or
                    // missing options array leaves the layout hidden.
                    optionsLayout.setPadding(0, 0, 0, MessageViewHolder.getBottomPadding());
                    optionsLayout.setVisibility(View.VISIBLE);
                    // Only multi-select cards get the submit button; single-selection chips send
                    // on tap.
                    if(messageType == Message.Type.WidgetMultiSelect) {
                        buttonLayout.setVisibility(View.VISIBLE);
                        // The selection was just cleared, so its size is 0 here: a minimum of 1
                        // dims the button to 0.38, while a minimum of 0 shows it at full alpha.
                        if(selectedValues.size() < message.getMeta().getInputCard().getMinimumSelection()) {
                            buttonText.setAlpha(0.38f);
                        } else {
                            buttonText.setAlpha(1.0f);
                        }

                    }
                    for (int i = 0; i < options.size(); i++) {
                        JsonElement element = options.get(i);
                        if (element != null && !element.isJsonNull()) {
                            RelativeLayout optionLayout = null;
                            // Object options must carry "text" and "id" members; if either is
                            // missing, get returns null and getAsString throws.
                            if (element.isJsonObject()) {
                                hasObjectOptions = true;
                                String text = element.getAsJsonObject().get("text").getAsString();
                                String id = element.getAsJsonObject().get("id").getAsString();
                                optionLayout = createOptionView(message.getMeta().getInputCard().getMinimumSelection(), message.getMeta().getInputCard().getMaximumSelection(), text, id);
                            } else if (!element.isJsonNull()) {
                                String text = element.getAsString();
                                optionLayout = createOptionView(message.getMeta().getInputCard().getMinimumSelection(), message.getMeta().getInputCard().getMaximumSelection(), text, null);
                            }

                            if (optionLayout != null) {
                                optionsLayout.addView(optionLayout);
                            }
                        }
                    }
                } else {
                    // The time text is hidden only when no chips are shown and no image is shown;
                    // whenever chips are added it stays visible.
                    shouldHideTimeText = imageHidden;
                }
            } else {
                shouldHideTimeText = imageHidden;
            }
        } else {
            shouldHideTimeText = imageHidden;
        }

        TextView timeText = this.timeText;
        bindTimeView(message, shouldHideTimeText, timeText);

        // Uses a 4dp bottom margin under the time text when the submit button follows it, and 10dp
        // otherwise.
        if(buttonLayout.getVisibility() == View.VISIBLE) {
            ViewGroup.MarginLayoutParams timeTextParams = (ViewGroup.MarginLayoutParams) timeText.getLayoutParams();
            timeTextParams.bottomMargin = ChatSessionState.dpToPx(4);
            timeText.setLayoutParams(timeTextParams);
        } else {
            ViewGroup.MarginLayoutParams timeTextParams = (ViewGroup.MarginLayoutParams) timeText.getLayoutParams();
            timeTextParams.bottomMargin = ChatSessionState.dpToPx(10);
            timeText.setLayoutParams(timeTextParams);
        }
    }

    /**
     * Builds one chip as a RelativeLayout holding a CardView holding a LinearLayout holding a
     * TextView, colored for single or multiple selection. It attaches the OptionChipClickListener
     * that toggles it. A null id marks a plain string option.
     */
    public final RelativeLayout createOptionView(final int minSelection, final int maxSelection, final String text, final String id) {
        View container = this.optionsLayout;
        RelativeLayout relativeLayout = new RelativeLayout(container.getContext());
        FrameLayout.LayoutParams containerRelativeLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        relativeLayout.setLayoutParams(containerRelativeLayoutParams);
        CardView cardView = new CardView(container.getContext());
        RelativeLayout.LayoutParams cardViewLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        cardView.setLayoutParams(cardViewLayoutParams);
        cardView.setRadius(MessageViewHolder.getCardRadius());
        // A flat, transparent card whose radius rounds the corners of the colored chip inside it.
        cardView.setCardElevation(0);
        cardView.setCardBackgroundColor(Color.TRANSPARENT);
        final LinearLayout optionItem = new LinearLayout(container.getContext());
        final TextView optionText = new TextView(container.getContext());
        ViewGroup.LayoutParams containerLinearLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        optionItem.setLayoutParams(containerLinearLayoutParams);
        LiveChatUtil.applySelectableItemBackground(optionItem);
        // Keeps very short option texts at a tappable width of at least 42dp.
        optionItem.setMinimumWidth(ChatSessionState.dpToPx(42.0F));
        optionItem.setGravity(Gravity.CENTER_HORIZONTAL);
        // Single-selection chips use their own background color; multi-select chips start in the
        // unselected color and are recolored by the listener when tapped.
        if(messageType == Message.Type.WidgetSingleSelection) {
            optionItem.setBackgroundColor(ThemeUtils.resolveColor(R.attr.siq_chat_card_singleselection_backgroundcolor, optionItem.getContext()));
        } else {
            optionItem.setBackgroundColor(ThemeUtils.resolveColor(R.attr.siq_chat_card_multipleselection_unselected_backgroundcolor, optionItem.getContext()));
        }

        optionItem.setClickable(true);
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        optionText.setTypeface(ChatSessionState.getFonts().regularTypeface);
        textViewParams.setMargins(MessageViewHolder.getChipHorizontalMargin(), MessageViewHolder.getChipVerticalMargin()
                , MessageViewHolder.getChipHorizontalMargin(), MessageViewHolder.getChipVerticalMargin());
        optionText.setLayoutParams(textViewParams);
        optionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        if(messageType == Message.Type.WidgetSingleSelection) {
            optionText.setTextColor(ThemeUtils.resolveColor(R.attr.siq_chat_card_single_selection_chip_textcolor, optionText.getContext()));
        } else {
            optionText.setTextColor(ThemeUtils.resolveColor(R.attr.siq_chat_card_multipleselection_unselected_textcolor, optionText.getContext()));
        }
        optionText.setText(text);
        optionText.setTypeface(ChatSessionState.getFonts().regularTypeface);

        // The listener receives the chip views so it can recolor this chip, and the limits so it
        // can enforce the maximum and update the button alpha.
        optionItem.setOnClickListener(new OptionChipClickListener(this, text, id, optionItem, optionText, maxSelection, cardView, minSelection));
        optionItem.addView(optionText);
        cardView.addView(optionItem);
        relativeLayout.addView(cardView);
        return relativeLayout;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == buttonLayout.getId()) {
            // A dimmed button means the minimum number of options is not selected yet
            if(buttonText.getAlpha() == 1.0f) {
                // For object options the display text joins each map's "text" with ", " and the
                // payload is the list of maps as JSON; for example, Red and Blue give "Red, Blue".
                if (hasObjectOptions) {
                    if (!selectedItems.isEmpty() && actionListener != null) {
                        List<String> values = new ArrayList<>();
                        for (int i = 0; i < selectedItems.size(); i++) {
                            Hashtable<String, String> hashtable = selectedItems.get(i);
                            values.add(hashtable.get("text"));
                        }
                        actionListener.sendMessage(TextUtils.join(", ", values), Message.Type.WidgetMultiSelect, ChatMessageKind.gson.toJson(selectedItems), null);
                    }
                } else {
                    if (!selectedValues.isEmpty() && actionListener != null) {
                        // For plain options the display text joins the strings with ", " and the
                        // payload is the same list serialized as a JSON array.
                        actionListener.sendMessage(TextUtils.join(", ", selectedValues), Message.Type.WidgetMultiSelect, ChatMessageKind.gson.toJson(selectedValues), null);
                    }
                }
            } else {
                // The exact comparison above works because the alpha is only ever set to 1.0f or
                // 0.38f.
                showMinimumSelectionError(minimumSelection);
            }
        }
    }
}
