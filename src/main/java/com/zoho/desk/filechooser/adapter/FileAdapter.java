/*
 * Adapter for the file chooser grid. Each row's category comes from its FileItem's MIME type. That
 * category is encoded as a layout resource id and returned as the view type, which
 * onCreateViewHolder inflates into a matching holder. Binding fills images and videos with a
 * center-cropped Glide thumbnail and audio with themed name and size text. Each of these three
 * gets a click listener that opens a preview for a result.
 */
package com.zoho.desk.filechooser.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zoho.desk.filechooser.R;
import com.zoho.desk.filechooser.FileItem;
import com.zoho.desk.conversation.util.ZDUIUtil;
import com.zoho.gc.gc_base.ZDThemeUtil;
import com.zoho.gc.gc_base.ZDUtil;

import java.io.File;
import java.util.ArrayList;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class FileAdapter extends RecyclerView.Adapter {

    /**
     * Raw list whose entries are cast to FileItem on every access. It must be assigned before the
     * adapter is queried, since getItemCount reads its size.
     */
    public ArrayList items;



    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        if(((FileItem)items.get(position)).mimeType.contains("image")) {
            return R.layout.zd_media_image_item;
        } else if(((FileItem)items.get(position)).mimeType.contains("video")) {
            return R.layout.zd_media_video_item;
        } else if(((FileItem)items.get(position)).mimeType.contains("audio")) {
            return R.layout.zd_media_audio_item;
        } else {
            return R.layout.zd_media_type_other;
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The holder's concrete class, set in onCreateViewHolder, selects the binding.
        // OtherViewHolder matches no branch, so those rows are inflated but never bound or made
        // clickable.
        if (holder instanceof ImageViewHolder) {

            ImageViewHolder thumbHolder = (ImageViewHolder) holder;
            FileItem file = (FileItem) items.get(position);

            ImageView imageView = holder.itemView.findViewById(R.id.preview);
            // CenterCrop scales the picture to fill the preview view and trims the overflow.
            Glide.with(imageView).load(file.path).apply(new RequestOptions().transforms(new CenterCrop())).into(imageView);

            thumbHolder.itemView.setOnClickListener(new ImageItemClickListener(thumbHolder, file));

       } else if (holder instanceof VideoViewHolder) {

            VideoViewHolder thumbHolder = (VideoViewHolder) holder;
            FileItem file = (FileItem) items.get(position);

            ImageView imageView = holder.itemView.findViewById(R.id.preview);
            // Video rows also get a Glide thumbnail loaded from the file path.
            Glide.with(imageView).load(file.path).apply(new RequestOptions().transforms(new CenterCrop())).into(imageView);

            thumbHolder.itemView.setOnClickListener(new VideoItemClickListener(thumbHolder, file));


       } else if(holder instanceof AudioViewHolder) {

           AudioViewHolder thumbHolder = (AudioViewHolder) holder;
           FileItem file     = (FileItem) items.get(position);
           TextView name     = thumbHolder.itemView.findViewById(R.id.audio_name);
           TextView size     = thumbHolder.itemView.findViewById(R.id.file_size);
           ImageView preview = thumbHolder.itemView.findViewById(R.id.preview);

           // Audio rows draw their icon tint and text colors from the current theme instead of the
           // layout.
           preview.setImageTintList(ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY)));
           name.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY));
           size.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY));
           name.setText(file.fileName);
           // The size comes from the file on disk. File.length() returns 0 for a missing file, and
           // the result is formatted by ZDUtil.bytesToMb.
           size.setText(ZDUtil.bytesToMb(new File(file.path).length()));
           thumbHolder.itemView.setOnClickListener(new AudioItemClickListener(thumbHolder, file));

       }

    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;

        // viewType is the layout id produced by getItemViewType, so each branch inflates that same
        // layout.
        if (viewType == R.layout.zd_media_image_item) {
            view = inflater.inflate(R.layout.zd_media_image_item, parent, false);
            return new ImageViewHolder(view);
        } else if(viewType == R.layout.zd_media_video_item) {
            view = inflater.inflate(R.layout.zd_media_video_item, parent, false);
            return new VideoViewHolder(view);
        } else if(viewType == R.layout.zd_media_audio_item) {
            view = inflater.inflate(R.layout.zd_media_audio_item, parent, false);
            return new AudioViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.zd_media_type_other, parent, false);
            return new OtherViewHolder(view);
        }

    }

}
