/*
 * RecyclerView holder that finds the row's info text view once, at construction, so binding code
 * can set it without looking it up again.
 */
package com.zoho.desk.conversation.chat.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.desk.conversation.R;

public final class InfoMessageViewHolder extends RecyclerView.ViewHolder {
    public final TextView infoView;

    public InfoMessageViewHolder(View view) {
        super(view);
        infoView = itemView.findViewById(R.id.info);
    }

}
