/*
 * Builds the chip row for a dropdown card: each selected value becomes an inflated chip with a
 * themed rounded background and a cancel icon, placed in a FlowLayout. When the holder has a
 * pre-selected value with a non-empty label that the selection lacks, renderChips adds it to the
 * list and renders again, so the default appears as an ordinary chip. Taps on a chip's icon are
 * handled by SelectionToggleListener or IndexedSelectionListener, which receive the same selection
 * list. The label is in the accent colour when at least one chip is shown and in the tertiary text
 * colour otherwise.
 */
package app.chat.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.ui.customviews.FlowLayout;

import java.util.ArrayList;

import app.livechat.tasks.ThemeUtils;
import session.ChatSessionState;

// Renders the selected dropdown values as chips in the flow layout.
public final class ChipListRenderer implements DropdownCardHolder.SelectionListener {

    public final DropdownCardHolder       holder;
    public final FlowLayout               chipContainer;
    public final View                     placeholderView;
    public final TextView                 labelView;

    public ChipListRenderer(DropdownCardHolder holder,
                            FlowLayout         chipContainer,
                            View               placeholderView,
                            TextView           labelView) {
        this.holder          = holder;
        this.chipContainer   = chipContainer;
        this.placeholderView = placeholderView;
        this.labelView       = labelView;
    }

    public final void renderChips(ArrayList<Message.RespondedMessage.Value> selectedValues,
                                  DropdownCardHolder.SelectionListener       listener) {

        // Read once per call. After the default is added, the recursive call finds it in the list
        // and skips this branch, so the recursion goes at most one level deep.
        final Message.RespondedMessage.Value preSelectedValue = holder.preSelectedValue;
        // Each call starts from an empty, hidden container with the placeholder showing; an empty
        // selection list leaves it that way.
        chipContainer.removeAllViews();
        placeholderView.setVisibility(View.VISIBLE);
        chipContainer.setVisibility(View.GONE);

        labelView.setTextColor(ThemeUtils.resolveColor(android.R.attr.textColorTertiary,
                labelView.getContext()));

        // If a default was supplied but not yet present in the selection, inject it first.
        if (preSelectedValue != null
                && preSelectedValue.getLabel() != null
                && preSelectedValue.getLabel().length() > 0
                && !selectedValues.contains(preSelectedValue)) {

            // The caller's list is changed in place, so the default stays in the selection after
            // this call returns.
            selectedValues.add(preSelectedValue);

            labelView.setTextColor(ThemeUtils.resolveColor(androidx.appcompat.R.attr.colorAccent,
                    labelView.getContext()));


            View chipItem = LayoutInflater.from(holder.itemView.getContext())
                    .inflate(R.layout.siq_dropdown_item_chipview, null);

            ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            LinearLayout chipLayout = chipItem.findViewById(R.id.siq_dropdown_chipview_layout);
            chipLayout.setLayoutParams(lp);
            chipLayout.setBackground(
                    ThemeUtils.createRoundedDrawable(
                            ChatSessionState.dpToPx(20),
                            ThemeUtils.resolveColor(R.attr.siq_dialog_background_color, chipLayout.getContext()),
                            ChatSessionState.dpToPx(1.5f),
                            ThemeUtils.resolveColor(R.attr.siq_dropdown_chipview_strokecolor, chipLayout.getContext())));

            ImageView chipIcon = chipItem.findViewById(R.id.siq_dropdown_chipview_icon);
            chipIcon.setColorFilter(ThemeUtils.resolveColor(R.attr.siq_cancel_iconcolor, chipIcon.getContext()));

            TextView chipLabel = chipItem.findViewById(R.id.siq_dropdown_chipview_text);
            chipLabel.setTextColor(ThemeUtils.resolveColor(android.R.attr.textColorPrimary, chipLabel.getContext()));
            chipLabel.setTypeface(ChatSessionState.getFonts().regularTypeface);
            chipLabel.setText(preSelectedValue.getLabel());

            // INVISIBLE rather than GONE keeps the placeholder's space in the layout.
            placeholderView.setVisibility(View.INVISIBLE);
            chipContainer.setVisibility(View.VISIBLE);
            chipContainer.addView(chipItem);

            chipIcon.setOnClickListener(
                    new SelectionToggleListener(holder, selectedValues, preSelectedValue));

            // listener must be a ChipListRenderer, or the cast throws ClassCastException. The
            // nested call clears the container again, so the chip built above is replaced by the
            // loop's chips, which include the default.
            ChipListRenderer chipListRenderer = (ChipListRenderer) listener;
            chipListRenderer.renderChips(selectedValues, chipListRenderer);
            return;
        }

        // Render each selected value as a chip.
        for (int i = 0; i < selectedValues.size(); i++) {

            labelView.setTextColor(ThemeUtils.resolveColor(androidx.appcompat.R.attr.colorAccent,
                    labelView.getContext()));

            View chipItem = LayoutInflater.from(holder.itemView.getContext())
                    .inflate(R.layout.siq_dropdown_item_chipview, null);

            ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            LinearLayout chipLayout = chipItem.findViewById(R.id.siq_dropdown_chipview_layout);
            chipLayout.setLayoutParams(lp);
            chipLayout.setBackground(
                    ThemeUtils.createRoundedDrawable(
                            ChatSessionState.dpToPx(20),
                            ThemeUtils.resolveColor(R.attr.siq_dialog_background_color, chipLayout.getContext()),
                            ChatSessionState.dpToPx(1.5f),
                            ThemeUtils.resolveColor(R.attr.siq_dropdown_chipview_strokecolor, chipLayout.getContext())));

            ImageView chipIcon = chipItem.findViewById(R.id.siq_dropdown_chipview_icon);
            chipIcon.setColorFilter(ThemeUtils.resolveColor(R.attr.siq_cancel_iconcolor, chipIcon.getContext()));

            TextView chipLabel = chipItem.findViewById(R.id.siq_dropdown_chipview_text);
            chipLabel.setTextColor(ThemeUtils.resolveColor(android.R.attr.textColorPrimary, chipLabel.getContext()));
            chipLabel.setTypeface(ChatSessionState.getFonts().regularTypeface);
            chipLabel.setText(selectedValues.get(i).getLabel());

            placeholderView.setVisibility(View.INVISIBLE);
            chipContainer.setVisibility(View.VISIBLE);
            chipContainer.addView(chipItem);

            final int valueIndex = i;
            chipIcon.setOnClickListener(
                    new IndexedSelectionListener(holder, selectedValues, valueIndex, listener));
        }
    }
}
