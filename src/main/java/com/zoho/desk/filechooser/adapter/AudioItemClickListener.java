/*
 * Opens the detailed preview activity for a tapped audio item, passing its path, file name and
 * isChooser=true. It starts the activity for a result with request code 100.
 */
package com.zoho.desk.filechooser.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zoho.desk.filechooser.ZDFileChooserDetailedPreviewActivity;
import com.zoho.desk.filechooser.FileItem;

public final class AudioItemClickListener implements View.OnClickListener {

    public final AudioViewHolder holder;
    public final FileItem item;

    public AudioItemClickListener(AudioViewHolder holder, FileItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The item view's context is cast to Activity to call startActivityForResult. A
        // non-Activity context would throw ClassCastException.
        Intent intent = new Intent(holder.itemView.getContext(), ZDFileChooserDetailedPreviewActivity.class);
        intent.putExtra("isChooser",true);
        intent.putExtra("path", item.path);
        intent.putExtra("fileName",item.fileName);
        ((Activity)holder.itemView.getContext()).startActivityForResult(intent, 100);
    }

}
