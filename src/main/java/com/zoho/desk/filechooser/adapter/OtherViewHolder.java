/*
 * Holder for rows of any other MIME type; FileAdapter never binds it.
 */
package com.zoho.desk.filechooser.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class OtherViewHolder extends RecyclerView.ViewHolder {

    public OtherViewHolder(@NonNull View itemView) {
        super(itemView);

    }

}
