/*
 * Fills the dashboard's horizontal menu strip: each CategoryItemsList becomes a fixed-width cell
 * with a Glide-loaded image and a title. Tapping a cell clicks the matching tab view of the
 * hosting DashBoardActivity and then asks it to handle navigation. The list comes from the caller
 * and is read live, so the caller refills it and calls notifyDataSetChanged rather than passing a
 * new one. Cell width is set once per holder from the value given to the constructor.
 */
package com.velrino.aol.dashboard.home.view.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import com.velrino.aol.dashboard.home.model.HomeMenuClickType;
import com.velrino.aol.dashboard.home.view.ui.activity.DashBoardActivity;
import com.velrino.aol.dashboard.home.view.ui.fragment.DashBoardFragment;
import com.bumptech.glide.Glide;

import java.util.List;

public class DashBoardNewMenuAdapter extends RecyclerView.Adapter<DashBoardNewMenuAdapter.MyViewHolder> {

    /**
     * Held by reference; in the dashboard this is the menu holder's own list, cleared and refilled
     * on each bind.
     */
    private List<CategoryItemsList> listModels;
    private DashBoardFragment mContext;
    /**
     * Pixel width forced onto every cell's layout params.
     */
    private int itemWidth;

    public DashBoardNewMenuAdapter(DashBoardFragment mContext, List<CategoryItemsList> videoModels, int itemWidth) {
        this.mContext = mContext;
        this.listModels = videoModels;
        this.itemWidth = itemWidth;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.new_home_row_sub_menu, viewGroup, false);
        return new MyViewHolder(v2);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        CategoryItemsList listModel = listModels.get(position);

        holder.bind(listModel);
    }

    @Override
    public int getItemCount() {

        // A null list gives zero cells.
        return listModels == null ? 0 : this.listModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView imageViewMenu;
        private AppCompatTextView textViewMenuTitle;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // Layout params exist because the row was inflated with the parent and attachToRoot
            // false; overriding the width makes every cell the same size whatever the layout file
            // says.
            itemView.getLayoutParams().width = DashBoardNewMenuAdapter.this.itemWidth;

            imageViewMenu = (AppCompatImageView) itemView.findViewById(R.id.imageViewMenu);
            textViewMenuTitle = (AppCompatTextView) itemView.findViewById(R.id.textViewMenuTitle);

            // The position is looked up at click time, so the listener follows the item after
            // moves or a refill of the list.
            itemView.setOnClickListener(v -> {
                Log.d("string_dashboard", "clicked " + listModels.get(getAdapterPosition()));
                onClick(listModels.get(getAdapterPosition()));
            });
        }

        private void bind(CategoryItemsList listModel) {

            // Glide.with on the fragment ties the image request to that fragment's lifecycle.
            Glide.with(mContext).load(listModel.getImgSrc()).into(imageViewMenu);

            textViewMenuTitle.setText(listModel.getTitle());
        }

        // Switches the activity to the tab matching the menu item's type.
        private void onClick(CategoryItemsList listModel) {

            // Nothing happens unless the fragment is hosted by DashBoardActivity and the item has
            // a non-empty type.
            if (mContext.getActivity() instanceof DashBoardActivity) {
                Log.d("string_dashboard", "clicked line no 109 " + listModel.getType());
                if (listModel.getType() != null && !listModel.getType().isEmpty()) {

                    DashBoardActivity am = ((DashBoardActivity) mContext.getActivity());

                    // The type is matched case-insensitively against each HomeMenuClickType text;
                    // the first match clicks that activity tab, and an unmatched type clicks none.
                    if (listModel.getType().toLowerCase().equals(HomeMenuClickType.HOME_MENU_MEDITATIONS.getText().toLowerCase())) {
                        am.mMeditate.performClick();
                    } else if (listModel.getType().toLowerCase().equals(HomeMenuClickType.HOME_MENU_VIDEO.getText().toLowerCase())) {
                        am.mWatch.performClick();
                    } else if (listModel.getType().toLowerCase().equals(HomeMenuClickType.HOME_MENU_TALKS.getText().toLowerCase())) {
                        am.mThink.performClick();
                    } else if (listModel.getType().toLowerCase().equals(HomeMenuClickType.HOME_MENU_CHANTS.getText().toLowerCase())) {
                        am.mChant.performClick();
                    } else if (listModel.getType().toLowerCase().equals(HomeMenuClickType.HOME_MENU_YOGA.getText().toLowerCase())) {
                        am.mYoga.performClick();
                    } else if (listModel.getType().toLowerCase().equals(HomeMenuClickType.HOME_MENU_MUSIC.getText().toLowerCase())) {
                        am.mListen.performClick();
                    } else if (listModel.getType().toLowerCase().equals(HomeMenuClickType.HOME_MENU_EBOOKS.getText().toLowerCase())) {
                        am.mRead.performClick();
                    } else if (listModel.getType().toLowerCase().equals(HomeMenuClickType.HOME_MENU_RADIO.getText().toLowerCase())) {
                        am.mRadio.performClick();
                    } else if (listModel.getType().toLowerCase().equals(HomeMenuClickType.HOME_MENU_WEBCAST.getText().toLowerCase())) {
                        am.mWebcast.performClick();
                    } else if (listModel.getType().toLowerCase().equals(HomeMenuClickType.HOME_MENU_ZOOM.getText().toLowerCase())) {
                        am.mZoom.performClick();
                    } else if (listModel.getType().toLowerCase().equals(HomeMenuClickType.HOME_MENU_PODCAST.getText().toLowerCase())) {
                        am.mPodcast.performClick();
                    }

                    // Runs for any non-empty type, whether or not a tab was clicked.
                    am.handleNavigation();
                }

            }
        }
    }

}
