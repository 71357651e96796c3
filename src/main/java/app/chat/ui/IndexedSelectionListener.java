/*
 * Click listener for one chip, identified by its index in the chip list. It removes that chip's
 * entry, drops the holder's preselected value once the list is empty, and redraws the chips
 * through the renderer.
 */
package app.chat.ui;

import android.view.View;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import java.util.ArrayList;

public final class IndexedSelectionListener implements View.OnClickListener {

    public final DropdownCardHolder dropdownCardHolder;
    public final ArrayList chipLabelList;
    public final int index;
    public final DropdownCardHolder.SelectionListener selectionListener;

    public IndexedSelectionListener(final DropdownCardHolder dropdownCardHolder, final ArrayList chipLabelList, final int index, final DropdownCardHolder.SelectionListener selectionListener) {
        this.dropdownCardHolder = dropdownCardHolder;
        this.chipLabelList = chipLabelList;
        this.index = index;
        this.selectionListener = selectionListener;
    }

    @Override
    public void onClick(View v) {
        dropdownCardHolder.adapter.notifyDataSetChanged();
        // The item is read from the list itself, so contains is true and the remove branch runs.
        // For example, chips [A, B] with index 0 leave [B].
        Message.RespondedMessage.Value item = (Message.RespondedMessage.Value) chipLabelList.get(index);
        if (!chipLabelList.contains(item)) {
            chipLabelList.add(item);
        } else {
            chipLabelList.remove(item);
        }
        if(chipLabelList.isEmpty()){
            // Once the last chip is gone, the preselection is dropped as well.
            dropdownCardHolder.preSelectedValue = null;
        }
        ((ChipListRenderer) selectionListener).renderChips(chipLabelList, selectionListener);
    }
}
