package com.zoho.desk.platform.sdk.ui.fragments;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the screen engine's list adapter (the engine, a renderer, is not in the tree; its renderer
 * stand-in is ZPlatformBaseActivity). It holds a screen's rows, and on a details list the content row above
 * them, with the members that the screens' result helpers call: rows set, appended or inserted, the pending
 * load-more flag, whether loading more is enabled, the row template and the header count. Each row shows as
 * plain text. Java, as its users call the pending flag's setter and read it as a property.
 */
public class ScreenItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<Object> items = new ArrayList<>();
    private boolean pendingLoad;
    private boolean enabled = true;
    private Object template;
    private ZPlatformContentPatternData contentData;
    private boolean hasContent;

    public List<Object> getItems() {
        return items;
    }

    public void setItems(List<?> rows) {
        items.clear();
        items.addAll(rows);
        notifyDataSetChanged();
    }

    public void appendItems(List<?> rows) {
        int start = headerCount() + items.size();
        items.addAll(rows);
        notifyItemRangeInserted(start, rows.size());
    }

    public void insertItems(List<?> rows, int index) {
        items.addAll(index, rows);
        notifyItemRangeInserted(headerCount() + index, rows.size());
    }

    public boolean getPendingLoad() {
        return pendingLoad;
    }

    public void setPendingLoad(boolean pendingLoad) {
        this.pendingLoad = pendingLoad;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Object getTemplate() {
        return template;
    }

    public void setTemplate(Object template) {
        this.template = template;
    }

    public ZPlatformContentPatternData getContentData() {
        return contentData;
    }

    public void setContentData(ZPlatformContentPatternData contentData) {
        this.contentData = contentData;
    }

    public boolean getHasContent() {
        return hasContent;
    }

    public void setHasContent(boolean hasContent) {
        this.hasContent = hasContent;
    }

    /** The content row counts as the one header where the screen has content. */
    public int headerCount() {
        return hasContent ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return headerCount() + items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object row = position < headerCount() ? contentData : items.get(position - headerCount());
        ((TextView) holder.itemView).setText(String.valueOf(row));
    }
}
