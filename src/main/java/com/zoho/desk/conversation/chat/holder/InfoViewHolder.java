/*
 * Keeps a reference to the info text view found in the item layout; the field is null if that
 * layout has no such view.
 */
package com.zoho.desk.conversation.chat.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.desk.conversation.R;

public final class InfoViewHolder extends RecyclerView.ViewHolder {

    public final TextView infoView;

    public InfoViewHolder(View view) {
        super(view);
        infoView = itemView.findViewById(R.id.info);
    }
}
