/*
 * View holder for a chat card that shows message text, an optional image and, on the last message,
 * a dropdown built from the message's input card. bind reads the card's options, preselected
 * option, multiple flag, selection limits and select label into public fields. The separate row,
 * chip, search, clear and submit listeners read and change those fields. selectedValues is the
 * shared selection that all of those listeners build up. DropdownAdapter lists the options, either
 * all of them or a filterOptions subset. It ticks the rows that are already selected and gives
 * each row a single-select listener and a multi-select listener.
 */
package app.chat.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import chat.ui.ChatFragment2;
import session.ChatSessionState;
import images.ImageLoader;
import listeners.ChatActionListener2;
import app.chat.listeners.ChatActionListener3;
import app.livechat.tasks.ThemeUtils;

public final class DropdownCardHolder extends MessageViewHolder {

    /**
     * Options as JSON objects with value, label and an optional selected key. The search watcher
     * filters this array. bind sets it to null when the card has no options.
     */
    public JsonArray optionList = new JsonArray();
    /**
     * Shared by the adapter and every click listener. bind never clears it, so a selection
     * survives a rebind of the holder.
     */
    public final ArrayList<Message.RespondedMessage.Value> selectedValues = new ArrayList<>();
    /**
     * Null until assigned. The search watcher, chip listeners and single-select path call
     * notifyDataSetChanged on it, so it must be set before they run.
     */
    public DropdownAdapter adapter= null;
    /**
     * Rewritten by each bind that shows the dropdown. It is true only when the card says multiple
     * is exactly true.
     */
    public boolean multipleSelection = true;
    /**
     * 0 means no upper limit. The item listeners test for 0 before comparing the limit with the
     * selection size.
     */
    public int maximumSelection = 0;
    /**
     * SubmitClickListener shows a toast when a non-empty selection is smaller than this.
     */
    public int minimumSelection = 0;
    /**
     * The option marked selected: true in the card. If several options are marked, bind keeps the
     * last one.
     */
    public Message.RespondedMessage.Value preSelectedValue = null;
    public String selectLabel;
    public final LinearLayout dropdownParent;
    public final RelativeLayout dropdownButtonParent;
    public final ChatActionListener3 messagesWidgetListener;
    public final ChatActionListener2 itemClickListener;
    public final ImageView cardImage;
    public final TextView dropdownEditText;
    public final TextView timeTextView;

    /**
     * Resolves the card views once and applies the themed colors and the semi-bold font. The same
     * ChatFragment2 type serves as both the widget listener and the item click listener.
     */
    public DropdownCardHolder(ConstraintLayout itemView, ConstraintLayout currentLayoutParent, ChatFragment2 messagesWidgetListener, ChatFragment2 itemClickListener) {
        super(itemView);
        this.currentLayoutParent = currentLayoutParent;
        this.itemClickListener = itemClickListener;
        this.messagesWidgetListener = messagesWidgetListener;
        cardImage = itemView.findViewById(R.id.siq_chat_card_image);
        dropdownEditText = itemView.findViewById(R.id.siq_chat_card_dropdown_edittext);
        Context dropdownEditTextContext = dropdownEditText.getContext();
        int buttonColor = ThemeUtils.resolveColor(R.attr.siq_chat_card_button_backgroundcolor, dropdownEditTextContext);
        // Rounded background with a 4dp radius in the themed card button color, with the last two
        // arguments passed as 0.
        dropdownEditText.setBackground(ThemeUtils.createRoundedDrawable(ChatSessionState.dpToPx(4.0f), buttonColor, 0, 0));
        dropdownEditText.setTypeface(ChatSessionState.getFonts().semiBoldFont);
        dropdownParent = itemView.findViewById(R.id.siq_chat_card_dropdown_parent);
        dropdownButtonParent = itemView.findViewById(R.id.siq_chat_card_dropdown_button_parent);
        ImageView dropdownImage = itemView.findViewById(R.id.siq_chat_card_dropdown_button);
        Context dImageContext = dropdownImage.getContext();
        int downArrowImageColor = ThemeUtils.resolveColor(R.attr.siq_dropdown_downarrow_iconcolor, dImageContext);
        dropdownImage.setColorFilter(downArrowImageColor, PorterDuff.Mode.SRC_ATOP);
        timeTextView = itemView.findViewById(R.id.siq_dropdown_timetextview);
        timeTextView.setTypeface(ChatSessionState.getFonts().semiBoldFont);
    }

