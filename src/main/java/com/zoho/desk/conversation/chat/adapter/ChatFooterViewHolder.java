/*
 * Holds the footer row view for a chat RecyclerView, with no behavior beyond the base ViewHolder.
 */
package com.zoho.desk.conversation.chat.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ChatFooterViewHolder extends RecyclerView.ViewHolder {
    public ChatFooterViewHolder(View view) {
        super(view);
    }
}
