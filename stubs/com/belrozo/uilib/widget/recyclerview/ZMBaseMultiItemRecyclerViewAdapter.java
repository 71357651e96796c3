package com.belrozo.uilib.widget.recyclerview;

import android.util.SparseIntArray;

import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the SDK's UI library multi-type list adapter (not in this tree): like its base, but
 * each item names its type and each type its own item layout ({@link #addItemType}).
 */
public abstract class ZMBaseMultiItemRecyclerViewAdapter<T extends ZMBaseMultiItemRecyclerViewAdapter.MultiItem, VH extends ZMBaseViewHolder>
        extends ZMBaseRecyclerViewAdapter<T, VH> {

    /** An item that names its view type. */
    public interface MultiItem {
        int getItemType();
    }

    private final SparseIntArray layouts = new SparseIntArray();

    public ZMBaseMultiItemRecyclerViewAdapter(List<T> data) {
        super(0, data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    public void setNewData(Collection<? extends T> list) {
        setList(list);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItemType();
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return layouts.get(viewType);
    }
}
