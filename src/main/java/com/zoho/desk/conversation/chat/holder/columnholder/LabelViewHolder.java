/*
 * Row holder that looks up its label TextView by id once at construction and keeps it for binding.
 */
package com.zoho.desk.conversation.chat.holder.columnholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.desk.conversation.R;

public final class LabelViewHolder extends RecyclerView.ViewHolder {

    public final TextView label;

    public LabelViewHolder(View itemView) {
        super(itemView);
        View view = this.itemView.findViewById(R.id.label);
        // The cast assumes the layout's R.id.label view is a TextView.
        this.label = (TextView) view;
    }
}
