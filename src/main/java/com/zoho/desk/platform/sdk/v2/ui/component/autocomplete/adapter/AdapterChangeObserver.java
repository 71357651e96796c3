/*
 * ListUpdateCallback that turns every fine-grained list change into a full refresh of the wrapped
 * AutocompleteAdapter.
 */
package com.zoho.desk.platform.sdk.v2.ui.component.autocomplete.adapter;

import androidx.recyclerview.widget.ListUpdateCallback;

public final class AdapterChangeObserver implements ListUpdateCallback {
    public final AutocompleteAdapter adapter;

    public AdapterChangeObserver(AutocompleteAdapter autocompleteAdapter) {
        this.adapter = autocompleteAdapter;
    }

    @Override
    public final void onChanged(int position, int count, Object payload) {
        // Position, count and payload are ignored. notifyDataSetChanged rebinds the whole list,
        // and the three callbacks below do the same for inserts, moves and removals.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onInserted(int position, int count) {
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onRemoved(int position, int count) {
        this.adapter.notifyDataSetChanged();
    }
}
