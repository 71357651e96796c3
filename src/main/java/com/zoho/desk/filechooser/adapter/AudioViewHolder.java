/*
 * Plain holder for an audio row; FileAdapter looks up its child views at bind time.
 */
package com.zoho.desk.filechooser.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class AudioViewHolder extends RecyclerView.ViewHolder {

    public AudioViewHolder(@NonNull View itemView) {
        super(itemView);

    }

}
