/*
 * Shows tags in a RecyclerView as cells with an image and a title. Each cell loads its image from
 * the tag's URL, with a placeholder until it arrives. A cell shows as selected, with a visible
 * check and a cerulean title, when the tag's own selected flag is set. Both lists are public
 * fields, so the owner can reassign them before calling a notify method to redraw.
 */
package com.velrino.aol.appTags.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.appTags.model.TagsResponseBody;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class AppTagsAdapter extends RecyclerView.Adapter<AppTagsAdapter.MyHolder> {

    private static final String TAG = AppTagsAdapter.class.getSimpleName();
    private Context context;
    public List<TagsResponseBody> tagsList, selected_usersList;

    public AppTagsAdapter(List<TagsResponseBody> tagsList, List<TagsResponseBody> selected_usersList, Activity context) {
        this.tagsList = tagsList;
        this.selected_usersList = selected_usersList;
        this.context = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_tags_grid_item, parent, false);

        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Position indexes tagsList directly, so the list must not change size between
        // getItemCount and binding unless a notify call follows.
        TagsResponseBody mTagsResponseBody = tagsList.get(position);

        Glide.with(context)
                .load(mTagsResponseBody.getImgUrl())
                .apply(new RequestOptions().placeholder(R.drawable.wp_default))
                .into(holder.imageView);

        // Both branches set the check, alpha and colour because holders are recycled: a cell last
        // bound as selected must be reset when it is reused for an unselected tag.
        if (tagsList.get(position).isSelected()) {
            holder.checkimage.setVisibility(View.VISIBLE);
            holder.imageView.setAlpha(1.0f);
            holder.title.setTextColor(context.getResources().getColor(R.color.cerulean));
        } else {
            holder.checkimage.setVisibility(View.GONE);
            holder.imageView.setAlpha(1.0f);
            holder.title.setTextColor(context.getResources().getColor(R.color.black));
        }
        holder.title.setText(mTagsResponseBody.getmTitle());
    }

    @Override
    public int getItemCount() {
        // Only tagsList decides the cell count; a null list throws here.
        return tagsList.size();
    }

    /**
     * Looks up the three child views once per inflated cell, so binding does not repeat the
     * lookups.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView imageView, checkimage;
        TextView title;

        public MyHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.wallpaper_iv_imageId);
            checkimage = (ImageView) itemView.findViewById(R.id.check_image);
            title = (TextView) itemView.findViewById(R.id.title);
        }
    }

}
