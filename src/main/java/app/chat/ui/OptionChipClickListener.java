/*
 * Handles a tap on one option chip of a CardMessageViewHolder. On a single-selection card the
 * option is sent at once. Otherwise the option is toggled in the holder's shared selectedValues
 * list (null id) or selectedItems list (non-null id), and the chip is recolored. The submit
 * button's alpha is then recomputed against the minimum. The holder's onClick reads that alpha, so
 * this listener must run before the button is meaningful.
 */
package app.chat.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.util.ArrayList;
import java.util.Hashtable;

import app.livechat.tasks.ThemeUtils;

public final class OptionChipClickListener implements View.OnClickListener {
    public final CardMessageViewHolder card;
    public final String text;
    public final String id;
    public final LinearLayout chipLayout;
    public final TextView chipText;
    public final int maxSelection;
    public final CardView chipCard;
    public final int minSelection;

    public OptionChipClickListener(final CardMessageViewHolder card, final String text, final String id, final LinearLayout chipLayout, final TextView chipText, final int maxSelection, final CardView chipCard, final int minSelection) {
        this.card = card;
        this.text = text;
        this.id = id;
        this.chipLayout = chipLayout;
        this.chipText = chipText;
        this.maxSelection = maxSelection;
        this.chipCard = chipCard;
        this.minSelection = minSelection;
    }

    @Override
	  public void onClick(View v) {
        // Set when a matching object option is found and removed; when it stays false the option
        // is added instead.
        boolean found = false;
        View buttonText = this.card.buttonText;
        ArrayList<String> selectedValues = this.card.selectedValues;
        ArrayList<Hashtable<String, String>> selectedItems = this.card.selectedItems;
       
        // Single selection sends the text as both display text and payload, along with the id, and
        // leaves the selection lists unchanged.
        if (card.messageType == Message.Type.WidgetSingleSelection) {
            if (this.card.actionListener != null) {
                this.card.actionListener.sendMessage(this.text,Message.Type.WidgetSingleSelection , this.text, this.id);
            }
        } else if (this.id == null) {
            // The match is an exact, case-sensitive equals, and remove drops only the first equal
            // entry.
            if (selectedValues.contains(this.text)) {
                selectedValues.remove(this.text);
                this.chipLayout.setBackgroundColor(ThemeUtils.resolveColor(R.attr.siq_chat_card_multipleselection_unselected_backgroundcolor, this.chipLayout.getContext()));
                this.chipText.setTextColor(ThemeUtils.resolveColor(R.attr.siq_chat_card_multipleselection_unselected_textcolor, this.chipText.getContext()));
            } else if (this.maxSelection != 0 && selectedValues.size() == this.maxSelection) {
                Toast.makeText(this.chipCard.getContext(), R.string.livechat_widgets_select_limit_exceed, Toast.LENGTH_SHORT).show();
            } else {
                selectedValues.add(this.text);
                this.chipLayout.setBackgroundColor(ThemeUtils.resolveColor(R.attr.siq_chat_card_multipleselection_selected_backgroundcolor, this.chipLayout.getContext()));
                this.chipText.setTextColor(ThemeUtils.resolveColor(R.attr.siq_chat_card_multipleselection_selected_textcolor, this.chipText.getContext()));
            }

            // Recomputed after every tap; with a minimum of 2, one selection leaves the button at
            // 0.38 and a second raises it to 1.0.
            if (selectedValues.size() < this.minSelection) {
                buttonText.setAlpha(0.38f);
            } else {
                buttonText.setAlpha(1.0f);
            }
        } else {
            // Object options are matched by text, ignoring case, not by id, so two options whose
            // texts differ only in case share one entry.
            for (int i = 0; i < selectedItems.size(); i++) {
                Hashtable<String, String> hashtable = selectedItems.get(i);
                if (hashtable != null && this.text.equalsIgnoreCase(LiveChatUtil.getString(hashtable.get("text")))) {
                    found = true;
                    selectedItems.remove(i);
                    this.chipLayout.setBackgroundColor(ThemeUtils.resolveColor(R.attr.siq_chat_card_multipleselection_unselected_backgroundcolor, this.chipLayout.getContext()));
                    this.chipText.setTextColor(ThemeUtils.resolveColor(R.attr.siq_chat_card_multipleselection_unselected_textcolor, this.chipText.getContext()));
                    // Stops after the first match, so the index loop is not continued after remove
                    // shifts the list.
                    break;
                }
            }

            if (!found) {
                // The same limit rule as the plain path applies to the number of selected maps.
                if (this.maxSelection != 0 && selectedItems.size() == this.maxSelection) {
                    Toast.makeText(this.chipCard.getContext(), R.string.livechat_widgets_select_limit_exceed, Toast.LENGTH_SHORT).show();
                } else {
                    Hashtable<String, String> hashtable = new Hashtable<>();
                    hashtable.put("id", this.id);
                    hashtable.put("text", this.text);
                    selectedItems.add(hashtable);
                    this.chipLayout.setBackgroundColor(ThemeUtils.resolveColor(R.attr.siq_chat_card_multipleselection_selected_backgroundcolor, this.chipLayout.getContext()));
                    this.chipText.setTextColor(ThemeUtils.resolveColor(R.attr.siq_chat_card_multipleselection_selected_textcolor, this.chipText.getContext()));
                }
            }

            if (selectedItems.size() < this.minSelection) {
                buttonText.setAlpha(0.38f);
            } else {
                buttonText.setAlpha(1.0f);
            }
        }
    }
}
