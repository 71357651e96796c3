/*
 * Binds an input-card message that asks the user to pick from a list of values with a slider or
 * range slider. bind shows the message text and an optional card image. On the last message of an
 * eligible chat, it also configures a slider whose positions are the list's indices, and labels
 * the list's first and last values. updateValueText maps a slider position back to the displayed
 * value, and bindTimeView runs last with a flag that records whether anything was shown under the
 * text.
 */
package app.chat.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cards.ChatCardUtil;
import app.livechat.tasks.ThemeUtils;
import images.ImageLoader;
import uiutils.CardBackgroundUtil;
import fw.DimenUtil;

import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;

import java.util.ArrayList;
import java.util.List;

public final class InputCardHolder extends MessageViewHolder {
    public ConstraintLayout root;
    public ImageView cardImage;
    public LinearLayout labelContainer;
    public LinearLayout sliderContainer;
    public Slider slider;
    public RangeSlider rangeSlider;
    public TextView valueText;
    public TextView minLabel;
    public TextView maxLabel;
    public TextView timeView;
    /**
     * Selects the control bind shows: WidgetSlider gives the single slider, and any other value
     * gives the range slider.
     */
    public Message.Type widgetType;

    /**
     * Returns the input card's values, or a new empty list when there is no meta or input card.
     */
    public static List<Object> getInputCardValues(Message message) {
        if (message.getMeta() != null && message.getMeta().getInputCard() != null) {
            return message.getMeta().getInputCard().getValues();
        }
        return new ArrayList<>();
    }

