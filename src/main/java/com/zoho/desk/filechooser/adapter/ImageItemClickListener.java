/*
 * Opens the image preview activity for a tapped image. It passes the path, file name,
 * isChooser=true and the item's isGCEnabled flag, and starts the activity for a result with
 * request code 100.
 */
package com.zoho.desk.filechooser.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zoho.desk.filechooser.ZDFileChooserImagePreviewActivity;
import com.zoho.desk.filechooser.FileItem;

public final class ImageItemClickListener implements View.OnClickListener {

    public final ImageViewHolder holder;
    public final FileItem item;

    public ImageItemClickListener(ImageViewHolder holder, FileItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(holder.itemView.getContext(), ZDFileChooserImagePreviewActivity.class);
        intent.putExtra("path", item.path);
        intent.putExtra("isChooser",true);
        intent.putExtra("fileName",item.fileName);
        intent.putExtra("isGCEnabled",item.isGCEnabled);
        ((Activity)holder.itemView.getContext()).startActivityForResult(intent, 100);
    }

}
