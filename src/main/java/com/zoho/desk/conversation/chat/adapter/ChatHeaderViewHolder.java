/*
 * Holds the header row view for a chat RecyclerView, with no behavior beyond the base ViewHolder.
 */
package com.zoho.desk.conversation.chat.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ChatHeaderViewHolder extends RecyclerView.ViewHolder {
    public ChatHeaderViewHolder(View view) {
        super(view);
    }
}
