/*
 * Listener on a dropdown row's check box that updates the holder's shared selectedValues and the
 * box's checked state, then redraws the chips. In single-select mode it either replaces the
 * selection with this value or empties it if the value was already chosen. It then refreshes the
 * whole list so other boxes untick. In multi-select mode it adds or removes the value, and it
 * refuses an addition beyond maximumSelection with a toast.
 */
package app.chat.ui;

import android.view.View;
import android.widget.Toast;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import java.util.ArrayList;

public final class MultiSelectItemClickListener implements View.OnClickListener {

    public final Message.RespondedMessage.Value value;
    public final DropdownCardHolder.DropdownAdapter.DropdownItemHolder holder;
    public final String label;
    public final DropdownCardHolder.DropdownAdapter adapter;

    public MultiSelectItemClickListener(final DropdownCardHolder.DropdownAdapter adapter, final Message.RespondedMessage.Value value, final DropdownCardHolder.DropdownAdapter.DropdownItemHolder holder, final String label) {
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
            if (!selectedValues.contains(value)) {
                mDropdownCardHolder.selectedValues.clear();
                mDropdownCardHolder.selectedValues.add(value);
                holder.checkBox.setChecked(true);
            } else {
                mDropdownCardHolder.selectedValues.clear();
                holder.checkBox.setChecked(false);
                // The preselection is dropped only when its value string equals this row's label,
                // ignoring case. For example, value "red" matches label "Red".
                if (mDropdownCardHolder.preSelectedValue != null && mDropdownCardHolder.preSelectedValue.getValue() != null && mDropdownCardHolder.preSelectedValue.getValue().equalsIgnoreCase(label)) {
                    mDropdownCardHolder.preSelectedValue = null;
                }
            }
            // Full refresh, because another row may have lost its tick.
            mDropdownCardHolder.adapter.notifyDataSetChanged();
        } else {
            if (!selectedValues.contains(value)) {
                // A limit of 0 means unlimited. With a limit of 3 and three values already chosen,
                // the size equals 3, so the toast shows and nothing is added.
                if(mDropdownCardHolder.maximumSelection == 0 || mDropdownCardHolder.selectedValues.size()!=mDropdownCardHolder.maximumSelection) {
                    holder.checkBox.setChecked(true);
                    mDropdownCardHolder.selectedValues.add(value);
                } else {
                    Toast.makeText(holder.itemParent.getContext(), R.string.livechat_widgets_select_limit_exceed, Toast.LENGTH_SHORT).show();
                    // Clicking a check box toggles it on its own, so it is set back to unticked
                    // here.
                    holder.checkBox.setChecked(false);
                }
            } else {
                holder.checkBox.setChecked(false);
                mDropdownCardHolder.selectedValues.remove(value);
                if (mDropdownCardHolder.preSelectedValue != null && mDropdownCardHolder.preSelectedValue.getValue() != null && mDropdownCardHolder.preSelectedValue.getValue().equalsIgnoreCase(label)) {
                    mDropdownCardHolder.preSelectedValue = null;
                }
            }
        }
        // The chips are redrawn after every click, including a refused one.
        adapter.selectionListener.renderChips(mDropdownCardHolder.selectedValues, adapter.selectionListener);
    }
}
