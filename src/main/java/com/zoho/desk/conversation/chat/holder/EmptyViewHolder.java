/*
 * A RecyclerView holder that only wraps the given view and adds no bindings or state of its own.
 */
package com.zoho.desk.conversation.chat.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {

    public EmptyViewHolder(View view) {
        super(view);
    }
}
