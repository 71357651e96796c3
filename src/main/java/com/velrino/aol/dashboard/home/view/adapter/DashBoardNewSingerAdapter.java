/*
 * Shows each item as a profile image with its name. A tap opens the audio see-all screen for that
 * item's sub-category with a slide animation. The click looks the item up by adapter position at
 * tap time and hands it to redirection.
 */
package com.velrino.aol.dashboard.home.view.adapter;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import com.velrino.aol.dashboard.home.view.ui.fragment.DashBoardFragment;
import com.velrino.aol.dashboard.listen.view.SeeAllAudioActivity;
import com.velrino.aol.utilities.Utilites;
import com.bumptech.glide.Glide;

import java.util.List;

public class DashBoardNewSingerAdapter extends RecyclerView.Adapter<DashBoardNewSingerAdapter.MyViewHolder> {

    private DashBoardFragment mContext;
    private List<CategoryItemsList> listModels;
    /**
     * Position of the last tapped row; it is written and read only inside the click handler.
     */
    private int currentPosition;

    public DashBoardNewSingerAdapter(DashBoardFragment context, List<CategoryItemsList> videoModels) {
        this.mContext = context;
        this.listModels = videoModels;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_home_row_sub_singer, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(listModels.get(position));
    }

    @Override
    public int getItemCount() {
        return listModels == null ? 0 : listModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView imageViewProfile;
        private AppCompatTextView textViewTitle;

        public MyViewHolder(View itemView) {
            super(itemView);

            imageViewProfile = itemView.findViewById(R.id.imageViewProfile);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            itemView.setOnClickListener(v -> {
                Utilites.avoidDoubleClicks(itemView);
                // The position is read at tap time, so a recycled holder opens whichever item it
                // currently shows.
                currentPosition = getAdapterPosition();
                CategoryItemsList categoryItemsList = listModels.get(currentPosition);
                redirection(categoryItemsList);
            });
        }

        private void bind(CategoryItemsList categoryItemsList) {
            // Only the image and name are bound here, because the click listener is set once in
            // the constructor.
            Glide.with(mContext)
                    .load(categoryItemsList.getImgSrc())
                    .into(imageViewProfile);
            textViewTitle.setText(categoryItemsList.getName());
        }
    }

    private void redirection(CategoryItemsList categoryItemsList) {
        // The item's name goes in as the language and its sub-category id as a String enquiry id.
        // language_id is the four-letter text "null", not a null reference.
        Intent intent = new Intent(mContext.getActivity(), SeeAllAudioActivity.class);
        intent.putExtra("language", categoryItemsList.getName());
        intent.putExtra("enquiryid", String.valueOf(categoryItemsList.getSubCategoryID()));
        intent.putExtra("language_id", "null");

        // Starts from the fragment's host activity with a custom slide-in-right and slide-out-left
        // animation bundle.
        Bundle bndl = ActivityOptions.makeCustomAnimation(mContext.getActivity(), R.anim.slide_in_right, R.anim.slide_out_left).toBundle();
        mContext.getActivity().startActivity(intent, bndl);
    }
}