    @Override
    public final void bind(SalesIQChat chat, final Message message) {
        super.bind(chat, message);
        boolean showTimeTextView = !message.isLastMessage();
        MessagesAdapter.setMessageText(getMessageTextView(), message.getContent(), message, true, showTimeTextView);
        // Stays true only when no card image is shown. Later it decides whether the time view
        // drops its spacing when the dropdown is hidden.
        boolean hideSpacing = true;
        if (message.getMeta() != null && message.getMeta().getDisplayCard() != null && message.getMeta().getDisplayCard().getImage() != null) {
            cardImage.setVisibility(View.VISIBLE);
            ImageLoader.loadRoundedImage(cardImage, message.getMeta().getDisplayCard().getImage(), 10.0f);
            hideSpacing = false;
        } else {
            cardImage.setVisibility(View.GONE);
        }
        // Set even when the image is hidden, so a reused holder always opens the image of the
        // message it is bound to now.
        cardImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.openCardImage(message);
            }
        });

        boolean hideTimeSpacing = false;
        // The dropdown appears only on the last message, with an input card, in a chat whose
        // status is 2, 5 or 6. Every other case hides it.
        if(message.isLastMessage() && message.getMeta()!=null && message.getMeta().getInputCard()!=null && chat!=null && (chat.getStatus()==2 || chat.getStatus()==6 ||chat.getStatus()==5)){
            dropdownParent.setVisibility(View.VISIBLE);
            dropdownEditText.setText(message.getMeta().getInputCard().getPlaceholder());
            // When the card has no options, optionList becomes null and the search for a
            // preselected option is skipped.
            optionList = message.getMeta().getInputCard().getOptions()!=null ? message.getMeta().getInputCard().getOptions().getAsJsonArray() : null;
            // Reset so that a preselection from a previously bound message does not carry over.
            preSelectedValue = null;
            if(optionList!=null) {
               for(int i = 0;i<optionList.size();i++){
                   JsonElement jsonElement = optionList.get(i);
                   if(jsonElement.isJsonObject()) {
                       final JsonObject jsonObject = jsonElement.getAsJsonObject();
                     // Only object entries with selected true count, and each later match replaces
                     // the earlier one. For example, options A (selected), B and C (selected)
                     // leave C.
                     if(jsonObject.has("selected") && Boolean.TRUE.equals(jsonObject.get("selected").getAsBoolean())) {
                         preSelectedValue = new Message.RespondedMessage.Value(jsonObject.get("value").getAsString(), jsonObject.get("label").isJsonNull() ? null : jsonObject.get("label").getAsString());
                      }
                  }
               }
            }
            // A null or false flag both give false. Only an explicit true turns on multi-select.
            multipleSelection = message.getMeta().getInputCard().isMultiple()==null || !Boolean.TRUE.equals(message.getMeta().getInputCard().isMultiple()) ? false : true;
            maximumSelection = message.getMeta().getInputCard().getMaximumSelection();
            minimumSelection = message.getMeta().getInputCard().getMinimumSelection();
            selectLabel = message.getMeta().getInputCard().getSelectLabel();
            // One listener serves both the dropdown row and its button, and it carries the
            // preselected value found during this bind.
            DropdownClickListener dropdownClickListener = new DropdownClickListener(DropdownCardHolder.this, preSelectedValue);
            dropdownParent.setOnClickListener(dropdownClickListener);
            dropdownButtonParent.setOnClickListener(dropdownClickListener);
        } else {
            dropdownParent.setVisibility(View.GONE);
            // With the dropdown hidden, the time view drops its spacing only when there is also no
            // card image.
            hideTimeSpacing = hideSpacing;
        }

        bindTimeView(message, hideTimeSpacing, timeTextView);
    }

    // Keeps the options whose label contains the typed text, ignoring case.
    public static JsonArray filterOptions(CharSequence text, JsonArray sourceArray) {
        // Builds a new array and leaves sourceArray unchanged. Pattern.quote makes the typed text
        // literal, so a dot matches only a dot. For example, "ap" keeps "Apple" and "Grape" but
        // not "Pear".
        JsonArray result = new JsonArray();
        for (int i = 0; i < sourceArray.size(); i++) {
            JsonElement element = sourceArray.get(i);
            if (element.isJsonObject()) {
                JsonObject obj = element.getAsJsonObject();
                // Entries without a label key are skipped, as are entries that are not objects.
                if (obj.get("label") == null || obj.get("label").getAsString() == null) {
                    continue;
                }
                String label = obj.get("label").getAsString();
                Pattern pattern = Pattern.compile(Pattern.quote(text.toString()), Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(label);
                if (matcher.find()) {
                    result.add(obj);
                }
            }
        }
        return result;
    }

    /**
     * Has no methods. IndexedSelectionListener casts the value it holds to ChipListRenderer to
     * draw chips.
     */
    public interface SelectionListener {}

    /**
     * Adapter over a JSON array of options, tied to the selection of its enclosing holder.
     * labelList may be swapped, as the search watcher does, and notifyDataSetChanged must follow
     * each swap.
     */
    public final class DropdownAdapter extends RecyclerView.Adapter {

        public JsonArray labelList;
        /**
         * Draws the chips for the current selection. It is called after every row click and
         * whenever a ticked row binds.
         */
        public final ChipListRenderer selectionListener;
        // Lets the item click listeners reach the holder that owns this adapter.
        final DropdownCardHolder dropdownCardHolder = DropdownCardHolder.this;

        public DropdownAdapter(JsonArray labelList, final ChipListRenderer onItemClickListener) {
            this.labelList = labelList;
            this.selectionListener = onItemClickListener;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.siq_item_dropdown, parent, false);
            final DropdownItemHolder dropDownHolder = new DropdownItemHolder(view);
            dropDownHolder.itemParent = view.findViewById(R.id.siq_dropdown_item_parent);
            dropDownHolder.checkBox = view.findViewById(R.id.siq_dropdown_checkbox);
            dropDownHolder.labelView = view.findViewById(R.id.siq_dropdown_label_name);
            dropDownHolder.labelView.setTypeface(ChatSessionState.getFonts().semiBoldFont);
            int textColor = ThemeUtils.resolveColor(R.attr.siq_forms_phone_code_list_text_color, dropDownHolder.labelView.getContext());
            dropDownHolder.labelView.setTextColor(textColor);
            return dropDownHolder;
        }

        @Override
        public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            DropdownItemHolder dropDownHolder = (DropdownItemHolder) holder;
            // An entry that is not an object leaves the recycled row showing whatever it was last
            // bound to.
            JsonElement item = labelList.get(position);
            if (item.isJsonObject()) {
                JsonObject jsonObject = item.getAsJsonObject();
                final String label = jsonObject.get("label").isJsonNull() ? null : jsonObject.get("label").getAsString();
                // A new Value is built on each bind, so the ticked state depends on contains (that
                // is, Value.equals) matching it against the stored values.
                final Message.RespondedMessage.Value value = new Message.RespondedMessage.Value(jsonObject.get("value").getAsString(), label);
                final ArrayList<Message.RespondedMessage.Value> selectedValues = DropdownCardHolder.this.selectedValues;
                final TextView labelView = dropDownHolder.labelView;
                final AppCompatCheckBox checkBox = dropDownHolder.checkBox;
                labelView.setText(label);

                // A ticked row also redraws the chips, so the chips are drawn once for every
                // ticked row that binds.
                if (!selectedValues.contains(value)) {
                    checkBox.setChecked(false);
                } else {
                    checkBox.setChecked(true);
                    selectionListener.renderChips(selectedValues, selectionListener);
                }
                // The row body and the check box get different listeners, but both follow
                // multipleSelection, not the widget that was tapped.
                dropDownHolder.itemParent.setOnClickListener(new SingleSelectItemClickListener(DropdownAdapter.this, value, dropDownHolder, label));
                checkBox.setOnClickListener(new MultiSelectItemClickListener(DropdownAdapter.this, value, dropDownHolder, label));
            }
        }

        @Override
        public final int getItemCount() {
            // A null list, as when the card has no options, shows no rows.
            return labelList == null ? 0 : labelList.size();
        }

        /**
         * Its views are filled in by onCreateViewHolder, not by this constructor.
         */
        public final class DropdownItemHolder extends RecyclerView.ViewHolder {
            public RelativeLayout itemParent;
            public TextView labelView;
            public AppCompatCheckBox checkBox;

            public DropdownItemHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
