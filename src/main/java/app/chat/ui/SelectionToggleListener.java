/*
 * Toggles the preselected value captured at construction in the given chip list, adding it when
 * absent and removing it when present. Once the list is empty, the holder's preselected value is
 * cleared. Unlike IndexedSelectionListener, it does not redraw the chips.
 */
package app.chat.ui;

import android.view.View;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import java.util.ArrayList;

public final class SelectionToggleListener implements View.OnClickListener {

    public final DropdownCardHolder dropdownCardHolder;
    public final ArrayList chipLabelList;
    public final Message.RespondedMessage.Value preSelectedValue;

    public SelectionToggleListener(final DropdownCardHolder dropdownCardHolder, final ArrayList chipLabelList, final Message.RespondedMessage.Value preSelectedValue) {
        this.dropdownCardHolder = dropdownCardHolder;
        this.chipLabelList = chipLabelList;
        this.preSelectedValue = preSelectedValue;
    }

    @Override
    public void onClick(View v) {
        dropdownCardHolder.adapter.notifyDataSetChanged();
        if (!chipLabelList.contains(preSelectedValue)) {
            chipLabelList.add(preSelectedValue);
        } else {
            chipLabelList.remove(preSelectedValue);
        }
        // An empty list means nothing remains selected, so the holder forgets its preselection.
        if(chipLabelList.isEmpty()){
            dropdownCardHolder.preSelectedValue = null;
        }
    }
}
