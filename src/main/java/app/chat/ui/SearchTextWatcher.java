/*
 * Text watcher for the dropdown search field. It narrows the holder's adapter to options whose
 * label contains the typed text and shows the empty view when none match. Blank or whitespace-only
 * text restores the full option list.
 */
package app.chat.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

public final class SearchTextWatcher implements TextWatcher {
    public final DropdownCardHolder dropdownCardHolder;
    public final TextView emptyviewText;

    public SearchTextWatcher(final DropdownCardHolder dropdownCardHolder,final TextView emptyviewText) {
        this.dropdownCardHolder = dropdownCardHolder;
        this.emptyviewText = emptyviewText;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both branches use the holder's adapter, so it must already be assigned before typing
        // starts.
        if(s.toString().trim().length()>0) {
            // filterOptions runs twice per change, once here for the empty check and once below
            // for the list, and both calls give the same result.
            if(DropdownCardHolder.filterOptions(s, dropdownCardHolder.optionList).size() == 0){
                emptyviewText.setVisibility(View.VISIBLE);
            } else {
                emptyviewText.setVisibility(View.GONE);
            }
            dropdownCardHolder.adapter.labelList = DropdownCardHolder.filterOptions(s, dropdownCardHolder.optionList);
            dropdownCardHolder.adapter.notifyDataSetChanged();
        } else {
            // The adapter shares the holder's optionList array itself, not a copy.
            dropdownCardHolder.adapter.labelList = dropdownCardHolder.optionList;
            dropdownCardHolder.adapter.notifyDataSetChanged();
        }
    }
    @Override
    public void afterTextChanged(Editable s) {

    }
}
