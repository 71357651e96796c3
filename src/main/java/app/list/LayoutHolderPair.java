/*
 * Pairs a DatePickerDialog with a LinearLayoutManager so both can be passed or returned as one
 * unchangeable value.
 */
package app.list;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class LayoutHolderPair {
    public final DatePickerDialog holder;
    public final LinearLayoutManager layoutManager;

    public LayoutHolderPair(DatePickerDialog datePickerDialog, LinearLayoutManager linearLayoutManager) {
        this.holder = datePickerDialog;
        this.layoutManager = linearLayoutManager;
    }
}
