/*
 * Shows one CheckedTextView row per intention, with its title and a tick that mirrors the item's
 * selected flag. The list is kept as given, so when a flag changes, that row's tick changes only
 * after the row is bound again.
 */
package com.velrino.aol.appusageIntention.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.appusageIntention.model.IntentResponseBody;

import java.util.List;

/** The app-usage intentions, each row ticked while it is selected; the screen handles taps. */
public class SelectUsageIntentionAdapter extends RecyclerView.Adapter<SelectUsageIntentionAdapter.ViewHolder> {
    /**
     * This is public and is not copied, so edits made through it show once the affected rows are
     * rebound.
     */
    public List<IntentResponseBody> lists;
    private final Context context;

    public SelectUsageIntentionAdapter(List<IntentResponseBody> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast holds only while the root view of item_select_option is a CheckedTextView, and
        // the holder keeps that view as its option.
        return new ViewHolder((CheckedTextView) LayoutInflater.from(context).inflate(R.layout.item_select_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.option.setText(lists.get(position).getTitle());
        // The tick is set on every bind because a recycled row would otherwise keep the tick of
        // the item it showed before.
        holder.option.setChecked(lists.get(position).isSelected());
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckedTextView option;

        ViewHolder(CheckedTextView itemView) {
            super(itemView);
            option = itemView;
        }
    }
}