    @Override
    public final void bind(SalesIQChat chat, final Message message) {
        // Views are copied into locals before the base bind; the copies are what the rest of the
        // method configures.
        LinearLayout sliderContainer = this.sliderContainer;
        LinearLayout labelContainer = this.labelContainer;
        ImageView cardImage = this.cardImage;
        Slider slider = this.slider;
        RangeSlider rangeSlider = this.rangeSlider;

        super.bind(chat, message);

        MessageViewHolder.applyBackgroundColor(this.root,
                com.zoho.livechat.android.R.attr.siq_chat_message_backgroundcolor_operator);
        MessagesAdapter.setMessageText(this.getMessageTextView(), message.getContent(), message, this.isOperatorMessage(), !message.isLastMessage());

        // Stays true only if neither a card image nor the slider is shown; bindTimeView receives
        // it to lay out the time.
        boolean hideTextBelow = true;
        // The image is shown only when a display card exists and ChatCardUtil finds an image for
        // it; it is loaded with a corner radius of 10.
        if (message.getMeta() != null && message.getMeta().getDisplayCard() != null
                && ChatCardUtil.getDisplayCardImage(message) != null) {
            cardImage.setVisibility(View.VISIBLE);
            ImageLoader.loadRoundedImage(cardImage, message.getMeta().getDisplayCard().getImage(), 10f);
            hideTextBelow = false;
        } else {
            cardImage.setVisibility(View.GONE);
        }

        // The slider is only offered on the last message, for chats in status 2, 5 or 6, when
        // the value list is not empty
        if (message.isLastMessage() && chat != null
                && (chat.getStatus() == 2 || chat.getStatus() == 6 || chat.getStatus() == 5)
                && !getInputCardValues(message).isEmpty()) {
            sliderContainer.setVisibility(View.VISIBLE);
            labelContainer.setVisibility(View.VISIBLE);

            Context ctx = itemView.getContext();
            // All slider colours come from the themed thumb colour or white, at two alpha levels:
            // a faint inactive track and stronger tick and divider tints.
            int primaryColor  = ThemeUtils.resolveColor(com.zoho.livechat.android.R.attr.siq_chat_card_slider_thumbcolor, ctx);
            int trackInactive = ThemeUtils.withAlpha(primaryColor, 14);
            int divider       = ThemeUtils.withAlpha(primaryColor, 54);
            int activeTickClr = ThemeUtils.withAlpha(Color.WHITE,  54);

            List<Object> list = getInputCardValues(message);
            // Both branches apply the same styling; only which control is visible and how its
            // values are set differ.
            if (widgetType == Message.Type.WidgetSlider) {
                CardBackgroundUtil.hide(rangeSlider);
                CardBackgroundUtil.show(slider);

                // Tick marks for each step
                slider.setTickTintList(ColorStateList.valueOf(activeTickClr));
                slider.setTickActiveTintList(ColorStateList.valueOf(activeTickClr));
                slider.setTickInactiveTintList(ColorStateList.valueOf(divider));
                slider.setTickActiveRadius(DimenUtil.dpToPx(2));
                slider.setTickInactiveRadius(DimenUtil.dpToPx(2));

                slider.setTrackTintList(ColorStateList.valueOf(trackInactive));
                slider.setTrackActiveTintList(ColorStateList.valueOf(primaryColor));
                slider.setTrackHeight(DimenUtil.dpToPx(4));
                slider.setThumbTintList(ColorStateList.valueOf(primaryColor));
                slider.setThumbRadius(DimenUtil.dpToPx(8));
                slider.setHaloRadius(DimenUtil.dpToPx(18));
                slider.setLabelBehavior(LabelFormatter.LABEL_GONE);
                slider.setStepSize(1f);
                slider.setValueFrom(0f);
                // Positions are list indices: values ["Low","Mid","High"] give a range of 0 to 2
                // in steps of 1.
                slider.setValueTo(list.size() - 1);
                if (message.getMeta() != null && message.getMeta().getInputCard() != null
                        && message.getMeta().getInputCard().getDefaultValue() != null) {
                    // The default is found by equals in the value list; with default "Mid" the
                    // thumb starts at 1, and a default not in the list falls back to 0.
                    Object defVal = message.getMeta().getInputCard().getDefaultValue();
                    int matchIdx = -1;
                    int idx = 0;
                    for (Object v : list) {
                        if (defVal.equals(v)) { matchIdx = idx; break; }
                        idx++;
                    }
                    if (matchIdx > -1) {
                        slider.setValue(matchIdx);
                    } else {
                        slider.setValue(0f);
                    }
                } else {
                    slider.setValue(0f);
                }
                // The value text is filled from the starting position so it matches the thumb
                // before any drag.
                updateValueText((int) slider.getValue());
            } else {
                CardBackgroundUtil.hide(slider);
                CardBackgroundUtil.show(rangeSlider);

                // Tick marks for each step
                rangeSlider.setTickTintList(ColorStateList.valueOf(activeTickClr));
                rangeSlider.setTickActiveTintList(ColorStateList.valueOf(activeTickClr));
                rangeSlider.setTickInactiveTintList(ColorStateList.valueOf(divider));
                rangeSlider.setTickActiveRadius(DimenUtil.dpToPx(2));
                rangeSlider.setTickInactiveRadius(DimenUtil.dpToPx(2));

                rangeSlider.setTrackTintList(ColorStateList.valueOf(trackInactive));
                rangeSlider.setTrackActiveTintList(ColorStateList.valueOf(primaryColor));
                rangeSlider.setTrackHeight(DimenUtil.dpToPx(4));
                rangeSlider.setThumbTintList(ColorStateList.valueOf(primaryColor));
                rangeSlider.setThumbRadius(DimenUtil.dpToPx(8));
                rangeSlider.setHaloRadius(DimenUtil.dpToPx(18));
                rangeSlider.setLabelBehavior(LabelFormatter.LABEL_GONE);
                rangeSlider.setStepSize(1f);
                rangeSlider.setValueFrom(0f);
                // With a single value the range is 0 to 0, and the thumbs are left as they are;
                // with two or more they start at the first two positions.
                rangeSlider.setValueTo(list.size() - 1);
                if (list.size() > 1) {
                    rangeSlider.setValues(0f, 1f);
                }
                // The thumbs must stay at least one step apart, so a range always spans at least
                // two values.
                rangeSlider.setMinSeparationValue(1f);
            }

            // The list is known to be non-empty here, so the first and last entries always exist;
            // with one value both labels show it.
            this.minLabel.setText(list.get(0).toString());
            this.maxLabel.setText(list.get(list.size() - 1).toString());
            hideTextBelow = false;
        } else {
            labelContainer.setVisibility(View.GONE);
            sliderContainer.setVisibility(View.GONE);
        }

        // The time view is bound last, after hideTextBelow reflects the image and slider choices.
        bindTimeView(message, hideTextBelow, timeView);
    }

    /**
     * Looks up the value at a slider index for the currently bound message; the index must be in
     * range, and the values must be Strings because of the cast.
     */
    public final void updateValueText(int index) {
        List<Object> list = getInputCardValues(message);
        // Only the single slider shows a value text; range sliders and empty lists leave it
        // untouched.
        if (!list.isEmpty() && widgetType == Message.Type.WidgetSlider) {
            valueText.setText((String) list.get(index));
        }
    }

    public InputCardHolder(View view) {
        super(view);
    }
}
