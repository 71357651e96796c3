/*
 * Handles a thumbs-up tap on an article rating row. It shows the thanks label, disables the down
 * button and locks the tapped button in the selected state. It then reports a RateArticle action
 * with the value "up" for the captured chat.
 */
package com.zoho.desk.conversation.chat.holder.columnholder;

import android.view.View;

import com.zoho.desk.conversation.chat.ZDChatAction;
import com.zoho.desk.conversation.pojo.Chat;
import com.zoho.desk.conversation.util.ZDResourceUtil;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class RateUpClickListener implements View.OnClickListener {

    public final RatingViewHolder holder;
    public final Chat chat;

    public RateUpClickListener(RatingViewHolder ratingViewHolder, Chat chat) {
        this.holder = ratingViewHolder;
        this.chat = chat;
    }

    @Override
    public final void onClick(View view) {
        RatingViewHolder holder = this.holder;
        // The opposite button comes from the holder so both buttons stop accepting input after one
        // choice.
        View downButton = holder.getDownButton();

        String thanksLabel = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.THANKS_FOR_RATING);
        holder.getHelpText().setText(thanksLabel);
        // Making the down button unclickable and disabled, and this button unclickable, keeps the
        // user from sending a second rating for the same message.
        downButton.setClickable(false);
        downButton.setEnabled(false);
        view.setClickable(false);
        view.setSelected(true);
        MapsKt.mapOf(new Pair<String, String>("rating", "up"));
        // The ids come from the chat captured at construction, paired with the rating value "up".
        holder.getActionListener().onAction(new ZDChatAction.RateArticle(this.chat.getSessionId(), this.chat.getMessageId(), "up"));
    }
}
