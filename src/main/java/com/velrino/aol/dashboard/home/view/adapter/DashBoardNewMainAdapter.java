/*
 * Builds the home dashboard as a vertical list of sections, each a HomeListing whose type string
 * picks one of four row layouts: an auto-advancing banner pager, a horizontal menu strip, a
 * horizontal singer strip, or a horizontal content listing that also takes any unknown type.
 * getItemViewType maps the type to a code, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder dispatches by holder class to its bind. The menu, singer and listing holders
 * each own a list that their nested adapter reads by reference, so bind refills it in place and
 * then notifies that adapter. The banner holder builds a new pager adapter on each bind and
 * restarts a timer that pages through it.
 */
package com.velrino.aol.dashboard.home.view.adapter;

import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velrino.aol.R;
import com.velrino.aol.dashboard.contentCategory.model.CategoryItemsList;
import com.velrino.aol.dashboard.home.model.HomeListing;
import com.velrino.aol.dashboard.home.model.HomeMainType;
import com.velrino.aol.dashboard.home.model.HomeSubType;
import com.velrino.aol.dashboard.home.view.ui.fragment.DashBoardFragment;
import com.velrino.aol.utilities.EndOffsetItemDecoration;
import com.velrino.aol.utilities.GravitySnapHelper;
import com.velrino.aol.utilities.StartOffsetItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

