/*
 * Shows each category string as one row of the platform's simple list layout, and the holder keeps
 * that row's TextView.
 */
package com.velrino.aol.flyers.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.flyers.view.HappinessProgramActivity;

import java.util.List;

/** The flyer categories by name; a tap opens the category's flyers. */
public class FlyersCategoryAdapter extends RecyclerView.Adapter<FlyersCategoryAdapter.ViewHolder> {
    private final List<String> categories;
    private final Context context;

    public FlyersCategoryAdapter(List<String> categories, Context context) {
        this.categories = categories;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast holds because the root view of simple_list_item_1 is a TextView.
        return new ViewHolder((TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(categories.get(position));
        // The intent carries no extras, so every row opens the same screen.
        holder.name.setOnClickListener(v -> context.startActivity(new Intent(context, HappinessProgramActivity.class)));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return categories == null ? 0 : categories.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(TextView itemView) {
            super(itemView);
            name = itemView;
        }
    }
}
