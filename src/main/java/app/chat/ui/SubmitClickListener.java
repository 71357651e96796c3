/*
 * Submit button of the dropdown dialog. With at least one selection, it first checks
 * minimumSelection. It then sends the labels joined by ", " as the message text, with the selected
 * values serialized to JSON. It dismisses the dialog and clears the selection only when sending
 * succeeds. An empty selection shows the holder's minimum-selection error instead.
 */
package app.chat.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import java.util.ArrayList;

import serialization.ChatMessageKind;

public final class SubmitClickListener implements View.OnClickListener {

    public final DropdownCardHolder dropdownCardHolder;
    public final androidx.appcompat.app.AlertDialog dialog;

    public SubmitClickListener(final DropdownCardHolder dropdownCardHolder, final androidx.appcompat.app.AlertDialog dialog) {
        this.dropdownCardHolder = dropdownCardHolder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ArrayList<Message.RespondedMessage.Value> selectedValues = dropdownCardHolder.selectedValues;
        if (selectedValues.size() > 0) {
            // For example, a minimum of 3 with two values chosen shows the toast and leaves the
            // dialog open.
            if (selectedValues.size() < dropdownCardHolder.minimumSelection) {
                Toast.makeText(dropdownCardHolder.itemView.getContext(), dropdownCardHolder.itemView.getContext().getString(R.string.minimum_selections_are_required, dropdownCardHolder.minimumSelection), Toast.LENGTH_SHORT).show();
            } else {
                // Labels "Red" and "Blue" are sent as "Red, Blue", and the full values go along as
                // JSON.
                if (dropdownCardHolder.messagesWidgetListener.sendMessage(TextUtils.join(", ", Message.RespondedMessage.Value.getLabels(selectedValues)), Message.Type.WidgetInputDropdown, ChatMessageKind.gson.toJson(selectedValues), null)) {
                    dialog.dismiss();
                    // Cleared only after the send has serialized it, because this is the holder's
                    // shared list.
                    selectedValues.clear();
                }
            }
        } else {
            dropdownCardHolder.showMinimumSelectionError(dropdownCardHolder.minimumSelection);
        }
    }
}
