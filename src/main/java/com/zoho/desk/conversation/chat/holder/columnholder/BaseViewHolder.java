/*
 * Abstract RecyclerView holder base that only hands the item view to the superclass constructor
 * and adds no state of its own.
 */
package com.zoho.desk.conversation.chat.holder.columnholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
