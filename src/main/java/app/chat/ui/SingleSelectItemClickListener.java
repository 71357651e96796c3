/*
 * Listener for the body of a dropdown row, using the same selection rules as the check-box
 * listener. In single-select mode it replaces or empties the shared selection and refreshes every
 * row. In multi-select mode it adds or removes this value within maximumSelection. It clears the
 * preselected value on every single-select click, and in multi-select mode it matches the
 * preselection by label.
 */
package app.chat.ui;

import android.view.View;
import android.widget.Toast;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import java.util.ArrayList;

public final class SingleSelectItemClickListener implements View.OnClickListener {

    public final Message.RespondedMessage.Value value;
    public final DropdownCardHolder.DropdownAdapter.DropdownItemHolder holder;
    public final String label;
    public final DropdownCardHolder.DropdownAdapter adapter;

    public SingleSelectItemClickListener(final DropdownCardHolder.DropdownAdapter adapter, final Message.RespondedMessage.Value value, final DropdownCardHolder.DropdownAdapter.DropdownItemHolder holder, final String label) {
        this.adapter = adapter;
        this.value = value;
        this.holder = holder;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        DropdownCardHolder mDropdownCardHolder = adapter.dropdownCardHolder;
        ArrayList<Message.RespondedMessage.Value> selectedValues = mDropdownCardHolder.selectedValues;
        if (!mDropdownCardHolder.multipleSelection) {
            // Any single-select row click drops the preselection, whichever row is tapped.
            mDropdownCardHolder.preSelectedValue = null;
            if (!selectedValues.contains(value)) {
                mDropdownCardHolder.selectedValues.clear();
                mDropdownCardHolder.selectedValues.add(value);
                holder.checkBox.setChecked(true);
            } else {
                mDropdownCardHolder.selectedValues.clear();
                holder.checkBox.setChecked(false);
            }
            mDropdownCardHolder.adapter.notifyDataSetChanged();
        } else {
            if (!selectedValues.contains(value)) {
                // A limit of 0 means unlimited. With a limit of 2 and two values chosen, the toast
                // shows. The check box keeps its state because a click on the row does not toggle
                // it.
                if(mDropdownCardHolder.maximumSelection == 0 || mDropdownCardHolder.selectedValues.size()!= mDropdownCardHolder.maximumSelection) {
                    holder.checkBox.setChecked(true);
                    mDropdownCardHolder.selectedValues.add(value);
                } else {
                    Toast.makeText(holder.itemParent.getContext(), R.string.livechat_widgets_select_limit_exceed, Toast.LENGTH_SHORT).show();
                }
            } else {
                holder.checkBox.setChecked(false);
                mDropdownCardHolder.selectedValues.remove(value);
                // The label is compared ignoring case. For example, preselected label "Small"
                // matches row "small".
                if (mDropdownCardHolder.preSelectedValue != null && mDropdownCardHolder.preSelectedValue.getLabel() != null && mDropdownCardHolder.preSelectedValue.getLabel().equalsIgnoreCase(label)) {
                    mDropdownCardHolder.preSelectedValue = null;
                }
            }
        }
        // The chips are redrawn after every click, including a refused one.
        adapter.selectionListener.renderChips(mDropdownCardHolder.selectedValues, adapter.selectionListener);
    }
}
