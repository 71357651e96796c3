/*
 * Binds each wallpaper to a grid cell, showing its image and, when it is selected, a check mark.
 * The activity owns both lists: it hands them in at construction and later reassigns the public
 * fields before calling notifyDataSetChanged. Wallpaper keeps identity equals, so an item counts
 * as selected only when the same object is in both lists.
 */
package com.velrino.aol.wallpaper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.wallpaper.model.Wallpaper;
import com.velrino.aol.wallpaper.view.ui.WallpaperActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class MultiselectWallpaperAdapter extends RecyclerView.Adapter<MultiselectWallpaperAdapter.MyHolder> {

    private static final String TAG = "MultiselectWallpaperAdapter";
    private Context context;
    public List<Wallpaper> wallpaperList;
    public List<Wallpaper> selected_usersList;

    public MultiselectWallpaperAdapter(List<Wallpaper> wallpaperList, List<Wallpaper> multiSelectionWallpaperList, WallpaperActivity wallpaperActivity) {
        this.wallpaperList = wallpaperList;
        this.selected_usersList = multiSelectionWallpaperList;
        this.context = wallpaperActivity;
    }

    @Override
    public MultiselectWallpaperAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the grid itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.wallpaper_grid_item, parent, false);
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MultiselectWallpaperAdapter.MyHolder holder, int position) {
            final Wallpaper wallpaper = this.wallpaperList.get(position);

            // The placeholder drawable shows while Glide loads the image path, and passing the
            // activity ties the request to its lifecycle.
            Glide.with(context)
                    .load(wallpaper.getAol_wallpaper_path())
                    .apply(new RequestOptions().placeholder(R.drawable.wp_default))
                    .into(holder.imageView);

            // Both branches set the check's visibility, because a recycled holder may still show
            // the check from an item bound earlier.
            if (selected_usersList.contains(wallpaperList.get(position))) {
                holder.checkimage.setVisibility(View.VISIBLE);
                holder.imageView.setAlpha(1.0f);
            } else {
                holder.checkimage.setVisibility(View.GONE);
                holder.imageView.setAlpha(1.0f);
            }

        }

    @Override
    public int getItemCount() {
        return wallpaperList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView checkimage;

        public MyHolder(View itemView) {
            super(itemView);

            // Views are looked up once per holder and reused each time it is rebound.
            imageView = (ImageView) itemView.findViewById(R.id.wallpaper_iv_imageId);
            checkimage = (ImageView) itemView.findViewById(R.id.check_image);


        }
    }
}
