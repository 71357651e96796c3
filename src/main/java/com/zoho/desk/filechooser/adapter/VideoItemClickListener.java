/*
 * Opens the detailed preview activity for a tapped video, passing its path, file name and
 * isChooser=true. It starts the activity for a result with request code 100.
 */
package com.zoho.desk.filechooser.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zoho.desk.filechooser.ZDFileChooserDetailedPreviewActivity;
import com.zoho.desk.filechooser.FileItem;

public final class VideoItemClickListener implements View.OnClickListener {

    public final VideoViewHolder holder;
    public final FileItem item;

    public VideoItemClickListener(VideoViewHolder holder, FileItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(holder.itemView.getContext(), ZDFileChooserDetailedPreviewActivity.class);
        intent.putExtra("path", item.path);
        intent.putExtra("isChooser",true);
        intent.putExtra("fileName",item.fileName);
        ((Activity)holder.itemView.getContext()).startActivityForResult(intent, 100);
    }

}