public class DashBoardNewMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Sections in display order; a null list counts as zero rows in getItemCount.
     */
    private List<HomeListing> listModels;

    /**
     * Hosting fragment, used for its Context and Resources and passed on to the nested adapters;
     * every holder reads it from this outer instance.
     */
    private DashBoardFragment mContext;

    /**
     * Width in pixels that the menu holder divides into equal item widths.
     */
    private int screenWidth;

    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder; LISTING is
     * also the fallback for any unmatched type.
     */
    private int BANNER = 0;

    private int MENU = 1;

    private int LISTING = 2;

    private int SINGER = 3;

    public DashBoardNewMainAdapter(DashBoardFragment mContext, List<HomeListing> videoModels, int screenWidth) {
        this.mContext = mContext;
        this.listModels = videoModels;
        this.screenWidth = screenWidth;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Only BANNER, MENU and SINGER are tested, so LISTING and any other code reach the final
        // listing branch.
        if (viewType == BANNER) {
            View v1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.new_home_row_banner, viewGroup, false);
            return new MyViewHolderBanner(v1);
        }else if (viewType == MENU) {
            View v2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.new_home_row_menu, viewGroup, false);
            return new MyViewHolderMenu(v2);
        } else if (viewType == SINGER) {
            View v3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.new_home_row_singer, viewGroup, false);
            return new MyViewHolderSinger(v3);
        } else  {
            View v4 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.new_home_row_listing, viewGroup, false);
            return new MyViewHolderListing(v4);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        HomeListing listModel = listModels.get(position);

        // The holder's class was fixed in onCreateViewHolder from the view type, so it decides
        // which bind runs for this section.
        if (holder instanceof MyViewHolderBanner) {
            MyViewHolderBanner viewHolder1 = (MyViewHolderBanner) holder;
            viewHolder1.bind(listModel);
        } else if (holder instanceof MyViewHolderMenu) {
            MyViewHolderMenu viewHolder2 = (MyViewHolderMenu) holder;
            viewHolder2.bind(listModel);
        } else if (holder instanceof MyViewHolderSinger) {
            MyViewHolderSinger viewHolder3 = (MyViewHolderSinger) holder;
            viewHolder3.bind(listModel);
        } else if (holder instanceof MyViewHolderListing) {
            MyViewHolderListing viewHolder4 = (MyViewHolderListing) holder;
            viewHolder4.bind(listModel);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Starting from LISTING means a null, empty or unrecognised type still gets the listing
        // row.
        int type = LISTING;

        HomeListing listModel = listModels.get(position);

        String title = listModel.getTitle();

        String objectType = listModel.getType();

        // Both sides are lowercased, so a type that differs from the enum text only in letter case
        // still matches.
        if (listModel.getType() != null && !listModel.getType().isEmpty()) {
            if (listModel.getType().toLowerCase().equals(HomeMainType.HOME_BANNER.getText().toLowerCase())) {
                type = BANNER;
            } else if (listModels.get(position).getType().toLowerCase().equals(HomeMainType.HOME_MENU.getText().toLowerCase())) {
                type = MENU;
            } else if (listModels.get(position).getType().toLowerCase().equals(HomeMainType.HOME_SINGER.getText().toLowerCase())) {
                type = SINGER;
            }
        }

        return type;
    }

    @Override
    public int getItemCount() {

        // A null list yields zero rows instead of a crash.
        return listModels == null ? 0 : this.listModels.size();
    }

    /**
     * Row holding a titled ViewPager of banner pages with a dot indicator, advanced by a Timer
     * whose ticks go through handler so page changes run on the looper of the thread that built
     * the holder.
     */
    public class MyViewHolderBanner extends RecyclerView.ViewHolder {

        ViewPager viewPagerBanner;
        ConstraintLayout constraintLayoutTop;
        AppCompatTextView textViewTitle;
        CircleIndicator indicator;
        final Handler handler = new Handler();


        public MyViewHolderBanner(@NonNull View itemView) {
            super(itemView);

            Log.d("Adapter", "Banner Call" + getAdapterPosition());

            textViewTitle = (AppCompatTextView) itemView.findViewById(R.id.textViewTitle);

            viewPagerBanner = (ViewPager) itemView.findViewById(R.id.viewPagerBanner);

            constraintLayoutTop = (ConstraintLayout) itemView.findViewById(R.id.constraintLayoutTop);

            indicator = (CircleIndicator) itemView.findViewById(R.id.indicator);
        }

        private void bind(HomeListing homeListing) {

            textViewTitle.setText(homeListing.getTitle());

            Log.e("Adapter", "Banner Call bind" + getAdapterPosition());

            // The title is hidden only for the main and no-title subtypes; a null or empty
            // subtype, or any other value, shows it.
            if (homeListing.getSubType() != null && !homeListing.getSubType().isEmpty()) {

                if (homeListing.getSubType().toLowerCase().equals(HomeSubType.HOME_BANNER_MAIN.getText().toLowerCase()) ||
                    homeListing.getSubType().toLowerCase().equals(HomeSubType.HOME_BANNER_NO_TITLE.getText().toLowerCase())) {

                    textViewTitle.setVisibility(View.GONE);
                } else {

                    textViewTitle.setVisibility(View.VISIBLE);
                }
            } else {
                textViewTitle.setVisibility(View.VISIBLE);
            }

            // Without a subtype the pager keeps whatever ratio the layout already has.
            if (homeListing.getSubType() != null && !homeListing.getSubType().isEmpty()) {

                // Cloning the layout's current constraints means only the pager's ratio is
                // replaced when the set is applied back.
                ConstraintSet set = new ConstraintSet();

                set.clone(constraintLayoutTop);

                if (homeListing.getSubType().toLowerCase().equals(HomeSubType.HOME_BANNER_MAIN.getText().toLowerCase())) {
                    // With the "H," prefix the height is derived from the width at width:height
                    // 1:1.38, so a 1000 px wide pager becomes about 1380 px tall.
                    set.setDimensionRatio(viewPagerBanner.getId(),"H,1:1.38");
                } else if (homeListing.getSubType().toLowerCase().equals(HomeSubType.HOME_BANNER_FEATURE.getText().toLowerCase())) {
                    set.setDimensionRatio(viewPagerBanner.getId(),"H,1:1");
                } else {
                    // Any other non-empty subtype gets a wide strip: at 1000 px width the height
                    // is 450 px.
                    set.setDimensionRatio(viewPagerBanner.getId(),"H,1:0.45");
                }

                set.applyTo(constraintLayoutTop);
            }

            // Stored for the timer's runnable, which reads it on each tick to know when to wrap;
            // getList must not be null here.
            length = homeListing.getList().size();

            // A fresh pager adapter is made on every bind from the subtype and items, replacing
            // the previous one.
            DashBoardNewMultiPagerAdapter dashBoardNewMultiPagerAdapter = new DashBoardNewMultiPagerAdapter(mContext.getContext(), homeListing.getSubType(), homeListing.getList());

            viewPagerBanner.setAdapter(dashBoardNewMultiPagerAdapter);

            // The indicator is re-attached so it follows the new adapter's pages.
            indicator.setViewPager(viewPagerBanner);

            // Five seconds, which setTimer turns into a 5000 ms period.
            setTimer(viewPagerBanner, 5);
        }

        /**
         * Page count of the current banner list, set by bind before setTimer runs.
         */
        private int length = 0;

        /**
         * Timer from the latest setTimer call, kept so the next call can cancel it.
         */
        private Timer timer;

        // Advances the pager every {@code time} seconds, wrapping back to the first page.
        public void setTimer(final ViewPager myPager, int time) {
            // Cancelling the old timer and clearing the handler's queue stops a rebind from
            // leaving two tickers running or stale page moves pending.
            if (timer != null) {
                timer.cancel();
            }
            handler.removeCallbacksAndMessages(null);
            timer = new Timer();
            Runnable mRunnable = new Runnable() {
                // Each new runnable starts at page 0; with length 3 the pager shows 0, 1, 2, 0, 1…
                // because currentPage resets on reaching length.
                int currentPage = 0;

                @Override
                public void run() {
                    if (currentPage == length) {
                        currentPage = 0;
                    }
                    myPager.setCurrentItem(currentPage++, true);
                }
            };
            // TimerTask runs on the Timer's own background thread, so it only posts the runnable;
            // the first tick comes after 500 ms and later ones every time*1000 ms.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(mRunnable);
                }
            }, 500, time * 1000);
        }
    }

    /**
     * Horizontal strip of menu shortcuts; its child adapter is created once here over the holder's
     * list, so later binds only refill that list.
     */
    public class MyViewHolderMenu extends RecyclerView.ViewHolder {

        private ArrayList<CategoryItemsList> list = new ArrayList<>();

        RecyclerView recyclerViewMenu;
        LinearLayoutManager gridLayoutManager;
        DashBoardNewMenuAdapter dashBoardNewMenuAdapter;

        public MyViewHolderMenu(@NonNull View itemView) {
            super(itemView);

            Log.e("Adapter", "Menu Call" + getAdapterPosition());

            recyclerViewMenu = (RecyclerView) itemView.findViewById(R.id.recyclerViewMenu);

            gridLayoutManager = new LinearLayoutManager(mContext.getContext(), RecyclerView.HORIZONTAL, false);

            // Each item's width is the screen width minus the dimen_85dp offset, split five ways;
            // if that offset were 255 px on a 1080 px screen, each item would be (1080 - 255) / 5
            // = 165 px.
            dashBoardNewMenuAdapter = new DashBoardNewMenuAdapter(mContext, list, (screenWidth - mContext.getResources().getDimensionPixelSize(R.dimen.dimen_85dp)) / 5);

            GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START, true);

            recyclerViewMenu.setLayoutManager(gridLayoutManager);

            recyclerViewMenu.setAdapter(dashBoardNewMenuAdapter);

            snapHelper.attachToRecyclerView(recyclerViewMenu);
        }

        private void bind(HomeListing homeListing) {

            Log.e("Adapter", "Menu Call bind" + getAdapterPosition());

            // Clearing and refilling the same list the child adapter holds, then notifying, reuses
            // that adapter across rebinds; getList must not be null, since addAll rejects null.
            list.clear();
            list.addAll(homeListing.getList());

            dashBoardNewMenuAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Titled horizontal strip of content items with CENTER snapping; like the menu holder, its
     * child adapter shares the holder's list by reference.
     */
    public class MyViewHolderListing extends RecyclerView.ViewHolder {

        private ArrayList<CategoryItemsList> list = new ArrayList<>();

        RecyclerView recyclerViewListing;
        LinearLayoutManager linearLayoutManager;
        DashBoardNewMultiListingAdapter dashBoardNewMultiListingAdapter;

        AppCompatTextView textViewTitle;

        public MyViewHolderListing(@NonNull View itemView) {
            super(itemView);

            Log.e("Adapter", "Lisiting Call" + getAdapterPosition());

            textViewTitle = (AppCompatTextView) itemView.findViewById(R.id.textViewTitle);

            recyclerViewListing = (RecyclerView) itemView.findViewById(R.id.recyclerViewListing);

            linearLayoutManager = new LinearLayoutManager(mContext.getContext(), RecyclerView.HORIZONTAL, false);

            dashBoardNewMultiListingAdapter = new DashBoardNewMultiListingAdapter(mContext, list);

            GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.CENTER, true);

            recyclerViewListing.setLayoutManager(linearLayoutManager);

            recyclerViewListing.setAdapter(dashBoardNewMultiListingAdapter);

            // Both decorations use the same dimen_8dp pixel offset and are added once in the
            // constructor, so rebinding the holder never stacks extra offsets.
            StartOffsetItemDecoration startOffsetItemDecoration = new StartOffsetItemDecoration(mContext.getResources().getDimensionPixelOffset(R.dimen.dimen_8dp));

            EndOffsetItemDecoration endOffsetItemDecoration = new EndOffsetItemDecoration(mContext.getResources().getDimensionPixelOffset(R.dimen.dimen_8dp));

            recyclerViewListing.addItemDecoration(startOffsetItemDecoration);

            recyclerViewListing.addItemDecoration(endOffsetItemDecoration);

            snapHelper.attachToRecyclerView(recyclerViewListing);
        }

        private void bind(HomeListing homeListing){

            Log.e("Adapter", "Lisiting Call bind" + getAdapterPosition());

            list.clear();
            // Refilled in place for the adapter made in the constructor; the title is reset from
            // the section on each bind.
            list.addAll(homeListing.getList());

            textViewTitle.setText(homeListing.getTitle());

            dashBoardNewMultiListingAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Same pattern as the listing holder, but with the singer adapter and START snapping; its list
     * is likewise shared with the child adapter.
     */
    public class MyViewHolderSinger extends RecyclerView.ViewHolder {

        private ArrayList<CategoryItemsList> list = new ArrayList<>();

        RecyclerView recyclerViewSinger;
        LinearLayoutManager linearLayoutManager;
        DashBoardNewSingerAdapter dashBoardNewSingerAdapter;

        AppCompatTextView textViewTitle;


        public MyViewHolderSinger(@NonNull View itemView) {
            super(itemView);

            Log.e("Adapter", "Singer Call" + getAdapterPosition());

            textViewTitle = (AppCompatTextView) itemView.findViewById(R.id.textViewTitle);

            recyclerViewSinger = (RecyclerView) itemView.findViewById(R.id.recyclerViewSinger);

            linearLayoutManager = new LinearLayoutManager(mContext.getContext(), RecyclerView.HORIZONTAL, false);

            dashBoardNewSingerAdapter = new DashBoardNewSingerAdapter(mContext, list);

            recyclerViewSinger.setLayoutManager(linearLayoutManager);

            recyclerViewSinger.setAdapter(dashBoardNewSingerAdapter);

            final GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START, true);

            // Added here rather than in bind so a recycled holder keeps exactly one start and one
            // end decoration.
            StartOffsetItemDecoration startOffsetItemDecoration = new StartOffsetItemDecoration(mContext.getResources().getDimensionPixelOffset(R.dimen.dimen_8dp));

            EndOffsetItemDecoration endOffsetItemDecoration = new EndOffsetItemDecoration(mContext.getResources().getDimensionPixelOffset(R.dimen.dimen_8dp));

            recyclerViewSinger.addItemDecoration(startOffsetItemDecoration);

            recyclerViewSinger.addItemDecoration(endOffsetItemDecoration);

            snapHelper.attachToRecyclerView(recyclerViewSinger);
        }

        private void bind(HomeListing homeListing) {

            Log.e("Adapter", "Singer bind Call" + getAdapterPosition());

            list.clear();
            // In-place refill keeps the adapter made in the constructor; getList must not be null.
            list.addAll(homeListing.getList());

            textViewTitle.setText(homeListing.getTitle());

            dashBoardNewSingerAdapter.notifyDataSetChanged();

        }
    }

}
