/*
 * Clear button of the dropdown dialog. A click empties the holder's shared selectedValues list,
 * which the item listeners and SubmitClickListener also use, and then dismisses the dialog without
 * sending anything.
 */
package app.chat.ui;

import android.view.View;

public final class ClearClickListener implements View.OnClickListener {

    public final DropdownCardHolder dropdownCardHolder;
    public final androidx.appcompat.app.AlertDialog dialog;

    public ClearClickListener(final DropdownCardHolder dropdownCardHolder,final androidx.appcompat.app.AlertDialog dialog) {
        this.dropdownCardHolder = dropdownCardHolder;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dropdownCardHolder.selectedValues.clear();
        dialog.dismiss();
    }
}
