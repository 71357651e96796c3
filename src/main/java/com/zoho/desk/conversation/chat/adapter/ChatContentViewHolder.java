/*
 * Holds the item view for one chat content row in a RecyclerView, adding nothing to the base
 * ViewHolder.
 */
package com.zoho.desk.conversation.chat.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ChatContentViewHolder extends RecyclerView.ViewHolder {
    public ChatContentViewHolder(View view) {
        super(view);
    }
}
